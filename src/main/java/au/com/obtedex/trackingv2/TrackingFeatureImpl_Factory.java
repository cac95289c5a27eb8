/*
 * Builds TrackingFeatureImpl for Dagger from providers of its two dependencies.
 */
package au.com.obtedex.trackingv2;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingFeatureImpl_Factory implements Factory<TrackingFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public TrackingFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public TrackingFeatureImpl get() {
    // Each call reads both providers and builds a new TrackingFeatureImpl. The arguments go in
    // constructor order, AbTestManager before QaFeatureReleaseManager.
    return newInstance(abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  // Static entry point that takes the providers; it does the same as calling the constructor.
  public static TrackingFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new TrackingFeatureImpl_Factory(abTestManagerProvider, qaFeatureReleaseManagerProvider);
  }

  // Builds an instance directly from ready dependencies, without providers.
  public static TrackingFeatureImpl newInstance(AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new TrackingFeatureImpl(abTestManager, qaFeatureReleaseManager);
  }
}
