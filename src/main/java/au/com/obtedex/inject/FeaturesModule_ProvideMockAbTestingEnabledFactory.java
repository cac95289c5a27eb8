/*
 * Exposes the BooleanPreference from FeaturesModule.provideMockAbTestingEnabled through Dagger's
 * Factory interface. It takes its SharedPreferences from an injected provider at call time rather
 * than at construction.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideMockAbTestingEnabledFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The constructor only stores the module and provider. Nothing is read from SharedPreferences
   * until get() runs, so building this factory has no side effects of its own.
   */
  public FeaturesModule_ProvideMockAbTestingEnabledFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // A null from the module method raises NullPointerException with the message below instead of
    // passing null on to injected fields.
    return Preconditions.checkNotNull(
        module.provideMockAbTestingEnabled(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideMockAbTestingEnabledFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideMockAbTestingEnabledFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideMockAbTestingEnabled(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideMockAbTestingEnabled(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
