/*
 * Dagger factory for DiscoveryContentModelImpl: it holds Providers for the GraphQL service and the
 * account model and builds a new model from them on each get(). Each new model starts with no
 * discovery content type chosen, since the factory keeps no model between calls.
 */
package au.com.obtedex.common.model.discoverycontent;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.GraphQLApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryContentModelImpl_Factory implements Factory<DiscoveryContentModelImpl> {
  private final Provider<GraphQLApiService> graphQLApiServiceProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  public DiscoveryContentModelImpl_Factory(Provider<GraphQLApiService> graphQLApiServiceProvider, Provider<DomainAccountModel> accountModelProvider) {
    this.graphQLApiServiceProvider = graphQLApiServiceProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public DiscoveryContentModelImpl get() {
    // The GraphQL service is passed first, then the account model, matching the model's
    // constructor.
    return newInstance(graphQLApiServiceProvider.get(), accountModelProvider.get());
  }

  public static DiscoveryContentModelImpl_Factory create(Provider<GraphQLApiService> graphQLApiServiceProvider, Provider<DomainAccountModel> accountModelProvider) {
    return new DiscoveryContentModelImpl_Factory(graphQLApiServiceProvider, accountModelProvider);
  }

  /**
   * Builds the model from ready values, bypassing the Providers.
   */
  public static DiscoveryContentModelImpl newInstance(GraphQLApiService graphQLApiService, DomainAccountModel accountModel) {
    return new DiscoveryContentModelImpl(graphQLApiService, accountModel);
  }
}
