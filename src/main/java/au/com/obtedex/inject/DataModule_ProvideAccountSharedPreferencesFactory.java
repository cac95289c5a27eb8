/*
 * Turns the Application from its provider into whatever SharedPreferences
 * DataModule.provideAccountSharedPreferences returns, and throws if that is null.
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
public final class DataModule_ProvideAccountSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideAccountSharedPreferencesFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched on each call rather than at construction, so building this
    // factory never touches applicationProvider.
    return provideAccountSharedPreferences(module, applicationProvider.get());
  }

  public static DataModule_ProvideAccountSharedPreferencesFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideAccountSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideAccountSharedPreferences(DataModule instance, Application application) {
    // Yields the same type as the feed preferences factory; the two differ only in which module
    // method they call, so the file each returns is chosen inside DataModule.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSharedPreferences(application));
  }
}
