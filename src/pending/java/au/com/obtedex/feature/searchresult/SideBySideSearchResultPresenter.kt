/*
 * Drives a search results screen that shows the listing list and the map together, building on
 * SearchResultBasicPresenter. Map selections arrive through SearchViewStateHelper's selection
 * observer. It builds a view model for the first selected listing, scrolls the list to the
 * matching row, and shows or hides on-screen details by comparing the new selection with the
 * previous one. Observers added in addAllObservables and removed in stop track the search model
 * state, the last search type, saved criteria and a bottom-sheet flag. The stored model state
 * gates setSeeAllProperties, which toggles the new-listings "see all" option.
 */
package au.com.obtedex.feature.searchresult

import au.com.obtedex.common.domain.interfaces.AdInfoImpl
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Project
import au.com.obtedex.common.domain.interfaces.PropertyInProject
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.maplist.ListingListView.ListViewMediator
import au.com.obtedex.common.maplist.ListingMapView.MapViewMediator
import au.com.obtedex.common.maplist.MapControllerView.MapControllerViewMediator
import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.maplist.NewListingsView
import au.com.obtedex.common.maplist.NewListingsViewState
import au.com.obtedex.common.model.AroundMyLocationModel
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.common.model.navigation.NavigationResolverModel
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel
import au.com.obtedex.common.model.searchservice.LastSearchType
import au.com.obtedex.common.model.searchservice.SavedSearchCriteria
import au.com.obtedex.common.model.searchservice.SavedSearchCriteriaConfigHelper
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel
import au.com.obtedex.common.ui.LoadingViewMediator
import au.com.obtedex.common.view.EmptyStateView.EmptyStateViewMediator
import au.com.obtedex.common.view.util.ListingMapFeature
import au.com.obtedex.common.viewmodels.core.ListingViewModel
import au.com.obtedex.feature.ads.model.AdsModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.feature.searchresult.search.viewmodels.SchoolViewModel
import au.com.obtedex.feature.searchresult.search.viewmodels.SearchViewModelContentHelper
import au.com.obtedex.feature.searchresult.search.viewmodels.SearchViewModelHelper
import au.com.obtedex.feature.searchresult.view.OnScreenDetailsMediator
import au.com.obtedex.feature.searchresult.view.SearchResultBasicViewState
import au.com.obtedex.feature.searchresult.view.SideBySideSearchViewMediator
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe

import com.valdavio.domain.permissions.PermissionsManager
import com.valdavio.domain.util.process
import com.survicate.surveys.Survicate

import javax.inject.Inject

import timber.log.Timber

/**
 * Most constructor arguments go straight to SearchResultBasicPresenter. The ones kept as
 * properties here are those this subclass reads itself.
 */
