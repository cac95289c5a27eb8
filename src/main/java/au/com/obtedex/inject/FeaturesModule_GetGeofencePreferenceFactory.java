/*
 * Provides the BooleanPreference qualified by PreferenceToggleGeofence and Named by calling
 * getGeofencePreference on a FeaturesModule instance with SharedPreferences and the Application.
 * The module object is held directly and passed in, while both other inputs are fetched from their
 * providers at get() time. The ScopeMetadata names SingleInstanceIn, but get() itself keeps no
 * cache.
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

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata({"au.com.obtedex.inject.annotations.features.PreferenceToggleGeofence", "javax.inject.Named"})
@DaggerGenerated
public final class FeaturesModule_GetGeofencePreferenceFactory implements Factory<BooleanPreference> {
  private final FeaturesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public FeaturesModule_GetGeofencePreferenceFactory(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanPreference get() {
    // Providers are read in argument order, SharedPreferences first and then Application, on every
    // call.
    return getGeofencePreference(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static FeaturesModule_GetGeofencePreferenceFactory create(FeaturesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    return new FeaturesModule_GetGeofencePreferenceFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static BooleanPreference getGeofencePreference(FeaturesModule instance,
      SharedPreferences sharedPreferences, Application context) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.getGeofencePreference(sharedPreferences, context));
  }
}
