/*
 * Gives Dagger a BooleanPreference from FeaturesModule.provideAutoCalendar, fed with
 * SharedPreferences and Application taken from two providers. get resolves both providers and then
 * calls the static provideAutoCalendar, which code that already has the values can call directly,
 * skipping the providers.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideAutoCalendarFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideAutoCalendarFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Nothing is cached: two get calls mean two rounds of provider reads and two module calls.
    return provideAutoCalendar(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideAutoCalendarFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideAutoCalendarFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference provideAutoCalendar(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // Keeps null out of the graph by throwing NullPointerException with this text if the module
    // returns none.
    return Preconditions.checkNotNull(
        module.provideAutoCalendar(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
