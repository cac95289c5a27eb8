/*
 * Builds the GaTrackingManager from the GA Tracker, the DomainApplication, the Otto Bus and the
 * SharedPreferences bound as "PREFERENCES_GLOBAL". Each dependency comes from its own provider
 * when get runs. The component keeps one manager through its Singleton scope. The Named qualifier
 * metadata comes from that preferences parameter.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The GA tracking manager over the tracker, the bus and the global preferences file.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingModuleV2_ProvideGaTrackingManagerFactory implements Factory<GaTrackingManager> {
  // The Tracker binding is itself Singleton-scoped, so every manager built through the component
  // shares one tracker.
  private final Provider<Tracker> trackerProvider;

  private final Provider<DomainApplication> appProvider;

  private final Provider<Bus> busProvider;

  // This must be the "PREFERENCES_GLOBAL" file, not another SharedPreferences binding. The module
  // method asks for it under that name.
  private final Provider<SharedPreferences> globalPreferencesProvider;

  private TrackingModuleV2_ProvideGaTrackingManagerFactory(Provider<Tracker> trackerProvider, Provider<DomainApplication> appProvider, Provider<Bus> busProvider, Provider<SharedPreferences> globalPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.appProvider = appProvider;
    this.busProvider = busProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public GaTrackingManager get() {
    // The arguments are resolved left to right, so the first get may build the GA tracker before
    // the application, the bus and the preferences are fetched.
    return provideGaTrackingManager(trackerProvider.get(), appProvider.get(), busProvider.get(), globalPreferencesProvider.get());
  }

  public static TrackingModuleV2_ProvideGaTrackingManagerFactory create(Provider<Tracker> trackerProvider, Provider<DomainApplication> appProvider, Provider<Bus> busProvider, Provider<SharedPreferences> globalPreferencesProvider) {
    return new TrackingModuleV2_ProvideGaTrackingManagerFactory(trackerProvider, appProvider, busProvider, globalPreferencesProvider);
  }

  public static GaTrackingManager provideGaTrackingManager(Tracker tracker, DomainApplication app, Bus bus, SharedPreferences globalPreferences) {
    // A null manager throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingModuleV2.provideGaTrackingManager(tracker, app, bus, globalPreferences));
  }
}
