/*
 * Creates AdjustTrackingManager objects for dagger from an Application provider and an Otto Bus
 * provider. Each get resolves both and calls the constructor, so every call yields a new manager
 * that registers its own listener on the bus.
 */
package com.valdavio.domain.tracking.managers;

import android.app.Application;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTrackingManager_Factory implements Factory<AdjustTrackingManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<Bus> busProvider;

  public AdjustTrackingManager_Factory(
      Provider<Application> applicationProvider, Provider<Bus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AdjustTrackingManager get() {
    return newInstance(applicationProvider.get(), busProvider.get());
  }

  public static AdjustTrackingManager_Factory create(
      Provider<Application> applicationProvider, Provider<Bus> busProvider) {
    return new AdjustTrackingManager_Factory(applicationProvider, busProvider);
  }

  public static AdjustTrackingManager newInstance(Application application, Bus bus) {
    return new AdjustTrackingManager(application, bus);
  }
}
