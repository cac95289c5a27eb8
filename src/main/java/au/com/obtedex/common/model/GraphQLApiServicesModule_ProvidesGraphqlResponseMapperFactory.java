/*
 * Supplies a GraphqlResponseMapper that needs no dependencies. get calls
 * GraphQLApiServicesModule.providesGraphqlResponseMapper directly, and create always returns the
 * one shared factory instance.
 */
package au.com.obtedex.common.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLApiServicesModule_ProvidesGraphqlResponseMapperFactory implements Factory<GraphqlResponseMapper> {
  @Override
  public GraphqlResponseMapper get() {
    return providesGraphqlResponseMapper();
  }

  public static GraphQLApiServicesModule_ProvidesGraphqlResponseMapperFactory create() {
    // The holder class is initialised only when it is first used here, so the single factory is
    // created once, on first access, under the JVM's class-initialisation guarantee.
    return InstanceHolder.INSTANCE;
  }

  public static GraphqlResponseMapper providesGraphqlResponseMapper() {
    return Preconditions.checkNotNull(GraphQLApiServicesModule.providesGraphqlResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final GraphQLApiServicesModule_ProvidesGraphqlResponseMapperFactory INSTANCE = new GraphQLApiServicesModule_ProvidesGraphqlResponseMapperFactory();
  }
}
