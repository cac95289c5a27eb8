/*
 * Supplies the Google Analytics Tracker from TrackingModuleV2.provideGaTracker. That method asks
 * GoogleAnalytics for a new tracker on every call and sets its session timeout and advertising-id
 * collection.
 */
package au.com.obtedex.common;

import com.google.android.gms.analytics.Tracker;
import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Google Analytics tracker. Singleton-scoped: the component caches it.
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
public final class TrackingModuleV2_ProvideGaTrackerFactory implements Factory<Tracker> {
  private final Provider<DomainApplication> appProvider;

  private TrackingModuleV2_ProvideGaTrackerFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Tracker get() {
    // Without the component's caching, each call would open one more tracker.
    return provideGaTracker(appProvider.get());
  }

  public static TrackingModuleV2_ProvideGaTrackerFactory create(Provider<DomainApplication> appProvider) {
    return new TrackingModuleV2_ProvideGaTrackerFactory(appProvider);
  }

  public static Tracker provideGaTracker(DomainApplication app) {
    return Preconditions.checkNotNullFromProvides(TrackingModuleV2.provideGaTracker(app));
  }
}
