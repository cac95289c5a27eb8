/*
 * Produces the Boolean from FeaturesModule.provideAnonUserToggle for Dagger. get takes the current
 * SharedPreferences and Application from its providers and passes them through the static helper,
 * which calls the module and rejects a null answer.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideAnonUserToggleFactory implements Factory<Boolean> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideAnonUserToggleFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideAnonUserToggle(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Static entry used to wire the factory. It only wraps the three arguments, so nothing is read
   * from the providers yet.
   */
  public static FeaturesModule_ProvideAnonUserToggleFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideAnonUserToggleFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static Boolean provideAnonUserToggle(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideAnonUserToggle(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
