/*
 * Supplies an IntegerPreference from FeaturesModule.provideRateAppPreference to whoever injects
 * it. It resolves SharedPreferences through a provider each time get() is called.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideRateAppPreferenceFactory implements Factory<IntegerPreference> {
  private final FeaturesModule module;

  /**
   * The provider may hand back a shared or a fresh SharedPreferences depending on how it is bound;
   * this class just forwards whatever it returns.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideRateAppPreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // A non-null result is required: null from the module becomes a NullPointerException rather
    // than a silently missing preference.
    return Preconditions.checkNotNull(
        module.provideRateAppPreference(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideRateAppPreferenceFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideRateAppPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static IntegerPreference provideRateAppPreference(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideRateAppPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
