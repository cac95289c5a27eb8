/*
 * Produces a BooleanPreference through FeaturesModule.provideShouldOnboardGalleryMap, using the
 * SharedPreferences from the user preferences provider. Because the factory holds only the module
 * and that provider, every get() repeats the lookup and the module call, and fails on a null
 * result.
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
public final class FeaturesModule_ProvideShouldOnboardGalleryMapFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> userPreferencesProvider;

  // References only; the user preferences are fetched later, in get().
  public FeaturesModule_ProvideShouldOnboardGalleryMapFactory(FeaturesModule module, Provider<SharedPreferences> userPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideShouldOnboardGalleryMap(module, userPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideShouldOnboardGalleryMapFactory create(FeaturesModule module, Provider<SharedPreferences> userPreferencesProvider) {
    return new FeaturesModule_ProvideShouldOnboardGalleryMapFactory(module, userPreferencesProvider);
  }

  // Static route for an already resolved SharedPreferences; a null from the module raises
  // NullPointerException instead of being injected.
  public static BooleanPreference provideShouldOnboardGalleryMap(FeaturesModule instance, SharedPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideShouldOnboardGalleryMap(userPreferences));
  }
}
