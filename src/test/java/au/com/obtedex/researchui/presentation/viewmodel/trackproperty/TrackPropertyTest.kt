/*
 * Drives the research tab's track-property flow through its real view models against a stub
 * server, without touching the screens. Setup points the app's GraphQL URL at the server, restarts
 * the app, launches HomeActivity on the owners tab and captures the ResearchFragment's view-model
 * factory. Each test then builds fresh view models from that factory, sends them events and polls
 * their uiState with waitFor, which drains the main looper between checks. The happy path reuses
 * the first suggestion's slug and id in the later steps, so the steps must run in this order.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.researchui.presentation.state.ResearchLandingEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertyConfirmationEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySearchEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySuccessEvent
import au.com.obtedex.researchui.presentation.ui.ResearchFragment
import au.com.obtedex.researchui.presentation.viewmodel.ResearchLandingViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Track (claim) a property against the stub server, with the view models the Owners tab's research graph gets from
 * the app's own factory: the address search suggests the home, the confirmation step loads it, the success step
 * records the claim, and the landing then lists the home as tracked.
 */
@RunWith(RobolectricTestRunner::class)
class TrackPropertyTest {

    /**
     * Started before each test and stopped after it; the second test also stops it partway through
     * so that later calls fail.
     */
    private lateinit var server: ApiStubServer
    /**
     * Assigned from the live ResearchFragment during setup; as a lateinit, it throws if
     * viewModel() reads it before then.
     */
    private lateinit var factory: ViewModelProvider.Factory
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    /**
     * The signed-in account passed to the confirmation, success and landing steps, so the recorded
     * claim and the tracked list both belong to userId 1.
     */
    private val member = UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1")

    @Before
    fun theOwnersTabAgainstTheStubServer() {
        server = ApiStubServer.start()
        // commit() writes synchronously, so the stub URL is stored before debugRestart runs on the
        // next line.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        app.debugRestart()
        // Switched on before HomeActivity launches, so the activity starts with the feature
        // already enabled.
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.NATIVE_DFO, true)
        // onActivity runs this block on the main thread before launch returns, so factory is set
        // by the time a test body starts.
        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ownerv2
            // Selecting the tab only queues the fragment transaction, and idling the main looper
            // runs it; without that, single() below finds no ResearchFragment one level down and
            // throws, as it also does if there is more than one.
            shadowOf(Looper.getMainLooper()).idle()
            // The tab's fragment sits inside the owners navigation host.
            factory = (activity as FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ResearchFragment>().single().viewModelFactory
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aMemberFindsTheirHomeByAddressAndTracksIt() {
        val search = viewModel<TrackPropertySearchViewModel>()
        search.setEvent(TrackPropertySearchEvent.GetAddressSuggestion("crown street"))
        // The search completes asynchronously, so the suggestions are polled for; the first one is
        // the home used by every later step.
        waitFor { search.uiState.suggestedProperties.isNotEmpty() }
        val home = search.uiState.suggestedProperties.first()
        assertEquals("14 Crown Street, Sydney NSW 2000", home.address)

        val confirmation = viewModel<TrackPropertyConfirmationViewModel>()
        confirmation.setEvent(TrackPropertyConfirmationEvent.LoadPropertyDetail(home.urlSlug, member))
        // isLoading turning false ends the wait on success and on failure alike, and the
        // assertions then tell the two apart.
        waitFor { !confirmation.uiState.isLoading }
        assertEquals(ScreenState.SUCCESS, confirmation.uiState.screenState)
        assertEquals(home.propertyId, confirmation.uiState.propertyId)
        assertEquals("Sydney", confirmation.uiState.address.suburbName)

        val success = viewModel<TrackPropertySuccessViewModel>()
        // Waiting only until screenState leaves LOADING also stops on ERROR, which the next
        // assertion then reports.
        success.setEvent(TrackPropertySuccessEvent.UpdateUserPropertyClaim(home.propertyId, "Investor", member))
        waitFor { success.uiState.screenState != ScreenState.LOADING }
        assertEquals(ScreenState.SUCCESS, success.uiState.screenState)
        assertEquals(home.urlSlug, success.uiState.propertySlug)

        val landing = viewModel<ResearchLandingViewModel>()
        // The account is set before the tracked homes are requested, so the load runs for this
        // member.
        landing.setEvent(ResearchLandingEvent.UserAccountChanged(member))
        landing.setEvent(ResearchLandingEvent.LoadTrackedProperties)
        waitFor { landing.uiState.trackedPropertyCarouselCard.isNotEmpty() }
        val tracked = landing.uiState.trackedPropertyCarouselCard.single()
        assertEquals(home.propertyId, tracked.propertyId)
        // The "Investor" claim sent above comes back on the landing card as ClaimantType.LANDLORD.
        assertEquals(ClaimantType.LANDLORD, tracked.claimant)
    }

    @Test
    fun anUnreachableServerShowsTheErrorAndNoHomeToTrack() {
        val search = viewModel<TrackPropertySearchViewModel>()
        // Stopped after the view model is built but before any event, so the first network call
        // finds no server.
        server.stop()
        search.setEvent(TrackPropertySearchEvent.GetAddressSuggestion("crown street"))
        waitFor { search.uiState.screenState == ScreenState.ERROR }
        assertTrue(search.uiState.suggestedProperties.isEmpty())

        val confirmation = viewModel<TrackPropertyConfirmationViewModel>()
        // A literal slug is used because no suggestion came back to supply one.
        confirmation.setEvent(TrackPropertyConfirmationEvent.LoadPropertyDetail("14-crown-street-sydney-nsw-2000", member))
        waitFor { !confirmation.uiState.isLoading }
        assertEquals(ScreenState.ERROR, confirmation.uiState.screenState)
    }

    /**
     * Each call creates a new ViewModelStore, so every call returns a separate instance built by
     * the fragment's factory rather than one shared with the screen.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T =
        ViewModelProvider(ViewModelStore(), factory)[T::class.java]

    /**
     * Polls condition until it holds, running pending main-looper work between checks; a condition
     * that is already true returns at once without idling.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // After 30 000 ms without success, check throws IllegalStateException("Timed out"),
            // which fails the test.
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The 20 ms pause gives background work time to post its results before the next idle.
            Thread.sleep(20)
        }
    }
}
