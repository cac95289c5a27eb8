/*
 * Gives Dagger a BooleanPreference that FeaturesModule builds from the SharedPreferences bound to
 * the user preferences provider. Each get() performs that single lookup and the module call anew,
 * and rejects a null result.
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
public final class FeaturesModule_ProvideRollingShareShowcaseShownFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> userPreferencesProvider;

  // Construction stores the provider without calling it, so no preferences are read yet.
  public FeaturesModule_ProvideRollingShareShowcaseShownFactory(FeaturesModule module, Provider<SharedPreferences> userPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideRollingShareShowcaseShown(module, userPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideRollingShareShowcaseShownFactory create(FeaturesModule module, Provider<SharedPreferences> userPreferencesProvider) {
    return new FeaturesModule_ProvideRollingShareShowcaseShownFactory(module, userPreferencesProvider);
  }

  // Static variant taking the SharedPreferences directly; checkNotNullFromProvides throws
  // NullPointerException when the module returns null.
  public static BooleanPreference provideRollingShareShowcaseShown(FeaturesModule instance, SharedPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRollingShareShowcaseShown(userPreferences));
  }
}
