/*
 * Delivers a BooleanPreference built by FeaturesModule from the SharedPreferences bound to the
 * global preferences provider. The factory keeps no result, so every get() resolves the provider,
 * calls the module and applies the non-null check again.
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
public final class FeaturesModule_ProvideHasOffMarketBeenShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  // The provider is held unresolved; building the factory reads no preferences.
  public FeaturesModule_ProvideHasOffMarketBeenShownFactory(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideHasOffMarketBeenShown(module, globalPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideHasOffMarketBeenShownFactory create(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    return new FeaturesModule_ProvideHasOffMarketBeenShownFactory(module, globalPreferencesProvider);
  }

  // Static entry point taking the SharedPreferences directly; a null from the module throws
  // NullPointerException.
  public static BooleanPreference provideHasOffMarketBeenShown(FeaturesModule instance, SharedPreferences globalPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideHasOffMarketBeenShown(globalPreferences));
  }
}
