/*
 * Supplies GetLastSearchForArticleRemoteDataSourceImpl instances to Dagger from one ApolloClient
 * provider. create stores the provider. get resolves it on each call and forwards the client
 * through newInstance to the data source constructor.
 */
package au.com.obtedex.searchclient.data.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLastSearchForArticleRemoteDataSourceImpl_Factory implements Factory<GetLastSearchForArticleRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  // Private, leaving create as the only way to build a factory.
  private GetLastSearchForArticleRemoteDataSourceImpl_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GetLastSearchForArticleRemoteDataSourceImpl get() {
    // Builds a new data source on each call, so any reuse of the client is up to the provider.
    return newInstance(apolloClientProvider.get());
  }

  public static GetLastSearchForArticleRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new GetLastSearchForArticleRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  // Usable directly when a client is already at hand.
  public static GetLastSearchForArticleRemoteDataSourceImpl newInstance(
      ApolloClient apolloClient) {
    return new GetLastSearchForArticleRemoteDataSourceImpl(apolloClient);
  }
}
