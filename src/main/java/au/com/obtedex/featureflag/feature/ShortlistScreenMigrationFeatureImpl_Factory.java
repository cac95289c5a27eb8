/*
 * Builds ShortlistScreenMigrationFeatureImpl objects from three dependencies: an AbTestManager, a
 * DomainLabsFeature and a QaFeatureReleaseManager. create() captures one provider for each. get()
 * resolves all three on every call and forwards them to newInstance, which calls the constructor.
 * No result is cached, so each get() yields a new feature object.
 */
package au.com.obtedex.featureflag.feature;

import au.com.obtedex.feature.featureflag.DomainLabsFeature;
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
public final class ShortlistScreenMigrationFeatureImpl_Factory implements Factory<ShortlistScreenMigrationFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<DomainLabsFeature> domainLabsFeatureProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  /**
   * The three provider fields are set once here and never reassigned, so a given factory always
   * resolves from the same sources.
   */
  private ShortlistScreenMigrationFeatureImpl_Factory(
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.domainLabsFeatureProvider = domainLabsFeatureProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public ShortlistScreenMigrationFeatureImpl get() {
    // Java evaluates the arguments left to right: AbTestManager, then DomainLabsFeature, then
    // QaFeatureReleaseManager. If any provider throws, the providers after it are not called and
    // no object is built.
    return newInstance(abTestManagerProvider.get(), domainLabsFeatureProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static ShortlistScreenMigrationFeatureImpl_Factory create(
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new ShortlistScreenMigrationFeatureImpl_Factory(abTestManagerProvider, domainLabsFeatureProvider, qaFeatureReleaseManagerProvider);
  }

  public static ShortlistScreenMigrationFeatureImpl newInstance(AbTestManager abTestManager,
      DomainLabsFeature domainLabsFeature, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new ShortlistScreenMigrationFeatureImpl(abTestManager, domainLabsFeature, qaFeatureReleaseManager);
  }
}
