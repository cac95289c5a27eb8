/*
 * Fills the off-market edit fragment's two claimed-property preferences: a long preference and a
 * string preference. injectMembers takes a value from each provider on every call, the long
 * preference first, and hands each to its static setter, which assigns the field directly.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffMarketEditPropertyFragment_MembersInjector implements MembersInjector<OffMarketEditPropertyFragment> {
  private final Provider<LongPreference> mClaimedPropertyPrefsProvider;

  private final Provider<StringPreference> mClaimedPropertyAddressProvider;

  /**
   * Private; create is the only way in, and it passes the providers through in the order long
   * preference, then string preference.
   */
  private OffMarketEditPropertyFragment_MembersInjector(Provider<LongPreference> mClaimedPropertyPrefsProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider) {
    this.mClaimedPropertyPrefsProvider = mClaimedPropertyPrefsProvider;
    this.mClaimedPropertyAddressProvider = mClaimedPropertyAddressProvider;
  }

  @Override
  public void injectMembers(OffMarketEditPropertyFragment instance) {
    // Provider.get runs once per injection, so each injected fragment gets whatever the provider
    // returns at that moment.
    injectMClaimedPropertyPrefs(instance, mClaimedPropertyPrefsProvider.get());
    injectMClaimedPropertyAddress(instance, mClaimedPropertyAddressProvider.get());
  }

  public static MembersInjector<OffMarketEditPropertyFragment> create(Provider<LongPreference> mClaimedPropertyPrefsProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider) {
    return new OffMarketEditPropertyFragment_MembersInjector(mClaimedPropertyPrefsProvider, mClaimedPropertyAddressProvider);
  }

  /**
   * Assigns a package-private field, so this class must share the fragment's package.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketEditPropertyFragment.mClaimedPropertyPrefs")
  public static void injectMClaimedPropertyPrefs(OffMarketEditPropertyFragment instance, LongPreference mClaimedPropertyPrefs) {
    instance.mClaimedPropertyPrefs = mClaimedPropertyPrefs;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketEditPropertyFragment.mClaimedPropertyAddress")
  public static void injectMClaimedPropertyAddress(OffMarketEditPropertyFragment instance, StringPreference mClaimedPropertyAddress) {
    instance.mClaimedPropertyAddress = mClaimedPropertyAddress;
  }
}
