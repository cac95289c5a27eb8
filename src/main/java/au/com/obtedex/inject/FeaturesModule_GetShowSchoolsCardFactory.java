/*
 * Produces a BooleanPreference via FeaturesModule from the SharedPreferences yielded by this
 * factory's first provider and from the Application. Here the preferences argument is labelled as
 * user preferences. Which SharedPreferences actually arrives depends on the binding behind that
 * provider, not on this class. Every get() repeats both lookups and the module call.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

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
public final class FeaturesModule_GetShowSchoolsCardFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> userPrefsProvider;

  private final Provider<Application> appProvider;

  // Only references are stored, so building the factory reads no preferences.
  public FeaturesModule_GetShowSchoolsCardFactory(FeaturesModule module, Provider<SharedPreferences> userPrefsProvider, Provider<Application> appProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BooleanPreference get() {
    return getShowSchoolsCard(module, userPrefsProvider.get(), appProvider.get());
  }

  public static FeaturesModule_GetShowSchoolsCardFactory create(FeaturesModule module, Provider<SharedPreferences> userPrefsProvider, Provider<Application> appProvider) {
    return new FeaturesModule_GetShowSchoolsCardFactory(module, userPrefsProvider, appProvider);
  }

  // Static form of the call; a null from the module becomes a NullPointerException through
  // checkNotNullFromProvides.
  public static BooleanPreference getShowSchoolsCard(FeaturesModule instance, SharedPreferences userPrefs, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.getShowSchoolsCard(userPrefs, app));
  }
}
