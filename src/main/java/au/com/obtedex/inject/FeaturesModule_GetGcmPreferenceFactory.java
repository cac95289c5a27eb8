/*
 * Yields a BooleanPreference by calling FeaturesModule.getGcmPreference with a SharedPreferences
 * and the Application. Each is fetched from its provider on every get(), and no result is cached
 * in this class.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetGcmPreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Application> contextProvider;

  /**
   * Stores the module and both providers without calling them; resolution waits until get().
   */
  public FeaturesModule_GetGcmPreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // The SharedPreferences provider runs first, then the Application provider, following Java's
    // left-to-right argument order.
    return getGcmPreference(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetGcmPreferenceFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_GetGcmPreferenceFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getGcmPreference(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getGcmPreference(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
