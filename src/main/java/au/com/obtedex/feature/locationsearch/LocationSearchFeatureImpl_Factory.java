/*
 * Builds LocationSearchFeatureImpl for Dagger from two providers. Each get() asks the providers
 * for the experiment manager and the QA release manager, then passes them to the constructor.
 */
package au.com.obtedex.feature.locationsearch;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSearchFeatureImpl_Factory implements Factory<LocationSearchFeatureImpl> {
  // These are providers rather than values, so the managers are fetched only when a feature object
  // is built.
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  // Private, so factories come only from create().
  private LocationSearchFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public LocationSearchFeatureImpl get() {
    // The binding is unscoped, so each call builds a new feature object. The suburb-suggestions
    // answer is still read from the experiment on every shouldShowSuburbSuggestions call, not
    // fixed at build time.
    return newInstance(abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static LocationSearchFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new LocationSearchFeatureImpl_Factory(abTestManagerProvider, qaFeatureReleaseManagerProvider);
  }

  // Takes the two managers directly, without going through providers.
  public static LocationSearchFeatureImpl newInstance(AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new LocationSearchFeatureImpl(abTestManager, qaFeatureReleaseManager);
  }
}
