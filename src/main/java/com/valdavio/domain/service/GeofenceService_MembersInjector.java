/*
 * Fills the eight dependency fields of a GeofenceService for Dagger's MembersInjector contract,
 * among them the Google location client, the two fence-set preferences, the account interface and
 * the permissions manager. The constructor is private, so create is the only way to build an
 * injector, and neither of them calls a provider. Each injectMembers call asks every provider
 * once, in declaration order, and hands the value to a public static setter that assigns the
 * matching field of the service directly.
 */
package com.valdavio.domain.service;

import com.google.android.gms.common.api.GoogleApiClient;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds only final providers, so one injector can serve any number of GeofenceService instances.
 */
@DaggerGenerated
@QualifierMetadata
public final class GeofenceService_MembersInjector implements MembersInjector<GeofenceService> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AdapterShortlistApiService> mAdapterShortlistApiServiceProvider;

  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private final Provider<GoogleApiClient> mGoogleLocationApiClientProvider;

  /**
   * Fences and shown fences are both StringSetPreference. Swapping these two arguments in create
   * still compiles, but each field then gets the other's set, so keep their positions as declared.
   */
  private final Provider<StringSetPreference> mFencesPreferenceProvider;

  /**
   * Its value goes only to mShownFencesPreference, through injectMShownFencesPreference, and never
   * to mFencesPreference.
   */
  private final Provider<StringSetPreference> mShownFencesPreferenceProvider;

  private final Provider<AccountInterface> mAccountInterfaceProvider;

  private final Provider<PermissionsManager> mPermissionsManagerProvider;

  /**
   * Private, so outside code goes through create, which takes the same arguments in the same
   * order.
   */
  private GeofenceService_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider, Provider<AdapterShortlistApiService> mAdapterShortlistApiServiceProvider, Provider<AdapterApiService> mAdapterApiServiceProvider, Provider<GoogleApiClient> mGoogleLocationApiClientProvider, Provider<StringSetPreference> mFencesPreferenceProvider, Provider<StringSetPreference> mShownFencesPreferenceProvider, Provider<AccountInterface> mAccountInterfaceProvider, Provider<PermissionsManager> mPermissionsManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAdapterShortlistApiServiceProvider = mAdapterShortlistApiServiceProvider;
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mGoogleLocationApiClientProvider = mGoogleLocationApiClientProvider;
    this.mFencesPreferenceProvider = mFencesPreferenceProvider;
    this.mShownFencesPreferenceProvider = mShownFencesPreferenceProvider;
    this.mAccountInterfaceProvider = mAccountInterfaceProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
  }

  /**
   * A provider that throws stops the run midway. Fields set before it keep their new values, and
   * the rest keep what they held.
   */
  @Override
  public void injectMembers(GeofenceService instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAdapterShortlistApiService(instance, mAdapterShortlistApiServiceProvider.get());
    injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    // Stores the client exactly as the provider returns it. This injector neither connects nor
    // checks it.
    injectMGoogleLocationApiClient(instance, mGoogleLocationApiClientProvider.get());
    injectMFencesPreference(instance, mFencesPreferenceProvider.get());
    injectMShownFencesPreference(instance, mShownFencesPreferenceProvider.get());
    injectMAccountInterface(instance, mAccountInterfaceProvider.get());
    injectMPermissionsManager(instance, mPermissionsManagerProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private. It returns the injector as
   * the plain MembersInjector interface.
   */
  public static MembersInjector<GeofenceService> create(Provider<DomainTrackingManager> mTrackingManagerProvider, Provider<AdapterShortlistApiService> mAdapterShortlistApiServiceProvider, Provider<AdapterApiService> mAdapterApiServiceProvider, Provider<GoogleApiClient> mGoogleLocationApiClientProvider, Provider<StringSetPreference> mFencesPreferenceProvider, Provider<StringSetPreference> mShownFencesPreferenceProvider, Provider<AccountInterface> mAccountInterfaceProvider, Provider<PermissionsManager> mPermissionsManagerProvider) {
    return new GeofenceService_MembersInjector(mTrackingManagerProvider, mAdapterShortlistApiServiceProvider, mAdapterApiServiceProvider, mGoogleLocationApiClientProvider, mFencesPreferenceProvider, mShownFencesPreferenceProvider, mAccountInterfaceProvider, mPermissionsManagerProvider);
  }

  /**
   * Each static setter writes one field with no provider involved, which lets a caller set a
   * single dependency on its own. Its annotation records the full name of the field it writes.
   */
  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mTrackingManager")
  public static void injectMTrackingManager(GeofenceService instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mAdapterShortlistApiService")
  public static void injectMAdapterShortlistApiService(GeofenceService instance, AdapterShortlistApiService mAdapterShortlistApiService) {
    instance.mAdapterShortlistApiService = mAdapterShortlistApiService;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mAdapterApiService")
  public static void injectMAdapterApiService(GeofenceService instance, AdapterApiService mAdapterApiService) {
    instance.mAdapterApiService = mAdapterApiService;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mGoogleLocationApiClient")
  public static void injectMGoogleLocationApiClient(GeofenceService instance, GoogleApiClient mGoogleLocationApiClient) {
    instance.mGoogleLocationApiClient = mGoogleLocationApiClient;
  }

  /**
   * Takes the value for mFencesPreference only. The shown-fences set belongs in
   * injectMShownFencesPreference, since the parameter types do not tell the two apart.
   */
  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mFencesPreference")
  public static void injectMFencesPreference(GeofenceService instance, StringSetPreference mFencesPreference) {
    instance.mFencesPreference = mFencesPreference;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mShownFencesPreference")
  public static void injectMShownFencesPreference(GeofenceService instance, StringSetPreference mShownFencesPreference) {
    instance.mShownFencesPreference = mShownFencesPreference;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mAccountInterface")
  public static void injectMAccountInterface(GeofenceService instance, AccountInterface mAccountInterface) {
    instance.mAccountInterface = mAccountInterface;
  }

  @InjectedFieldSignature("com.valdavio.domain.service.GeofenceService.mPermissionsManager")
  public static void injectMPermissionsManager(GeofenceService instance, PermissionsManager mPermissionsManager) {
    instance.mPermissionsManager = mPermissionsManager;
  }
}
