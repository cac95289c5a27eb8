/*
 * Resolves the BooleanPreference built by FeaturesModule.provideShareShortlistShowcaseShown. get()
 * obtains SharedPreferences from its provider, calls the module, and refuses a null return.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideShareShortlistShowcaseShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Construction only records the module and provider, so building the factory does not touch
   * preferences.
   */
  public FeaturesModule_ProvideShareShortlistShowcaseShownFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Each call re-runs the module method. Any sharing of the returned preference comes from the
    // module or an outer scope, not from this class.
    return Preconditions.checkNotNull(
        module.provideShareShortlistShowcaseShown(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideShareShortlistShowcaseShownFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideShareShortlistShowcaseShownFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static form for callers with concrete arguments, with the same null rule.
   */
  public static BooleanPreference provideShareShortlistShowcaseShown(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideShareShortlistShowcaseShown(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
