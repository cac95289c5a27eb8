/*
 * Hosts the property search screen in a ComposeView and decides once per creation how the search
 * starts. It uses the fragment's arguments or, when those are empty, state left in the models
 * graph by older routes. Each start path ends in one SearchViewModel event: InitScreen for a plain
 * or location search, or HandleRecentSearch when criteria are known, sometimes after fetching them
 * by id in a coroutine. Effects from the view model are collected while the view is started and
 * become deep-link navigation or activity launches, whose results return through getActivityResult
 * and restart the screen. A NEW_PROPERTIES start also opens a new listings sheet over the results
 * while newListingsOpen holds.
 */
package au.com.obtedex.searchui.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import au.com.obtedex.common.model.searchservice.SavedSearchCriteriaConfigHelper
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.type.StartDestinationType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.mapper.OldSearchCriteriaMapper
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.newproperties.screen.NewListingsSheet
import au.com.obtedex.newproperties.state.NewListingsScreenEvent
import au.com.obtedex.newproperties.viewmodel.NewListingsViewModel
import au.com.obtedex.propertyalerts.PropertyAlertViewModel
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase.SavedOrRecentSearchUseCaseRequest
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.IdentifiableSearchStateToRecentSearchEntity
import au.com.obtedex.searchui.di.SearchComponent
import au.com.obtedex.searchui.di.SearchComponentProvider
import au.com.obtedex.searchui.presentation.model.SearchCriteriaState
import au.com.obtedex.searchui.presentation.screens.SearchScreen
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreenViewModel
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeViewModel
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.GeoLocationState
import au.com.obtedex.searchui.presentation.state.SearchScreenEffect
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.state.Source
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The hosting activity must implement both LaunchLoginActivityListener and
 * SearchExternalDestinationListener, and the application context must be a
 * SearchComponentProvider; onCreate casts to each with `as`, so any other host throws a
 * ClassCastException on creation.
 */
class SearchFragment : Fragment() {

    /**
     * Set first in onCreate and kept for the fragment's life, since loadIdentifiableSearch reaches
     * its use case from a coroutine that can run well after onCreate returns.
     */
    lateinit var searchComponent: SearchComponent
    /**
     * Both listeners are the host activity, set once in onCreate; the click handlers reach them
     * through safe calls, so a null intent from either simply launches nothing.
     */
    private var launchLoginActivityListener: LaunchLoginActivityListener? = null
    private var searchExternalDestinationListener: SearchExternalDestinationListener? = null

    /**
     * Filled by searchComponent.inject; every ViewModelProvider in this class pairs it with this
     * fragment as owner, so all view models created here share the fragment's store.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Its current value is read synchronously when each start event is built, so it may still be
     * null there; onCreateView observes it to forward later changes.
     */
    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount>

    /**
     * Assigned in onCreate after setupViewModels and before any start event is posted, which all
     * depend on it.
     */
    lateinit var searchViewModel: SearchViewModel

    /** The new listings shown over the results when a link starts on them (NEW_PROPERTIES). */
    var newListingsViewModel: NewListingsViewModel? = null
        /**
         * Only showNewListings assigns it, so it stays null for every start other than
         * NEW_PROPERTIES with a search id.
         */
        private set
    /**
     * Compose state, so setting it recomposes the ComposeView content; the sheet's back action
     * only sets it false and leaves newListingsViewModel in place.
     */
    private var newListingsOpen by mutableStateOf(false)

