/*
 * Provides a Boolean discovery toggle by feeding SharedPreferences and Application, each drawn
 * from its own provider, into FeaturesModule.provideDiscoveryToggle. The static
 * provideDiscoveryToggle holds the module call and the null check; get only resolves the providers
 * and delegates.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideDiscoveryToggleFactory implements Factory<Boolean> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideDiscoveryToggleFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // Both providers are read on every call, preferences first, so the result reflects whatever
    // they supply at that moment.
    return provideDiscoveryToggle(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideDiscoveryToggleFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideDiscoveryToggleFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static Boolean provideDiscoveryToggle(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // A null from the module throws NullPointerException here instead of reaching a caller that
    // may unbox it.
    return Preconditions.checkNotNull(
        module.provideDiscoveryToggle(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
