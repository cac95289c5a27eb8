/*
 * Fills a FilterFragment's trackingManager and abTestManager fields from two stored Providers. The
 * constructor and create only keep the providers. Values are fetched in injectMembers with one
 * get() per field on each call: the tracking manager first, then the A/B test manager. The static
 * inject methods let a caller set either field directly without a provider.
 */
package com.valdavio.domain.ui.filter;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<DomainTrackingManager> trackingManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  public FilterFragment_MembersInjector(Provider<DomainTrackingManager> trackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<DomainTrackingManager> trackingManagerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new FilterFragment_MembersInjector(trackingManagerProvider, abTestManagerProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Each field is fetched and assigned on its own, so if the first provider throws, the second
    // field stays unset.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  public static void injectTrackingManager(FilterFragment instance,
      DomainTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAbTestManager(FilterFragment instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
