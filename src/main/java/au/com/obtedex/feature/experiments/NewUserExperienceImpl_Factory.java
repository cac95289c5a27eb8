/*
 * Creates NewUserExperienceImpl objects by pulling an in-app experiment config, a tracking context
 * and a QA feature-release manager from their Providers at call time. The static create() and the
 * constructor just keep the three providers. get() resolves them in that order and forwards them
 * to newInstance, which runs the NewUserExperienceImpl constructor. No field holds a built object,
 * so each get() yields a new NewUserExperienceImpl.
 */
package au.com.obtedex.feature.experiments;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.abtesting.InAppExperimentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewUserExperienceImpl_Factory implements Factory<NewUserExperienceImpl> {
  /**
   * Holding Provider references lets the factory exist before any of the three dependencies can be
   * produced; they are first requested inside get().
   */
  private final Provider<InAppExperimentConfig> inAppExperimentConfigProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public NewUserExperienceImpl_Factory(Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.inAppExperimentConfigProvider = inAppExperimentConfigProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public NewUserExperienceImpl get() {
    return newInstance(inAppExperimentConfigProvider.get(), trackingContextProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static NewUserExperienceImpl_Factory create(
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new NewUserExperienceImpl_Factory(inAppExperimentConfigProvider, trackingContextProvider, qaFeatureReleaseManagerProvider);
  }

  /**
   * Static and stateless, so callers with the three values already in hand can build the object
   * without any providers.
   */
  public static NewUserExperienceImpl newInstance(InAppExperimentConfig inAppExperimentConfig,
      DomainTrackingContext trackingContext, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new NewUserExperienceImpl(inAppExperimentConfig, trackingContext, qaFeatureReleaseManager);
  }
}
