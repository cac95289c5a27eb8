/*
 * Obtains a BooleanPreference by resolving a SharedPreferences and the Application and passing
 * them to FeaturesModule.getIsInstallFired. The static method lets callers that already hold those
 * values skip the providers, while get() resolves them itself.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetIsInstallFiredFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Provider for the Application, passed to the module as its context argument.
   */
  private final Provider<Application> contextProvider;

  public FeaturesModule_GetIsInstallFiredFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Both providers are called on each invocation, SharedPreferences first.
    return getIsInstallFired(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetIsInstallFiredFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_GetIsInstallFiredFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getIsInstallFired(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.getIsInstallFired(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
