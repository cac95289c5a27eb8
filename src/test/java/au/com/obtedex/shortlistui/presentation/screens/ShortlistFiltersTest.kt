package au.com.obtedex.shortlistui.presentation.screens

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shortlist tab's filters, sort, suburb pills and map: the member's shortlist from the server, newest shortlisted
 * first; the Sold pill keeps the sold home under its sale periods' row; the Buy pill keeps the homes for sale (and turns
 * the other market pills off), the sort menu orders them, the suburb pill narrows them to a ticked suburb, and the map
 * pill collapses the list onto the map's pins of what is left; a pin's preview goes round its photos to a street view page,
 * which opens Street View.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistFiltersTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer
    private val app get() = compose.activity.application as DomainApplication

    @Before
    fun signedInAgainstTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null)
        )
        app.debugRestart()
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ShortlistAdvancedFilters" to true, "ShortlistSorting" to true))
        waitFor { defaults.takeIf { it.isComplete } }
        // listings.json: 4 sold and 3 for rent in Sydney, 5 for sale in Surry Hills, 1 for sale in Sydney; 1 shortlisted last.
        listOf(2018000004L, 2018000003L, 2018000005L, 2018000001L).forEach {
            (URL(server.baseUrl() + "/v1/shortlist/$it").openConnection() as HttpURLConnection).apply { requestMethod = "PUT"; setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1")) }.responseCode
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun filtersSortSuburbsAndMapPinsOfTheShortlistTab() {
        val fragment = ShortlistFragment()
        (app as ShortlistComponentProvider).provideShortlistComponent().inject(fragment)
        val model = ViewModelProvider(compose.activity, fragment.viewModelFactory)[ShortlistViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        model.setEvent(ShortlistScreenEvent.ScreenResume(fragment.userAccountLiveData.value))
        compose.setContent { DomainTheme { ShortlistScreen(fragment.viewModelFactory, model) } }
        waitFor { ids(model).takeIf { it.size == 4 } }
        assertEquals(listOf("2018000001", "2018000005", "2018000003", "2018000004"), ids(model))

        // Sold: the sold home alone, latest sale first, under the row of sale periods (the stub's sale 28 days ago).
        pill("SHORTLIST_FILTER_PILL_SOLD").click()
        waitFor { model.uiState.selectedFilters.takeIf { it == listOf(ShortlistFilterType.SOLD) } }
        assertEquals(listOf("2018000004"), ids(model))
        assertEquals(ShortlistSortOrder.SALE_DATE, model.uiState.selectedSort)
        assertEquals(listOf(ShortlistSecondaryFilterType.SOLD_LAST_SIX_MONTHS to true),
            model.uiState.shortlistSecondaryFilter.map { it.filterType to it.isSelected })
        pill("SHORTLIST_FILTER_PILL_SOLD").click()
        waitFor { model.uiState.takeIf { it.selectedFilters.isEmpty() && it.shortListedListings.size == 4 } }

        pill("SHORTLIST_FILTER_PILL_BUY").click()
        waitFor { model.uiState.selectedFilters.takeIf { it == listOf(ShortlistFilterType.BUY) } }
        assertEquals(listOf("2018000001", "2018000005"), ids(model))
        pill("SHORTLIST_FILTER_PILL_SOLD").assertIsNotEnabled()

        pill("SHORTLIST_SORT_PILL").click()
        click("SHORTLIST_SORT_HIGHEST_PRICE")
        click("SHORTLIST_SORT_APPLY")
        waitFor { ids(model).takeIf { it == listOf("2018000005", "2018000001") } }
        assertEquals(ShortlistSortOrder.HIGHEST_PRICE, model.uiState.selectedSort)

        pill("SHORTLIST_FILTER_PILL_SUBURB").click()
        assertEquals(listOf("Surry Hills NSW 2010", "Sydney NSW 2000"), model.uiState.suburbs)
        click("SHORTLIST_SUBURB_Sydney NSW 2000")
        click("SHORTLIST_SUBURB_APPLY")
        waitFor { model.uiState.selectedFilters.takeIf { it.size == 2 } }
        assertEquals(listOf("2018000001"), ids(model))
        pill("SHORTLIST_FILTER_PILL_SUBURB").assert(hasText("1 Suburb"))

        compose.onNode(hasClickAction() and hasAnyAncestor(hasTestTag("SHORTLIST_BOTTOMSHEET_MAP_PILL")))
            .performSemanticsAction(SemanticsActions.OnClick)
        val pin = LatLng(-33.871, 151.208)
        waitFor { model.uiState.mapMarkers.takeIf { it.isNotEmpty() } }
        assertEquals(SwipeState.COLLAPSED, model.uiState.swipeState)
        assertEquals(setOf(pin), model.uiState.mapMarkers.keys)
        assertEquals(listOf("2018000001"), model.uiState.mapMarkers.getValue(pin).listings.map { it.propertyListingState.id })

        // Google Maps draws nothing here: the pin's tap is the map's callback.
        model.setEvent(ShortlistScreenEvent.MapPinClicked(pin))
        waitFor { model.uiState.takeIf { it.previewCardOpen } }
        assertEquals(pin, model.uiState.selectedMapMarker?.second)
        assertTrue(model.uiState.mapMarkers.getValue(pin).listings.single().propertyListingState.shortlisted)

        // Street View: the preview's photos go round to a street view page, whose tap opens it over the tab.
        // Back from the first of the two photos, across the card's photo, is the street view page.
        waitFor { runCatching { compose.onNodeWithTag("SHORTLIST_PREVIEW_CARD").assertExists() }.getOrNull() }
            .performTouchInput { swipe(Offset(left + 10f, top + height * 0.2f), Offset(right - 10f, top + height * 0.2f)) }
        val streetViewPage = hasClickAction() and hasText("14 Crown Street", substring = true) and hasAnyAncestor(hasTestTag("SHORTLIST_PREVIEW_CARD"))
        waitFor { runCatching { compose.onNode(streetViewPage).assertExists() }.getOrNull() }.click()
        waitFor { model.uiState.showStreetView?.second?.takeIf { model.uiState.showStreetView?.first == true } }
        assertEquals("2018000001", model.uiState.showStreetView?.second?.propertyListingState?.id)
        compose.onNodeWithTag("STREET_VIEW_SCREEN").assertExists()

        compose.onNode(hasContentDescription("Close street view")).click()
        waitFor { model.uiState.takeIf { it.showStreetView?.first != true } }
        compose.onNodeWithTag("STREET_VIEW_SCREEN").assertDoesNotExist()
    }

    private fun ids(model: ShortlistViewModel) = model.uiState.shortListedListings.map { it.propertyListingState.id }

    private fun click(tag: String) = waitFor { runCatching { compose.onNodeWithTag(tag).assertExists() }.getOrNull() }.click()

    private fun SemanticsNodeInteraction.click() {
        performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** A pill of the filter row, scrolled into the row's view (a lazy row composes only what it shows). */
    private fun pill(tag: String): SemanticsNodeInteraction {
        compose.onAllNodes(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("SHORTLIST_FILTERS_STICKY_HEADER")))
            .onFirst().performScrollToNode(hasTestTag(tag))
        return compose.onNodeWithTag(tag)
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
