/*
 * Produces a BooleanPreference through FeaturesModule.getInspectionPlannerPreference, giving it a
 * SharedPreferences and the Application drawn from providers. The factory holds only the module
 * and the two providers, and repeats the whole chain on every get().
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetInspectionPlannerPreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  /**
   * Whichever SharedPreferences this provider's binding yields is what the module receives.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Application> contextProvider;

  public FeaturesModule_GetInspectionPlannerPreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // No result is kept, so two calls reach the module twice and may return different objects.
    return getInspectionPlannerPreference(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetInspectionPlannerPreferenceFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_GetInspectionPlannerPreferenceFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getInspectionPlannerPreference(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.getInspectionPlannerPreference(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
