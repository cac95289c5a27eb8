/*
 * Supplies the BooleanPreference built by FeaturesModule.provideHasSearchDrawerBeenShown from
 * SharedPreferences alone, so the factory carries just the module and one provider.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideHasSearchDrawerBeenShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideHasSearchDrawerBeenShownFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // The provider is read and the module called anew on each call. Any sharing of the preference
    // comes from how they are scoped, not from this class.
    return provideHasSearchDrawerBeenShown(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideHasSearchDrawerBeenShownFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideHasSearchDrawerBeenShownFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideHasSearchDrawerBeenShown(FeaturesModule module,
      SharedPreferences preferences) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideHasSearchDrawerBeenShown(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
