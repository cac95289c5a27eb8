/*
 * Makes TrackingEventHelperImpl instances: get asks the provider for an AbTestManager and passes
 * it to newInstance, so each get constructs a new helper.
 */
package com.valdavio.domain.ui.domainlabs;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingEventHelperImpl_Factory implements Factory<TrackingEventHelperImpl> {
  /**
   * The provider is kept, so no AbTestManager is obtained until get runs.
   */
  private final Provider<AbTestManager> abTestManagerProvider;

  public TrackingEventHelperImpl_Factory(Provider<AbTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public TrackingEventHelperImpl get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static TrackingEventHelperImpl_Factory create(Provider<AbTestManager> abTestManagerProvider) {
    return new TrackingEventHelperImpl_Factory(abTestManagerProvider);
  }

  /**
   * Constructs a helper directly from a manager already at hand, without a provider.
   */
  public static TrackingEventHelperImpl newInstance(AbTestManager abTestManager) {
    return new TrackingEventHelperImpl(abTestManager);
  }
}
