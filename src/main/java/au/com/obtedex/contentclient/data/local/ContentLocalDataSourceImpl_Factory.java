/*
 * Dagger factory for ContentLocalDataSourceImpl. get() asks the provider for the viewed-ids
 * DataStore and passes it to the constructor, so each call produces a new data source. create()
 * builds the factory from the provider, and newInstance() builds the data source from a store the
 * caller already holds. The empty ScopeMetadata marks the binding as unscoped.
 */
package au.com.obtedex.contentclient.data.local;

import androidx.datastore.core.DataStore;
import au.com.obtedex.contentclient.ViewedArticleIDs;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class ContentLocalDataSourceImpl_Factory implements Factory<ContentLocalDataSourceImpl> {
  // A Provider rather than the store itself, so the DataStore is only requested when get() runs.
  private final Provider<DataStore<ViewedArticleIDs>> viewedArticleIDsDataStoreProvider;

  public ContentLocalDataSourceImpl_Factory(Provider<DataStore<ViewedArticleIDs>> viewedArticleIDsDataStoreProvider) {
    this.viewedArticleIDsDataStoreProvider = viewedArticleIDsDataStoreProvider;
  }

  @Override
  public ContentLocalDataSourceImpl get() {
    return newInstance(viewedArticleIDsDataStoreProvider.get());
  }

  public static ContentLocalDataSourceImpl_Factory create(Provider<DataStore<ViewedArticleIDs>> viewedArticleIDsDataStoreProvider) {
    return new ContentLocalDataSourceImpl_Factory(viewedArticleIDsDataStoreProvider);
  }

  public static ContentLocalDataSourceImpl newInstance(DataStore<ViewedArticleIDs> viewedArticleIDsDataStore) {
    return new ContentLocalDataSourceImpl(viewedArticleIDsDataStore);
  }
}
