/*
 * Supplies a MapPref by passing the SharedPreferences from its provider to
 * AppModule.providesMapPreferences on each get() call, rejecting a null result with
 * NullPointerException.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import au.com.obtedex.common.MapPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMapPreferencesFactory implements Factory<MapPref> {
  private final AppModule module;

  /**
   * Held unresolved; each get() requests SharedPreferences again, so whether instances are shared
   * depends on the provider's binding.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidesMapPreferencesFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MapPref get() {
    return providesMapPreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvidesMapPreferencesFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidesMapPreferencesFactory(module, preferencesProvider);
  }

  /**
   * Static form of get(), taking an already resolved SharedPreferences; the instance method
   * delegates here.
   */
  public static MapPref providesMapPreferences(AppModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.providesMapPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
