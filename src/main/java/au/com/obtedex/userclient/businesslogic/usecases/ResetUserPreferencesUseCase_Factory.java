/*
 * Builds ResetUserPreferencesUseCase for Dagger. create keeps the provider of the preferences
 * DataStore, and each get asks it again and hands the store to newInstance. Each get yields a new
 * use case, but whether the instances clear the same store depends on the provider's binding.
 */
package au.com.obtedex.userclient.businesslogic.usecases;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ResetUserPreferencesUseCase_Factory implements Factory<ResetUserPreferencesUseCase> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public ResetUserPreferencesUseCase_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ResetUserPreferencesUseCase get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ResetUserPreferencesUseCase_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ResetUserPreferencesUseCase_Factory(dataStoreProvider);
  }

  // Takes a ready store, so code holding one can build the use case directly.
  public static ResetUserPreferencesUseCase newInstance(DataStore<Preferences> dataStore) {
    return new ResetUserPreferencesUseCase(dataStore);
  }
}
