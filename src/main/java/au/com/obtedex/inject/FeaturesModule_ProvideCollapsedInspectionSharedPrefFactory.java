/*
 * Obtains a StringPreference from FeaturesModule using the SharedPreferences behind its global
 * preferences provider, and checks that the module did not return null. The factory holds only the
 * module and that one provider, so each get() repeats the provider lookup and the module call.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringPreference;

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
public final class FeaturesModule_ProvideCollapsedInspectionSharedPrefFactory implements Factory<StringPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  // Storing the provider rather than its value defers the lookup to get().
  public FeaturesModule_ProvideCollapsedInspectionSharedPrefFactory(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    return provideCollapsedInspectionSharedPref(module, globalPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideCollapsedInspectionSharedPrefFactory create(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    return new FeaturesModule_ProvideCollapsedInspectionSharedPrefFactory(module, globalPreferencesProvider);
  }

  // Static route for callers that already hold a SharedPreferences; a null from the module throws
  // NullPointerException.
  public static StringPreference provideCollapsedInspectionSharedPref(FeaturesModule instance, SharedPreferences globalPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollapsedInspectionSharedPref(globalPreferences));
  }
}
