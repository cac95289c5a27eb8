/*
 * Builds DeleteAccountRemoteDataSourceImpl objects for the Dagger graph from a provider of
 * ApolloClient. The graph obtains the factory through create, because the constructor is private.
 * Each get call then takes a client from the provider and passes it to newInstance, which calls
 * the constructor directly.
 */
package au.com.obtedex.userclient.data.remote.accountdeletion;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountRemoteDataSourceImpl_Factory implements Factory<DeleteAccountRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private DeleteAccountRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DeleteAccountRemoteDataSourceImpl get() {
    // Asks the provider again on every call, so whether clients are shared depends on how that
    // provider is scoped.
    return newInstance(apolloClientProvider.get());
  }

  public static DeleteAccountRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new DeleteAccountRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static DeleteAccountRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new DeleteAccountRemoteDataSourceImpl(apolloClient);
  }
}
