/*
 * Dagger factory for the search data source: create keeps a client provider, and each get pulls a
 * client and builds a new data source through newInstance, which can also be called directly with
 * an existing client.
 */
package au.com.obtedex.searchclient.data.remote;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates SearchRemoteDataSourceImpl around an ApolloClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRemoteDataSourceImpl_Factory implements Factory<SearchRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  // Private, so the only way to obtain a factory is create.
  private SearchRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SearchRemoteDataSourceImpl get() {
    // A fresh data source on every call; only the client may be shared, depending on what the
    // provider returns.
    return newInstance(apolloClientProvider.get());
  }

  public static SearchRemoteDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new SearchRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static SearchRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new SearchRemoteDataSourceImpl(apolloClient);
  }
}
