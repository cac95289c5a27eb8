/*
 * Wraps FeaturesModule.provideChatRead for Dagger. Given a provider of SharedPreferences, get
 * fetches the preferences and returns the BooleanPreference that the module builds, going through
 * the static provideChatRead.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideChatReadFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideChatReadFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideChatRead(module, sharedPreferencesProvider.get());
  }

  /**
   * Stores the module and provider without reading either, so the preferences are first fetched on
   * get.
   */
  public static FeaturesModule_ProvideChatReadFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideChatReadFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideChatRead(FeaturesModule module, SharedPreferences preferences) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideChatRead(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
