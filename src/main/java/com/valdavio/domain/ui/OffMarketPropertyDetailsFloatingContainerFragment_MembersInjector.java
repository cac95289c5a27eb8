/*
 * Fills the twelve injected fields of an OffMarketPropertyDetailsFloatingContainerFragment through
 * the Dagger MembersInjector interface. create takes one Provider per field and keeps them in
 * final fields. injectMembers then calls each provider's get in a fixed order and passes the
 * result to a matching static inject method, which assigns the fragment's field directly. The
 * static methods need no injector instance, so a component can also call them one field at a time.
 * Because they write the fields from this class, those fields must be visible within the package,
 * not private.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.google.gson.Gson;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.rest.VendorService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector implements MembersInjector<OffMarketPropertyDetailsFloatingContainerFragment> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs, and
   * each run fetches again.
   */
  private final Provider<Gson> mGsonProvider;

  /**
   * Four providers share the BooleanPreference type: this one, mFirstPropertySeenProvider,
   * mShowClaimCardProvider and mShowSchoolsCardPreferenceProvider. Only their position in the
   * constructor tells them apart.
   */
  private final Provider<BooleanPreference> mDiscoverHpgShowcaseShownProvider;

  private final Provider<BooleanPreference> mFirstPropertySeenProvider;

  private final Provider<VendorService> mVendorServiceProvider;

  private final Provider<BooleanPreference> mShowClaimCardProvider;

  /**
   * The claimed property's id and address arrive as two separate preference objects, a
   * LongPreference here and a StringPreference next.
   */
  private final Provider<LongPreference> mClaimedPropertyIdProvider;

  private final Provider<StringPreference> mClaimedPropertyAddressProvider;

  private final Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  private final Provider<CalculatorsRepository> calculatorsRepositoryProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  /**
   * Private, so instances come only from create. Arguments are stored in the order given. Because
   * several share a type, swapping two BooleanPreference arguments would still compile but would
   * put each preference into the wrong field.
   */
  private OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<BooleanPreference> mDiscoverHpgShowcaseShownProvider,
      Provider<BooleanPreference> mFirstPropertySeenProvider,
      Provider<VendorService> mVendorServiceProvider,
      Provider<BooleanPreference> mShowClaimCardProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<CalculatorsRepository> calculatorsRepositoryProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mDiscoverHpgShowcaseShownProvider = mDiscoverHpgShowcaseShownProvider;
    this.mFirstPropertySeenProvider = mFirstPropertySeenProvider;
    this.mVendorServiceProvider = mVendorServiceProvider;
    this.mShowClaimCardProvider = mShowClaimCardProvider;
    this.mClaimedPropertyIdProvider = mClaimedPropertyIdProvider;
    this.mClaimedPropertyAddressProvider = mClaimedPropertyAddressProvider;
    this.mShowSchoolsCardPreferenceProvider = mShowSchoolsCardPreferenceProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
    this.calculatorsRepositoryProvider = calculatorsRepositoryProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  @Override
  public void injectMembers(OffMarketPropertyDetailsFloatingContainerFragment instance) {
    // Each get runs just before its assignment. If a provider throws, the fields set before it
    // stay set and the later ones keep their previous values, leaving the fragment partly
    // injected.
    injectMGson(instance, mGsonProvider.get());
    injectMDiscoverHpgShowcaseShown(instance, mDiscoverHpgShowcaseShownProvider.get());
    injectMFirstPropertySeen(instance, mFirstPropertySeenProvider.get());
    injectMVendorService(instance, mVendorServiceProvider.get());
    injectMShowClaimCard(instance, mShowClaimCardProvider.get());
    injectMClaimedPropertyId(instance, mClaimedPropertyIdProvider.get());
    injectMClaimedPropertyAddress(instance, mClaimedPropertyAddressProvider.get());
    injectMShowSchoolsCardPreference(instance, mShowSchoolsCardPreferenceProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfigProvider.get());
    injectCalculatorsRepository(instance, calculatorsRepositoryProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  /**
   * Parameter order must match the constructor's, because create passes the arguments straight
   * through. For example, the second argument always ends up in mDiscoverHpgShowcaseShown,
   * whatever preference the caller meant.
   */
  public static MembersInjector<OffMarketPropertyDetailsFloatingContainerFragment> create(Provider<Gson> mGsonProvider,
      Provider<BooleanPreference> mDiscoverHpgShowcaseShownProvider,
      Provider<BooleanPreference> mFirstPropertySeenProvider,
      Provider<VendorService> mVendorServiceProvider,
      Provider<BooleanPreference> mShowClaimCardProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<CalculatorsRepository> calculatorsRepositoryProvider,
      Provider<AbTestManager> mAbTestManagerProvider) {
    return new OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector(mGsonProvider, mDiscoverHpgShowcaseShownProvider, mFirstPropertySeenProvider, mVendorServiceProvider, mShowClaimCardProvider, mClaimedPropertyIdProvider, mClaimedPropertyAddressProvider, mShowSchoolsCardPreferenceProvider, mTrackingManagerProvider, domainHomeLoansWebsiteConfigProvider, calculatorsRepositoryProvider, mAbTestManagerProvider);
  }

  /**
   * The annotation names the target field by its full class and field name. The body is a plain
   * assignment with no check, so a null Gson would be stored as is.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mGson")
  public static void injectMGson(OffMarketPropertyDetailsFloatingContainerFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Static, so a component can set this single field without building the injector. Every setter
   * below has the same shape: one argument, one direct field write.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mDiscoverHpgShowcaseShown")
  public static void injectMDiscoverHpgShowcaseShown(OffMarketPropertyDetailsFloatingContainerFragment instance, BooleanPreference mDiscoverHpgShowcaseShown) {
    instance.mDiscoverHpgShowcaseShown = mDiscoverHpgShowcaseShown;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mFirstPropertySeen")
  public static void injectMFirstPropertySeen(OffMarketPropertyDetailsFloatingContainerFragment instance, BooleanPreference mFirstPropertySeen) {
    instance.mFirstPropertySeen = mFirstPropertySeen;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mVendorService")
  public static void injectMVendorService(OffMarketPropertyDetailsFloatingContainerFragment instance, VendorService mVendorService) {
    instance.mVendorService = mVendorService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mShowClaimCard")
  public static void injectMShowClaimCard(OffMarketPropertyDetailsFloatingContainerFragment instance, BooleanPreference mShowClaimCard) {
    instance.mShowClaimCard = mShowClaimCard;
  }

  /**
   * Stores the preference object, not a number. The id itself is obtained later by calling the
   * preference's get, as OffMarketSearchActivity does with its own copy.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mClaimedPropertyId")
  public static void injectMClaimedPropertyId(OffMarketPropertyDetailsFloatingContainerFragment instance, LongPreference mClaimedPropertyId) {
    instance.mClaimedPropertyId = mClaimedPropertyId;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mClaimedPropertyAddress")
  public static void injectMClaimedPropertyAddress(OffMarketPropertyDetailsFloatingContainerFragment instance, StringPreference mClaimedPropertyAddress) {
    instance.mClaimedPropertyAddress = mClaimedPropertyAddress;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mShowSchoolsCardPreference")
  public static void injectMShowSchoolsCardPreference(OffMarketPropertyDetailsFloatingContainerFragment instance, BooleanPreference mShowSchoolsCardPreference) {
    instance.mShowSchoolsCardPreference = mShowSchoolsCardPreference;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mTrackingManager")
  public static void injectMTrackingManager(OffMarketPropertyDetailsFloatingContainerFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  /**
   * Unlike most fields here, this one and calculatorsRepository have no m prefix. The setter names
   * follow the field names exactly, so renaming a field means renaming its setter and the string
   * in its annotation.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.domainHomeLoansWebsiteConfig")
  public static void injectDomainHomeLoansWebsiteConfig(OffMarketPropertyDetailsFloatingContainerFragment instance, DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    instance.domainHomeLoansWebsiteConfig = domainHomeLoansWebsiteConfig;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.calculatorsRepository")
  public static void injectCalculatorsRepository(OffMarketPropertyDetailsFloatingContainerFragment instance, CalculatorsRepository calculatorsRepository) {
    instance.calculatorsRepository = calculatorsRepository;
  }

  /**
   * Last in the injectMembers order, so it is the final field set. An exception from any earlier
   * provider leaves it unset.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment.mAbTestManager")
  public static void injectMAbTestManager(OffMarketPropertyDetailsFloatingContainerFragment instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }
}
