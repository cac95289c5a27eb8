/*
 * Provides a BooleanPreference from FeaturesModule.provideForceUpgradeToggle, which receives
 * SharedPreferences and Application pulled from two providers. Construction only stores the module
 * and providers. get reads both providers and then calls the static provideForceUpgradeToggle,
 * which calls the module and rejects null.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideForceUpgradeToggleFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideForceUpgradeToggleFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // No result is kept, so two get calls read the providers twice and call the module twice.
    return provideForceUpgradeToggle(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideForceUpgradeToggleFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideForceUpgradeToggleFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference provideForceUpgradeToggle(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // Converts a null result into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideForceUpgradeToggle(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
