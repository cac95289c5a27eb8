package au.com.obtedex.researchui.presentation.ui

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.homepriceguideclient.businesslogic.state.EventCategoryType
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyTimelineEventState
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelperImpl
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.SharePropertyProfileEventRecord
import au.com.obtedex.tracking.core.event.record.TapAddressSearchEventRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The research graph's jobs from the Owners tab, against the stub server: the owners dashboard and the home price guide. */
@RunWith(RobolectricTestRunner::class)
class ResearchJobsTest {

    /**
     * The clock does not advance by itself: the waits move it on, frame by frame, until the node each step needs is there.
     * Left to advance by itself, Compose is idle only once nothing more moves on it, and the rule waits for that before each
     * test and each wait: a loader that turns while a request is slow (the research root's spinner while the member's
     * following status loads, the price guide's shimmering placeholders), or a late answer to the screens of the test
     * before, which a busy machine answers later, kept it from idling for the rule's 60 s.
     */
    @get:Rule
    val compose = createEmptyComposeRule().apply { mainClock.autoAdvance = false }

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun aSignedInMemberOnTheOwnersTab() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE),
        ).saveAccount(
            DomainAccount("code-1", 1, "member-1", "AU", null, "member@example.com", "Lee", "Sam", "sam", "2000", "Sydney", null)
        )
        app.debugRestart()
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.NATIVE_DFO, true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theTrackedHomeOpensItsOwnersDashboard() {
        claim("prop-001")
        openOwnersTab()
        compose.waitFor(hasTestTag("TRACKED_PROPERTY_CAROUSEL_CARD_0_ADDRESS"))
        compose.tap(hasTestTag("TRACKED_PROPERTY_CAROUSEL_CARD_0"))

        compose.waitFor(hasTestTag("DASHBOARD_PROPERTY_ADDRESS") and hasText("Crown Street", substring = true))
    }

    @Test
    fun theDashboardsDemandCardOpensTheSuburbsBuyerDemand() {
        claim("prop-001")
        openOwnersTab()
        compose.waitFor(hasTestTag("TRACKED_PROPERTY_CAROUSEL_CARD_0_ADDRESS"))
        compose.tap(hasTestTag("TRACKED_PROPERTY_CAROUSEL_CARD_0"))
        // The card opens the demand once it shows the suburb's market temperature.
        compose.waitFor(hasTestTag("TEMPERATURE_BAR_ACTIVE_INDICATOR") and hasAnyAncestor(hasTestTag("OVERVIEW_DEMAND_CARD")))
        compose.tap(hasTestTag("OVERVIEW_DEMAND_CARD"))

        // Sydney this month: two homes came on the market and none sold, so the market is cool.
        compose.waitFor(hasText("Fewer buyers than usual are looking for properties like yours.") and hasAnyAncestor(hasTestTag("DEMAND_SCREEN_DEMAND_SECTION_CONTENT")))
        compose.waitFor(hasText("Average for Sydney", substring = true))
    }

    @Test
    fun theDashboardsValueAndLocalActivityCardsOpenTheirScreens() {
        claim("prop-001")
        val home = openOwnersTab()
        compose.waitFor(hasTestTag("TRACKED_PROPERTY_CAROUSEL_CARD_0_ADDRESS"))
        compose.tap(hasTestTag("TRACKED_PROPERTY_CAROUSEL_CARD_0"))
        compose.waitFor(hasTestTag("DASHBOARD_PROPERTY_ADDRESS") and hasText("Crown Street", substring = true))

        compose.tap(hasTestTag("ESTIMATED_VALUE_CARD"))
        compose.waitFor(hasTestTag("VALUATION_SCREEN_TITLE") and hasText("Crown Street", substring = true))
        home.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        compose.waitFor(hasTestTag("OVERVIEW_LOCAL_ACTIVITY_CARD"))
        compose.tap(hasTestTag("OVERVIEW_LOCAL_ACTIVITY_CARD"))
        // Sold near the home: the sold listing of its suburb.
        compose.waitFor(hasText("Campbell Street", substring = true) and hasAnyAncestor(hasTestTag("SOLD_PROPERTY_CARD_CAROUSEL")))
    }

    @Test
    fun anAddressSearchedOpensItsHomePriceGuide() {
        openOwnersTab()
        compose.waitFor(hasTestTag("RESEARCH_SEARCH_BAR"))
        compose.tap(hasTestTag("RESEARCH_SEARCH_BAR"))
        compose.waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("14 Crown")
        compose.waitFor(hasTestTag("ADDRESS_SEARCH_SCREEN_ITEM_0"))
        compose.tap(hasTestTag("ADDRESS_SEARCH_SCREEN_ITEM_0"))

        // The guide of the chosen address, with the estimate from the suburb's sold prices.
        compose.waitFor(hasTestTag("HOME_PRICE_GUIDE_ADDRESS") and hasText("14 Crown Street, Sydney NSW 2000"))
        compose.waitFor(hasText("$2.03m") and hasAnyAncestor(hasTestTag("ESTIMATED_VALUE_CARD")))
        // Its history: the listing of last week, with the photo taken for it, which opens in the preview.
        compose.waitFor(hasTestTag("HISTORY_ROW_0_YEAR") and hasText(java.time.LocalDate.now().minusDays(7).year.toString()))
        compose.tap(hasTestTag("HISTORY_ROW_0_PHOTO_COMPONENT_0_IMAGE"))
        compose.waitFor(hasTestTag("PHOTO_PREVIEW_SCREEN_PAGER_IMAGE_0"))
    }

    @Test
    fun theChosenAddressIsTrackedAsTheSearchTerm() {
        val sent = mutableListOf<EventTrackingRecord>()
        val submission = object : TrackingSubmissionV3 {
            override fun event(record: EventTrackingRecord) { sent += record }
            override fun screenView(record: ScreenViewTrackingRecord) {}
        }
        runBlocking { HPGTrackingEventHelperImpl(submission).createAddressSearchEvent(EventTrackingType.TAP_ADDRESS_SEARCH, null, "14 Crown Street, Sydney NSW 2000") }
        assertEquals("14 Crown Street, Sydney NSW 2000", (sent.single() as TapAddressSearchEventRecord).searchParameter?.searchTerm)
    }

    @Test
    fun theYearsSinceTheLastSaleAreCountedInYears() {
        val sent = mutableListOf<EventTrackingRecord>()
        val submission = object : TrackingSubmissionV3 {
            override fun event(record: EventTrackingRecord) { sent += record }
            override fun screenView(record: ScreenViewTrackingRecord) {}
        }
        val sale = PropertyTimelineEventState(eventDate = LocalDateTime.now().minusYears(3).minusDays(10), category = EventCategoryType.SALE, daysOnMarket = null)
        runBlocking { HPGTrackingEventHelperImpl(submission).submitSharePropertyProfileEvent(null, HomePriceGuidePropertyState(timeline = listOf(sale)), "Copy link") }
        assertEquals("3", (sent.single() as SharePropertyProfileEventRecord).propertyParameters?.yearsSinceLastSale)
    }

    @Test
    fun aHomeAlreadyTrackedIsNotClaimedAgain() {
        claim("prop-001")
        openOwnersTab()
        compose.waitFor(hasTestTag("RESEARCH_SCREEN_TRACK_PROPERTY_BUTTON"))
        compose.tap(hasTestTag("RESEARCH_SCREEN_TRACK_PROPERTY_BUTTON"))
        compose.waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("14 Crown")
        compose.waitFor(hasTestTag("ADDRESS_SEARCH_SCREEN_ITEM_0"))
        compose.tap(hasTestTag("ADDRESS_SEARCH_SCREEN_ITEM_0"))

        // The member follows this home already: the funnel shows it as tracked instead of the claim form.
        compose.waitFor(hasTestTag("ALREADY_TRACKING_SCREEN"))
    }

    private fun openOwnersTab() = ActivityScenario.launch(HomeActivity::class.java).onActivity {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ownerv2
    }

    /** Waits for a node that matches, moving the clock on by a frame before each look. */
    private fun ComposeTestRule.waitFor(matcher: SemanticsMatcher) = waitUntil(30_000) {
        mainClock.advanceTimeByFrame()
        onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Taps the clickable node that matches, or holds the one that matches (the test screen is small: by its action). */
    private fun ComposeTestRule.tap(matcher: SemanticsMatcher) =
        onAllNodes(hasClickAction() and (matcher or hasAnyDescendant(matcher)), useUnmergedTree = true)
            .onLast().performSemanticsAction(SemanticsActions.OnClick)

    /** The member tracks a home, as the track-a-property flow's claim mutation records it on the server. */
    private fun claim(propertyId: String) {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"operationName":"UpdateUserPropertyClaim","variables":{"input":{"propertyId":"$propertyId","claimant":"Owner"}}}""".toByteArray())
        }
        check(connection.inputStream.bufferedReader().readText().contains(propertyId))
    }
}
