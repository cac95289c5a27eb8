/*
 * Dagger factory for SelectedPropertyModelImpl: it stores one Provider for each of the five
 * constructor arguments and, on each get(), builds a new model from fresh Provider values. The
 * factory keeps no model, so sharing one selected listing across screens depends on how the
 * factory is bound.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.logging.SelectPropertyLogger;
import com.google.gson.Gson;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedPropertyModelImpl_Factory implements Factory<SelectedPropertyModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  private final Provider<GraphQLApiService> graphQLApiServiceProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<SelectPropertyLogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public SelectedPropertyModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider, Provider<GraphQLApiService> graphQLApiServiceProvider, Provider<AbTestManager> abTestManagerProvider, Provider<SelectPropertyLogger> loggerProvider, Provider<Gson> gsonProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.graphQLApiServiceProvider = graphQLApiServiceProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SelectedPropertyModelImpl get() {
    // Provider values are read in constructor order: adapter API, GraphQL API, A/B test manager,
    // logger, then Gson.
    return newInstance(adapterApiServiceProvider.get(), graphQLApiServiceProvider.get(), abTestManagerProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps the given Providers in a new factory each time it is called.
   */
  public static SelectedPropertyModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider, Provider<GraphQLApiService> graphQLApiServiceProvider, Provider<AbTestManager> abTestManagerProvider, Provider<SelectPropertyLogger> loggerProvider, Provider<Gson> gsonProvider) {
    return new SelectedPropertyModelImpl_Factory(adapterApiServiceProvider, graphQLApiServiceProvider, abTestManagerProvider, loggerProvider, gsonProvider);
  }

  /**
   * Builds the model directly from ready values, bypassing the Providers.
   */
  public static SelectedPropertyModelImpl newInstance(AdapterApiService adapterApiService, GraphQLApiService graphQLApiService, AbTestManager abTestManager, SelectPropertyLogger logger, Gson gson) {
    return new SelectedPropertyModelImpl(adapterApiService, graphQLApiService, abTestManager, logger, gson);
  }
}
