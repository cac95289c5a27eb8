/*
 * Makes FeaturesModule.provideShowIntroVersion available as a Factory<IntegerPreference>. The
 * instance get() and the static provideShowIntroVersion share one flow: preferences go into the
 * module, then its result must pass a non-null check.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideShowIntroVersionFactory implements Factory<IntegerPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideShowIntroVersionFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // The SharedPreferences is fetched here, not in the constructor, and the IntegerPreference is
    // not cached, so each call yields the module's current result.
    return Preconditions.checkNotNull(
        module.provideShowIntroVersion(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideShowIntroVersionFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideShowIntroVersionFactory(module, sharedPreferencesProvider);
  }

  /**
   * Takes the dependencies directly, bypassing the providers.
   */
  public static IntegerPreference provideShowIntroVersion(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideShowIntroVersion(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
