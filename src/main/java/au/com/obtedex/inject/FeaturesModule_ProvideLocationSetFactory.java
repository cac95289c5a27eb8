/*
 * Adapts FeaturesModule.provideLocationSet into a Dagger Factory of StringSetPreference. get()
 * fetches a SharedPreferences from the injected provider, passes it to the module, and fails on a
 * null result.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringSetPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideLocationSetFactory implements Factory<StringSetPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideLocationSetFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringSetPreference get() {
    // The provider is queried on each get() and no value is kept, so repeated calls return
    // whatever the module method returns each time. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocationSet(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideLocationSetFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideLocationSetFactory(module, sharedPreferencesProvider);
  }

  /**
   * Applies the same null check for callers that already hold the module and SharedPreferences.
   */
  public static StringSetPreference provideLocationSet(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideLocationSet(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
