/*
 * Dagger factory that builds HomeLoansRemoteDataSourceImpl from an ApolloClient provider. get()
 * asks the provider for a client each time and hands it to newInstance, which calls the
 * constructor; create only wraps the provider. The factory caches nothing, so the single shared
 * data source comes from the @Singleton binding in HomeLoansClientModule.
 */
package au.com.obtedex.homeloansclient.data.remote;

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
public final class HomeLoansRemoteDataSourceImpl_Factory implements Factory<HomeLoansRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public HomeLoansRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public HomeLoansRemoteDataSourceImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static HomeLoansRemoteDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new HomeLoansRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static HomeLoansRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new HomeLoansRemoteDataSourceImpl(apolloClient);
  }
}
