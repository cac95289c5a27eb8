/*
 * Yields a SharedPreferences by passing the Application from its provider to
 * DataModule.provideGlobalSharedPreferences. Everything about the returned object is decided by
 * the module; this class only forwards the call and null-checks the result.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGlobalSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideGlobalSharedPreferencesFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // Fetches the Application afresh on each call and returns the module's result without caching
    // it.
    return provideGlobalSharedPreferences(module, appProvider.get());
  }

  public static DataModule_ProvideGlobalSharedPreferencesFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideGlobalSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideGlobalSharedPreferences(DataModule instance, Application app) {
    // Rejects a null return with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideGlobalSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
