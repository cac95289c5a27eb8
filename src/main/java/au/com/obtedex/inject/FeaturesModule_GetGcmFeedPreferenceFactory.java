/*
 * Hands Dagger a BooleanPreference. get() takes a SharedPreferences and the Application from their
 * providers and forwards both to FeaturesModule.getGcmFeedPreference. Several sibling factories
 * produce the same BooleanPreference type from the same inputs, so only the module method called
 * here tells them apart.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetGcmFeedPreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * The Application is handed to the module under the name context.
   */
  private final Provider<Application> contextProvider;

  public FeaturesModule_GetGcmFeedPreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    return getGcmFeedPreference(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetGcmFeedPreferenceFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    // Wraps the providers without calling them, so nothing is resolved until get() runs.
    return new FeaturesModule_GetGcmFeedPreferenceFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getGcmFeedPreference(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(instance.getGcmFeedPreference(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
