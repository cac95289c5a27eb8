/*
 * Dagger factory for a BooleanPreference built by the module's provideUserInEUstatus from
 * SharedPreferences and an AbTestManager. Each get() fetches both, SharedPreferences first, and
 * hands them with the module to the static method. That method throws NullPointerException if the
 * module returns null. How the two inputs combine is left to the module.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;
import au.com.obtedex.firebaseabtesting.AbTestManager;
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
public final class AppModule_ProvideUserInEUstatusFactory implements Factory<BooleanPreference> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // The AbTestManager is fetched on each get() together with the preferences, so building this
  // preference also builds or fetches the A/B test manager.
  private final Provider<AbTestManager> abTestManagerProvider;

  public AppModule_ProvideUserInEUstatusFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AbTestManager> abTestManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideUserInEUstatus(module, sharedPreferencesProvider.get(), abTestManagerProvider.get());
  }

  public static AppModule_ProvideUserInEUstatusFactory create(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AbTestManager> abTestManagerProvider) {
    return new AppModule_ProvideUserInEUstatusFactory(module, sharedPreferencesProvider, abTestManagerProvider);
  }

  public static BooleanPreference provideUserInEUstatus(AppModule instance, SharedPreferences sharedPreferences, AbTestManager abTestManager) {
    // Only the preference reference is checked; its current stored value is not read here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInEUstatus(sharedPreferences, abTestManager));
  }
}
