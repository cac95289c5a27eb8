/*
 * Builds UserRemoteDataSourceImpl for the injector. create keeps an ApolloClient Provider, and
 * each get() takes a client from it and passes it to newInstance.
 */
package au.com.obtedex.userclient.data.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSourceImpl_Factory implements Factory<UserRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public UserRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    // Each call builds a new data source; whether they share one ApolloClient depends on the
    // provider.
    return newInstance(apolloClientProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new UserRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  // Lets a caller that already holds an ApolloClient build the data source directly.
  public static UserRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new UserRemoteDataSourceImpl(apolloClient);
  }
}
