/*
 * Fills a ReportListingProblemFragment's API service and tracking manager from two providers. The
 * constructor or create stores the providers, and injectMembers calls get() on each and passes the
 * result to a static setter. The setters write package-visible fields directly and can also be
 * called alone, for example to place a substitute object in one field.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportListingProblemFragment_MembersInjector implements MembersInjector<ReportListingProblemFragment> {
  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  public ReportListingProblemFragment_MembersInjector(
      Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    // Stores the provider references only; a null provider shows up as an error on the first
    // injectMembers call.
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<ReportListingProblemFragment> create(
      Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new ReportListingProblemFragment_MembersInjector(mAdapterApiServiceProvider, mTrackingManagerProvider);
  }

  /**
   * The API service is set before the tracking manager; if the first get() throws, the fragment is
   * left with neither field set.
   */
  @Override
  public void injectMembers(ReportListingProblemFragment instance) {
    injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static void injectMAdapterApiService(
      ReportListingProblemFragment instance, AdapterApiService mAdapterApiService) {
    instance.mAdapterApiService = mAdapterApiService;
  }

  public static void injectMTrackingManager(
      ReportListingProblemFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
