/*
 * Produces a SharedPreferences through DataModule.provideNoBackupSharedPreferences, fed with the
 * Application taken from its provider. Other factories here yield the same SharedPreferences type,
 * so the type alone does not tell their results apart; the component's wiring must pick this one.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNoBackupSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideNoBackupSharedPreferencesFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call re-resolves the Application and invokes the module again.
    return provideNoBackupSharedPreferences(module, appProvider.get());
  }

  public static DataModule_ProvideNoBackupSharedPreferencesFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideNoBackupSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideNoBackupSharedPreferences(DataModule instance, Application app) {
    // Raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNoBackupSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
