/*
 * Builds UserLocalDataSourceImpl for the injector. create keeps a Provider of the DataStore, and
 * each get() asks that provider for a store and passes it to newInstance.
 */
package au.com.obtedex.userclient.data.local;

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
public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserLocalDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // The provider is asked on every call and a new data source is built each time; any sharing of
    // instances comes from the provider's scope, not from this class.
    return newInstance(dataStoreProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserLocalDataSourceImpl_Factory(dataStoreProvider);
  }

  // Lets a caller that already holds a DataStore build the data source without going through a
  // provider.
  public static UserLocalDataSourceImpl newInstance(DataStore<Preferences> dataStore) {
    return new UserLocalDataSourceImpl(dataStore);
  }
}
