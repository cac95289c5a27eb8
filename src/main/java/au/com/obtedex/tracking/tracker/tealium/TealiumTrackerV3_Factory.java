/*
 * Dagger factory for TealiumTrackerV3 that keeps one provider per constructor argument and
 * resolves all six at each get() to build a new tracker.
 */
package au.com.obtedex.tracking.tracker.tealium;

import android.content.SharedPreferences;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.tracking.util.TrackingDispatcherProvider;
import com.tealium.core.Tealium;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Lists TrackingDelay because the Long delay argument is requested with that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("au.com.obtedex.tracking.di.TrackingDelay")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TealiumTrackerV3_Factory implements Factory<TealiumTrackerV3> {
  // Supplies the dispatcher provider that the tracker passes on to BaseTrackerV3.
  private final Provider<TrackingDispatcherProvider> dispatcherProviderProvider;

  // Boxed here but unboxed into newInstance's primitive long, so a null from this provider would
  // throw a NullPointerException.
  private final Provider<Long> trackingDelayProvider;

  private final Provider<TealiumEventTransformer> tealiumEventTransformerProvider;

  // The tracker's Kotlin parameter accepts null, so a null Tealium is passed through and makes
  // sendEvent ignore batches.
  private final Provider<Tealium> tealiumProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TealiumTrackerV3_Factory(Provider<TrackingDispatcherProvider> dispatcherProviderProvider, Provider<Long> trackingDelayProvider, Provider<TealiumEventTransformer> tealiumEventTransformerProvider, Provider<Tealium> tealiumProvider, Provider<AbTestManager> abTestManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.trackingDelayProvider = trackingDelayProvider;
    this.tealiumEventTransformerProvider = tealiumEventTransformerProvider;
    this.tealiumProvider = tealiumProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TealiumTrackerV3 get() {
    // Arguments follow the constructor's parameter order; nothing is cached, so each call gives a
    // new tracker.
    return newInstance(dispatcherProviderProvider.get(), trackingDelayProvider.get(), tealiumEventTransformerProvider.get(), tealiumProvider.get(), abTestManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static TealiumTrackerV3_Factory create(Provider<TrackingDispatcherProvider> dispatcherProviderProvider, Provider<Long> trackingDelayProvider, Provider<TealiumEventTransformer> tealiumEventTransformerProvider, Provider<Tealium> tealiumProvider, Provider<AbTestManager> abTestManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TealiumTrackerV3_Factory(dispatcherProviderProvider, trackingDelayProvider, tealiumEventTransformerProvider, tealiumProvider, abTestManagerProvider, sharedPreferencesProvider);
  }

  // Builds the tracker directly from ready dependencies, without providers.
  public static TealiumTrackerV3 newInstance(TrackingDispatcherProvider dispatcherProvider, long trackingDelay, TealiumEventTransformer tealiumEventTransformer, Tealium tealium, AbTestManager abTestManager, SharedPreferences sharedPreferences) {
    return new TealiumTrackerV3(dispatcherProvider, trackingDelay, tealiumEventTransformer, tealium, abTestManager, sharedPreferences);
  }
}
