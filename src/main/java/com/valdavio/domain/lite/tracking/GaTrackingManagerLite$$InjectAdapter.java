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
 * A {@code Binding<GaTrackingManagerLite>} implementation which satisfies a Dagger 1
 * dependency on GaTrackingManagerLite, written by hand in the generated style.
 */
public final class GaTrackingManagerLite$$InjectAdapter extends Binding<GaTrackingManagerLite> implements Provider<GaTrackingManagerLite> {
  private Binding<Tracker> tracker;
  private Binding<Application> application;
  private Binding<Bus> bus;
  private Binding<SharedPreferences> globalPreferences;

  public GaTrackingManagerLite$$InjectAdapter() {
    super("com.valdavio.domain.lite.tracking.GaTrackingManagerLite", "members/com.valdavio.domain.lite.tracking.GaTrackingManagerLite", false, GaTrackingManagerLite.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", GaTrackingManagerLite.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", GaTrackingManagerLite.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GaTrackingManagerLite.class, getClass().getClassLoader());
    globalPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", GaTrackingManagerLite.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(tracker);
    getBindings.add(application);
    getBindings.add(bus);
    getBindings.add(globalPreferences);
  }

  /**
   * Returns a fully-injected instance of this binding's target.
   */
  @Override public GaTrackingManagerLite get() {
    return new GaTrackingManagerLite(tracker.get(), application.get(), bus.get(), globalPreferences.get());
  }
}
