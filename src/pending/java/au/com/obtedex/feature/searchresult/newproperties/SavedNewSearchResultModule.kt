/*
 * Wires the saved-new-search result screen into a Dagger graph by mapping each interface its
 * views, mediators and view models ask for onto a concrete class. Each @Binds method tells Dagger
 * that a request for the return type is met by whatever it builds for the parameter type. Those
 * instances come from their own @Inject constructors or from other bindings.
 * SavedNewSearchViewState is bound to SavedNewSearchViewStateImpl and then reused as the source
 * for several narrower state interfaces, so the map, map controller, vitals and error sheet all
 * resolve to that same implementation type. Shared map and list classes are mixed here with
 * classes specific to this screen.
 */
package au.com.obtedex.feature.searchresult.newproperties

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.maplist.ListingListView
import au.com.obtedex.common.maplist.ListingMapView
import au.com.obtedex.common.maplist.ListingVitalsView
import au.com.obtedex.common.maplist.ListingsLoadingViewMediatorImpl
import au.com.obtedex.common.maplist.MapControllerView
import au.com.obtedex.common.maplist.MapControllerViewInteractionImpl
import au.com.obtedex.common.maplist.MapControllerViewState
import au.com.obtedex.common.maplist.MapViewState
import au.com.obtedex.common.maplist.NewListingsView
import au.com.obtedex.common.maplist.NewListingsViewInteractionImpl
import au.com.obtedex.common.maplist.NewListingsViewMediatorImpl
import au.com.obtedex.common.maplist.NewListingsViewState
import au.com.obtedex.common.maplist.NewListingsViewStateImpl
import au.com.obtedex.common.maplist.SavedNewSearchMapViewInteractionImpl
import au.com.obtedex.common.maplist.SearchResultSwipeLayoutInteractionImpl
import au.com.obtedex.common.maplist.vitalsadapter.VitalsViewState
import au.com.obtedex.common.ui.LoadingViewMediator
import au.com.obtedex.common.view.EmptyStateInteractionsImpl
import au.com.obtedex.common.view.EmptyStateView
import au.com.obtedex.common.view.EmptyStateViewMediatorImpl
import au.com.obtedex.common.view.ErrorStateBottomSheetViewState
import au.com.obtedex.common.view.util.ListingMapFeature
import au.com.obtedex.common.view.util.SearchListingMapFeatureImpl
import au.com.obtedex.feature.searchresult.newproperties.viewmodels.SavedNewSearchViewModelContentHelper
import au.com.obtedex.feature.searchresult.newproperties.viewmodels.SavedNewSearchViewModelContentHelperImpl
import au.com.obtedex.feature.searchresult.search.interactions.SearchVitalsViewInteraction
import au.com.obtedex.feature.searchresult.search.viewholders.ListingAdapterViewInteractionImpl
import au.com.obtedex.feature.searchresult.search.viewholders.SearchAdapterView
import au.com.obtedex.feature.searchresult.search.viewholders.SearchAdapterViewInteractionImpl
import au.com.obtedex.feature.searchresult.search.viewmodels.SearchViewModelContentHelper
import au.com.obtedex.feature.searchresult.search.viewmodels.SearchViewModelContentHelperImpl
import au.com.obtedex.feature.searchresult.view.SavedNewSearchMapViewMediatorImpl
import au.com.obtedex.feature.searchresult.view.SavedNewSearchViewInteractionImpl
import au.com.obtedex.feature.searchresult.view.SavedNewSearchViewState
import au.com.obtedex.feature.searchresult.view.SavedNewSearchViewStateImpl
import au.com.obtedex.feature.searchresult.view.SearchListViewMediatorImpl
import au.com.obtedex.feature.searchresult.view.SearchMapControllerMediatorImpl
import au.com.obtedex.feature.searchresult.view.SearchResultView
import au.com.obtedex.feature.searchresult.view.SearchResultViewState
import au.com.obtedex.feature.searchresult.view.SearchResultViewStateImpl
import au.com.obtedex.feature.searchresult.view.SearchResultVitalsViewMediatorImpl
import au.com.obtedex.feature.searchresult.view.SearchViewMediatorImpl

import dagger.Binds
import dagger.Module

@Suppress("unused")
@Module
abstract class SavedNewSearchResultModule {

    /**
     * Root of the view-state chain: four bindings below take SavedNewSearchViewState as their
     * parameter, so changing this target changes what the map, controller, vitals and error sheet
     * all receive.
     */
    @Binds
    internal abstract fun viewState(savedNewSearchViewState: SavedNewSearchViewStateImpl): SavedNewSearchViewState

    /**
     * Any class in this graph that injects the general Presenter type receives
     * SavedNewSearchPresenter.
     */
    @Binds
    internal abstract fun savedNewSearchResultPresenter(presenter: SavedNewSearchPresenter): Presenter

    /**
     * SearchResultViewState is bound to its own implementation, separate from the
     * SavedNewSearchViewState chain.
     */
    @Binds
    internal abstract fun searchResultViewState(searchResultViewState: SearchResultViewStateImpl): SearchResultViewState

    @Binds
    internal abstract fun listingDetailsVitalsMediator(listingDetailsVitalsMediator: SearchResultVitalsViewMediatorImpl): ListingVitalsView.VitalsViewMediator

    @Binds
    internal abstract fun listingOnMapViewMediator(listingOnMapViewMediator: SavedNewSearchMapViewMediatorImpl): ListingMapView.MapViewMediator

