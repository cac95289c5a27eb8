/*
 * Supplies SearchServiceFeatureImpl to Dagger from two providers, one for the A/B test manager and
 * one for the QA feature release manager. Each get() reads both providers, in that order, and
 * passes the results to newInstance, which constructs a new feature object; create only wraps the
 * providers.
 */
package au.com.obtedex.common.model.searchservice;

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
public final class SearchServiceFeatureImpl_Factory implements Factory<SearchServiceFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  /**
   * The providers are stored, not read; nothing is fetched until get().
   */
  public SearchServiceFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public SearchServiceFeatureImpl get() {
    return newInstance(abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static SearchServiceFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new SearchServiceFeatureImpl_Factory(abTestManagerProvider, qaFeatureReleaseManagerProvider);
  }

  /**
   * Argument order matches the constructor: A/B test manager first, then QA feature release
   * manager.
   */
  public static SearchServiceFeatureImpl newInstance(AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new SearchServiceFeatureImpl(abTestManager, qaFeatureReleaseManager);
  }
}
