/*
 * Dagger's factory for the GraphQL membership data source. It keeps a provider of ApolloClient and
 * builds a new DHLUserRemoteDataSourceImpl from it on each get().
 */
package au.com.obtedex.feature.dhlclient.data.datasource.dhluser;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope or qualifier is recorded for this class or for its single ApolloClient parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DHLUserRemoteDataSourceImpl_Factory implements Factory<DHLUserRemoteDataSourceImpl> {
  // Resolved only when get() runs.
  private final Provider<ApolloClient> apolloClientProvider;

  public DHLUserRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DHLUserRemoteDataSourceImpl get() {
    // Nothing is stored between calls, so two get() calls give two data sources, each over
    // whatever client the provider returns.
    return newInstance(apolloClientProvider.get());
  }

  public static DHLUserRemoteDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new DHLUserRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  // A plain constructor call, used when the ApolloClient is already in hand.
  public static DHLUserRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new DHLUserRemoteDataSourceImpl(apolloClient);
  }
}
