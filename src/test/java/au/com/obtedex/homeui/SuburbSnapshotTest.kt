package au.com.obtedex.homeui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertTextEquals
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.homeui.presentation.ui.HomeFragmentDirections
import au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsEvent
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.viewmodel.MarketInsightsViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.gson.Gson
import java.lang.reflect.Proxy
import com.valdavio.domain.DomainApplication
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
 * The suburb snapshot (market insights) as the grid home screen's graph opens it (its action
 * home → suburbSnapshotFragment): the suburbs in the map window are loaded from the stub server
 * with the figures of their sold homes, and the snapshot's suburb is selected.
 */
@RunWith(RobolectricTestRunner::class)
class SuburbSnapshotTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        // On a device Play services installs the maps' camera update factory; the host has none, so camera
        // moves are made inert (Google Maps draws nothing under Robolectric).
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java))
            { _, _, _ -> ObjectWrapper.wrap(Any()) } as ICameraUpdateFactoryDelegate)
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** The snapshot of 4-bedroom houses around the inner west, opened from the home tab, once its suburbs are loaded. */
    private fun snapshotFromHome(suburbSlug: String?): MarketInsightsViewModel {
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val window = MapBoundState(
            northWest = GeoLocationState(-33.86, 151.15), northEast = GeoLocationState(-33.86, 151.22),
            southEast = GeoLocationState(-33.91, 151.22), southWest = GeoLocationState(-33.91, 151.15),
        )
        tab.navController.navigate(
            HomeFragmentDirections.actionHomeToSuburbSnapshotFragment(4, Gson().toJson(window), "HOUSE", suburbSlug, false)
        )
        waitFor { tab.childFragmentManager.primaryNavigationFragment is SuburbSnapshotFragment }
        val snapshot = tab.childFragmentManager.primaryNavigationFragment as SuburbSnapshotFragment
        waitFor { snapshot.viewModelStore.keys().isNotEmpty() }
        val viewModel = ViewModelProvider(snapshot)[MarketInsightsViewModel::class.java]
        waitFor { viewModel.uiState.insights.isNotEmpty() && !viewModel.uiState.loadInProgress }
        return viewModel
    }

    @Test
    fun theSnapshotShowsTheWindowsSuburbsWithTheirSoldHousesAndSelectsItsSuburb() {
        val viewModel = snapshotFromHome("newtown-nsw-2042")

        val state = viewModel.uiState
        assertEquals(setOf("Sydney", "Surry Hills", "Glebe", "Newtown"), state.insights.map { it.suburbName }.toSet())
        assertEquals("Newtown", state.selectedSuburb?.suburbName)
        assertEquals(1_948_600, state.selectedSuburb?.profile?.medianSoldPrice)
        compose.waitForIdle()
        compose.onNodeWithTag("SHEET_HEADER_SUBURB_TEXT", useUnmergedTree = true).assertTextEquals("Newtown")
    }

    @Test
    fun filtersForUnitsAskTheServerAgainAndAPillSwitchesTheFigureShown() {
        val viewModel = snapshotFromHome(null)
        assertEquals(null, viewModel.uiState.selectedSuburb)

        // Units of 3 bedrooms (index 2 of 1, 2, 3): no suburb of the window sold one, so none has a median.
        viewModel.setEvent(MarketInsightsEvent.FiltersApplied(
            au.com.obtedex.marketinsightsui.screen.state.MarketInsightsFilterState(
                au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType.UNIT, 2)))
        waitFor { !viewModel.uiState.loadInProgress && viewModel.uiState.insights.all { it.profile?.medianSoldPrice == null } }
        assertEquals(4, viewModel.uiState.insights.size)

        viewModel.setEvent(MarketInsightsEvent.FilterSelected(SelectedFilterType.DAYS_ON_MARKET))
        assertEquals(SelectedFilterType.DAYS_ON_MARKET, viewModel.uiState.selectedFilter)
    }
}
