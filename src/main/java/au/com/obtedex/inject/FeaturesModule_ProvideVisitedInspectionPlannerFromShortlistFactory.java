/*
 * Provides the BooleanPreference from FeaturesModule.provideVisitedInspectionPlannerFromShortlist
 * through Dagger's Factory interface. It reads SharedPreferences from an injected provider only
 * when get() is called.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideVisitedInspectionPlannerFromShortlistFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores both collaborators; no lookup happens until get().
   */
  public FeaturesModule_ProvideVisitedInspectionPlannerFromShortlistFactory(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Each invocation fetches SharedPreferences, calls the module, and throws NullPointerException
    // if it returns null. Results are not retained across calls.
    return Preconditions.checkNotNull(
        module.provideVisitedInspectionPlannerFromShortlist(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideVisitedInspectionPlannerFromShortlistFactory create(
      FeaturesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeaturesModule_ProvideVisitedInspectionPlannerFromShortlistFactory(module, sharedPreferencesProvider);
  }

  /**
   * Lets callers holding a module and SharedPreferences skip the factory while keeping the same
   * non-null guarantee.
   */
  public static BooleanPreference provideVisitedInspectionPlannerFromShortlist(
      FeaturesModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideVisitedInspectionPlannerFromShortlist(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
