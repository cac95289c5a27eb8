/*
 * Supplies a BooleanPreference built by FeaturesModule.provideAddOffMarketMockNotification from
 * SharedPreferences alone. No Application is needed, so the factory holds just the module and one
 * provider.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideAddOffMarketMockNotificationFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores its arguments; the provider is not queried until get runs.
   */
  public FeaturesModule_ProvideAddOffMarketMockNotificationFactory(
      FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Every call reads the provider and calls the module anew, so no result is kept in this
    // object.
    return provideAddOffMarketMockNotification(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideAddOffMarketMockNotificationFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideAddOffMarketMockNotificationFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideAddOffMarketMockNotification(FeaturesModule module,
      SharedPreferences preferences) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAddOffMarketMockNotification(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
