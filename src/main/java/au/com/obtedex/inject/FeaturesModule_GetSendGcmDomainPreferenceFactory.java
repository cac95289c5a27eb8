/*
 * Gives Dagger a BooleanPreference made by FeaturesModule.getSendGcmDomainPreference from a
 * SharedPreferences and the Application. Nothing is cached here: each get() resolves the
 * SharedPreferences provider first, then the Application provider, and calls the module again.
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
public final class FeaturesModule_GetSendGcmDomainPreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPrefProvider;

  private final Provider<Application> appProvider;

  // Keeps the module instance because the provides method is an instance method; the providers
  // stay unresolved until get().
  public FeaturesModule_GetSendGcmDomainPreferenceFactory(FeaturesModule module, Provider<SharedPreferences> globalPrefProvider, Provider<Application> appProvider) {
    this.module = module;
    this.globalPrefProvider = globalPrefProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BooleanPreference get() {
    return getSendGcmDomainPreference(module, globalPrefProvider.get(), appProvider.get());
  }

  public static FeaturesModule_GetSendGcmDomainPreferenceFactory create(FeaturesModule module, Provider<SharedPreferences> globalPrefProvider, Provider<Application> appProvider) {
    return new FeaturesModule_GetSendGcmDomainPreferenceFactory(module, globalPrefProvider, appProvider);
  }

  // Lets a caller pass ready values instead of providers; a null from the module makes
  // checkNotNullFromProvides throw NullPointerException.
  public static BooleanPreference getSendGcmDomainPreference(FeaturesModule instance, SharedPreferences globalPref, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.getSendGcmDomainPreference(globalPref, app));
  }
}
