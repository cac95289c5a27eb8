/*
 * Supplies `DomainHomeFeatureImpl` instances to the dependency graph from three providers. `get()`
 * resolves the content feature, the A/B test manager and the QA release manager, then passes them
 * in that order to the constructor through `newInstance`. `create` builds the factory from
 * providers, and `newInstance` builds an instance directly from resolved values.
 */
package au.com.obtedex.feature.home;

import au.com.obtedex.feature.content.ContentFeature;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainHomeFeatureImpl_Factory implements Factory<DomainHomeFeatureImpl> {
  // Only providers are stored, so no dependency is resolved until `get()` runs.
  private final Provider<ContentFeature> contentFeatureProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public DomainHomeFeatureImpl_Factory(Provider<ContentFeature> contentFeatureProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.contentFeatureProvider = contentFeatureProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public DomainHomeFeatureImpl get() {
    // Every call makes a new instance, and the providers are queried left to right. If any
    // provider throws, no instance is created.
    return newInstance(contentFeatureProvider.get(), abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static DomainHomeFeatureImpl_Factory create(
      Provider<ContentFeature> contentFeatureProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new DomainHomeFeatureImpl_Factory(contentFeatureProvider, abTestManagerProvider, qaFeatureReleaseManagerProvider);
  }

  public static DomainHomeFeatureImpl newInstance(ContentFeature contentFeature,
      AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager) {
    // The arguments are passed through exactly as given, with no null checks at this level.
    return new DomainHomeFeatureImpl(contentFeature, abTestManager, qaFeatureReleaseManager);
  }
}
