/*
 * Fills the tracking-manager and API-service fields of an OffMarketFeedbackDialog from two
 * providers, handing each field write to the static inject methods of
 * CallToActionDialog_MembersInjector.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffMarketFeedbackDialog_MembersInjector implements MembersInjector<OffMarketFeedbackDialog> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public OffMarketFeedbackDialog_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  /**
   * Static factory for the injection graph; it does the same as calling the constructor.
   */
  public static MembersInjector<OffMarketFeedbackDialog> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    return new OffMarketFeedbackDialog_MembersInjector(mTrackingManagerProvider, adapterApiServiceProvider);
  }

  @Override
  public void injectMembers(OffMarketFeedbackDialog instance) {
    // get() is called on each provider at injection time, so whether the instance is new or shared
    // depends on that provider's scope; the tracking manager is set before the API service.
    CallToActionDialog_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    CallToActionDialog_MembersInjector.injectAdapterApiService(instance, adapterApiServiceProvider.get());
  }
}
