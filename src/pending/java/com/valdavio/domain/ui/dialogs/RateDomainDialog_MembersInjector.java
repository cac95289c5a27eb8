/*
 * Fills the tracking-manager and API-service fields of a RateDomainDialog from two providers,
 * handing each field write to the static inject methods of CallToActionDialog_MembersInjector.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDomainDialog_MembersInjector implements MembersInjector<RateDomainDialog> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public RateDomainDialog_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  /**
   * Static factory for the injection graph; it does the same as calling the constructor.
   */
  public static MembersInjector<RateDomainDialog> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    return new RateDomainDialog_MembersInjector(mTrackingManagerProvider, adapterApiServiceProvider);
  }

  @Override
  public void injectMembers(RateDomainDialog instance) {
    // get() is called on each provider at injection time, so whether the instance is new or shared
    // depends on that provider's scope; the tracking manager is set first.
    CallToActionDialog_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    CallToActionDialog_MembersInjector.injectAdapterApiService(instance, adapterApiServiceProvider.get());
  }
}
