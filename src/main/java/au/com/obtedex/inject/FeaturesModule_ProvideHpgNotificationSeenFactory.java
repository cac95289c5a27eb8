/*
 * Hands Dagger the BooleanPreference from FeaturesModule.provideHpgNotificationSeen, built from
 * SharedPreferences and Application supplied by two providers. The static
 * provideHpgNotificationSeen does the module call and the null check, and get reaches it after
 * resolving both providers.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideHpgNotificationSeenFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_ProvideHpgNotificationSeenFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Preferences are fetched before the application on each call, and nothing from an earlier
    // call is reused.
    return provideHpgNotificationSeen(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_ProvideHpgNotificationSeenFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_ProvideHpgNotificationSeenFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference provideHpgNotificationSeen(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // Any null the module returns is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHpgNotificationSeen(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
