/*
 * Fills the four injected fields of OffMarketValuePropFragment through the Dagger MembersInjector
 * interface. create stores one Provider for each field. injectMembers fetches from them in order
 * and passes each value to a static setter that assigns the fragment's field directly. Those
 * setters can also be called one at a time without an injector instance.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffMarketValuePropFragment_MembersInjector implements MembersInjector<OffMarketValuePropFragment> {
  /**
   * Holds providers, not values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  /**
   * Two of the four fields are preferences, an address as a StringPreference and an id as a
   * LongPreference, and each is kept in its own provider.
   */
  private final Provider<StringPreference> mClaimedPropertyAddressProvider;

  private final Provider<LongPreference> mClaimedPropertyIdProvider;

  private OffMarketValuePropFragment_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mClaimedPropertyAddressProvider = mClaimedPropertyAddressProvider;
    this.mClaimedPropertyIdProvider = mClaimedPropertyIdProvider;
  }

  @Override
  public void injectMembers(OffMarketValuePropFragment instance) {
    // Each get runs just before its field is set, and every injectMembers call asks again. An
    // exception from one provider leaves the following fields unset.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    injectMClaimedPropertyAddress(instance, mClaimedPropertyAddressProvider.get());
    injectMClaimedPropertyId(instance, mClaimedPropertyIdProvider.get());
  }

  /**
   * Argument order matches the constructor: tracking manager, API service, address preference, id
   * preference. Nothing here checks that a preference lands in the intended field.
   */
  public static MembersInjector<OffMarketValuePropFragment> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<StringPreference> mClaimedPropertyAddressProvider,
      Provider<LongPreference> mClaimedPropertyIdProvider) {
    return new OffMarketValuePropFragment_MembersInjector(mTrackingManagerProvider, mAdapterApiServiceProvider, mClaimedPropertyAddressProvider, mClaimedPropertyIdProvider);
  }

  /**
   * A plain assignment with no check. The field must be package-visible for this static method to
   * write it.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketValuePropFragment.mTrackingManager")
  public static void injectMTrackingManager(OffMarketValuePropFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketValuePropFragment.mAdapterApiService")
  public static void injectMAdapterApiService(OffMarketValuePropFragment instance, AdapterApiService mAdapterApiService) {
    instance.mAdapterApiService = mAdapterApiService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketValuePropFragment.mClaimedPropertyAddress")
  public static void injectMClaimedPropertyAddress(OffMarketValuePropFragment instance, StringPreference mClaimedPropertyAddress) {
    // Stores the address preference object itself. The fragment reads the address through it later
    // rather than receiving a fixed string now.
    instance.mClaimedPropertyAddress = mClaimedPropertyAddress;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketValuePropFragment.mClaimedPropertyId")
  public static void injectMClaimedPropertyId(OffMarketValuePropFragment instance, LongPreference mClaimedPropertyId) {
    // Last in the injectMembers order, so it is set only if all three earlier providers succeed.
    instance.mClaimedPropertyId = mClaimedPropertyId;
  }
}