    @Binds
    internal abstract fun mapInteraction(mapViewInteractionImpl: SavedNewSearchMapViewInteractionImpl): ListingMapView.MapViewInteraction

    /**
     * Binds an interface to another interface rather than to a class. This only compiles because
     * SavedNewSearchViewState is a subtype of VitalsViewState, and Dagger follows the chain to
     * SavedNewSearchViewStateImpl.
     */
    @Binds
    internal abstract fun vitalViewState(controllerViewState: SavedNewSearchViewState): VitalsViewState

    @Binds
    internal abstract fun vitalsInterations(vitalsViewInteractionImpl: SearchVitalsViewInteraction): ListingVitalsView.VitalsViewInteraction

    @Binds
    internal abstract fun searchResultSwipeRefreshInteraction(searchResultSwipeLayoutInteractionImpl: SearchResultSwipeLayoutInteractionImpl): ListingListView.SwipeRefreshLayoutInteraction

    @Binds
    internal abstract fun searchResultEmptyStateViewMediator(searchResultEmptyStateViewMediator: EmptyStateViewMediatorImpl): EmptyStateView.EmptyStateViewMediator

    @Binds
    internal abstract fun searchResultEmptyStateInteractions(searchResultEmptyStateInteractions: EmptyStateInteractionsImpl): EmptyStateView.EmptyStateInteractions

    /**
     * The error bottom sheet reads its state from the same SavedNewSearchViewState binding, so
     * SavedNewSearchViewState must also be a subtype of ErrorStateBottomSheetViewState.
     */
    @Binds
    internal abstract fun searchResultBottomSheetViewState(bottomSheetViewState: SavedNewSearchViewState): ErrorStateBottomSheetViewState

    @Binds
    internal abstract fun searchViewMediator(mediator: SearchViewMediatorImpl): SearchResultView.Mediator

    @Binds
    internal abstract fun searchViewInteraction(interaction: SavedNewSearchViewInteractionImpl): SearchResultView.Interactions

    /**
     * Like the vitals and error-sheet state, map state is taken from SavedNewSearchViewState
     * instead of a class of its own.
     */
    @Binds
    internal abstract fun mapViewState(mapViewState: SavedNewSearchViewState): MapViewState

    /**
     * Consumers that inject SavedNewSearchViewModel receive SavedNewSearchViewModelImpl, which
     * Dagger builds with whatever its constructor needs from this graph.
     */
    @Binds
    internal abstract fun searchViewModel(searchViewModel: SavedNewSearchViewModelImpl): SavedNewSearchViewModel

    @Binds
    internal abstract fun searchListViewMediator(listingViewMediator: SearchListViewMediatorImpl): ListingListView.ListViewMediator

    @Binds
    internal abstract fun listingAdapterInteractions(listingAdapterInteractions: ListingAdapterViewInteractionImpl): ListingListView.ListViewInteraction

    /**
     * The map controller's state is the fourth interface served by the SavedNewSearchViewState
     * chain.
     */
    @Binds
    internal abstract fun mapControllerViewState(controllerViewState: SavedNewSearchViewState): MapControllerViewState

    @Binds
    internal abstract fun mapControllerViewMediator(mapControllerViewMediator: SearchMapControllerMediatorImpl): MapControllerView.MapControllerViewMediator

    @Binds
    internal abstract fun mapControllerInertaction(mapControllerViewInteractionImpl: MapControllerViewInteractionImpl): MapControllerView.MapControllerViewInteraction

    @Binds
    internal abstract fun newListingsViewState(newListingsViewState: NewListingsViewStateImpl): NewListingsViewState

    @Binds
    internal abstract fun newListingsViewInteraction(mediator: NewListingsViewInteractionImpl): NewListingsView.Interaction

    @Binds
    internal abstract fun newListingsViewMediator(mediator: NewListingsViewMediatorImpl): NewListingsView.Mediator

    @Binds
    internal abstract fun searchListInteractions(searchListInteractions: SearchAdapterViewInteractionImpl): SearchAdapterView.Interactions

    @Binds
    internal abstract fun savedNewSearchInteractions(savedNewSearchInteractions: SavedNewSearchInteractionImpl): SavedNewSearchView.SavedNewSearchInteraction

    @Binds
    internal abstract fun savedNewSearchListViewMediator(savedNewSearchMediator: SavedNewSearchMediatorImpl): SavedNewSearchView.SavedNewSearchMediator

    @Binds
    internal abstract fun searchResultListingMapFeature(feature: SearchListingMapFeatureImpl): ListingMapFeature

    /**
     * The general search content helper is bound next to the saved-new-search helper below; both
     * are available in this graph, and each consumer gets one by the interface type it injects.
     */
    @Binds
    internal abstract fun providesSearchViewModelContentHelper(searchViewModelContentHelperImpl: SearchViewModelContentHelperImpl): SearchViewModelContentHelper

    @Binds
    internal abstract fun viewModelContentHelper(viewModelContentHelper: SavedNewSearchViewModelContentHelperImpl): SavedNewSearchViewModelContentHelper

    /**
     * LoadingViewMediator requests on this screen receive the listings loading mediator from the
     * shared map and list package.
     */
    @Binds
    internal abstract fun loadingViewMediator(mediator: ListingsLoadingViewMediatorImpl): LoadingViewMediator
}