internal open class SideBySideSearchResultPresenter
@Inject
constructor(
    shortlistModel: ShortlistModel,
    searchModel: SearchModel,
    accountModel: DomainAccountModel,
    selectedPropertyModel: SelectedPropertyModel,
    aroundMyLocationModel: AroundMyLocationModel,
    propertyStatusModel: PropertyStatusModel,
    adsModel: AdsModel,
    visitedPropertiesModel: VisitedPropertiesModel,
    resultViewState: SearchResultBasicViewState,
    private val newListingsViewState: NewListingsViewState,
    listViewMediator: ListViewMediator,
    listingOnMapViewMediator: MapViewMediator,
    mapControllerViewMediator: MapControllerViewMediator,
    internal val onScreenDetailsMediator: OnScreenDetailsMediator,
    emptyStateViewMediator: EmptyStateViewMediator,
    private val newListingsViewMediator: NewListingsView.Mediator,
    permissionsManager: PermissionsManager,
    searchViewModelContentHelper: SearchViewModelContentHelper,
    listingMapFeature: ListingMapFeature,
    domainTrackingContext: DomainTrackingContext,
    loadingViewMediator: LoadingViewMediator,
    navigationResolverModel: NavigationResolverModel,
    qaFeatureReleaseManager: QaFeatureReleaseManager,
    newListingsFeature: NewListingsFeature,
    private val bottomSheetDisplayContentModel: BottomSheetDisplayContentModel,
    private val sideBySideSearchViewMediator: SideBySideSearchViewMediator
) : SearchResultBasicPresenter(
    listViewMediator,
    shortlistModel,
    searchModel,
    accountModel,
    selectedPropertyModel,
    aroundMyLocationModel,
    propertyStatusModel,
    adsModel,
    visitedPropertiesModel,
    resultViewState,
    listingOnMapViewMediator,
    mapControllerViewMediator,
    emptyStateViewMediator,
    permissionsManager,
    searchViewModelContentHelper,
    listingMapFeature,
    domainTrackingContext,
    loadingViewMediator,
    navigationResolverModel,
    qaFeatureReleaseManager,
    newListingsFeature) {

    // Holds the observer that opens the property alert bottom sheet. It is subscribed in
    // addAllObservables and unsubscribed in stop.
    private val bottomSheetHelper = BottomSheetHelper()
    // Keeps the latest search model state. setSeeAllProperties and searchTypeObserver read it to
    // check whether results are LOADED.
    private val searchResultModelStateHelper = SearchResultModelStateHelper()
    // Replaces the base helper, so the map-selection and search-type observers declared in
    // SearchViewStateHelper are the ones in use.
    override val viewStateHelper = SearchViewStateHelper()

    // Shows the "see all results" option only when the last search type is SAVED_SEARCH_CRITERIA,
    // the feature allows new listings, the saved criteria is a new-listing search, and the model
    // state is LOADED. Every other case passes false. Example: saved new-listing search, feature
    // on, LOADED, and mode LIST still gives false, because the flag passed is the map-view check.
    internal fun setSeeAllProperties() {

        val shouldShowNewListingsForFeatureAndACriteria
                = newListingsViewState.searchType == LastSearchType.SAVED_SEARCH_CRITERIA
                && newListingsFeature.shouldShowNewListings()
                && SavedSearchCriteriaConfigHelper.isNewListingSearch(searchModel.savedSearchCriteria)

        if (shouldShowNewListingsForFeatureAndACriteria
                && searchResultModelStateHelper.modelState == ModelState.LOADED) {
            // Any mode other than LIST counts as map view, so the result depends on the display
            // mode at the moment of the call.
            val isMapView = viewState.currentDisplayMode != DisplayMode.LIST
            newListingsViewMediator.showSeeAllResultsOption(isMapView)
        } else {
            newListingsViewMediator.showSeeAllResultsOption(false)
        }
    }

    // Answers true for every DisplayMode.
    override fun displayListingsInMode(displayMode: DisplayMode) = true

    // Clears the map selection and the on-screen details panel together, so neither is left
    // showing a listing the other has dropped.
    override fun hideSelectedItemsDetails() {
        listingOnMapViewMediator.deselectListing()
        onScreenDetailsMediator.hideDetails()
    }

    // Uses only the first listing of the set. Projects and properties in projects are built here,
    // while every other category, and an empty set, go to the base implementation. Each of this
    // override's own branches returns a set with exactly one view model.
    override fun createListingViewModelsForSelectedMapItem(listings: Set<Listing>): Set<Any> {
        val listing = listings.firstOrNull()
        val selectedRecommendationIds = mutableSetOf<Any>()

        when (listing?.listingCategory) {
            Listing.ListingCategory.PROPERTY_IN_PROJECT -> {
                // The cast relies on PROPERTY_IN_PROJECT listings being PropertyInProject
                // instances; any other type throws ClassCastException.
                listing as PropertyInProject
                val project = listing.project
                val shortListed = shortlistModel.isShortlisted(listing.id)
                // The new-listing label appears only for a new listing when fewer than 10 listings
                // are selected together. For example, 3 selected shows the label and 12 do not.
                val projectViewModel = SearchViewModelHelper
                    .createPropertyChildOfProject(
                        listing = listing,
                        projectListing = project,
                        isShortlisted = shortListed,
                        showNewListingLabel = listing.isNewListing && listings.size < 10,
                        searchViewModelContentHelper = searchViewModelContentHelper
                    )

                selectedRecommendationIds.add(projectViewModel)
            }
            Listing.ListingCategory.PROJECT -> {
                // Reuses the ad info of the search-result entry with the same listing id. When no
                // result is loaded or none matches, a new AdInfoImpl with a null second argument
                // is built instead.
                val savedListingAd =
                    searchResultHelper.searchResult?.listings?.find({ it.listing.id == listing.id })
                val adInfo = savedListingAd?.adInfo
                    ?: AdInfoImpl(listing.listingCategory == Listing.ListingCategory.ADVERTISEMENT, null)
                val searchResultListing = SearchResultListing(listing, adInfo)
                val projectViewModel = SearchViewModelHelper
                    .createSearchProjectViewModel(
                        item = searchResultListing,
                        showNewListingLabel = listing.isNewListing && listings.size < 10,
                        searchViewModelContentHelper = searchViewModelContentHelper
                    )

                selectedRecommendationIds.add(projectViewModel)
            }
            else -> return super.createListingViewModelsForSelectedMapItem(listings)
        }
        return selectedRecommendationIds
    }

    // Each call re-enters the Survicate screen "SearchScreen" after the base class has displayed
    // the listings on the map.
    override fun displayListingsInMap(listings: Set<Any>) {
        super.displayListingsInMap(listings)

        setSurvicateEnterScreen()
    }

    // For a non-empty selection, only the first element is used, and it must be a
    // ListingViewModel. Otherwise the method returns without showing or deselecting anything. The
    // list scrolls to the row with the same id; if the list view models are missing or no row
    // matches, only the info window is shown. An empty selection deselects the map listing.
    override fun onMapListingsSelected(selectedViewModels: Set<Any>) {
        if (selectedViewModels.isNotEmpty()) {
            val selectedListingVM = selectedViewModels.first() as? ListingViewModel ?: return
            listingOnMapViewMediator.showMapInfoWindowForListing(selectedListingVM)

            val items =
                searchResultHelper.searchResultsVM?.listings ?: return
            val index =
                items.indexOfFirst { it is ListingViewModel && it.id == selectedListingVM.id }
            if (index < 0) return
            val size = searchResultHelper.searchResultsVM?.listings?.size ?: 0
            if (size >= index - 1) {
                listViewMediator.moveToIndex(index)
            }
        } else {
            listingOnMapViewMediator.deselectListing()
        }
    }

    // Follows onMapListingsSelected for schools, scrolling the list to the first SchoolViewModel
    // whose item has the same schoolId. Unlike listings, no info window is shown, and an empty set
    // changes nothing.
    override fun onMapSchoolsSelected(selectedSchools: Set<SchoolViewModel>) {
        if (selectedSchools.isNotEmpty()) {
            val selectedSchoolVM = selectedSchools.first()
            val items = searchResultHelper.searchResultsVM?.listings ?: return
            val index = items.indexOfFirst {
                (it as? SchoolViewModel)?.item?.schoolId == selectedSchoolVM.schoolId
            }
            if (index < 0) return
            val size = searchResultHelper.searchResultsVM?.listings?.size ?: 0
            if (size >= index - 1) {
                listViewMediator.moveToIndex(index)
            }

        }
    }

    // Registers the extra observers after the base ones. Each pair here must be undone in stop
    // with the same observable, or the observer stays attached after the presenter stops.
    override fun addAllObservables() {
        super.addAllObservables()
        bottomSheetHelper.showBottomSheetObserver.observe(
            bottomSheetDisplayContentModel.showBottomSheetObservable)
        searchResultModelStateHelper.searchModelStateObserver.observe(searchModel.modelStateObservable)

        viewStateHelper.searchTypeObserver.observe(newListingsViewState.observables.searchTypeObservable)
        viewStateHelper.savedSearchCriteriaObserver.observe(searchModel.observables.savedSearchCriteriaObservable)
    }

    // Detaches the same four observer and observable pairs that addAllObservables attached, after
    // the base class has stopped.
    override fun stop() {
        super.stop()
        bottomSheetHelper.showBottomSheetObserver
            .disregard(bottomSheetDisplayContentModel.showBottomSheetObservable)
        searchResultModelStateHelper.searchModelStateObserver
            .disregard(searchModel.modelStateObservable)

        viewStateHelper.searchTypeObserver
            .disregard(newListingsViewState.observables.searchTypeObservable)
        viewStateHelper.savedSearchCriteriaObserver
            .disregard(searchModel.observables.savedSearchCriteriaObservable)
    }

    private fun setSurvicateEnterScreen() {
        Survicate.enterScreen("SearchScreen")
    }

    // Opens the property alert bottom sheet only on true. False and null leave the screen
    // unchanged.
    private inner class BottomSheetHelper {
        val showBottomSheetObserver = Observer<Boolean> { showBottomSheet, _, _ ->
            if (showBottomSheet == true) {
                sideBySideSearchViewMediator.showPropertyAlertBottomSheet()
            }
        }
    }

    // Empty override, so this presenter takes no action when asked to show or hide the error-state
    // bottom sheet.
    override fun showErrorStateBottomSheet(isShow: Boolean) {
    }

    protected inner class SearchResultModelStateHelper : SearchModelStateHelper() {

        /**
         * Starts as IDLE before the first emission, so setSeeAllProperties keeps the option off
         * until the model reports LOADED.
         */
        override var modelState = ModelState.IDLE

        /**
         * The field is stored first because setSeeAllProperties, called below, reads it. A null
         * state is stored as IDLE, while onSearchModelStateChange still receives the raw value,
         * null included.
         */
        override val searchModelStateObserver =
            Observer<ModelState> { modelState, _, _ ->
                this.modelState = modelState ?: ModelState.IDLE

                onSearchModelStateChange(modelState)

                if (this.modelState == ModelState.LOADED) {
                    setSeeAllProperties()
                }
            }
    }

    // Supplies this presenter's map-selection, criteria and search-type observers, keeping the
    // last criteria values it has seen.
    inner class SearchViewStateHelper : ViewStateHelper() {


        override val listingOnMapSelectedObserver =
            object: Observer<Set<Listing>> {
                // value and oldValue are the new and previous selected sets; only their first
                // elements are compared.
                override fun observed(value: Set<Listing>?, oldValue: Set<Listing>?, observable: Observable<Set<Listing>>) {
                    val listing = value?.firstOrNull()
                    val previousListing = oldValue?.firstOrNull()

                    // A null value skips building view models but still runs the details logic
                    // below, which hides details if something was selected before.
                    if (value != null) {
                        // view models are built off the main thread, the selection is applied on it
                        process({ createListingViewModelsForSelectedMapItem(value) }) { onMapListingsSelected(it) }
                    }

                    // Details open on a repeated or related tap. A first selection with no
                    // previous one changes nothing, re-selecting the same or a related item shows
                    // its details, and moving to an unrelated item hides them.
                    when (listing?.listingCategory) {
                        Listing.ListingCategory.PROJECT -> {
                            when {
                                // Example: the previous selection was a property in project 7 and
                                // the new one is project 7 itself, so project 7's details are
                                // shown.
                                previousListing is PropertyInProject
                                        && previousListing.project.id == listing!!.id ->
                                    onScreenDetailsMediator.showProjectDetails(listing.id)
                                previousListing != null
                                        && previousListing.id == listing!!.id ->
                                    onScreenDetailsMediator.showProjectDetails(listing.id)
                                previousListing != null ->
                                    onScreenDetailsMediator.hideDetails()
                            }
                        }
                        Listing.ListingCategory.PROPERTY_IN_PROJECT -> {
                            when {
                                // Property details show when the previous selection was a property
                                // in the same project, or that project itself. Otherwise details
                                // hide if anything was selected before.
                                previousListing is PropertyInProject
                                        && previousListing.project.id == (listing as? PropertyInProject)?.project?.id ->
                                    onScreenDetailsMediator.showPropertyDetails((listing as PropertyInProject).id)
                                previousListing is Project
                                        && previousListing.id == (listing as? PropertyInProject)?.project?.id ->
                                    onScreenDetailsMediator.showPropertyDetails((listing as PropertyInProject).id)
                                previousListing != null ->
                                    onScreenDetailsMediator.hideDetails()
                            }
                        }
                        else -> {
                            // Also covers a cleared selection, where listing is null: details hide
                            // whenever something was selected before.
                            when {
                                (listing != null
                                        && previousListing != null) && previousListing.id == listing.id -> {
                                    // Ads never open details, even when the same ad is selected
                                    // twice.
                                    if (listing.listingCategory != Listing.ListingCategory.AD) {
                                        onScreenDetailsMediator.showPropertyDetails(listing.id)
                                    }
                                }
                                previousListing != null -> onScreenDetailsMediator.hideDetails()
                            }
                        }
                    }
                }
            }

        private var searchCriteria: SearchCriteria? = null
        /**
         * Records the criteria and sets the last search type to SEARCH_CRITERIA only when it
         * triggers a search. Any other value, null included, clears the type to null.
         */
        private val searchCriteriaObserver = Observer<SearchCriteria> { newValue, _, _ ->
            searchCriteria = newValue
            if (newValue != null && newValue.triggerSearch) {
                newListingsViewState.searchType = LastSearchType.SEARCH_CRITERIA
            } else {
                newListingsViewState.searchType = null
            }
        }

        private var savedSearchCriteria : SavedSearchCriteria? = null
        /**
         * Same rule as searchCriteriaObserver but sets SAVED_SEARCH_CRITERIA, the only type for
         * which setSeeAllProperties can show the option.
         */
        internal val savedSearchCriteriaObserver = Observer<SavedSearchCriteria> { newValue, _, _ ->
            savedSearchCriteria = newValue
            if (newValue != null && newValue.triggerSearch) {
                newListingsViewState.searchType = LastSearchType.SAVED_SEARCH_CRITERIA
            } else {
                newListingsViewState.searchType = null
            }
        }

        /**
         * The emitted type is ignored, since setSeeAllProperties reads newListingsViewState
         * itself. It re-runs only while results are LOADED; a later change to LOADED triggers it
         * from SearchResultModelStateHelper instead.
         */
        internal val searchTypeObserver = Observer<LastSearchType> { _, _, _ ->
            Timber.i("New Listings: Last search type updated")
            if ( searchResultModelStateHelper.modelState == ModelState.LOADED ) {
                setSeeAllProperties()
            }
        }
    }

}
