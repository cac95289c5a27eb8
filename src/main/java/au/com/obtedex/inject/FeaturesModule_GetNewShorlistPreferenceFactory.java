/*
 * Supplies a BooleanPreference by passing a SharedPreferences from its provider to
 * FeaturesModule.getNewShorlistPreference. Unlike most FeaturesModule factories in this package,
 * it takes no Application, so only one provider is resolved per get() call.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetNewShorlistPreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_GetNewShorlistPreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // The SharedPreferences is fetched afresh each time and the result is not cached.
    return getNewShorlistPreference(module, sharedPreferencesProvider.get());
  }

  public static FeaturesModule_GetNewShorlistPreferenceFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_GetNewShorlistPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference getNewShorlistPreference(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getNewShorlistPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
