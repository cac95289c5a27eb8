/*
 * Supplies a BooleanPreference from FeaturesModule.provideHasOffMarketShowcaseBeenShown, fed by
 * the SharedPreferences that the global preferences provider returns. Each get() repeats the
 * provider lookup and the module call, and a null from the module is turned into an exception
 * instead of being injected.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesModule_ProvideHasOffMarketShowcaseBeenShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  // Storing only references means no SharedPreferences is fetched until a value is requested.
  public FeaturesModule_ProvideHasOffMarketShowcaseBeenShownFactory(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideHasOffMarketShowcaseBeenShown(module, globalPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideHasOffMarketShowcaseBeenShownFactory create(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    return new FeaturesModule_ProvideHasOffMarketShowcaseBeenShownFactory(module, globalPreferencesProvider);
  }

  // Static variant; checkNotNullFromProvides throws NullPointerException if the module yields
  // null.
  public static BooleanPreference provideHasOffMarketShowcaseBeenShown(FeaturesModule instance, SharedPreferences globalPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideHasOffMarketShowcaseBeenShown(globalPreferences));
  }
}
