/*
 * Builds SearchResultPresenter objects for Dagger from twenty-six injected Providers, one for each
 * argument of the presenter's constructor. The constructor and the static create method only store
 * those providers, and no dependency is resolved at that point. Each get() call asks every
 * provider for a value in field order and passes the results to newInstance, which calls the
 * presenter constructor with the same arguments in the same positions. The factory holds no cached
 * presenter, so whether two presenters share a model, view state or mediator depends only on how
 * each Provider was bound.
 */
package au.com.obtedex.feature.searchresult;

import au.com.obtedex.common.maplist.ListingListView;
import au.com.obtedex.common.maplist.ListingMapView;
import au.com.obtedex.common.maplist.ListingVitalsView;
import au.com.obtedex.common.maplist.MapControllerView;
import au.com.obtedex.common.maplist.NewListingsFeature;
import au.com.obtedex.common.maplist.NewListingsView;
import au.com.obtedex.common.maplist.NewListingsViewState;
import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.navigation.NavigationResolverModel;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel;
import au.com.obtedex.common.ui.LoadingViewMediator;
import au.com.obtedex.common.view.EmptyStateView;
import au.com.obtedex.common.view.util.ListingMapFeature;
import au.com.obtedex.feature.ads.model.AdsModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.searchresult.search.viewmodels.SearchViewModelContentHelper;
import au.com.obtedex.feature.searchresult.view.SearchResultView;
import au.com.obtedex.feature.searchresult.view.SearchResultViewState;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata record that the presenter binding has no scope and no
 * qualifiers. This matches get(), which creates a new presenter on every call instead of reusing
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  /**
   * Each field holds a Provider rather than a resolved value, so the dependency is fetched lazily
   * and again on every get() call. A provider that returns a fresh object each time gives each
   * presenter its own instance.
   */
  private final Provider<ShortlistModel> shortlistModelProvider;

  /**
   * The search model is the second presenter argument. Its position here must match both
   * newInstance and the presenter constructor, because arguments are matched by position and not
   * by name.
   */
  private final Provider<SearchModel> searchModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

  private final Provider<PropertyStatusModel> propertyStatusModelProvider;

  private final Provider<AdsModel> adsModelProvider;

  private final Provider<VisitedPropertiesModel> visitedPropertiesModelProvider;

  /**
   * Both view-state objects are resolved per presenter. If their bindings are unscoped, each
   * presenter starts from its own state instead of a shared one.
   */
  private final Provider<SearchResultViewState> resultViewStateProvider;

  private final Provider<NewListingsViewState> newListingsViewStateProvider;

  /**
   * The list, map, map-controller and empty-state mediators come in as the nested Mediator types
   * of their views. They are kept as four separate providers even though they share a naming
   * pattern.
   */
  private final Provider<ListingListView.ListViewMediator> listViewMediatorProvider;

  private final Provider<ListingMapView.MapViewMediator> listingOnMapViewMediatorProvider;

  private final Provider<MapControllerView.MapControllerViewMediator> mapControllerViewMediatorProvider;

  private final Provider<EmptyStateView.EmptyStateViewMediator> emptyStateViewMediatorProvider;

  /**
   * PermissionsManager is imported from a different package root than the other dependencies. It
   * is still injected and resolved the same way as the others.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SearchViewModelContentHelper> searchViewModelContentHelperProvider;

  private final Provider<ListingMapFeature> listingMapFeatureProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<LoadingViewMediator> loadingViewMediatorProvider;

  /**
   * The field is named listingDetailsVitalsMediatorProvider, but its type is
   * ListingVitalsView.VitalsViewMediator. The type is what Dagger matches when it supplies the
   * provider.
   */
  private final Provider<ListingVitalsView.VitalsViewMediator> listingDetailsVitalsMediatorProvider;

  private final Provider<SearchResultView.Mediator> searchResultViewMediatorProvider;

  private final Provider<NewListingsView.Mediator> newListingsViewMediatorProvider;

  private final Provider<NavigationResolverModel> navigationResolverModelProvider;

  /**
   * The QA feature-release manager is passed through like any model. The factory makes no
   * decisions based on it.
   */
  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<NewListingsFeature> newListingsFeatureProvider;

  /**
   * The bottom-sheet content model is the last argument. Adding a new dependency means adding it
   * in the same place in the field list, the constructor, create, get and newInstance.
   */
  private final Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider;

  /**
   * Takes the providers in exactly the order of the presenter's constructor parameters. The
   * constructor only assigns them and does no null checks, so a missing binding shows up only
   * later, when get() calls that provider.
   */
  public SearchResultPresenter_Factory(
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<PropertyStatusModel> propertyStatusModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<VisitedPropertiesModel> visitedPropertiesModelProvider,
      Provider<SearchResultViewState> resultViewStateProvider,
      Provider<NewListingsViewState> newListingsViewStateProvider,
      Provider<ListingListView.ListViewMediator> listViewMediatorProvider,
      Provider<ListingMapView.MapViewMediator> listingOnMapViewMediatorProvider,
      Provider<MapControllerView.MapControllerViewMediator> mapControllerViewMediatorProvider,
      Provider<EmptyStateView.EmptyStateViewMediator> emptyStateViewMediatorProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SearchViewModelContentHelper> searchViewModelContentHelperProvider,
      Provider<ListingMapFeature> listingMapFeatureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LoadingViewMediator> loadingViewMediatorProvider,
      Provider<ListingVitalsView.VitalsViewMediator> listingDetailsVitalsMediatorProvider,
      Provider<SearchResultView.Mediator> searchResultViewMediatorProvider,
      Provider<NewListingsView.Mediator> newListingsViewMediatorProvider,
      Provider<NavigationResolverModel> navigationResolverModelProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider) {
    // Assigning to final fields makes the set of providers fixed for the life of the factory.
    // Every later get() call reads the same providers.
    this.shortlistModelProvider = shortlistModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.aroundMyLocationModelProvider = aroundMyLocationModelProvider;
    this.propertyStatusModelProvider = propertyStatusModelProvider;
    this.adsModelProvider = adsModelProvider;
    this.visitedPropertiesModelProvider = visitedPropertiesModelProvider;
    this.resultViewStateProvider = resultViewStateProvider;
    this.newListingsViewStateProvider = newListingsViewStateProvider;
    this.listViewMediatorProvider = listViewMediatorProvider;
    this.listingOnMapViewMediatorProvider = listingOnMapViewMediatorProvider;
    this.mapControllerViewMediatorProvider = mapControllerViewMediatorProvider;
    this.emptyStateViewMediatorProvider = emptyStateViewMediatorProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.searchViewModelContentHelperProvider = searchViewModelContentHelperProvider;
    this.listingMapFeatureProvider = listingMapFeatureProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.loadingViewMediatorProvider = loadingViewMediatorProvider;
    this.listingDetailsVitalsMediatorProvider = listingDetailsVitalsMediatorProvider;
    this.searchResultViewMediatorProvider = searchResultViewMediatorProvider;
    this.newListingsViewMediatorProvider = newListingsViewMediatorProvider;
    this.navigationResolverModelProvider = navigationResolverModelProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.newListingsFeatureProvider = newListingsFeatureProvider;
    this.bottomSheetDisplayContentModelProvider = bottomSheetDisplayContentModelProvider;
  }

  /**
   * Resolves all twenty-six providers and builds one presenter. If any provider throws, no
   * presenter is created, but the dependencies already resolved may have been created.
   */
  @Override
  public SearchResultPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in field order,
    // shortlist model first and bottom-sheet content model last. Any side effects of creating a
    // dependency happen in that sequence.
    return newInstance(shortlistModelProvider.get(), searchModelProvider.get(), accountModelProvider.get(), selectedPropertyModelProvider.get(), aroundMyLocationModelProvider.get(), propertyStatusModelProvider.get(), adsModelProvider.get(), visitedPropertiesModelProvider.get(), resultViewStateProvider.get(), newListingsViewStateProvider.get(), listViewMediatorProvider.get(), listingOnMapViewMediatorProvider.get(), mapControllerViewMediatorProvider.get(), emptyStateViewMediatorProvider.get(), permissionsManagerProvider.get(), searchViewModelContentHelperProvider.get(), listingMapFeatureProvider.get(), domainTrackingContextProvider.get(), loadingViewMediatorProvider.get(), listingDetailsVitalsMediatorProvider.get(), searchResultViewMediatorProvider.get(), newListingsViewMediatorProvider.get(), navigationResolverModelProvider.get(), qaFeatureReleaseManagerProvider.get(), newListingsFeatureProvider.get(), bottomSheetDisplayContentModelProvider.get());
  }

  /**
   * A static entry point that does the same thing as the public constructor. Component code can
   * use it to obtain the factory without calling new directly.
   */
  public static SearchResultPresenter_Factory create(
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<PropertyStatusModel> propertyStatusModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<VisitedPropertiesModel> visitedPropertiesModelProvider,
      Provider<SearchResultViewState> resultViewStateProvider,
      Provider<NewListingsViewState> newListingsViewStateProvider,
      Provider<ListingListView.ListViewMediator> listViewMediatorProvider,
      Provider<ListingMapView.MapViewMediator> listingOnMapViewMediatorProvider,
      Provider<MapControllerView.MapControllerViewMediator> mapControllerViewMediatorProvider,
      Provider<EmptyStateView.EmptyStateViewMediator> emptyStateViewMediatorProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SearchViewModelContentHelper> searchViewModelContentHelperProvider,
      Provider<ListingMapFeature> listingMapFeatureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LoadingViewMediator> loadingViewMediatorProvider,
      Provider<ListingVitalsView.VitalsViewMediator> listingDetailsVitalsMediatorProvider,
      Provider<SearchResultView.Mediator> searchResultViewMediatorProvider,
      Provider<NewListingsView.Mediator> newListingsViewMediatorProvider,
      Provider<NavigationResolverModel> navigationResolverModelProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider) {
    // Forwards every provider unchanged and in the same order, so a factory from create behaves
    // the same as one built with the constructor.
    return new SearchResultPresenter_Factory(shortlistModelProvider, searchModelProvider, accountModelProvider, selectedPropertyModelProvider, aroundMyLocationModelProvider, propertyStatusModelProvider, adsModelProvider, visitedPropertiesModelProvider, resultViewStateProvider, newListingsViewStateProvider, listViewMediatorProvider, listingOnMapViewMediatorProvider, mapControllerViewMediatorProvider, emptyStateViewMediatorProvider, permissionsManagerProvider, searchViewModelContentHelperProvider, listingMapFeatureProvider, domainTrackingContextProvider, loadingViewMediatorProvider, listingDetailsVitalsMediatorProvider, searchResultViewMediatorProvider, newListingsViewMediatorProvider, navigationResolverModelProvider, qaFeatureReleaseManagerProvider, newListingsFeatureProvider, bottomSheetDisplayContentModelProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, with no Providers involved. This
   * lets get() and any direct caller share one construction path.
   */
  public static SearchResultPresenter newInstance(ShortlistModel shortlistModel,
      SearchModel searchModel, DomainAccountModel accountModel,
      SelectedPropertyModel selectedPropertyModel, AroundMyLocationModel aroundMyLocationModel,
      PropertyStatusModel propertyStatusModel, AdsModel adsModel,
      VisitedPropertiesModel visitedPropertiesModel, SearchResultViewState resultViewState,
      NewListingsViewState newListingsViewState, ListingListView.ListViewMediator listViewMediator,
      ListingMapView.MapViewMediator listingOnMapViewMediator,
      MapControllerView.MapControllerViewMediator mapControllerViewMediator,
      EmptyStateView.EmptyStateViewMediator emptyStateViewMediator,
      PermissionsManager permissionsManager,
      SearchViewModelContentHelper searchViewModelContentHelper,
      ListingMapFeature listingMapFeature, DomainTrackingContext domainTrackingContext,
      LoadingViewMediator loadingViewMediator,
      ListingVitalsView.VitalsViewMediator listingDetailsVitalsMediator,
      SearchResultView.Mediator searchResultViewMediator,
      NewListingsView.Mediator newListingsViewMediator,
      NavigationResolverModel navigationResolverModel,
      QaFeatureReleaseManager qaFeatureReleaseManager, NewListingsFeature newListingsFeature,
      BottomSheetDisplayContentModel bottomSheetDisplayContentModel) {
    // Passes the arguments straight through in declared order. Swapping two arguments of the same
    // type would still compile but would give the presenter the wrong dependency, so this order
    // must track the presenter constructor exactly.
    return new SearchResultPresenter(shortlistModel, searchModel, accountModel, selectedPropertyModel, aroundMyLocationModel, propertyStatusModel, adsModel, visitedPropertiesModel, resultViewState, newListingsViewState, listViewMediator, listingOnMapViewMediator, mapControllerViewMediator, emptyStateViewMediator, permissionsManager, searchViewModelContentHelper, listingMapFeature, domainTrackingContext, loadingViewMediator, listingDetailsVitalsMediator, searchResultViewMediator, newListingsViewMediator, navigationResolverModel, qaFeatureReleaseManager, newListingsFeature, bottomSheetDisplayContentModel);
  }
}
