/*
 * Provides a boxed Boolean flag to Dagger by asking FeaturesModule to derive it from a
 * SharedPreferences and the Application, both pulled from providers on each get(). Each call
 * reruns the module method, since the factory stores only the module and the two providers.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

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
public final class FeaturesModule_GetOffMarketNewDetailsToggleFactory implements Factory<Boolean> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> globalPrefsProvider;

  private final Provider<Application> appProvider;

  public FeaturesModule_GetOffMarketNewDetailsToggleFactory(FeaturesModule module, Provider<SharedPreferences> globalPrefsProvider, Provider<Application> appProvider) {
    this.module = module;
    this.globalPrefsProvider = globalPrefsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public Boolean get() {
    return getOffMarketNewDetailsToggle(module, globalPrefsProvider.get(), appProvider.get());
  }

  // Only wraps the arguments; no provider is called yet.
  public static FeaturesModule_GetOffMarketNewDetailsToggleFactory create(FeaturesModule module, Provider<SharedPreferences> globalPrefsProvider, Provider<Application> appProvider) {
    return new FeaturesModule_GetOffMarketNewDetailsToggleFactory(module, globalPrefsProvider, appProvider);
  }

  public static Boolean getOffMarketNewDetailsToggle(FeaturesModule instance, SharedPreferences globalPrefs, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.getOffMarketNewDetailsToggle(globalPrefs, app));
  }
}
