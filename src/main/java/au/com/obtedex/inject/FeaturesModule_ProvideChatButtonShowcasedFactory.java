/*
 * Hands Dagger the BooleanPreference made by FeaturesModule.provideChatButtonShowcased from the
 * current SharedPreferences and Application. The factory stores the module and both providers at
 * construction and reads the providers only inside get.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideChatButtonShowcasedFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideChatButtonShowcasedFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // The preferences provider is queried first and the application provider second, because Java
    // evaluates arguments left to right. Each get repeats both reads.
    return provideChatButtonShowcased(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideChatButtonShowcasedFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideChatButtonShowcasedFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference provideChatButtonShowcased(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // A null from the module ends in NullPointerException with this message, so this method never
    // returns null.
    return Preconditions.checkNotNull(
        module.provideChatButtonShowcased(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
