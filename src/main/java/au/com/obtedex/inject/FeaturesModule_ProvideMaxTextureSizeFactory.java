/*
 * Provides an IntegerPreference that FeaturesModule creates from the SharedPreferences bound to
 * the global preferences provider. Nothing is stored between calls: each get() fetches the
 * SharedPreferences, calls the module and checks the result for null.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.IntegerPreference;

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
public final class FeaturesModule_ProvideMaxTextureSizeFactory implements Factory<IntegerPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  // The constructor performs no lookups, only assignments.
  public FeaturesModule_ProvideMaxTextureSizeFactory(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    return provideMaxTextureSize(module, globalPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideMaxTextureSizeFactory create(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    return new FeaturesModule_ProvideMaxTextureSizeFactory(module, globalPreferencesProvider);
  }

  // Static path taking a resolved SharedPreferences; a null from the module raises
  // NullPointerException.
  public static IntegerPreference provideMaxTextureSize(FeaturesModule instance, SharedPreferences globalPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaxTextureSize(globalPreferences));
  }
}
