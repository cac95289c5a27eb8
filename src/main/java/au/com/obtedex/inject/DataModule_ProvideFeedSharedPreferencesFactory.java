/*
 * Turns the Application from its provider into the SharedPreferences that
 * DataModule.provideFeedSharedPreferences returns, throwing if that is null.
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
public final class DataModule_ProvideFeedSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideFeedSharedPreferencesFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved lazily, once per call, not when the factory is built.
    return provideFeedSharedPreferences(module, applicationProvider.get());
  }

  public static DataModule_ProvideFeedSharedPreferencesFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideFeedSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideFeedSharedPreferences(DataModule instance, Application application) {
    // Same return type as the account preferences factory; only the module method called differs,
    // so which preferences file comes back is settled inside DataModule.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedSharedPreferences(application));
  }
}
