/*
 * Creates ConfigForOnAppStartExperimentsImpl instances from a tracking context and a
 * QaFeatureReleaseManager, for use by dependency injection. The factory object holds the two
 * providers and reads both on every get, producing a new instance each time, while the static
 * newInstance builds one directly from values already in hand.
 */
package com.valdavio.domain.abtesting;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigForOnAppStartExperimentsImpl_Factory implements Factory<ConfigForOnAppStartExperimentsImpl> {
  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public ConfigForOnAppStartExperimentsImpl_Factory(
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.trackingContextProvider = trackingContextProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public ConfigForOnAppStartExperimentsImpl get() {
    // Both providers are read at call time in constructor order; nothing is cached here, so any
    // single shared instance must come from a wrapping provider.
    return newInstance(
        trackingContextProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  /**
   * Stores the providers without reading them, so creating the factory builds none of its
   * dependencies.
   */
  public static ConfigForOnAppStartExperimentsImpl_Factory create(
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new ConfigForOnAppStartExperimentsImpl_Factory(
        trackingContextProvider, qaFeatureReleaseManagerProvider);
  }

  /**
   * Arguments go to the constructor unchanged, with no null checks at this level.
   */
  public static ConfigForOnAppStartExperimentsImpl newInstance(
      DomainTrackingContext trackingContext,
      QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new ConfigForOnAppStartExperimentsImpl(
        trackingContext, qaFeatureReleaseManager);
  }
}
