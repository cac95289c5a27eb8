/*
 * Supplies a BooleanPreference by passing a SharedPreferences from its provider to
 * FeaturesModule.getShowTransitOnMapToggle. It needs no Application, so each get() resolves only
 * the one provider before calling the module.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetShowTransitOnMapToggleFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_GetShowTransitOnMapToggleFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Nothing is cached, so every call fetches the SharedPreferences and asks the module again.
    return getShowTransitOnMapToggle(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_GetShowTransitOnMapToggleFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Wraps the module and provider; the SharedPreferences is not fetched until get() runs.
    return new FeaturesModule_GetShowTransitOnMapToggleFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference getShowTransitOnMapToggle(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.getShowTransitOnMapToggle(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
