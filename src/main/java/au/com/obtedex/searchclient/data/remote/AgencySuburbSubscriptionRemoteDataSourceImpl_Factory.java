/*
 * Supplies AgencySuburbSubscriptionRemoteDataSourceImpl instances to Dagger from a single
 * ApolloClient provider. create wraps the provider. Each get resolves it and passes the client to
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
public final class AgencySuburbSubscriptionRemoteDataSourceImpl_Factory implements Factory<AgencySuburbSubscriptionRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  // Private, so factories come only from create.
  private AgencySuburbSubscriptionRemoteDataSourceImpl_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AgencySuburbSubscriptionRemoteDataSourceImpl get() {
    // The provider is queried on every call, and this factory caches nothing.
    return newInstance(apolloClientProvider.get());
  }

  public static AgencySuburbSubscriptionRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new AgencySuburbSubscriptionRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  // Builds the data source from a client that is already at hand, without a provider.
  public static AgencySuburbSubscriptionRemoteDataSourceImpl newInstance(
      ApolloClient apolloClient) {
    return new AgencySuburbSubscriptionRemoteDataSourceImpl(apolloClient);
  }
}
