/*
 * Builds SelectedProjectModelImpl instances for Dagger from three providers: an API service, a
 * coroutine scope and a GraphQL API service. The constructor only stores the providers, so nothing
 * is resolved until get() runs. get() asks each provider for a value and passes the three to
 * newInstance. The static create and newInstance let a component either keep a factory or call the
 * constructor directly with values it already holds.
 */
package au.com.obtedex.feature.projectdetails;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.GraphQLApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedProjectModelImpl_Factory implements Factory<SelectedProjectModelImpl> {
  private final Provider<CoroutineApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GraphQLApiService> graphQLApiServiceProvider;

  public SelectedProjectModelImpl_Factory(Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GraphQLApiService> graphQLApiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.graphQLApiServiceProvider = graphQLApiServiceProvider;
  }

  @Override
  public SelectedProjectModelImpl get() {
    // Each call resolves all three providers again and builds a new model; whether the
    // dependencies themselves are shared depends on how those providers are bound.
    return newInstance(apiServiceProvider.get(), coroutineScopeProvider.get(), graphQLApiServiceProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved here.
   */
  public static SelectedProjectModelImpl_Factory create(
      Provider<CoroutineApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GraphQLApiService> graphQLApiServiceProvider) {
    return new SelectedProjectModelImpl_Factory(apiServiceProvider, coroutineScopeProvider, graphQLApiServiceProvider);
  }

  public static SelectedProjectModelImpl newInstance(CoroutineApiService apiService,
      CoroutineScope coroutineScope, GraphQLApiService graphQLApiService) {
    return new SelectedProjectModelImpl(apiService, coroutineScope, graphQLApiService);
  }
}
