/*
 * Provides the BooleanPreference from FeaturesModule.provideShowNewBadgeInspectionPlanner on
 * demand. get() draws SharedPreferences from the injected provider, delegates to the module, and
 * throws if the module returns null.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideShowNewBadgeInspectionPlannerFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  /**
   * Kept as a Provider so the preferences are resolved only when a value is requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideShowNewBadgeInspectionPlannerFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Nothing is memoised, so two get() calls mean two module calls. A null return triggers
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShowNewBadgeInspectionPlanner(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideShowNewBadgeInspectionPlannerFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideShowNewBadgeInspectionPlannerFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static variant with identical null handling, for arguments that are already resolved.
   */
  public static BooleanPreference provideShowNewBadgeInspectionPlanner(FeaturesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideShowNewBadgeInspectionPlanner(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
