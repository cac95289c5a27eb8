/*
 * Builds the local data source for Dagger. Each get() asks the provider for the
 * followed-properties DataStore and passes it to newInstance, so every call yields a new data
 * source, while the provider decides whether they share one store.
 */
package au.com.obtedex.ownersclient.data.local;

import androidx.datastore.core.DataStore;
import au.com.obtedex.ownersclient.FollowedProperties;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OwnersLocalDataSourceImpl_Factory implements Factory<OwnersLocalDataSourceImpl> {
  private final Provider<DataStore<FollowedProperties>> followedPropertiesDataStoreProvider;

  // Keeps the provider unresolved; the store is fetched only when get() runs.
  public OwnersLocalDataSourceImpl_Factory(Provider<DataStore<FollowedProperties>> followedPropertiesDataStoreProvider) {
    this.followedPropertiesDataStoreProvider = followedPropertiesDataStoreProvider;
  }

  @Override
  public OwnersLocalDataSourceImpl get() {
    return newInstance(followedPropertiesDataStoreProvider.get());
  }

  // Wraps the provider without resolving it.
  public static OwnersLocalDataSourceImpl_Factory create(Provider<DataStore<FollowedProperties>> followedPropertiesDataStoreProvider) {
    return new OwnersLocalDataSourceImpl_Factory(followedPropertiesDataStoreProvider);
  }

  // Builds a data source from a store already in hand, without going through the provider.
  public static OwnersLocalDataSourceImpl newInstance(DataStore<FollowedProperties> followedPropertiesDataStore) {
    return new OwnersLocalDataSourceImpl(followedPropertiesDataStore);
  }
}
