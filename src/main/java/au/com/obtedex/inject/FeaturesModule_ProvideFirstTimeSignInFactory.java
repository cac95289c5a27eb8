/*
 * Yields a BooleanPreference that FeaturesModule builds from the SharedPreferences given by the
 * user preferences provider. Each get() performs that lookup and the module call again, and throws
 * if the module returns null.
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
public final class FeaturesModule_ProvideFirstTimeSignInFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> userPreferencesProvider;

  // Keeps references only; the user preferences are not touched until get().
  public FeaturesModule_ProvideFirstTimeSignInFactory(FeaturesModule module, Provider<SharedPreferences> userPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideFirstTimeSignIn(module, userPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideFirstTimeSignInFactory create(FeaturesModule module, Provider<SharedPreferences> userPreferencesProvider) {
    return new FeaturesModule_ProvideFirstTimeSignInFactory(module, userPreferencesProvider);
  }

  // Static form taking an already resolved SharedPreferences; a null from the module becomes a
  // NullPointerException.
  public static BooleanPreference provideFirstTimeSignIn(FeaturesModule instance, SharedPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirstTimeSignIn(userPreferences));
  }
}
