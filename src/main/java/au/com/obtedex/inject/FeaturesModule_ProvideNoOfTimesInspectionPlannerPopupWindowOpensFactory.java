/*
 * Provides the IntegerPreference returned by
 * FeaturesModule.provideNoOfTimesInspectionPlannerPopupWindowOpens. The instance method get() gets
 * SharedPreferences from a provider, while the static method of the same name accepts it directly;
 * both reject null.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideNoOfTimesInspectionPlannerPopupWindowOpensFactory implements Factory<IntegerPreference> {
  private final FeaturesModule module;

  /**
   * Held as a Provider rather than a value, so the SharedPreferences is obtained on each get(),
   * not when the factory is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeaturesModule_ProvideNoOfTimesInspectionPlannerPopupWindowOpensFactory(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // No result is cached between calls; each get() goes back to the module and null-checks what
    // it returns.
    return Preconditions.checkNotNull(
        module.provideNoOfTimesInspectionPlannerPopupWindowOpens(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideNoOfTimesInspectionPlannerPopupWindowOpensFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideNoOfTimesInspectionPlannerPopupWindowOpensFactory(module, sharedPreferencesProvider);
  }

  public static IntegerPreference provideNoOfTimesInspectionPlannerPopupWindowOpens(
      FeaturesModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideNoOfTimesInspectionPlannerPopupWindowOpens(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
