/*
 * Obtains a SharedPreferences by giving the Application from its provider to
 * DataModule.provideUserSharedPreferences. The class holds only the module and the provider, so
 * get() never caches and always delegates.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideUserSharedPreferencesFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUserSharedPreferences(module, appProvider.get());
  }

  /**
   * Builds the factory without touching the provider, so the Application is not needed until get()
   * is called.
   */
  public static DataModule_ProvideUserSharedPreferencesFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideUserSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideUserSharedPreferences(DataModule instance, Application app) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
