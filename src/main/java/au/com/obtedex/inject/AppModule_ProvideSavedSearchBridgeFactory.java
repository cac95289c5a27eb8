/*
 * Supplies a SavedSearchBridge built by AppModule.provideSavedSearchBridge from a
 * SharedPreferences and a Gson instance. Both providers are held unresolved and read on each
 * get(), preferences before Gson, and the module's result is checked so that a null becomes a
 * NullPointerException.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.managers.SavedSearchBridge;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSavedSearchBridgeFactory implements Factory<SavedSearchBridge> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Gson handed to the module together with the preferences; the factory itself does no
   * serialization.
   */
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideSavedSearchBridgeFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavedSearchBridge get() {
    return provideSavedSearchBridge(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Same as the public constructor; a static entry point taking the module and the two providers.
   */
  public static AppModule_ProvideSavedSearchBridgeFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideSavedSearchBridgeFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static SavedSearchBridge provideSavedSearchBridge(AppModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNull(instance.provideSavedSearchBridge(sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
