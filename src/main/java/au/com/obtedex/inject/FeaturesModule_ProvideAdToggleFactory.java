/*
 * Yields a Boolean ad toggle for Dagger by reading the SharedPreferences and Application providers
 * and handing both values to FeaturesModule.provideAdToggle. The static provideAdToggle carries
 * the module call and the null check, and get delegates to it.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideAdToggleFactory implements Factory<Boolean> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideAdToggleFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // Java evaluates arguments left to right, so the preferences provider is asked before the
    // application provider on every call.
    return provideAdToggle(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideAdToggleFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideAdToggleFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static Boolean provideAdToggle(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // Throws NullPointerException rather than return a null Boolean, so callers that unbox the
    // result never get null from here.
    return Preconditions.checkNotNull(
        module.provideAdToggle(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
