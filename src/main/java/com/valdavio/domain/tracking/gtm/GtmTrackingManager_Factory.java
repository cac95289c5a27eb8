/*
 * Creates GtmTrackingManager objects for Dagger injection from four providers: the DataLayer, the
 * Application, a Gson instance and a SharedPreferences. create() stores them. Each get() call
 * reads one value from every provider in constructor order and passes them to newInstance, which
 * runs the GtmTrackingManager constructor. Nothing is cached here, so every get() yields a fresh
 * manager and a fresh read of each provider.
 */
package com.valdavio.domain.tracking.gtm;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GtmTrackingManager_Factory implements Factory<GtmTrackingManager> {
  private final Provider<DataLayer> dataLayerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GtmTrackingManager_Factory(Provider<DataLayer> dataLayerProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.dataLayerProvider = dataLayerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GtmTrackingManager get() {
    return newInstance(dataLayerProvider.get(), applicationProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static GtmTrackingManager_Factory create(Provider<DataLayer> dataLayerProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GtmTrackingManager_Factory(dataLayerProvider, applicationProvider, gsonProvider, sharedPreferencesProvider);
  }

  public static GtmTrackingManager newInstance(DataLayer dataLayer, Application application,
      Gson gson, SharedPreferences sharedPreferences) {
    return new GtmTrackingManager(dataLayer, application, gson, sharedPreferences);
  }
}
