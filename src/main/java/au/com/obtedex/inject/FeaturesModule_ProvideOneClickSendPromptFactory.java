/*
 * Turns FeaturesModule.provideOneClickSendPrompt into a Factory<BooleanPreference>. Its only input
 * is a SharedPreferences drawn from the injected provider when get() runs.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideOneClickSendPromptFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideOneClickSendPromptFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Each call fetches the preferences, invokes the module, then null-checks the result. A null
    // result throws NullPointerException carrying the message shown, and nothing is stored for
    // later calls.
    return Preconditions.checkNotNull(
        module.provideOneClickSendPrompt(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideOneClickSendPromptFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideOneClickSendPromptFactory(module, sharedPreferencesProvider);
  }

  /**
   * Lets code that already has a module and SharedPreferences apply the same non-null rule without
   * building a factory.
   */
  public static BooleanPreference provideOneClickSendPrompt(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideOneClickSendPrompt(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
