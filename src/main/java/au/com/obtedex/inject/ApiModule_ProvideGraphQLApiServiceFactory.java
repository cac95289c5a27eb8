/*
 * Produces a GraphQLApiService from an ApolloClient through ApiModule.provideGraphQLApiService.
 * get() pulls the client from its provider on every call, invokes the module method and returns
 * the result after a null check. The factory holds no instance of its own.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.model.GraphQLApiService;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideGraphQLApiServiceFactory implements Factory<GraphQLApiService> {
  private final ApiModule module;

  /**
   * The ApolloClient is obtained lazily, once per get() call.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public ApiModule_ProvideGraphQLApiServiceFactory(ApiModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GraphQLApiService get() {
    return provideGraphQLApiService(module, apolloClientProvider.get());
  }

  public static ApiModule_ProvideGraphQLApiServiceFactory create(ApiModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return new ApiModule_ProvideGraphQLApiServiceFactory(module, apolloClientProvider);
  }

  /**
   * A null from the module method causes checkNotNullFromProvides to throw rather than returning
   * null.
   */
  public static GraphQLApiService provideGraphQLApiService(ApiModule instance,
      ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideGraphQLApiService(apolloClient));
  }
}
