package au.com.obtedex.searchui.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchui.presentation.screens.SearchScreen
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchModeType
import au.com.obtedex.searchui.presentation.state.SearchScreenEffect
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.searchui.R as SearchR

/**
 * Refining a search with the filter pills of the search results screen, against the stub server. The pill opens the
 * single-filter sheet (FilterBottomSheetTest drives the sheet itself); here its Apply and Cancel are sent to the
 * screen's view model as the sheet sends them (indexes into the filter's list of values).
 */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = compose.activity.application as DomainApplication
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** The results screen's view model, searching Glebe as the location search hands it over. */
    private fun glebeSearched(): SearchViewModel {
        val viewModel = ViewModelProvider(compose.activity, DIComponents.modelsComponent.viewModelsFactory())[SearchViewModel::class.java]
        val res = compose.activity.resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        val ranges = FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
        val glebe = LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")
        viewModel.setEvent(SearchScreenEvent.InitScreen(false, null, "Glebe NSW 2037", listOf(glebe), emptyList(), ranges, false, emptyList()))
        searched(viewModel)
        return viewModel
    }

    /**
     * Runs the main looper until a search newer than the one for [before] has answered; the criteria are saved and the
     * server answers on other threads.
     */
    private fun searched(viewModel: SearchViewModel, before: Any? = null) {
        val end = System.currentTimeMillis() + 30_000
        fun done() = viewModel.uiState.let {
            it.searchCriteriaEntity !== before && !it.inProgress && (it.propertyList.isNotEmpty() || it.showEmptyState || it.showErrorToastMessage)
        }
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("search timed out", done())
        assertFalse(viewModel.uiState.showErrorToastMessage)
    }

    @Test
    fun choosingAMaximumPriceOnThePricePillSearchesAgainWithinIt() {
        val viewModel = glebeSearched()
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        compose.onNodeWithText("$2,156,000").assertExists()
        compose.onNodeWithText("$1,800,000").assertExists()

        // The user taps the Price pill: its sheet opens on the price filter.
        compose.onNodeWithText("Price").performClick()
        compose.waitForIdle()
        assertTrue(viewModel.uiState.showIndividualFilter)
        assertEquals(FilterTypes.PRICE, viewModel.uiState.selectedFilterPill.filterType)

        // They drag the top handle to $2,000,000 (index 14 of the buy prices) and apply.
        val before = viewModel.uiState.searchCriteriaEntity
        viewModel.setEvent(SearchScreenEvent.IndividualFilterApplied(FilterTypes.PRICE, 0, 14, true))
        searched(viewModel, before)
        compose.waitForIdle()

        // The sheet is told to close, the search is run again for the range and only the cheaper home is listed.
        assertEquals(SearchScreenEffect.DismissIndividualFilterScreen, runBlocking { withTimeout(30_000) { viewModel.effect.first() } })
        assertEquals(Pair(0, 2_000_000), viewModel.uiState.searchCriteriaEntity.priceRange)
        compose.onNodeWithText("$1,800,000").assertExists()
        compose.onNodeWithText("$2,156,000").assertDoesNotExist()
        assertTrue(viewModel.uiState.priceFilterPill.criteriaSet)
    }

    @Test
    fun aRentSearchTakesItsPricesFromTheRentListAnOpenTopSendsNoMaximumAndCancelChangesNothing() {
        val viewModel = glebeSearched()
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }

        // The mode pill ("Buy") opens the search-mode sheet; Rent applied searches again for rentals.
        val buying = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("FILTER_PILL_MODE").performClick()
        compose.onNodeWithTag("SEARCH_MODE_RENT").performClick()
        compose.onNodeWithTag("SEARCH_MODE_APPLY_BUTTON").performClick()
        searched(viewModel, buying)
        compose.waitForIdle()
        assertEquals(SearchModeType.RENT, viewModel.uiState.selectedSearchMode)
        compose.onNodeWithTag("SEARCH_MODE_SCREEN").assertDoesNotExist()
        compose.onNodeWithText("Rent").assertExists()
        assertEquals(SearchListingType.FOR_RENT, viewModel.uiState.searchCriteriaEntity.listingType)
        assertEquals(listOf("$970 per week"), viewModel.uiState.propertyList.map { it.price })

        // Opening the Beds sheet and cancelling it runs no new search.
        val criteria = viewModel.uiState.searchCriteriaEntity
        viewModel.setEvent(SearchScreenEvent.BedFilterPillClicked)
        viewModel.setEvent(SearchScreenEvent.IndividualFilterDismissed)
        assertFalse(viewModel.uiState.showIndividualFilter)
        assertFalse(viewModel.uiState.inProgress)
        assertTrue(criteria === viewModel.uiState.searchCriteriaEntity)

        // From $1,000 a week (index 9 of the rent prices) with the top handle left at the end: nothing in Glebe.
        viewModel.setEvent(SearchScreenEvent.IndividualFilterApplied(FilterTypes.PRICE, 9, -1, true))
        searched(viewModel, criteria)
        assertEquals(Pair(1_000, -1), viewModel.uiState.searchCriteriaEntity.priceRange)
        assertTrue(viewModel.uiState.showEmptyState)

        // From $800 a week the $970 home is found again.
        val empty = viewModel.uiState.searchCriteriaEntity
        viewModel.setEvent(SearchScreenEvent.IndividualFilterApplied(FilterTypes.PRICE, 8, -1, true))
        searched(viewModel, empty)
        assertEquals(Pair(800, -1), viewModel.uiState.searchCriteriaEntity.priceRange)
        assertEquals(listOf("$970 per week"), viewModel.uiState.propertyList.map { it.price })
    }

    /** The mode pill's sheet with [mode] chosen and applied; the results search again. */
    private fun modeApplied(viewModel: SearchViewModel, mode: String) {
        val before = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("FILTER_PILL_MODE").performClick()
        compose.onNodeWithTag("SEARCH_MODE_$mode").performClick()
        compose.onNodeWithTag("SEARCH_MODE_APPLY_BUTTON").performClick()
        searched(viewModel, before)
        compose.waitForIdle()
    }

    /** The More filters pill's sheet with the switches named [switches] turned on and applied. */
    private fun moreFiltersApplied(viewModel: SearchViewModel, vararg switches: String) {
        compose.onNodeWithTag("FILTER_PILL_MORE_FILTERS").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("ALL_FILTERS_SCREEN").fetchSemanticsNodes().isNotEmpty() }
        switches.forEach { compose.onNodeWithTag("ALL_FILTERS_SWITCH_$it").performClick() }
        val before = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("ALL_FILTERS_APPLY_BUTTON").performClick()
        searched(viewModel, before)
        compose.waitForIdle()
    }

    @Test
    fun theMoreFiltersSwitchesGoWithTheSearchAndPetsAndFurnishedOnlyWithARentalOne() {
        val viewModel = glebeSearched()
        ViewModelProvider(compose.activity, DIComponents.modelsComponent.viewModelsFactory())[AllFilterScreenViewModel::class.java]
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }

        // Buying: Exclude under offer asks for listings not under contract.
        moreFiltersApplied(viewModel, "Exclude under offer")
        assertEquals(listOf(SearchListingAttribute.NOT_UNDER_CONTRACT), viewModel.uiState.searchCriteriaEntity.listingAttributes)
        assertNull(viewModel.uiState.searchCriteriaEntity.propertyFeatures)

        // Renting: Pets allowed and Furnished are asked for as features, with the rent search.
        modeApplied(viewModel, "RENT")
        moreFiltersApplied(viewModel, "Pets allowed", "Furnished")
        val renting = viewModel.uiState.searchCriteriaEntity
        assertEquals(SearchListingType.FOR_RENT, renting.listingType)
        assertEquals(listOf(SearchListingPropertyFeature.PETS_ALLOWED, SearchListingPropertyFeature.FURNISHED), renting.propertyFeatures)
        assertEquals(listOf("$970 per week"), viewModel.uiState.propertyList.map { it.price })

        // Back to buying, the rentals' switches no longer narrow the search; under offer still does.
        modeApplied(viewModel, "BUY")
        assertEquals(SearchListingType.FOR_SELL, viewModel.uiState.searchCriteriaEntity.listingType)
        assertNull(viewModel.uiState.searchCriteriaEntity.propertyFeatures)
        assertEquals(listOf(SearchListingAttribute.NOT_UNDER_CONTRACT), viewModel.uiState.searchCriteriaEntity.listingAttributes)
    }
}
