/*
 * Dagger factory for ForcedLoginExperimentLocalDataSourceImpl, whose one dependency is the
 * DataStore of ForcedLoginData. It keeps a provider of that DataStore. On each get it resolves the
 * provider and calls newInstance, so every request creates a new data source object around
 * whatever DataStore the provider supplies.
 */
package au.com.obtedex.userclient.data.local;

import androidx.datastore.core.DataStore;
import au.com.obtedex.userclient.ForcedLoginData;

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
public final class ForcedLoginExperimentLocalDataSourceImpl_Factory implements Factory<ForcedLoginExperimentLocalDataSourceImpl> {
  private final Provider<DataStore<ForcedLoginData>> dataStoreProvider;

  public ForcedLoginExperimentLocalDataSourceImpl_Factory(Provider<DataStore<ForcedLoginData>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ForcedLoginExperimentLocalDataSourceImpl get() {
    // Each instance reads and writes through the DataStore it is given and holds no flag of its
    // own.
    return newInstance(dataStoreProvider.get());
  }

  public static ForcedLoginExperimentLocalDataSourceImpl_Factory create(Provider<DataStore<ForcedLoginData>> dataStoreProvider) {
    return new ForcedLoginExperimentLocalDataSourceImpl_Factory(dataStoreProvider);
  }

  public static ForcedLoginExperimentLocalDataSourceImpl newInstance(DataStore<ForcedLoginData> dataStore) {
    return new ForcedLoginExperimentLocalDataSourceImpl(dataStore);
  }
}
