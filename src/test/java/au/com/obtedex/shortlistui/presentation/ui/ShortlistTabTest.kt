package au.com.obtedex.shortlistui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.shortlistui.presentation.screens.ShortlistScreen
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel
import au.com.obtedex.stubserver.ApiStubServer
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shortlist tab: it lists the member's shortlist from the server and a card's star removes a listing there; signed
 * out, it shows its sign-in view; on a tablet with the list open, a tapped pin that has left the map is still selected; in the home shell started from the launcher, a listing starred while another tab is
 * on show is on the shortlist tab when it is chosen again, and a tapped listing opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistTabTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
            .edit().putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl()).commit()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // The member is signed in (signed out, the tab shows its sign-in view and asks for nothing).
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        app.debugRestart()
        listOf(2018000001L, 2018000002L, 2018000005L).forEach { call("PUT", "/v1/shortlist/$it") }
    }

    @After
    fun stop() {
        runCatching { server.stop() }
    }

    @Test
    fun theTabListsTheShortlistAndTheStarRemovesAListingOnTheServerAndTheSwipeFromTheList() {
        // The member shares the shortlist with a partner (users.json's second member): the list's cards carry the star.
        call("POST", "/v1/shortlists/shared/shared5002/subscription")
        val fragment = ShortlistFragment()
        val shortlist = resumedShortlistTab(fragment)
        compose.setContent { DomainTheme { ShortlistScreen(fragment.viewModelFactory, shortlist) } }
        waitFor { shortlist.uiState.shortListedListings.size == 3 && shortlist.uiState.shortlistPartner != null }
        assertEquals(setOf("2018000001", "2018000002", "2018000005"), ids(shortlist).toSet())

        // The star of the list's first card, as the member taps it.
        val first = shortlist.uiState.shortListedListings.first().propertyListingState
        val address = first.address?.displayAddress.orEmpty()
        val card = hasTestTag("SHORTLIST_LISTING_CARD") and (hasText(address) or hasAnyDescendant(hasText(address)))
        compose.onNode(hasTestTag("SHORTLIST_LISTING_CARD_SHORTLIST_BUTTON") and hasAnyAncestor(card))
            .performSemanticsAction(SemanticsActions.OnClick)

        waitFor { shortlist.uiState.shortListedListings.none { it.propertyListingState.id == first.id && it.propertyListingState.shortlisted } }
        assertFalse(call("GET", "/v1/shortlist").contains(first.id))
        // The unstarred card stays (it can be starred again) until the sheet is swiped onto the map.
        assertEquals(3, shortlist.uiState.shortListedListings.size)
        shortlist.setEvent(ShortlistScreenEvent.SwipeStateChanged(SwipeState.COLLAPSED, SwipeStateChangeSource.HEADER_SWIPED))
        waitFor { shortlist.uiState.swipeState == SwipeState.COLLAPSED }
        val left = setOf("2018000001", "2018000002", "2018000005") - first.id
        assertEquals(left, ids(shortlist).toSet())
        assertEquals(left, shortlist.uiState.originalList.map { it.propertyListingState.id }.toSet())
    }

    @Test
    fun withTheServerOutOfReachTheTabShowsTheOfflineError() {
        server.stop()
        val tab = resumedShortlistTab()
        waitFor { tab.uiState.screenState == ScreenState.ERROR }
        assertEquals(ErrorStatusType.INTERNET_CONNECTION_ERROR, tab.uiState.errorMessageState?.errorState?.errorStatus)
        assertTrue(tab.uiState.shortListedListings.isEmpty())
    }

    @Test
    fun signedOutTheTabShowsItsSignInViewWithoutTheShortlist() {
        val tab = resumedShortlistTab(signedIn = false)
        waitFor { tab.uiState.showLoggedOutView }
        assertTrue(tab.uiState.shortListedListings.isEmpty())
        // The suburb list closed with nothing ticked, when the sign-in view has cleared the pills, just closes.
        tab.setEvent(ShortlistScreenEvent.SuburbScreenDismissed)
        assertFalse(tab.uiState.showSuburbList)
    }

    @Test
    fun onATabletWithTheListOpenATappedPinThatIsNoLongerOnTheMapIsSelected() {
        val tab = resumedShortlistTab()
        waitFor { tab.uiState.shortListedListings.size == 3 }
        tab.setEvent(ShortlistScreenEvent.TabletMode(true))
        assertEquals(SwipeState.EXPANDED, tab.uiState.swipeState)
        val gone = LatLng(-33.5, 151.5)
        tab.setEvent(ShortlistScreenEvent.MapPinClicked(gone))
        waitFor { tab.uiState.selectedMapMarker?.second == gone }
    }

    @Test
    fun aListingTappedOnTheHomeShellsShortlistTabOpensItsDetails() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.shortlist
        val tab = await { fragments(home.supportFragmentManager).filterIsInstance<ShortlistFragment>().firstOrNull() }
        val model = tab.shortlistViewModel
        waitFor { model.uiState.shortListedListings.size == 3 }

        // Starred elsewhere while the home tab is on show (the results' star shortlists it on the server): the shortlist
        // tab has it when it is chosen again.
        tabs.selectedItemId = R.id.home
        shadowOf(Looper.getMainLooper()).idle()
        call("PUT", "/v1/shortlist/2018000009")
        tabs.selectedItemId = R.id.shortlist
        waitFor { ids(model).contains("2018000009") }
        assertEquals(setOf("2018000001", "2018000002", "2018000005", "2018000009"), ids(model).toSet())

        val listing = model.uiState.shortListedListings.first { it.propertyListingState.id == "2018000002" }
        model.setEvent(ShortlistScreenEvent.ShortlistedItemClicked(listing.propertyListingState, listing.listingType))
        val details = await { shadowOf(home).nextStartedActivity }
        assertEquals(PropertyDetailsActivityV2::class.java.name, details.component?.className)
        assertEquals("2018000002", details.extras?.get(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID)?.toString())
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun ids(model: ShortlistViewModel) = model.uiState.shortListedListings.map { it.propertyListingState.id }

    /**
     * The shortlist tab's view model as ShortlistFragment makes it (the application's shortlist graph, the injected
     * factory) and resumed as the fragment resumes it. The home shell itself does not start under the tests yet: its
     * "more" tab's data-binding layout needs the generated androidx.databinding.DataBinderMapperImpl.
     */
    private fun resumedShortlistTab(fragment: ShortlistFragment = ShortlistFragment(), signedIn: Boolean = true): ShortlistViewModel {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        (app as ShortlistComponentProvider).provideShortlistComponent().inject(fragment)
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[ShortlistViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        model.setEvent(ShortlistScreenEvent.ScreenResume(fragment.userAccountLiveData.value?.takeIf { signedIn }))
        return model
    }

    private fun waitFor(condition: () -> Boolean) {
        await { true.takeIf { condition() } }
    }

    private fun <T : Any> await(find: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            find()?.let { return it }
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun call(method: String, path: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        return connection.inputStream.bufferedReader().use { it.readText() }.also { connection.disconnect() }
    }
}
