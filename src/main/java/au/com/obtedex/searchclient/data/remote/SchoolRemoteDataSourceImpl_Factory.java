/*
 * Dagger factory for the school data source: create stores a client provider, and each get pulls a
 * client from it and builds a fresh data source through newInstance. newInstance also builds one
 * straight from a client the caller already holds.
 */
package au.com.obtedex.searchclient.data.remote;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates SchoolRemoteDataSourceImpl around an ApolloClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolRemoteDataSourceImpl_Factory implements Factory<SchoolRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  // Private, so instances come only through create.
  private SchoolRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SchoolRemoteDataSourceImpl get() {
    // A new data source per call; whether the client is shared depends on the provider.
    return newInstance(apolloClientProvider.get());
  }

  public static SchoolRemoteDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new SchoolRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static SchoolRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new SchoolRemoteDataSourceImpl(apolloClient);
  }
}
