/*
 * Supplies GetListingsBySavedOrRecentSearchDataSourceImpl instances to Dagger from one
 * ApolloClient provider. create keeps that provider. Every get resolves it and hands the client to
 * newInstance, which calls the data source constructor.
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
public final class GetListingsBySavedOrRecentSearchDataSourceImpl_Factory implements Factory<GetListingsBySavedOrRecentSearchDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  // Private, so factories are obtained through create.
  private GetListingsBySavedOrRecentSearchDataSourceImpl_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GetListingsBySavedOrRecentSearchDataSourceImpl get() {
    // Nothing is cached, so each call builds a separate data source object.
    return newInstance(apolloClientProvider.get());
  }

  public static GetListingsBySavedOrRecentSearchDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new GetListingsBySavedOrRecentSearchDataSourceImpl_Factory(apolloClientProvider);
  }

  // Bypasses the provider for callers that already hold a client.
  public static GetListingsBySavedOrRecentSearchDataSourceImpl newInstance(
      ApolloClient apolloClient) {
    return new GetListingsBySavedOrRecentSearchDataSourceImpl(apolloClient);
  }
}
