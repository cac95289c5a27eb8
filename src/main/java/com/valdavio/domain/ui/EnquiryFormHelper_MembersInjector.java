/*
 * Fills the injected fields of an EnquiryFormHelper from thirteen providers. injectMembers first
 * sets the base class's fields through the lite helper's injector, then this class's own fields,
 * calling get() once for each field. Two providers each feed two fields: the shared-preferences
 * provider fills the base injection and this class's mSharedPreferences, and the AbTestManager
 * provider fills both abTestManager and mAbTestManager. The static inject methods each assign one
 * field directly and can be called on their own.
 */
package com.valdavio.domain.ui;

import android.app.Application;
import android.content.SharedPreferences;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper_MembersInjector;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.permissions.PermissionsManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiryFormHelper_MembersInjector
    implements MembersInjector<EnquiryFormHelper> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  /**
   * Shared by the base abTestManager injection and this class's mAbTestManager injection.
   */
  private final Provider<AbTestManager> abTestManagerAndMAbTestManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<GoogleApiClient> mGoogleLocationApiClientProvider;

  private final Provider<BooleanPreference> mShowInitialEnquiryLoginProvider;

  private final Provider<EnquiryHistoryManager> mEnquiryHistoryManagerProvider;

  private final Provider<BackgroundWorkExecutorManager> mBackgroundWorkExecutorManagerProvider;

  private final Provider<PermissionsManager> mPermissionsManagerProvider;

  private final Provider<StringSetPreference> mLoginAccountsProvider;

  private final Provider<Boolean> mAnonymousUserEnabledProvider;

  /**
   * Second BooleanPreference provider. Only its position after mAnonymousUserEnabledProvider tells
   * it apart from mShowInitialEnquiryLoginProvider.
   */
  private final Provider<BooleanPreference> isUserInEUProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public EnquiryFormHelper_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Bus> mBusProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerAndMAbTestManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GoogleApiClient> mGoogleLocationApiClientProvider,
      Provider<BooleanPreference> mShowInitialEnquiryLoginProvider,
      Provider<EnquiryHistoryManager> mEnquiryHistoryManagerProvider,
      Provider<BackgroundWorkExecutorManager> mBackgroundWorkExecutorManagerProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<StringSetPreference> mLoginAccountsProvider,
      Provider<Boolean> mAnonymousUserEnabledProvider,
      Provider<BooleanPreference> isUserInEUProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mBusProvider = mBusProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.abTestManagerAndMAbTestManagerProvider = abTestManagerAndMAbTestManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGoogleLocationApiClientProvider = mGoogleLocationApiClientProvider;
    this.mShowInitialEnquiryLoginProvider = mShowInitialEnquiryLoginProvider;
    this.mEnquiryHistoryManagerProvider = mEnquiryHistoryManagerProvider;
    this.mBackgroundWorkExecutorManagerProvider = mBackgroundWorkExecutorManagerProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    this.mLoginAccountsProvider = mLoginAccountsProvider;
    this.mAnonymousUserEnabledProvider = mAnonymousUserEnabledProvider;
    this.isUserInEUProvider = isUserInEUProvider;
  }

  /**
   * Same parameter order as the constructor. Several parameters share a type, such as the two
   * BooleanPreference providers, so arguments passed in the wrong order would still compile but
   * fill the wrong fields.
   */
  public static MembersInjector<EnquiryFormHelper> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Bus> mBusProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> abTestManagerAndMAbTestManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GoogleApiClient> mGoogleLocationApiClientProvider,
      Provider<BooleanPreference> mShowInitialEnquiryLoginProvider,
      Provider<EnquiryHistoryManager> mEnquiryHistoryManagerProvider,
      Provider<BackgroundWorkExecutorManager> mBackgroundWorkExecutorManagerProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<StringSetPreference> mLoginAccountsProvider,
      Provider<Boolean> mAnonymousUserEnabledProvider,
      Provider<BooleanPreference> isUserInEUProvider) {
    return new EnquiryFormHelper_MembersInjector(mSharedPreferencesProvider, mBusProvider, mTrackingManagerProvider, abTestManagerAndMAbTestManagerProvider, mApplicationProvider, mGoogleLocationApiClientProvider, mShowInitialEnquiryLoginProvider, mEnquiryHistoryManagerProvider, mBackgroundWorkExecutorManagerProvider, mPermissionsManagerProvider, mLoginAccountsProvider, mAnonymousUserEnabledProvider, isUserInEUProvider);
  }

  @Override
  public void injectMembers(EnquiryFormHelper instance) {
    // Base-class fields are set before this class's fields. Each get() is a separate request, so
    // the shared preferences and the AbTestManager are each fetched twice; whether both calls
    // return the same object depends on the provider.
    LiteEnquiryFormHelper_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    LiteEnquiryFormHelper_MembersInjector.injectMBus(instance, mBusProvider.get());
    LiteEnquiryFormHelper_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    LiteEnquiryFormHelper_MembersInjector.injectAbTestManager(instance, abTestManagerAndMAbTestManagerProvider.get());
    LiteEnquiryFormHelper_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // This class declares its own mSharedPreferences field, separate from the one the base
    // injector set above, so it needs its own assignment.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMGoogleLocationApiClient(instance, mGoogleLocationApiClientProvider.get());
    injectMShowInitialEnquiryLogin(instance, mShowInitialEnquiryLoginProvider.get());
    injectMEnquiryHistoryManager(instance, mEnquiryHistoryManagerProvider.get());
    injectMBackgroundWorkExecutorManager(instance, mBackgroundWorkExecutorManagerProvider.get());
    injectMPermissionsManager(instance, mPermissionsManagerProvider.get());
    injectMLoginAccounts(instance, mLoginAccountsProvider.get());
    injectMAnonymousUserEnabled(instance, mAnonymousUserEnabledProvider.get());
    injectMAbTestManager(instance, abTestManagerAndMAbTestManagerProvider.get());
    injectIsUserInEU(instance,isUserInEUProvider.get());
  }

  /**
   * Each static injector writes one package-visible field directly, which is why the helper's
   * injected fields are not private.
   */
  public static void injectMSharedPreferences(EnquiryFormHelper instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMGoogleLocationApiClient(EnquiryFormHelper instance,
      GoogleApiClient mGoogleLocationApiClient) {
    instance.mGoogleLocationApiClient = mGoogleLocationApiClient;
  }

  public static void injectMShowInitialEnquiryLogin(EnquiryFormHelper instance,
      BooleanPreference mShowInitialEnquiryLogin) {
    instance.mShowInitialEnquiryLogin = mShowInitialEnquiryLogin;
  }

  public static void injectMEnquiryHistoryManager(EnquiryFormHelper instance,
      EnquiryHistoryManager mEnquiryHistoryManager) {
    instance.mEnquiryHistoryManager = mEnquiryHistoryManager;
  }

  public static void injectMBackgroundWorkExecutorManager(EnquiryFormHelper instance,
      BackgroundWorkExecutorManager mBackgroundWorkExecutorManager) {
    instance.mBackgroundWorkExecutorManager = mBackgroundWorkExecutorManager;
  }

  public static void injectMPermissionsManager(EnquiryFormHelper instance,
      PermissionsManager mPermissionsManager) {
    instance.mPermissionsManager = mPermissionsManager;
  }

  public static void injectMLoginAccounts(EnquiryFormHelper instance,
      StringSetPreference mLoginAccounts) {
    instance.mLoginAccounts = mLoginAccounts;
  }

  public static void injectMAnonymousUserEnabled(EnquiryFormHelper instance,
      Boolean mAnonymousUserEnabled) {
    instance.mAnonymousUserEnabled = mAnonymousUserEnabled;
  }

  public static void injectMAbTestManager(EnquiryFormHelper instance,
      AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }

    public static void injectIsUserInEU(EnquiryFormHelper instance,
                                         BooleanPreference isUserInEU) {
        // Sets the preference that EnquiryFormHelper.isUserInEU() reads.
        instance.isUserInEU = isUserInEU;
    }
}
