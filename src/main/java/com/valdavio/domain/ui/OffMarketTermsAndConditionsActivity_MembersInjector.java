/*
 * Injects the terms-and-conditions version preference into OffMarketTermsAndConditionsActivity.
 * create keeps one StringPreference provider, and injectMembers passes its value to the static
 * setter, which assigns the activity's field directly. Unlike the other injectors here, this one
 * records the PreferenceOffMarketTermsAndConditionsVersion qualifier, both in its
 * QualifierMetadata and on the setter.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion")
public final class OffMarketTermsAndConditionsActivity_MembersInjector implements MembersInjector<OffMarketTermsAndConditionsActivity> {
  private final Provider<StringPreference> mOffMarketTermsAndConditionsVersionPreferenceProvider;

  private OffMarketTermsAndConditionsActivity_MembersInjector(Provider<StringPreference> mOffMarketTermsAndConditionsVersionPreferenceProvider) {
    this.mOffMarketTermsAndConditionsVersionPreferenceProvider = mOffMarketTermsAndConditionsVersionPreferenceProvider;
  }

  @Override
  public void injectMembers(OffMarketTermsAndConditionsActivity instance) {
    // The provider is asked again on each call, so repeated injections get whatever the binding
    // yields at that moment.
    injectMOffMarketTermsAndConditionsVersionPreference(instance, mOffMarketTermsAndConditionsVersionPreferenceProvider.get());
  }

  public static MembersInjector<OffMarketTermsAndConditionsActivity> create(Provider<StringPreference> mOffMarketTermsAndConditionsVersionPreferenceProvider) {
    return new OffMarketTermsAndConditionsActivity_MembersInjector(mOffMarketTermsAndConditionsVersionPreferenceProvider);
  }

  /**
   * The qualifier ties this field to the StringPreference bound under that annotation. A component
   * must supply that qualified binding, not some other StringPreference.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketTermsAndConditionsActivity.mOffMarketTermsAndConditionsVersionPreference")
  @PreferenceOffMarketTermsAndConditionsVersion
  public static void injectMOffMarketTermsAndConditionsVersionPreference(OffMarketTermsAndConditionsActivity instance, StringPreference mOffMarketTermsAndConditionsVersionPreference) {
    instance.mOffMarketTermsAndConditionsVersionPreference = mOffMarketTermsAndConditionsVersionPreference;
  }
}
