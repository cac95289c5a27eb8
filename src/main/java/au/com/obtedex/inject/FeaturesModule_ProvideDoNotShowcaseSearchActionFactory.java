/*
 * Gives Dagger the BooleanPreference from FeaturesModule.provideDoNotShowcaseSearchAction, which
 * takes only SharedPreferences. get resolves the provider and defers to the static method, so both
 * paths run the same null check.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideDoNotShowcaseSearchActionFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideDoNotShowcaseSearchActionFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideDoNotShowcaseSearchAction(module, sharedPreferencesProvider.get());
  }

  /**
   * Builds a factory around the given module and provider; nothing is read until get.
   */
  public static FeaturesModule_ProvideDoNotShowcaseSearchActionFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideDoNotShowcaseSearchActionFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideDoNotShowcaseSearchAction(FeaturesModule module,
      SharedPreferences preferences) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideDoNotShowcaseSearchAction(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
