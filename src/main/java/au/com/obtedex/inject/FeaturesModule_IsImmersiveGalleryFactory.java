/*
 * Supplies a BooleanPreference to Dagger by passing the current SharedPreferences and Application
 * from two providers to FeaturesModule.isImmersiveGallery. The instance get path and the static
 * isImmersiveGallery helper share one route, so both apply the same null check.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_IsImmersiveGalleryFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_IsImmersiveGalleryFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Each call pulls fresh values from both providers and calls the module again. Nothing is
    // cached here, so any reuse depends on how the providers and the module are scoped.
    return isImmersiveGallery(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_IsImmersiveGalleryFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_IsImmersiveGalleryFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference isImmersiveGallery(FeaturesModule module, SharedPreferences preferences,
      Application application) {
    // A null from the module raises NullPointerException with this message instead of being handed
    // to the graph.
    return Preconditions.checkNotNull(
        module.isImmersiveGallery(preferences, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
