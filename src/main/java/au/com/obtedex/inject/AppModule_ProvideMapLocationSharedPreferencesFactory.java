/*
 * Supplies SharedPreferences from AppModule.provideMapLocationSharedPreferences, passing the
 * Application obtained from its provider on each get(). Which preference file is opened is decided
 * by the module, not here; a null result throws NullPointerException.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMapLocationSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideMapLocationSharedPreferencesFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching: every call asks the provider for the Application and the module for a
    // SharedPreferences object again.
    return provideMapLocationSharedPreferences(module, appProvider.get());
  }

  public static AppModule_ProvideMapLocationSharedPreferencesFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideMapLocationSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideMapLocationSharedPreferences(AppModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.provideMapLocationSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
