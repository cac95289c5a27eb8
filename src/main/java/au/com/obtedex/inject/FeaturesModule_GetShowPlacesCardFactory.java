/*
 * Builds a BooleanPreference for Dagger by giving FeaturesModule.getShowPlacesCard a
 * SharedPreferences and the Application, each obtained from a provider. Callers holding both
 * values can use the static method directly and skip the providers.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetShowPlacesCardFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Application> contextProvider;

  /**
   * Keeps references only; no provider is called during construction.
   */
  public FeaturesModule_GetShowPlacesCardFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Resolves both inputs on every call and does not remember the result, so repeated calls may
    // yield distinct objects.
    return getShowPlacesCard(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetShowPlacesCardFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_GetShowPlacesCardFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getShowPlacesCard(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getShowPlacesCard(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
