package au.com.obtedex.homeui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.homeui.presentation.state.HomeScreenEvent
import au.com.obtedex.homeui.presentation.ui.HomeFragment
import au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsEvent
import au.com.obtedex.marketinsightsui.screen.state.NewLocation
import au.com.obtedex.marketinsightsui.screen.state.type.MapMovementSourceType
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.MapBoundState
import com.google.android.gms.maps.model.LatLng
import au.com.obtedex.marketinsightsui.screen.viewmodel.MarketInsightsViewModel
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import java.lang.reflect.Proxy
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The suburb snapshot as the grid home screen opens it: signed in, the home tab shows a snapshot card for each
 * suburb of the member's saved searches (the server's PersonalisedSuburbInsights), and a tapped card opens its
 * market insights through the home graph's action home → suburbSnapshotFragment, which loads the suburbs of the
 * map window from the stub server with the figures of their sold homes and selects the card's suburb.
 */
@RunWith(RobolectricTestRunner::class)
class SuburbSnapshotTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private lateinit var tab: NavHostFragment
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServerSignedIn() {
        // On a device Play services installs the maps' camera update factory; the host has none, so camera
        // moves are made inert (Google Maps draws nothing under Robolectric).
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java))
            { _, _, _ -> ObjectWrapper.wrap(Any()) } as ICameraUpdateFactoryDelegate)
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE),
        ).saveAccount(
            DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null)
        )
        app.debugRestart()
        // The member's saved search of Newtown, whose sold houses have 4 bedrooms.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        connection.outputStream.use {
            it.write(("""{"operationName":"CreateSavedSearch","variables":{"params":{"searchName":"Newtown",""" +
                """"searchListingsParametersInput":{"listingType":"BUY","locations":[{"suburb":"Newtown","state":"NSW"}]}}}}""").toByteArray())
        }
        connection.inputStream.use { it.readAllBytes() }
    }

    @After
    fun stopServer() {
        runCatching { server.stop() }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Recomposition runs on the rule's clock: let a frame pass.
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** The market insights of the home screen's one snapshot card, tapped, once its suburbs are loaded. */
    private fun snapshotFromHome(): MarketInsightsViewModel {
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val homeViewModel = (tab.childFragmentManager.primaryNavigationFragment as HomeFragment).homeViewModel
        waitFor { homeViewModel.uiState.suburbSnapshotCarouselState.suburbSnapshotList.isNotEmpty() }
        val card = homeViewModel.uiState.suburbSnapshotCarouselState.suburbSnapshotList.single()
        assertEquals("4 bed houses in Newtown", card.title)

        homeViewModel.setEvent(HomeScreenEvent.SuburbSnapshotClicked(card))
        waitFor { tab.childFragmentManager.primaryNavigationFragment is SuburbSnapshotFragment }
        val snapshot = tab.childFragmentManager.primaryNavigationFragment as SuburbSnapshotFragment
        waitFor { snapshot.viewModelStore.keys().isNotEmpty() }
        val viewModel = ViewModelProvider(snapshot)[MarketInsightsViewModel::class.java]
        waitFor { viewModel.uiState.insights.isNotEmpty() && !viewModel.uiState.loadInProgress }
        return viewModel
    }

    @Test
    fun aSnapshotCardOpensItsSuburbsInsightsWithTheFiguresOfItsSoldHouses() {
        val state = snapshotFromHome().uiState

        // The window around Newtown takes in Glebe too.
        assertEquals(setOf("Newtown", "Glebe"), state.insights.map { it.suburbName }.toSet())
        assertEquals("Newtown", state.selectedSuburb?.suburbName)
        assertEquals(1_948_600, state.selectedSuburb?.profile?.medianSoldPrice)
        compose.waitForIdle()
        compose.onNodeWithTag("SHEET_HEADER_SUBURB_TEXT", useUnmergedTree = true).assertTextEquals("Newtown")

        // Its properties for sale: the results screen.
        compose.onNodeWithTag("VIEW_AVAILABLE_PROPERTIES_BUTTON", useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { tab.childFragmentManager.primaryNavigationFragment is au.com.obtedex.searchui.presentation.ui.SearchFragment }
        // The link's criteria are the search that runs: the suburb's houses for sale.
        val results = ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment!!)[SearchViewModel::class.java]
        waitFor { results.uiState.searchCriteriaEntity.locations != null }
        assertEquals(listOf("Newtown"), results.uiState.searchCriteriaEntity.locations?.map { it.suburb })
        assertEquals(listOf(SearchHighLevelPropertyType.HOUSE), results.uiState.searchCriteriaEntity.highLevelPropertyTypes)
    }

    @Test
    fun filtersForUnitsAskTheServerAgainForTheirBedrooms() {
        val viewModel = snapshotFromHome()

        // Units of 3 bedrooms (index 2 of 1, 2, 3): no suburb of the window sold one, so none has a median.
        viewModel.setEvent(MarketInsightsEvent.FiltersApplied(
            au.com.obtedex.marketinsightsui.screen.state.MarketInsightsFilterState(
                au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType.UNIT, 2)))
        waitFor { !viewModel.uiState.loadInProgress && viewModel.uiState.insights.all { it.profile?.medianSoldPrice == null } }
        assertEquals(setOf("Newtown", "Glebe"), viewModel.uiState.insights.map { it.suburbName }.toSet())
    }

    @Test
    fun onlyAMapMovePastTheToleranceAsksAgainAndAFailedAskShowsTheZoomInOverlay() {
        val viewModel = snapshotFromHome()
        val start = viewModel.uiState.lastSearchLocation
        fun moveTo(latitude: Double, longitude: Double, zoom: Float, window: MapBoundState) = viewModel.setEvent(
            MarketInsightsEvent.MapMoved(MapMovementSourceType.USER, NewLocation(LatLng(latitude, longitude), zoom, window, true))
        )

        // A hair's move at the same zoom: no new search.
        moveTo(start.latitude + 0.0001, start.longitude + 0.0001, viewModel.uiState.queryMapZoomLevel, MapBoundState())
        assertEquals(start, viewModel.uiState.lastSearchLocation)

        // Over to Bondi: its window is searched.
        moveTo(-33.8915, 151.2767, 14f, MapBoundState(
            northWest = GeoLocationState(-33.88, 151.26), northEast = GeoLocationState(-33.88, 151.29),
            southEast = GeoLocationState(-33.90, 151.29), southWest = GeoLocationState(-33.90, 151.26),
        ))
        waitFor { !viewModel.uiState.loadInProgress && viewModel.uiState.insights.map { it.suburbName } == listOf("Bondi") }
        assertEquals(LatLng(-33.8915, 151.2767), viewModel.uiState.lastSearchLocation)

        // With the server out of reach the search fails and the overlay asks to zoom in.
        server.stop()
        moveTo(-33.87, 151.21, 12f, MapBoundState())
        waitFor { viewModel.uiState.showZoomInOverlay }
    }
}
