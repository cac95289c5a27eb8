/*
 * Produces the GraphQLApiService for Dagger by combining two dependencies. get obtains an
 * ApolloClient and a GraphqlResponseMapper from their providers and hands both to
 * GraphQLApiServicesModule.providesGraphQLApiService. A null result from the module ends with a
 * NullPointerException instead of being returned.
 */
package au.com.obtedex.common.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphQLApiServicesModule_ProvidesGraphQLApiServiceFactory implements Factory<GraphQLApiService> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<GraphqlResponseMapper> graphqlResponseMapperProvider;

  public GraphQLApiServicesModule_ProvidesGraphQLApiServiceFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<GraphqlResponseMapper> graphqlResponseMapperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.graphqlResponseMapperProvider = graphqlResponseMapperProvider;
  }

  @Override
  public GraphQLApiService get() {
    // The client is requested before the mapper, and both providers are asked again on each get,
    // so the only state kept is the two providers themselves.
    return providesGraphQLApiService(apolloClientProvider.get(), graphqlResponseMapperProvider.get());
  }

  public static GraphQLApiServicesModule_ProvidesGraphQLApiServiceFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<GraphqlResponseMapper> graphqlResponseMapperProvider) {
    return new GraphQLApiServicesModule_ProvidesGraphQLApiServiceFactory(apolloClientProvider, graphqlResponseMapperProvider);
  }

  public static GraphQLApiService providesGraphQLApiService(ApolloClient apolloClient,
      GraphqlResponseMapper graphqlResponseMapper) {
    return Preconditions.checkNotNull(GraphQLApiServicesModule.providesGraphQLApiService(apolloClient, graphqlResponseMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
