/*
 * Builds a ShortlistRemoteDataSourceImpl for Dagger from one ApolloClient provider. Each get()
 * asks the provider for a client and passes it to newInstance, so every call makes a new data
 * source. Whether they share one client depends on how that provider is scoped.
 */
package au.com.obtedex.shortlistclient.data.remote;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistRemoteDataSourceImpl_Factory implements Factory<ShortlistRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private ShortlistRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ShortlistRemoteDataSourceImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ShortlistRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ShortlistRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  // Lets Dagger code that already holds a client build the data source without going through a
  // provider.
  public static ShortlistRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new ShortlistRemoteDataSourceImpl(apolloClient);
  }
}
