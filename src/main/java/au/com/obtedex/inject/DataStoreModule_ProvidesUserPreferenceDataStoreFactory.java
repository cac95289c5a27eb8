/*
 * Hands the user preference DataStore to Dagger: each get() pulls an Application from its
 * provider, passes it to DataStoreModule and rejects a null result. Nothing is cached in this
 * class, but the module reads a delegated property on the Application, so repeated get() calls
 * return the one store kept for the process.
 */
package au.com.obtedex.inject;

import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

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
public final class DataStoreModule_ProvidesUserPreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  // The provider is stored unresolved, so no Application is looked up until get() runs.
  public DataStoreModule_ProvidesUserPreferenceDataStoreFactory(DataStoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesUserPreferenceDataStore(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesUserPreferenceDataStoreFactory create(DataStoreModule module, Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesUserPreferenceDataStoreFactory(module, applicationProvider);
  }

  // Callable without a factory instance; a null from the module raises NullPointerException
  // instead of reaching the injection site.
  public static DataStore<Preferences> providesUserPreferenceDataStore(DataStoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserPreferenceDataStore(application));
  }
}
