/*
 * Feeds the BooleanPreference from FeaturesModule.provideSharedShortlistPreference into injection
 * sites through Dagger's Factory contract. SharedPreferences comes from an injected provider.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideSharedShortlistPreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  /**
   * The provider is asked on every get(), so a change in what it returns is seen by the next call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideSharedShortlistPreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // checkNotNull throws NullPointerException with the given message when the module yields null;
    // otherwise the module's value is returned unchanged.
    return Preconditions.checkNotNull(
        module.provideSharedShortlistPreference(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor, used to wire the factory without calling new.
   */
  public static FeaturesModule_ProvideSharedShortlistPreferenceFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideSharedShortlistPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideSharedShortlistPreference(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideSharedShortlistPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
