/*
 * Supplies RecentlySoldListingsRemoteDataSourceImpl to Dagger: create wraps an ApolloClient
 * provider, and each get call takes a client from it and hands it to newInstance.
 */
package au.com.obtedex.searchclient.data.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates RecentlySoldListingsRemoteDataSourceImpl around an ApolloClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentlySoldListingsRemoteDataSourceImpl_Factory implements Factory<RecentlySoldListingsRemoteDataSourceImpl> {
  // Read on every get, so whether instances share a client depends on what this provider returns.
  private final Provider<ApolloClient> apolloClientProvider;

  // Private, so create is the only way to build this factory.
  private RecentlySoldListingsRemoteDataSourceImpl_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RecentlySoldListingsRemoteDataSourceImpl get() {
    // Builds a new instance on every call; the factory caches none.
    return newInstance(apolloClientProvider.get());
  }

  public static RecentlySoldListingsRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new RecentlySoldListingsRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  // Builds straight from a client already in hand, with no provider involved.
  public static RecentlySoldListingsRemoteDataSourceImpl newInstance(
      ApolloClient apolloClient) {
    return new RecentlySoldListingsRemoteDataSourceImpl(apolloClient);
  }
}
