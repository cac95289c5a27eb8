/*
 * Dagger factory that supplies the user-cache SharedPreferences. get() takes the Application from
 * its provider and passes it to DataModule.provideePreferencesUserCache through the static helper.
 * That helper runs the result through Preconditions.checkNotNullFromProvides, so a null result
 * fails with a NullPointerException instead of being injected. The constructor and create() only
 * store the module and provider; get() keeps no cache and calls the module on every invocation.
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

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideePreferencesUserCacheFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideePreferencesUserCacheFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideePreferencesUserCache(module, appProvider.get());
  }

  public static DataModule_ProvideePreferencesUserCacheFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvideePreferencesUserCacheFactory(module, appProvider);
  }

  public static SharedPreferences provideePreferencesUserCache(DataModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideePreferencesUserCache(app));
  }
}
