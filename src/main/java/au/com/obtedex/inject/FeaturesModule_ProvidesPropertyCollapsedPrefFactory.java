/*
 * Supplies Dagger with the StringSetPreference that FeaturesModule.providesPropertyCollapsedPref
 * builds on the global SharedPreferences. get() takes the preferences from its provider on each
 * call and passes them, with the module, to the static method, which code holding both can also
 * call directly. No value is kept between calls.
 */
package au.com.obtedex.inject;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringSetPreference;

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
public final class FeaturesModule_ProvidesPropertyCollapsedPrefFactory implements Factory<StringSetPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPreferencesProvider;

  public FeaturesModule_ProvidesPropertyCollapsedPrefFactory(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public StringSetPreference get() {
    return providesPropertyCollapsedPref(module, globalPreferencesProvider.get());
  }

  public static FeaturesModule_ProvidesPropertyCollapsedPrefFactory create(FeaturesModule module, Provider<SharedPreferences> globalPreferencesProvider) {
    return new FeaturesModule_ProvidesPropertyCollapsedPrefFactory(module, globalPreferencesProvider);
  }

  public static StringSetPreference providesPropertyCollapsedPref(FeaturesModule instance, SharedPreferences globalPreferences) {
    // The module's result is checked here, and a null throws NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesPropertyCollapsedPref(globalPreferences));
  }
}
