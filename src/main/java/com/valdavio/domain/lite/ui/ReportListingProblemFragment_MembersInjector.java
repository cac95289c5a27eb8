/*
 * Fills the two dependency fields of a ReportListingProblemFragment from Dagger providers. The
 * constructor or create captures one provider per field. injectMembers then takes a value from
 * each provider on every call and passes it to the matching static setter, which writes the
 * fragment field directly. The static setters can also be called on their own to set one field
 * without providers.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportListingProblemFragment_MembersInjector
        implements MembersInjector<ReportListingProblemFragment> {
  private final Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public ReportListingProblemFragment_MembersInjector(
      Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mLiteAdapterApiServiceProvider = mLiteAdapterApiServiceProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<ReportListingProblemFragment> create(
      Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new ReportListingProblemFragment_MembersInjector(
        mLiteAdapterApiServiceProvider, mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(ReportListingProblemFragment instance) {
    // Whether get() returns a new or a shared instance depends on the provider's binding scope.
    // The service is set before the tracking manager.
    injectMLiteAdapterApiService(instance, mLiteAdapterApiServiceProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static void injectMLiteAdapterApiService(
      ReportListingProblemFragment instance, LiteAdapterApiService mLiteAdapterApiService) {
    instance.mLiteAdapterApiService = mLiteAdapterApiService;
  }

  public static void injectMTrackingManager(
      ReportListingProblemFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
