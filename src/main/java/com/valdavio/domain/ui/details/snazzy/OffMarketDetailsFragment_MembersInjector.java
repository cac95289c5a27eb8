/*
 * Fills the injected fields of an OffMarketDetailsFragment, including one declared in
 * RecyclerViewDetailsFragment. create takes eight providers, and injectMembers calls get() on each
 * in order. It writes the superclass's SharedPreferences field through
 * RecyclerViewDetailsFragment_MembersInjector.injectMUserPreferences and the seven fields of this
 * class through its own static setters. Three of the providers share the type BooleanPreference,
 * so only the position of each argument decides which field it fills. Swapping two of them in
 * create still compiles but puts the wrong preference in each field.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffMarketDetailsFragment_MembersInjector implements MembersInjector<OffMarketDetailsFragment> {
  /**
   * Feeds mUserPreferences, which belongs to RecyclerViewDetailsFragment, not to this class.
   */
  private final Provider<SharedPreferences> mUserPreferencesProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * One of three BooleanPreference providers. Its value goes only to mShowClaimCard.
   */
  private final Provider<BooleanPreference> mShowClaimCardProvider;

  private final Provider<LongPreference> mClaimedPropertyIdProvider;

  private final Provider<StringPreference> mClaimedPropertyAddressProvider;

  private final Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider;

  private final Provider<BooleanPreference> mDiscoverHpgShowcaseShownProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  /**
   * Private, so create is the only way to build an injector. Each provider is stored as given.
   */
  private OffMarketDetailsFragment_MembersInjector(Provider<SharedPreferences> mUserPreferencesProvider,
      Provider<Gson> mGsonProvider,
      Provider<BooleanPreference> mShowClaimCardProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider,
      Provider<BooleanPreference> mDiscoverHpgShowcaseShownProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mUserPreferencesProvider = mUserPreferencesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShowClaimCardProvider = mShowClaimCardProvider;
    this.mClaimedPropertyIdProvider = mClaimedPropertyIdProvider;
    this.mClaimedPropertyAddressProvider = mClaimedPropertyAddressProvider;
    this.mShowSchoolsCardPreferenceProvider = mShowSchoolsCardPreferenceProvider;
    this.mDiscoverHpgShowcaseShownProvider = mDiscoverHpgShowcaseShownProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  /**
   * Expects a non-null instance. The fragment's onCreate runs this before parsing its JSON.
   */
  @Override
  public void injectMembers(OffMarketDetailsFragment instance) {
    // The superclass field is set first, through that class's own static setter, so the write
    // lives in one place.
    RecyclerViewDetailsFragment_MembersInjector.injectMUserPreferences(instance, mUserPreferencesProvider.get());
    // Supplies the Gson the fragment needs in onCreate to read its argument.
    injectMGson(instance, mGsonProvider.get());
    injectMShowClaimCard(instance, mShowClaimCardProvider.get());
    injectMClaimedPropertyId(instance, mClaimedPropertyIdProvider.get());
    injectMClaimedPropertyAddress(instance, mClaimedPropertyAddressProvider.get());
    injectMShowSchoolsCardPreference(instance, mShowSchoolsCardPreferenceProvider.get());
    injectMDiscoverHpgShowcaseShown(instance, mDiscoverHpgShowcaseShownProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  /**
   * Argument order must match the fields. The three BooleanPreference arguments are told apart
   * only by position: claim card, schools card, showcase shown.
   */
  public static MembersInjector<OffMarketDetailsFragment> create(Provider<SharedPreferences> mUserPreferencesProvider,
      Provider<Gson> mGsonProvider,
      Provider<BooleanPreference> mShowClaimCardProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider,
      Provider<BooleanPreference> mDiscoverHpgShowcaseShownProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    // Passes the providers straight to the constructor in the order received.
    return new OffMarketDetailsFragment_MembersInjector(mUserPreferencesProvider, mGsonProvider, mShowClaimCardProvider, mClaimedPropertyIdProvider, mClaimedPropertyAddressProvider, mShowSchoolsCardPreferenceProvider, mDiscoverHpgShowcaseShownProvider, mTrackingManagerProvider);
  }

  /**
   * Each static setter writes one field directly. This works because the fields are
   * package-private and share this package.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment.mGson")
  public static void injectMGson(OffMarketDetailsFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the preference the fragment reads in isClaimCardShown and clears in claim().
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment.mShowClaimCard")
  public static void injectMShowClaimCard(OffMarketDetailsFragment instance, BooleanPreference mShowClaimCard) {
    instance.mShowClaimCard = mShowClaimCard;
  }

  /**
   * Writes the preference that claim() sets to the property's id.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment.mClaimedPropertyId")
  public static void injectMClaimedPropertyId(OffMarketDetailsFragment instance, LongPreference mClaimedPropertyId) {
    instance.mClaimedPropertyId = mClaimedPropertyId;
  }

  /**
   * Writes the preference that claim() sets to the property's address.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment.mClaimedPropertyAddress")
  public static void injectMClaimedPropertyAddress(OffMarketDetailsFragment instance, StringPreference mClaimedPropertyAddress) {
    instance.mClaimedPropertyAddress = mClaimedPropertyAddress;
  }

  /**
   * Writes a BooleanPreference field of the fragment.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment.mShowSchoolsCardPreference")
  public static void injectMShowSchoolsCardPreference(OffMarketDetailsFragment instance, BooleanPreference mShowSchoolsCardPreference) {
    instance.mShowSchoolsCardPreference = mShowSchoolsCardPreference;
  }

  /**
   * Writes a BooleanPreference field of the fragment.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment.mDiscoverHpgShowcaseShown")
  public static void injectMDiscoverHpgShowcaseShown(OffMarketDetailsFragment instance, BooleanPreference mDiscoverHpgShowcaseShown) {
    instance.mDiscoverHpgShowcaseShown = mDiscoverHpgShowcaseShown;
  }

  /**
   * The annotation names the field this last setter writes.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment.mTrackingManager")
  public static void injectMTrackingManager(OffMarketDetailsFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
