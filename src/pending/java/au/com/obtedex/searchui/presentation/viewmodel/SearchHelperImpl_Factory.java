/*
 * Builds SearchHelperImpl objects for Dagger from thirteen Provider handles, one for each
 * constructor dependency. create only stores the providers and resolves none of them. Each get
 * call asks every provider for a value in the fixed parameter order and passes the results to
 * newInstance, which calls the SearchHelperImpl constructor. The providers are the only state;
 * they are set once and never changed, so one factory can serve any number of get calls. Callers
 * that already hold all thirteen resolved objects can call newInstance directly.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.data.feature.NewPropertiesFeature;
import au.com.obtedex.featureflag.feature.VendorLeadsFeature;
import au.com.obtedex.searchclient.businesslogic.usecases.GetAgencySuburbSubscriptionUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsFromSurroundingSuburbsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata annotations carry no values. The suppression turns off
 * unchecked and rawtypes warnings for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHelperImpl_Factory implements Factory<SearchHelperImpl> {
  // Each Provider field below is final and assigned once in the constructor. None is read until
  // get runs, so a dependency that cannot be resolved fails only when an instance is requested,
  // not when the factory is created.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetListingsFromSurroundingSuburbsUseCase> getListingsFromSurroundingSuburbsUseCaseProvider;

  private final Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider;

  private final Provider<RecentlySoldListingsHelper> recentlySoldListingsHelperProvider;

  private final Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

  private final Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

  private final Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider;

  private final Provider<GetListingsBySavedOrRecentSearchUseCase> getListingsBySavedOrRecentSearchUseCaseProvider;

  private final Provider<LocalSearchDataHelper> localSearchDataHelperProvider;

  private final Provider<NewPropertiesFeature> newPropertiesFeatureProvider;

  private final Provider<SearchStateHelper> searchStateHelperProvider;

  private final Provider<VendorLeadsFeature> vendorLeadsFeatureProvider;

  private final Provider<GetAgencySuburbSubscriptionUseCase> getAgencySuburbSubscriptionUseCaseProvider;

  // Private, so factories come only from create. Each Provider is stored as given with no null
  // check, so a null Provider shows up only as a NullPointerException on the first get.
  private SearchHelperImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetListingsFromSurroundingSuburbsUseCase> getListingsFromSurroundingSuburbsUseCaseProvider,
      Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider,
      Provider<RecentlySoldListingsHelper> recentlySoldListingsHelperProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<GetListingsBySavedOrRecentSearchUseCase> getListingsBySavedOrRecentSearchUseCaseProvider,
      Provider<LocalSearchDataHelper> localSearchDataHelperProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<SearchStateHelper> searchStateHelperProvider,
      Provider<VendorLeadsFeature> vendorLeadsFeatureProvider,
      Provider<GetAgencySuburbSubscriptionUseCase> getAgencySuburbSubscriptionUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getListingsFromSurroundingSuburbsUseCaseProvider = getListingsFromSurroundingSuburbsUseCaseProvider;
    this.getSearchListingsUseCaseProvider = getSearchListingsUseCaseProvider;
    this.recentlySoldListingsHelperProvider = recentlySoldListingsHelperProvider;
    this.getShortlistedListingsUseCaseProvider = getShortlistedListingsUseCaseProvider;
    this.getViewedListingsUseCaseProvider = getViewedListingsUseCaseProvider;
    this.searchCriteriaCreatorProvider = searchCriteriaCreatorProvider;
    this.getListingsBySavedOrRecentSearchUseCaseProvider = getListingsBySavedOrRecentSearchUseCaseProvider;
    this.localSearchDataHelperProvider = localSearchDataHelperProvider;
    this.newPropertiesFeatureProvider = newPropertiesFeatureProvider;
    this.searchStateHelperProvider = searchStateHelperProvider;
    this.vendorLeadsFeatureProvider = vendorLeadsFeatureProvider;
    this.getAgencySuburbSubscriptionUseCaseProvider = getAgencySuburbSubscriptionUseCaseProvider;
  }

  // Resolves every dependency on each call. The provider.get() arguments are evaluated left to
  // right, from dispatcherProvider to getAgencySuburbSubscriptionUseCaseProvider, and a new
  // SearchHelperImpl is returned each time. If a provider throws, the providers after it are never
  // asked and nothing is built. Whether two calls share the same dependency object depends on how
  // each Provider is bound, not on this class.
  @Override
  public SearchHelperImpl get() {
    return newInstance(dispatcherProvider.get(), getListingsFromSurroundingSuburbsUseCaseProvider.get(), getSearchListingsUseCaseProvider.get(), recentlySoldListingsHelperProvider.get(), getShortlistedListingsUseCaseProvider.get(), getViewedListingsUseCaseProvider.get(), searchCriteriaCreatorProvider.get(), getListingsBySavedOrRecentSearchUseCaseProvider.get(), localSearchDataHelperProvider.get(), newPropertiesFeatureProvider.get(), searchStateHelperProvider.get(), vendorLeadsFeatureProvider.get(), getAgencySuburbSubscriptionUseCaseProvider.get());
  }

  // Wraps the given providers in a new factory without querying any of them. Calling create twice
  // with the same providers gives two independent factories that resolve the same dependencies.
  public static SearchHelperImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetListingsFromSurroundingSuburbsUseCase> getListingsFromSurroundingSuburbsUseCaseProvider,
      Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider,
      Provider<RecentlySoldListingsHelper> recentlySoldListingsHelperProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<GetListingsBySavedOrRecentSearchUseCase> getListingsBySavedOrRecentSearchUseCaseProvider,
      Provider<LocalSearchDataHelper> localSearchDataHelperProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<SearchStateHelper> searchStateHelperProvider,
      Provider<VendorLeadsFeature> vendorLeadsFeatureProvider,
      Provider<GetAgencySuburbSubscriptionUseCase> getAgencySuburbSubscriptionUseCaseProvider) {
    return new SearchHelperImpl_Factory(dispatcherProvider, getListingsFromSurroundingSuburbsUseCaseProvider, getSearchListingsUseCaseProvider, recentlySoldListingsHelperProvider, getShortlistedListingsUseCaseProvider, getViewedListingsUseCaseProvider, searchCriteriaCreatorProvider, getListingsBySavedOrRecentSearchUseCaseProvider, localSearchDataHelperProvider, newPropertiesFeatureProvider, searchStateHelperProvider, vendorLeadsFeatureProvider, getAgencySuburbSubscriptionUseCaseProvider);
  }

  // Builds a SearchHelperImpl straight from resolved objects and bypasses the providers. get
  // routes through here, so construction happens in one place. Any change to the SearchHelperImpl
  // constructor parameters needs matching changes here, in get, in create and in the private
  // constructor, keeping the same order.
  public static SearchHelperImpl newInstance(DispatcherProvider dispatcherProvider,
      GetListingsFromSurroundingSuburbsUseCase getListingsFromSurroundingSuburbsUseCase,
      GetSearchListingsUseCase getSearchListingsUseCase,
      RecentlySoldListingsHelper recentlySoldListingsHelper,
      GetShortlistedListingsUseCase getShortlistedListingsUseCase,
      GetViewedListingsUseCase getViewedListingsUseCase,
      SearchCriteriaCreator searchCriteriaCreator,
      GetListingsBySavedOrRecentSearchUseCase getListingsBySavedOrRecentSearchUseCase,
      LocalSearchDataHelper localSearchDataHelper, NewPropertiesFeature newPropertiesFeature,
      SearchStateHelper searchStateHelper, VendorLeadsFeature vendorLeadsFeature,
      GetAgencySuburbSubscriptionUseCase getAgencySuburbSubscriptionUseCase) {
    return new SearchHelperImpl(dispatcherProvider, getListingsFromSurroundingSuburbsUseCase, getSearchListingsUseCase, recentlySoldListingsHelper, getShortlistedListingsUseCase, getViewedListingsUseCase, searchCriteriaCreator, getListingsBySavedOrRecentSearchUseCase, localSearchDataHelper, newPropertiesFeature, searchStateHelper, vendorLeadsFeature, getAgencySuburbSubscriptionUseCase);
  }
}
