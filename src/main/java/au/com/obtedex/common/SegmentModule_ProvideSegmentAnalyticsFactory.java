/*
 * Wraps SegmentModule.provideSegmentAnalytics for the component. get resolves the application and
 * then the QaFeatureReleaseManager from their providers, and passes both, with the module instance
 * from create, to the module. The result is checked non-null.
 */
package au.com.obtedex.common;

import android.app.Application;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import com.segment.analytics.Analytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Segment client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SegmentModule_ProvideSegmentAnalyticsFactory implements Factory<Analytics> {
  private final SegmentModule module;

  private final Provider<Application> applicationProvider;

  // Resolved on each get, so the graph must bind QaFeatureReleaseManager wherever Analytics is
  // requested.
  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private SegmentModule_ProvideSegmentAnalyticsFactory(SegmentModule module, Provider<Application> applicationProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public Analytics get() {
    // Builds a new client at each call, so one client per component depends on the component
    // caching this Singleton-scoped factory.
    return provideSegmentAnalytics(module, applicationProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static SegmentModule_ProvideSegmentAnalyticsFactory create(SegmentModule module, Provider<Application> applicationProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new SegmentModule_ProvideSegmentAnalyticsFactory(module, applicationProvider, qaFeatureReleaseManagerProvider);
  }

  public static Analytics provideSegmentAnalytics(SegmentModule instance, Application application, QaFeatureReleaseManager qaFeatureReleaseManager) {
    // Throws NullPointerException if the module returns null, so a null client never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentAnalytics(application, qaFeatureReleaseManager));
  }
}
