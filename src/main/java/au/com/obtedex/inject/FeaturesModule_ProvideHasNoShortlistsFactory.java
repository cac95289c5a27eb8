/*
 * Returns the BooleanPreference that FeaturesModule.provideHasNoShortlists makes from
 * SharedPreferences and Application. get pulls each value from its provider, preferences first,
 * and passes them to the static provideHasNoShortlists, which callers that already hold the values
 * can also use.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideHasNoShortlistsFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideHasNoShortlistsFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideHasNoShortlists(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps its arguments; the providers are not touched until get.
   */
  public static FeaturesModule_ProvideHasNoShortlistsFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideHasNoShortlistsFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference provideHasNoShortlists(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // A null from the module is not passed on; NullPointerException with this message is thrown
    // instead.
    return Preconditions.checkNotNull(
        module.provideHasNoShortlists(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
