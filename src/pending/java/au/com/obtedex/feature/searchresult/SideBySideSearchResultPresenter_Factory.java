/*
 * Builds a SideBySideSearchResultPresenter for Dagger from 26 dependencies, each held as a
 * javax.inject.Provider rather than a ready value. The constructor or the static create method
 * stores the providers once. Each later get() asks every provider for a value, in a fixed order,
 * and passes the results to newInstance, which calls the presenter's constructor. Arguments are
 * matched only by position, so the parameter order in create, the constructor, get and newInstance
 * must all follow the presenter constructor's order. The factory keeps no presenter of its own, so
 * each get() call yields a new presenter; whether its dependencies are shared depends on the
 * providers supplied.
 */
package au.com.obtedex.feature.searchresult;

import au.com.obtedex.common.maplist.ListingListView;
import au.com.obtedex.common.maplist.ListingMapView;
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
import au.com.obtedex.feature.searchresult.view.OnScreenDetailsMediator;
import au.com.obtedex.feature.searchresult.view.SearchResultBasicViewState;
import au.com.obtedex.feature.searchresult.view.SideBySideSearchViewMediator;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These metadata annotations carry no value, so no scope and no qualifier is recorded for the
 * presenter or for any of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SideBySideSearchResultPresenter_Factory implements Factory<SideBySideSearchResultPresenter> {
  /**
   * Every field below is final and assigned exactly once in the constructor. Holding providers
   * instead of instances means no dependency is resolved until get() runs, and each get() resolves
   * them all again.
   */
  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  /**
   * The field name says account while the type is DomainAccountModel; only the argument position
   * in get() decides which presenter parameter receives it.
   */
  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

  private final Provider<PropertyStatusModel> propertyStatusModelProvider;

  private final Provider<AdsModel> adsModelProvider;

  private final Provider<VisitedPropertiesModel> visitedPropertiesModelProvider;

  /**
   * The two view-state providers sit between the models and the mediators; get() reads them in
   * this same position, ninth and tenth.
   */
  private final Provider<SearchResultBasicViewState> resultViewStateProvider;

  private final Provider<NewListingsViewState> newListingsViewStateProvider;

  private final Provider<ListingListView.ListViewMediator> listViewMediatorProvider;

  /**
   * Named for the listing-on-map mediator but typed as ListingMapView.MapViewMediator; it feeds
   * the presenter's twelfth parameter.
   */
  private final Provider<ListingMapView.MapViewMediator> listingOnMapViewMediatorProvider;

  private final Provider<MapControllerView.MapControllerViewMediator> mapControllerViewMediatorProvider;

  private final Provider<OnScreenDetailsMediator> onScreenDetailsMediatorProvider;

  private final Provider<EmptyStateView.EmptyStateViewMediator> emptyStateViewMediatorProvider;

  private final Provider<NewListingsView.Mediator> newListingsViewMediatorProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SearchViewModelContentHelper> searchViewModelContentHelperProvider;

  private final Provider<ListingMapFeature> listingMapFeatureProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<LoadingViewMediator> loadingViewMediatorProvider;

  private final Provider<NavigationResolverModel> navigationResolverModelProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<NewListingsFeature> newListingsFeatureProvider;

  private final Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider;

  /**
   * Last of the 26 providers; in get() and newInstance it is also the last argument, so a new
   * dependency appended to the presenter would follow it.
   */
  private final Provider<SideBySideSearchViewMediator> sideBySideSearchViewMediatorProvider;

  /**
   * The constructor performs no null checks. A null provider is stored as is and only fails with a
   * NullPointerException when get() calls its get method.
   */
  public SideBySideSearchResultPresenter_Factory(
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<PropertyStatusModel> propertyStatusModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<VisitedPropertiesModel> visitedPropertiesModelProvider,
      Provider<SearchResultBasicViewState> resultViewStateProvider,
      Provider<NewListingsViewState> newListingsViewStateProvider,
      Provider<ListingListView.ListViewMediator> listViewMediatorProvider,
      Provider<ListingMapView.MapViewMediator> listingOnMapViewMediatorProvider,
      Provider<MapControllerView.MapControllerViewMediator> mapControllerViewMediatorProvider,
      Provider<OnScreenDetailsMediator> onScreenDetailsMediatorProvider,
      Provider<EmptyStateView.EmptyStateViewMediator> emptyStateViewMediatorProvider,
      Provider<NewListingsView.Mediator> newListingsViewMediatorProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SearchViewModelContentHelper> searchViewModelContentHelperProvider,
      Provider<ListingMapFeature> listingMapFeatureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LoadingViewMediator> loadingViewMediatorProvider,
      Provider<NavigationResolverModel> navigationResolverModelProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider,
      Provider<SideBySideSearchViewMediator> sideBySideSearchViewMediatorProvider) {
    // Plain field assignment in parameter order; the order of these statements has no effect, but
    // each parameter must land in the field of the same name, or get() would hand a value to the
    // wrong slot.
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
    this.onScreenDetailsMediatorProvider = onScreenDetailsMediatorProvider;
    this.emptyStateViewMediatorProvider = emptyStateViewMediatorProvider;
    this.newListingsViewMediatorProvider = newListingsViewMediatorProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.searchViewModelContentHelperProvider = searchViewModelContentHelperProvider;
    this.listingMapFeatureProvider = listingMapFeatureProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.loadingViewMediatorProvider = loadingViewMediatorProvider;
    this.navigationResolverModelProvider = navigationResolverModelProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.newListingsFeatureProvider = newListingsFeatureProvider;
    this.bottomSheetDisplayContentModelProvider = bottomSheetDisplayContentModelProvider;
    this.sideBySideSearchViewMediatorProvider = sideBySideSearchViewMediatorProvider;
  }

  /**
   * Each call builds a fresh presenter, so two calls return two distinct objects even if every
   * provider returns the same shared instances.
   */
  @Override
  public SideBySideSearchResultPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // shortlist model first and side-by-side view mediator last. If any provider throws, the
    // values already fetched are dropped and no presenter is built.
    return newInstance(shortlistModelProvider.get(), searchModelProvider.get(), accountModelProvider.get(), selectedPropertyModelProvider.get(), aroundMyLocationModelProvider.get(), propertyStatusModelProvider.get(), adsModelProvider.get(), visitedPropertiesModelProvider.get(), resultViewStateProvider.get(), newListingsViewStateProvider.get(), listViewMediatorProvider.get(), listingOnMapViewMediatorProvider.get(), mapControllerViewMediatorProvider.get(), onScreenDetailsMediatorProvider.get(), emptyStateViewMediatorProvider.get(), newListingsViewMediatorProvider.get(), permissionsManagerProvider.get(), searchViewModelContentHelperProvider.get(), listingMapFeatureProvider.get(), domainTrackingContextProvider.get(), loadingViewMediatorProvider.get(), navigationResolverModelProvider.get(), qaFeatureReleaseManagerProvider.get(), newListingsFeatureProvider.get(), bottomSheetDisplayContentModelProvider.get(), sideBySideSearchViewMediatorProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, taking the same 26 providers
   * in the same order; it adds no validation or caching.
   */
  public static SideBySideSearchResultPresenter_Factory create(
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<PropertyStatusModel> propertyStatusModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<VisitedPropertiesModel> visitedPropertiesModelProvider,
      Provider<SearchResultBasicViewState> resultViewStateProvider,
      Provider<NewListingsViewState> newListingsViewStateProvider,
      Provider<ListingListView.ListViewMediator> listViewMediatorProvider,
      Provider<ListingMapView.MapViewMediator> listingOnMapViewMediatorProvider,
      Provider<MapControllerView.MapControllerViewMediator> mapControllerViewMediatorProvider,
      Provider<OnScreenDetailsMediator> onScreenDetailsMediatorProvider,
      Provider<EmptyStateView.EmptyStateViewMediator> emptyStateViewMediatorProvider,
      Provider<NewListingsView.Mediator> newListingsViewMediatorProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SearchViewModelContentHelper> searchViewModelContentHelperProvider,
      Provider<ListingMapFeature> listingMapFeatureProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LoadingViewMediator> loadingViewMediatorProvider,
      Provider<NavigationResolverModel> navigationResolverModelProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider,
      Provider<SideBySideSearchViewMediator> sideBySideSearchViewMediatorProvider) {
    // Forwards the providers unchanged and in identical order to the constructor; a reordering
    // here would compile only if the swapped parameters had the same type.
    return new SideBySideSearchResultPresenter_Factory(shortlistModelProvider, searchModelProvider, accountModelProvider, selectedPropertyModelProvider, aroundMyLocationModelProvider, propertyStatusModelProvider, adsModelProvider, visitedPropertiesModelProvider, resultViewStateProvider, newListingsViewStateProvider, listViewMediatorProvider, listingOnMapViewMediatorProvider, mapControllerViewMediatorProvider, onScreenDetailsMediatorProvider, emptyStateViewMediatorProvider, newListingsViewMediatorProvider, permissionsManagerProvider, searchViewModelContentHelperProvider, listingMapFeatureProvider, domainTrackingContextProvider, loadingViewMediatorProvider, navigationResolverModelProvider, qaFeatureReleaseManagerProvider, newListingsFeatureProvider, bottomSheetDisplayContentModelProvider, sideBySideSearchViewMediatorProvider);
  }

  /**
   * Builds the presenter from ready instances, bypassing the providers entirely; get() routes
   * through this method, so any change to how the presenter is constructed needs to happen in one
   * place only. All 26 parameter types are distinct, so a mismatch with the presenter
   * constructor's order is caught when compiling rather than at run time.
   */
  public static SideBySideSearchResultPresenter newInstance(ShortlistModel shortlistModel,
      SearchModel searchModel, DomainAccountModel accountModel,
      SelectedPropertyModel selectedPropertyModel, AroundMyLocationModel aroundMyLocationModel,
      PropertyStatusModel propertyStatusModel, AdsModel adsModel,
      VisitedPropertiesModel visitedPropertiesModel, SearchResultBasicViewState resultViewState,
      NewListingsViewState newListingsViewState, ListingListView.ListViewMediator listViewMediator,
      ListingMapView.MapViewMediator listingOnMapViewMediator,
      MapControllerView.MapControllerViewMediator mapControllerViewMediator,
      OnScreenDetailsMediator onScreenDetailsMediator,
      EmptyStateView.EmptyStateViewMediator emptyStateViewMediator,
      NewListingsView.Mediator newListingsViewMediator, PermissionsManager permissionsManager,
      SearchViewModelContentHelper searchViewModelContentHelper,
      ListingMapFeature listingMapFeature, DomainTrackingContext domainTrackingContext,
      LoadingViewMediator loadingViewMediator, NavigationResolverModel navigationResolverModel,
      QaFeatureReleaseManager qaFeatureReleaseManager, NewListingsFeature newListingsFeature,
      BottomSheetDisplayContentModel bottomSheetDisplayContentModel,
      SideBySideSearchViewMediator sideBySideSearchViewMediator) {
    // Direct constructor call; newInstance adds nothing beyond it, so any checks on these
    // arguments, such as null checks, are up to the presenter itself.
    return new SideBySideSearchResultPresenter(shortlistModel, searchModel, accountModel, selectedPropertyModel, aroundMyLocationModel, propertyStatusModel, adsModel, visitedPropertiesModel, resultViewState, newListingsViewState, listViewMediator, listingOnMapViewMediator, mapControllerViewMediator, onScreenDetailsMediator, emptyStateViewMediator, newListingsViewMediator, permissionsManager, searchViewModelContentHelper, listingMapFeature, domainTrackingContext, loadingViewMediator, navigationResolverModel, qaFeatureReleaseManager, newListingsFeature, bottomSheetDisplayContentModel, sideBySideSearchViewMediator);
  }
}
