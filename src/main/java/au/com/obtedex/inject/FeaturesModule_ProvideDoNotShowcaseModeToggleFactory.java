/*
 * Supplies the BooleanPreference that FeaturesModule.provideDoNotShowcaseModeToggle builds from
 * SharedPreferences. The factory keeps the module and one provider and resolves the provider only
 * when get runs.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideDoNotShowcaseModeToggleFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideDoNotShowcaseModeToggleFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Each call repeats the provider read and the module call; no instance is held between calls.
    return provideDoNotShowcaseModeToggle(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideDoNotShowcaseModeToggleFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideDoNotShowcaseModeToggleFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideDoNotShowcaseModeToggle(FeaturesModule module,
      SharedPreferences preferences) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideDoNotShowcaseModeToggle(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
