/*
 * Assembles CalculatorRemoteDataSourceImpl for Dagger from two providers: a REST AdapterApiService
 * and an Apollo GraphQL ApolloClient. create stores both providers in a new factory. get() draws
 * one value from each and hands them to newInstance, which calls the constructor directly.
 */
package au.com.obtedex.feature.dhlclient.data.datasource.calculator;

import com.apollographql.apollo.ApolloClient;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorRemoteDataSourceImpl_Factory implements Factory<CalculatorRemoteDataSourceImpl> {
  private final Provider<AdapterApiService> apiServiceProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public CalculatorRemoteDataSourceImpl_Factory(Provider<AdapterApiService> apiServiceProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CalculatorRemoteDataSourceImpl get() {
    // The argument order must match the constructor, with the API service first and the Apollo
    // client second; both providers are read again on each get().
    return newInstance(apiServiceProvider.get(), apolloClientProvider.get());
  }

  public static CalculatorRemoteDataSourceImpl_Factory create(
      Provider<AdapterApiService> apiServiceProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new CalculatorRemoteDataSourceImpl_Factory(apiServiceProvider, apolloClientProvider);
  }

  public static CalculatorRemoteDataSourceImpl newInstance(AdapterApiService apiService,
      ApolloClient apolloClient) {
    return new CalculatorRemoteDataSourceImpl(apiService, apolloClient);
  }
}
