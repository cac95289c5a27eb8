/*
 * Creates an ApolloClient for Dagger from a GraphQL API URL string. get reads the URL from its
 * provider and forwards it to GraphQLApiServicesModule.providesApolloClient, whose result must be
 * non-null.
 */
package au.com.obtedex.common.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphQLApiServicesModule_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<String> graphQLApiUrlProvider;

  public GraphQLApiServicesModule_ProvidesApolloClientFactory(Provider<String> graphQLApiUrlProvider) {
    this.graphQLApiUrlProvider = graphQLApiUrlProvider;
  }

  @Override
  public ApolloClient get() {
    // The URL provider is read on every get and its current string passed to the module, so this
    // class never holds a client between calls.
    return providesApolloClient(graphQLApiUrlProvider.get());
  }

  public static GraphQLApiServicesModule_ProvidesApolloClientFactory create(Provider<String> graphQLApiUrlProvider) {
    return new GraphQLApiServicesModule_ProvidesApolloClientFactory(graphQLApiUrlProvider);
  }

  public static ApolloClient providesApolloClient(String graphQLApiUrl) {
    return Preconditions.checkNotNull(GraphQLApiServicesModule.providesApolloClient(graphQLApiUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
