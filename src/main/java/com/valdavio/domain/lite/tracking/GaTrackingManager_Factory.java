/*
 * Builds a GaTrackingManager for Dagger's generated graph from four providers: the analytics
 * tracker, the application, the event bus and the shared preferences. The graph makes one factory
 * through create, and each get call takes a value from every provider and hands them to
 * newInstance, which calls the constructor with the arguments in that order.
 */
package com.valdavio.domain.lite.tracking;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GaTrackingManager_Factory implements Factory<GaTrackingManager> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  public GaTrackingManager_Factory(Provider<Tracker> trackerProvider, Provider<Application> applicationProvider, Provider<Bus> busProvider, Provider<SharedPreferences> globalPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public GaTrackingManager get() {
    // The providers are read on every call and nothing is cached here, so any scoping comes from
    // the providers or from whatever wraps this factory.
    return newInstance(trackerProvider.get(), applicationProvider.get(), busProvider.get(), globalPreferencesProvider.get());
  }

  public static GaTrackingManager_Factory create(Provider<Tracker> trackerProvider, Provider<Application> applicationProvider, Provider<Bus> busProvider, Provider<SharedPreferences> globalPreferencesProvider) {
    return new GaTrackingManager_Factory(trackerProvider, applicationProvider, busProvider, globalPreferencesProvider);
  }

  public static GaTrackingManager newInstance(Tracker tracker, Application application, Bus bus, SharedPreferences globalPreferences) {
    return new GaTrackingManager(tracker, application, bus, globalPreferences);
  }
}
