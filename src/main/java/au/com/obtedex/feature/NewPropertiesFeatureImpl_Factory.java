/*
 * Builds NewPropertiesFeatureImpl objects by taking an AbTestManager and a QaFeatureReleaseManager
 * from their providers on each get call and passing them to newInstance. The constructor is
 * private, so create is the only way to make the factory.
 */
package au.com.obtedex.feature;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPropertiesFeatureImpl_Factory implements Factory<NewPropertiesFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private NewPropertiesFeatureImpl_Factory(
      Provider<AbTestManager> abTestManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public NewPropertiesFeatureImpl get() {
    // Java evaluates arguments left to right, so abTestManagerProvider is called before
    // qaFeatureReleaseManagerProvider. Every call returns a new feature object.
    return newInstance(abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static NewPropertiesFeatureImpl_Factory create(
      Provider<AbTestManager> abTestManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new NewPropertiesFeatureImpl_Factory(abTestManagerProvider, qaFeatureReleaseManagerProvider);
  }

  /**
   * Usable without any providers when both managers are already at hand.
   */
  public static NewPropertiesFeatureImpl newInstance(
      AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new NewPropertiesFeatureImpl(abTestManager, qaFeatureReleaseManager);
  }
}
