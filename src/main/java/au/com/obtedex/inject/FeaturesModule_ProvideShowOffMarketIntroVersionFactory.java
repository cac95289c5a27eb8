/*
 * Wraps FeaturesModule.provideShowOffMarketIntroVersion so Dagger can obtain its IntegerPreference
 * via Factory.get(). get() pulls SharedPreferences from a provider and passes it straight to the
 * module.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideShowOffMarketIntroVersionFactory implements Factory<IntegerPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideShowOffMarketIntroVersionFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown;
    // otherwise the result goes back to the caller without caching.
    return Preconditions.checkNotNull(
        module.provideShowOffMarketIntroVersion(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideShowOffMarketIntroVersionFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideShowOffMarketIntroVersionFactory(module, sharedPreferencesProvider);
  }

  /**
   * Same delegation and null check, but the caller passes the module instance and
   * SharedPreferences instead of going through providers.
   */
  public static IntegerPreference provideShowOffMarketIntroVersion(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideShowOffMarketIntroVersion(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
