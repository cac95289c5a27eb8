package au.com.obtedex.common.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLApiServicesModule_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  @Override
  public ApolloClient get() {
    return providesApolloClient();
  }

  public static GraphQLApiServicesModule_ProvidesApolloClientFactory create() {
    // Every caller shares one factory instance. It is built on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient providesApolloClient() {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(GraphQLApiServicesModule.providesApolloClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final GraphQLApiServicesModule_ProvidesApolloClientFactory INSTANCE = new GraphQLApiServicesModule_ProvidesApolloClientFactory();
  }
}
