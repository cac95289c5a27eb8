/*
 * attach resolves the four constructor dependencies by key. getDependencies reports them to the
 * graph. get calls the constructor with values freshly taken from those bindings. Because the
 * binding is NOT_SINGLETON, each get builds a new manager.
 */
package com.valdavio.domain.lite.tracking;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that builds GaTrackingManager through its injected constructor; the preferences it takes are the
 * global ones.
 */
public final class GaTrackingManager$$InjectAdapter extends Binding<GaTrackingManager> implements Provider<GaTrackingManager> {
  private Binding<Tracker> tracker;
  private Binding<Application> application;
  private Binding<Bus> bus;
  private Binding<SharedPreferences> globalPreferences;

  public GaTrackingManager$$InjectAdapter() {
    // The first key is the provision key and the second the members-injection key; NOT_SINGLETON
    // means a new instance for every get.
    super("com.valdavio.domain.lite.tracking.GaTrackingManager", "members/com.valdavio.domain.lite.tracking.GaTrackingManager", NOT_SINGLETON, GaTrackingManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", GaTrackingManager.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", GaTrackingManager.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GaTrackingManager.class, getClass().getClassLoader());
    // The key carries the @Named qualifier, so it resolves only to a SharedPreferences provider
    // qualified PREFERENCES_GLOBAL.
    globalPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", GaTrackingManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(tracker);
    getBindings.add(application);
    getBindings.add(bus);
    getBindings.add(globalPreferences);
  }

  @Override
  public GaTrackingManager get() {
    // The arguments must stay in the constructor's order: tracker, application, bus, preferences.
    return new GaTrackingManager(tracker.get(), application.get(), bus.get(), globalPreferences.get());
  }
}
