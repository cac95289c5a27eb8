/*
 * Bridges FeaturesModule.provideOneClickSendEnabled into the Dagger graph as a
 * Factory<BooleanPreference>. Callers ask get(), which resolves SharedPreferences and delegates to
 * the module.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideOneClickSendEnabledFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideOneClickSendEnabledFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Throws NullPointerException if the module returns null, so consumers can rely on a non-null
    // BooleanPreference. Nothing is memoised, so every call re-enters the module.
    return Preconditions.checkNotNull(
        module.provideOneClickSendEnabled(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; gives callers a static entry point for building the factory.
   */
  public static FeaturesModule_ProvideOneClickSendEnabledFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideOneClickSendEnabledFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideOneClickSendEnabled(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideOneClickSendEnabled(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
