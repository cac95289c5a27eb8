/*
 * Gives Dagger a factory for NewListingsFeatureImpl. create keeps two providers, one for the A/B
 * test manager and one for the QA feature release manager. Each get draws one value from each
 * provider, in the order the constructor takes them, and hands both to newInstance, which calls
 * the constructor.
 */
package au.com.obtedex.common.maplist;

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
public final class NewListingsFeatureImpl_Factory implements Factory<NewListingsFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  // The constructor is private, so create is the only way to make a factory.
  private NewListingsFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public NewListingsFeatureImpl get() {
    // Each call yields a new feature object; whether the managers are shared depends on their
    // providers.
    return newInstance(abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static NewListingsFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new NewListingsFeatureImpl_Factory(abTestManagerProvider, qaFeatureReleaseManagerProvider);
  }

  public static NewListingsFeatureImpl newInstance(AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new NewListingsFeatureImpl(abTestManager, qaFeatureReleaseManager);
  }
}
