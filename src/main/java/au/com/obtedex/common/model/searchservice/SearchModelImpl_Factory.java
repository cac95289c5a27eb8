/*
 * Supplies SearchModelImpl objects to the dependency graph from seven providers: the adapter API
 * service, the GraphQL service, the account and install-id models, the search service feature, the
 * search result logger and the price-range display feature. The constructor and create only store
 * the providers, and nothing is resolved until get runs. get pulls one value from each provider
 * and passes them to newInstance in the constructor's parameter order.
 */
package au.com.obtedex.common.model.searchservice;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.DomainInstallIdModel;
import au.com.obtedex.common.model.GraphQLApiService;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.searchresult.SearchResultLogger;

import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means none of the seven injected types carries a qualifier annotation,
 * so each is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModelImpl_Factory implements Factory<SearchModelImpl> {
  private final Provider<AdapterApiService> apiProvider;

  private final Provider<GraphQLApiService> graphQLApiServiceProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<DomainInstallIdModel> domainInstallIdModelProvider;

  private final Provider<SearchServiceFeature> searchFeatureProvider;

  private final Provider<SearchResultLogger> loggerProvider;

  private final Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider;

  // Providers are kept as given, with no null checks; a null provider fails with a
  // NullPointerException only when get dereferences it.
  public SearchModelImpl_Factory(Provider<AdapterApiService> apiProvider,
      Provider<GraphQLApiService> graphQLApiServiceProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<DomainInstallIdModel> domainInstallIdModelProvider,
      Provider<SearchServiceFeature> searchFeatureProvider,
      Provider<SearchResultLogger> loggerProvider,
      Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider) {
    this.apiProvider = apiProvider;
    this.graphQLApiServiceProvider = graphQLApiServiceProvider;
    this.accountModelProvider = accountModelProvider;
    this.domainInstallIdModelProvider = domainInstallIdModelProvider;
    this.searchFeatureProvider = searchFeatureProvider;
    this.loggerProvider = loggerProvider;
    this.displayPriceRangeFeatureProvider = displayPriceRangeFeatureProvider;
  }

  @Override
  public SearchModelImpl get() {
    // Providers are called left to right; if one throws, the later ones are never asked and no
    // model is built. Every call creates a fresh SearchModelImpl, though whether its dependencies
    // are shared depends on how their own providers are bound.
    return newInstance(apiProvider.get(), graphQLApiServiceProvider.get(), accountModelProvider.get(), domainInstallIdModelProvider.get(), searchFeatureProvider.get(), loggerProvider.get(), displayPriceRangeFeatureProvider.get());
  }

  public static SearchModelImpl_Factory create(Provider<AdapterApiService> apiProvider,
      Provider<GraphQLApiService> graphQLApiServiceProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<DomainInstallIdModel> domainInstallIdModelProvider,
      Provider<SearchServiceFeature> searchFeatureProvider,
      Provider<SearchResultLogger> loggerProvider,
      Provider<DisplayPriceRangeFeature> displayPriceRangeFeatureProvider) {
    return new SearchModelImpl_Factory(apiProvider, graphQLApiServiceProvider, accountModelProvider, domainInstallIdModelProvider, searchFeatureProvider, loggerProvider, displayPriceRangeFeatureProvider);
  }

  // Lets callers that already hold all seven dependencies build the model directly, skipping
  // provider lookup; the arguments must follow the SearchModelImpl constructor order.
  public static SearchModelImpl newInstance(AdapterApiService api,
      GraphQLApiService graphQLApiService, DomainAccountModel accountModel,
      DomainInstallIdModel domainInstallIdModel, SearchServiceFeature searchFeature,
      SearchResultLogger logger, DisplayPriceRangeFeature displayPriceRangeFeature) {
    return new SearchModelImpl(api, graphQLApiService, accountModel, domainInstallIdModel, searchFeature, logger, displayPriceRangeFeature);
  }
}
