/*
 * Builds TypeAheadRemoteDataSourceImpl objects for Dagger from an ApolloClient that a Provider
 * supplies. get() pulls a client on each call and passes it to newInstance, so every call returns
 * a new data source.
 */
package au.com.obtedex.searchclient.data.remote.typeahead;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypeAheadRemoteDataSourceImpl_Factory implements Factory<TypeAheadRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private TypeAheadRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public TypeAheadRemoteDataSourceImpl get() {
    // Nothing is cached here. The provider is asked again on each call, so whether clients are
    // shared depends on how that provider was bound.
    return newInstance(apolloClientProvider.get());
  }

  public static TypeAheadRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new TypeAheadRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static TypeAheadRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new TypeAheadRemoteDataSourceImpl(apolloClient);
  }
}