    /**
     * Registered as a property initialiser because the Activity Result API needs registration
     * before the fragment is created. The location search and both login launches share this
     * callback, so any RESULT_OK result that carries data restarts the screen from its extras,
     * with missing extras defaulting to empty text, empty lists and false.
     */
    private val getActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result or one without data leaves the screen unchanged.
                val intent = result.data
                if (intent != null) {
                    val location = intent.getStringExtra("SearchText") ?: ""
                    val geoLocation: List<GeoLocationState> =
                        intent.getParcelableArrayListExtra("GeoLocationState") ?: emptyList()
                    val locationStateList = intent.getParcelableArrayListExtra<LocationState>("LocationState") ?: emptyList()
                    val schoolCatchment = intent.getParcelableArrayListExtra<SchoolCatchmentState>("SchoolCatchmentState") ?: emptyList()
                    val performLocationSearch = intent.getBooleanExtra("PerformLocationSearch", false)
                    // Clears the around-me flag so a later creation with empty arguments does not
                    // take olderRouteArguments' around-me path for a search the user has just
                    // replaced.
                    DIComponents.modelsComponent.aroundMyLocationModel().setAroundMyLocation(false)
                    val userAccount = userAccountLiveData.value
                    val buyPriceList = resources.getIntArray(R.array.buy_price_list).toList()
                    val rentPriceList = resources.getIntArray(R.array.rent_price_list).toList()
                    val bedCountList = resources.getIntArray(R.array.bed_count_list).toList()
                    val bathroomCountList = resources.getIntArray(R.array.bathroom_count_list).toList()
                    val parkingCountList = resources.getIntArray(R.array.parking_count_list).toList()
                    val metersSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_metres_list).toList()
                    val acresSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_acres_list).toList()
                    val hectaresSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_hectares_list).toList()
                    val filterRangeLists = FilterRangeLists(
                        buyPriceRangeList = buyPriceList,
                        rentPriceRangeList = rentPriceList,
                        bedRangeList = bedCountList,
                        bathRangeList = bathroomCountList,
                        parkingRangeList = parkingCountList,
                        propertySizeMetresRangeList = metersSizeList,
                        propertySizeAcresRangeList = acresSizeList,
                        propertySizeHectaresRangeList = hectaresSizeList,
                    )

                    // Unlike the plain start in onCreate, this passes false for
                    // isSearchResultsRerenderRequired and hands the location states on as
                    // received, without defaulting includeSurroundingSuburbs.
                    searchViewModel.setEvent(
                        event = SearchScreenEvent.InitScreen(
                            isSearchResultsRerenderRequired = false,
                            userAccount = userAccount,
                            location = location,
                            locationStateList = locationStateList.toList(),
                            geoLocation = geoLocation,
                            filterRangeLists = filterRangeLists,
                            performLocationSearch = performLocationSearch,
                            schoolCatchments = schoolCatchment,
                        ),
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: the component must exist before inject, and inject must run before
        // setupViewModels and the ViewModelProvider call, which read the lateinit viewModelFactory
        // and would throw otherwise.
        searchComponent = (requireActivity().applicationContext as SearchComponentProvider).provideSearchComponent()
        launchLoginActivityListener = requireActivity() as LaunchLoginActivityListener
        searchExternalDestinationListener = requireActivity() as SearchExternalDestinationListener
        searchComponent.inject(this)
        setupViewModels()
        searchViewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
        // Non-empty arguments win; empty or null arguments fall back to olderRouteArguments, and
        // then to the arguments themselves. For example, an empty Bundle with no older state takes
        // the plain-search branch with empty text and no locations, while null arguments with no
        // older state post no start event at all.
        val start = arguments?.takeUnless { it.isEmpty } ?: olderRouteArguments() ?: arguments
        // The around-me flag hands the older route's Around me on once; whatever search starts here has taken it.
        DIComponents.modelsComponent.aroundMyLocationModel().setAroundMyLocation(false)
        start?.let {
            val performLocationSearch = it.getBoolean("PerformLocationSearch", false)
            // Three criteria sources are tried in order, a parcelable SearchCriteriaState, the
            // RecentSearchEntity string and the SearchCriteria string, and the first non-null
            // result wins.
            val searchCriteria: SearchCriteriaState? = it.getParcelable<SearchCriteriaState>("EXTRA_SEARCH_CRITERIA")
                ?: searchViewModel.parseAndMapToSearchCriteriaState(it.getString("RecentSearchEntity"))
                ?: searchViewModel.parseLinkedSearchCriteria(it.getString("SearchCriteria"))
            val searchId = it.getString("SearchId")
            // This is not exclusive with the branches below: a NEW_PROPERTIES bundle from
            // olderRouteArguments carries a SearchId but no criteria, so it both opens the sheet
            // and runs loadIdentifiableSearch.
            if (searchId != null && it.getString("StartDestination") == StartDestinationType.NEW_PROPERTIES.name) {
                showNewListings(searchId, it.getBoolean("IsSavedSearch", false), it.getString("FromDate"), it.getString("Source"))
            }
            // Known criteria take precedence over a search id, so no server fetch happens when
            // both are present.
            if (searchCriteria != null) {
                handleRecentSearch(searchCriteria)
            } else if (searchId != null) {
                loadIdentifiableSearch(searchId, it.getBoolean("IsSavedSearch", false))
            } else {
                val location = it.getString("SearchText", "")
                // A parcelable LocationState list is preferred; otherwise the LocationStateString
                // is parsed, with "" passed when it is absent.
                val locationState = it.getParcelableArrayList<LocationState>("LocationState") ?: searchViewModel.parseLocationStateList(it.getString("LocationStateString", ""))
                val geoLocationList: List<GeoLocationState> = it.getParcelableArrayList("GeoLocationState") ?: emptyList()
                val schoolCatchments = it.getParcelableArrayList<SchoolCatchmentState>("SchoolCatchmentState") ?: emptyList()
                val userAccount = userAccountLiveData.value
                // Always true on this path and passed as isSearchResultsRerenderRequired.
                val isPTList = true
                val buyPriceList = resources.getIntArray(R.array.buy_price_list).toList()
                val rentPriceList = resources.getIntArray(R.array.rent_price_list).toList()
                val bedCountList = resources.getIntArray(R.array.bed_count_list).toList()
                val bathroomCountList = resources.getIntArray(R.array.bathroom_count_list).toList()
                val parkingCountList = resources.getIntArray(R.array.parking_count_list).toList()
                val metersSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_metres_list).toList()
                val acresSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_acres_list).toList()
                val hectaresSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_hectares_list).toList()
                val filterRangeLists = FilterRangeLists(
                    buyPriceRangeList = buyPriceList,
                    rentPriceRangeList = rentPriceList,
                    bedRangeList = bedCountList,
                    bathRangeList = bathroomCountList,
                    parkingRangeList = parkingCountList,
                    propertySizeMetresRangeList = metersSizeList,
                    propertySizeAcresRangeList = acresSizeList,
                    propertySizeHectaresRangeList = hectaresSizeList,
                )
                searchViewModel.setEvent(
                    event = SearchScreenEvent.InitScreen(
                        isSearchResultsRerenderRequired = isPTList,
                        userAccount = userAccount,
                        location = location,
                        // Locations without a surrounding-suburbs setting default to not including them.
                        locationStateList = locationState.map {
                            if (it.includeSurroundingSuburbs == null) {
                                it.copy(includeSurroundingSuburbs = false)
                            } else {
                                it
                            }
                        },
                        geoLocation = geoLocationList,
                        filterRangeLists = filterRangeLists,
                        performLocationSearch = performLocationSearch,
                        schoolCatchments = schoolCatchments,
                    ),
                )
            }
        }

        // Posted after the start event on every path, including a null start. The event from
        // loadIdentifiableSearch is posted from a coroutine, though, so it may arrive after this
        // one.
        val context = requireContext()
        searchViewModel.setEvent(SearchScreenEvent.SetContextForAds(context))
    }

    /** A link's NEW_PROPERTIES start shows the new listings of its saved or recent search over the results. */
    private fun showNewListings(searchId: String, isSavedSearch: Boolean, lastRunDate: String?, source: String?) {
        // Obtained from the fragment's store, so a repeated call returns the same instance. The
        // account is posted before InitScreen, and the notification setting is read once, when the
        // sheet opens.
        newListingsViewModel = ViewModelProvider(this, viewModelFactory)[NewListingsViewModel::class.java].apply {
            setEvent(NewListingsScreenEvent.UserAccountChanged(userAccountLiveData.value))
            setEvent(
                NewListingsScreenEvent.InitScreen(
                    searchId = searchId,
                    isSavedSearch = isSavedSearch,
                    lastRunDate = lastRunDate,
                    source = source,
                    areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled(),
                ),
            )
        }
        // If the view does not exist yet, the first composition reads this value; otherwise the
        // change triggers a recomposition that shows the sheet.
        newListingsOpen = true
    }

    /**
     * The older search routes (a graph's `searchFragment`) pass no arguments: their search stands in the models
     * graph's search model, as the older results screen read it; a saved search's new listings (the home card's
     * "new to you") are handed on once, as the NEW_PROPERTIES start of that search, and so is the location search's
     * Around me (the models graph's around-me flag), as an around-me search.
     */
    private fun olderRouteArguments(): Bundle? {
        // Precedence: a saved search flagged as a new-listings search, then the around-me flag,
        // then the models graph's search criteria; with none of these it returns null.
        val searchModel = DIComponents.modelsComponent.searchModel()
        val newListings = searchModel.savedSearchCriteria?.takeIf { SavedSearchCriteriaConfigHelper.isNewListingSearch(it) }
        if (newListings != null) {
            // Cleared before returning so the new-listings start is handed on once; a later
            // creation with empty arguments skips this path.
            searchModel.savedSearchCriteria = null
            return bundleOf(
                "SearchId" to newListings.savedSearchUUID,
                "IsSavedSearch" to newListings.isInSavedSearch,
                "StartDestination" to StartDestinationType.NEW_PROPERTIES.name,
                "FromDate" to newListings.fromDate,
            )
        }
        if (DIComponents.modelsComponent.aroundMyLocationModel().isAroundMyLocation) {
            // Only PerformLocationSearch is set, so the start reaches the plain-search branch with
            // empty text and no locations but with the location search requested.
            return bundleOf("PerformLocationSearch" to true)
        }
        // The older criteria model is converted by OldSearchCriteriaMapper and is not cleared
        // here, so every creation with empty arguments reads it again.
        return searchModel.searchCriteria?.let { bundleOf("EXTRA_SEARCH_CRITERIA" to OldSearchCriteriaMapper.toNewSearchCriteria(it)) }
    }

    /**
     * Called from onCreate and from loadIdentifiableSearch's coroutine. Missing displayName,
     * locations or boundingPolygon default to "" or empty lists, and the bounding polygon is
     * passed on as the event's geoLocation.
     */
    private fun handleRecentSearch(searchCriteria: SearchCriteriaState) {
        val userAccount = userAccountLiveData.value
        val location = searchCriteria.displayName ?: ""
        val locationStateList = searchCriteria.locations ?: emptyList()
        val boundingPolygon = searchCriteria.boundingPolygon ?: emptyList()
        // The same eight resource arrays are read in four places to build
        // FilterRangeLists. Any new range list has to be added to all four.
        val buyPriceList = resources.getIntArray(R.array.buy_price_list).toList()
        val rentPriceList = resources.getIntArray(R.array.rent_price_list).toList()
        val bedCountList = resources.getIntArray(R.array.bed_count_list).toList()
        val bathroomCountList = resources.getIntArray(R.array.bathroom_count_list).toList()
        val parkingCountList = resources.getIntArray(R.array.parking_count_list).toList()
        val metersSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_metres_list).toList()
        val acresSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_acres_list).toList()
        val hectaresSizeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_hectares_list).toList()

        val filterRangeLists = FilterRangeLists(
            buyPriceRangeList = buyPriceList,
            rentPriceRangeList = rentPriceList,
            bedRangeList = bedCountList,
            bathRangeList = bathroomCountList,
            parkingRangeList = parkingCountList,
            propertySizeMetresRangeList = metersSizeList,
            propertySizeAcresRangeList = acresSizeList,
            propertySizeHectaresRangeList = hectaresSizeList,
        )
        // Besides the derived fields, this carries the full criteria; it has no
        // performLocationSearch or school catchment fields, unlike InitScreen.
        searchViewModel.setEvent(
            event = SearchScreenEvent.HandleRecentSearch(
                userAccount = userAccount,
                searchCriteria = searchCriteria,
                location = location,
                locationStateList = locationStateList,
                geoLocation = boundingPolygon,
                filterRangeLists = filterRangeLists,
            ),
        )
    }

    /**
     * A saved or recent search that a link names by its id (My searches): the server gives its
     * criteria, which then run as a recent search does.
     */
    private fun loadIdentifiableSearch(searchId: String, isSavedSearch: Boolean) {
        // Runs in the fragment's lifecycleScope rather than the view's, so the fetch is cancelled
        // only when the fragment is destroyed and may complete before or after the view exists.
        lifecycleScope.launch {
            // IsSavedSearch selects which kind of search the id is looked up as.
            val type = if (isSavedSearch) SavedSearchType.SAVED_SEARCH else SavedSearchType.RECENT_SEARCH
            val result = searchComponent.getListingsBySavedOrRecentSearchUseCase()(SavedOrRecentSearchUseCaseRequest(searchId, type))
            // Criteria come only from a Success whose data has a non-null recentSearch, mapped to
            // an entity and then into SearchCriteriaState; a failure or any other wrapper state
            // leaves this null.
            val searchCriteria = (result as? ResultWrapper.Success)?.data?.recentSearch
                ?.let { searchViewModel.mapToSearchCriteriaState(IdentifiableSearchStateToRecentSearchEntity.map(it)) }
            if (searchCriteria != null) {
                handleRecentSearch(searchCriteria)
            } else {
                // Without the search's criteria the screen still starts, as a plain search.
                val filterRangeLists = FilterRangeLists(
                    buyPriceRangeList = resources.getIntArray(R.array.buy_price_list).toList(),
                    rentPriceRangeList = resources.getIntArray(R.array.rent_price_list).toList(),
                    bedRangeList = resources.getIntArray(R.array.bed_count_list).toList(),
                    bathRangeList = resources.getIntArray(R.array.bathroom_count_list).toList(),
                    parkingRangeList = resources.getIntArray(R.array.parking_count_list).toList(),
                    propertySizeMetresRangeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_metres_list).toList(),
                    propertySizeAcresRangeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_acres_list).toList(),
                    propertySizeHectaresRangeList = resources.getIntArray(au.com.obtedex.searchui.R.array.property_size_hectares_list).toList(),
                )
                // This fallback always requests a rerender and sends an empty location, no geo or
                // school data, and no location search.
                searchViewModel.setEvent(
                    event = SearchScreenEvent.InitScreen(
                        isSearchResultsRerenderRequired = true,
                        userAccount = userAccountLiveData.value,
                        location = "",
                        locationStateList = emptyList(),
                        geoLocation = emptyList(),
                        filterRangeLists = filterRangeLists,
                        performLocationSearch = false,
                        schoolCatchments = emptyList(),
                    ),
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The observer is bound to the view's lifecycle, and LiveData hands it the current value
        // on attach; comparing with the UI state's account keeps both that first delivery and
        // repeats from posting a change that is already applied.
        userAccountLiveData.observe(viewLifecycleOwner) {
            if (it != searchViewModel.uiState.userAccount) {
                searchViewModel.setEvent(SearchScreenEvent.UserAccountChanged(it))
            }
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, matching
            // the fragment's view rather than its longer instance lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    SearchScreen(viewModelSearch = searchViewModel)
                    // The sheet is composed only while newListingsViewModel exists and
                    // newListingsOpen is true; its listing and project links use the same
                    // deep-link routes as the search results.
                    newListingsViewModel?.takeIf { newListingsOpen }?.let { viewModel ->
                        NewListingsSheet(
                            viewModel = viewModel,
                            onBack = { newListingsOpen = false },
                            onOpenListing = { id -> navigateTo("domainapp://property_details_activity_v2/$id") },
                            onOpenProject = { id -> navigateTo("domainapp://project_details_activity/project/$id") },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED, so navigation never fires while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.effect.collect { effect ->
                    when (effect) {
                        is SearchScreenEffect.NavigateToLocationSearch -> {
                            onSearchBarClicked()
                        }
                        is SearchScreenEffect.NavigateToListingDetails -> {
                            onPropertyItemClicked(effect.propertyItem)
                        }
                        is SearchScreenEffect.NavigateToProjectListingDetails -> {
                            onProjectListingClicked(effect.listing)
                        }
                        is SearchScreenEffect.NavigateToChildListingDetails -> {
                            onProjectChildListingClicked(effect.childListing)
                        }
                        is SearchScreenEffect.NavigateToHomeScreen -> {
                            // The home-screen effect is handled as a back press on the host
                            // activity.
                            requireActivity().onBackPressed()
                        }
                        is SearchScreenEffect.NavigateToLoginScreen -> {
                            // Only the SHORTLIST and ERROR sources start a login; any other source
                            // is ignored.
                            when (effect.source) {
                                Source.SHORTLIST -> onShortlistWithoutLoginClicked()
                                Source.ERROR -> {
                                    onUnauthenticatedErrorClicked()
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first, with whatever account value is current at
        // that moment.
        searchViewModel.setEvent(SearchScreenEvent.SearchScreenResume(userAccount = userAccountLiveData.value))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The marker icon cache is a shared object, so it is cleared when the fragment itself is
        // destroyed rather than on each view teardown.
        MapMarkerIconCache.clearCache()
    }

    private fun onSearchBarClicked() {
        // A null intent from the listener launches nothing; otherwise the result returns through
        // getActivityResult.
        val intent = searchExternalDestinationListener?.getLaunchLocationSearchIntent(requireContext())
        if (intent != null) getActivityResult.launch(intent)
    }

    private fun navigateTo(link: String) {
        // Navigation goes by deep-link URI, so the target must be registered under that URI in the
        // nav graph reachable from this fragment.
        findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(link.toUri()).build())
    }

    /**
     * Plain listings open the property details route with the listing id.
     */
    private fun onPropertyItemClicked(item: SearchListingState) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder
                .fromUri("domainapp://property_details_activity_v2/${item.id}".toUri())
                .build(),
        )
    }

    /**
     * Project listings use the project details route instead of the property route.
     */
    private fun onProjectListingClicked(item: SearchListingState) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder
                .fromUri("domainapp://project_details_activity/project/${item.id}".toUri())
                .build(),
        )
    }

    /**
     * A project's child listing is opened as an ordinary property, through the property details
     * route.
     */
    private fun onProjectChildListingClicked(childListing: ProjectChildListingState) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder
                .fromUri("domainapp://property_details_activity_v2/${childListing.id}".toUri())
                .build(),
        )
    }

    private fun onShortlistWithoutLoginClicked() {
        // The login dialog's result also arrives in getActivityResult, which acts only on
        // RESULT_OK with data.
        val launchLoginIntent = launchLoginActivityListener?.getLaunchLoginDialogActivityIntentForShortlist(requireContext())
        if (launchLoginIntent != null) getActivityResult.launch(launchLoginIntent)
    }

    private fun onUnauthenticatedErrorClicked() {
        // As with the shortlist login, a null intent from the listener is ignored.
        val launchActivityIntent = searchExternalDestinationListener?.openLogin(requireContext())
        if (launchActivityIntent != null) getActivityResult.launch(launchActivityIntent)
    }

    // Creates the filter and alert view models scoped to this fragment so its screens share them.
    private fun setupViewModels() {
        // Each result is discarded. The first get creates the instance in this fragment's store,
        // and any later request with this fragment as owner returns that same object.
        ViewModelProvider(this, viewModelFactory)[PropertyTypeScreenViewModel::class.java]
        ViewModelProvider(this, viewModelFactory)[AllFilterScreenViewModel::class.java]
        ViewModelProvider(this, viewModelFactory)[SoldDateRangeViewModel::class.java]
        ViewModelProvider(this, viewModelFactory)[PropertyAlertViewModel::class.java]
    }
}
