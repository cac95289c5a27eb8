/*
 * Supplies a BooleanPreference to Dagger. It resolves a SharedPreferences and the Application from
 * their providers and passes both to FeaturesModule.getDeleteFcmInstancePreference. No state is
 * kept beyond the module and the two providers, so each get() call builds its result through the
 * module again.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_GetDeleteFcmInstancePreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;
  /**
   * Provider of the SharedPreferences passed to the module. The binding behind it decides which
   * instance arrives.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Application> contextProvider;

  public FeaturesModule_GetDeleteFcmInstancePreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Arguments are evaluated left to right, so the SharedPreferences provider is called before
    // the Application provider.
    return getDeleteFcmInstancePreference(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetDeleteFcmInstancePreferenceFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> contextProvider) {
    return new FeaturesModule_GetDeleteFcmInstancePreferenceFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getDeleteFcmInstancePreference(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDeleteFcmInstancePreference(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
