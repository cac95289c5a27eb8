/*
 * Dagger factory for DisplayPriceRangeFeatureImpl. It holds providers for AbTestManager and
 * QaFeatureReleaseManager, and each get() asks both and passes their values to the constructor
 * through newInstance.
 */
package au.com.obtedex.feature.featureflag;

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
public final class DisplayPriceRangeFeatureImpl_Factory implements Factory<DisplayPriceRangeFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public DisplayPriceRangeFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public DisplayPriceRangeFeatureImpl get() {
    // The providers are asked here, not when the factory is built, so the dependencies are
    // resolved each time an instance is made.
    return newInstance(abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  // Each call returns a new factory, and the factory itself returns a new object from each get();
  // any single-instance scope is applied by the component that uses it.
  public static DisplayPriceRangeFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new DisplayPriceRangeFeatureImpl_Factory(abTestManagerProvider, qaFeatureReleaseManagerProvider);
  }

  // Arguments follow the constructor's order: the A/B test manager first, then the QA release
  // manager.
  public static DisplayPriceRangeFeatureImpl newInstance(AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new DisplayPriceRangeFeatureImpl(abTestManager, qaFeatureReleaseManager);
  }
}
