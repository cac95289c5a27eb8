/*
 * Drives the research owners dashboard's view models against the stub server, building them with
 * the factory that the Owners tab's ResearchFragment holds. Setup points the app at the stub
 * server, restarts it, switches on NATIVE_DFO, opens HomeActivity on the Owners tab and, after
 * draining the main looper, takes the viewModelFactory of the single ResearchFragment. Each test
 * builds its view models through that factory in a fresh ViewModelStore. It then sends them events
 * or calls their load methods, and polls the main looper until the state it checks appears.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersDashboardViewModel as OwnersScreensDashboardViewModel
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEvent
import au.com.obtedex.researchui.presentation.ui.ResearchFragment
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The research owners dashboard against the stub server, with the view model the Owners tab's factory gives. */
@RunWith(RobolectricTestRunner::class)
class OwnersDashboardTest {

    /**
     * Restarted for every test, so claims and unfollows made in one test never reach another.
     */
    private lateinit var server: ApiStubServer
    /**
     * Assigned inside onActivity during setup; every view model in the tests comes from it.
     */
    private lateinit var factory: ViewModelProvider.Factory
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun theOwnersTabAgainstTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        app.debugRestart()
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.NATIVE_DFO, true)
        // onActivity runs its block on the main thread and returns only after it finishes, so
        // factory is set before setup ends.
        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ownerv2
            // Runs the queued main-thread work, so the tab switch has added its fragments before
            // they are searched.
            shadowOf(Looper.getMainLooper()).idle()
            // ResearchFragment sits in the child fragment manager of a top-level fragment, so the
            // search goes one level down; single() fails setup if none or more than one is found.
            factory = (activity as FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ResearchFragment>().single().viewModelFactory
        }
    }

    /**
     * runCatching keeps an error from stop from failing the test, and let { } turns the Result
     * into Unit.
     */
    @After
    fun stopServer() = runCatching { server.stop() }.let { }

    @Test
    fun theTrackedHomeIsATabAndUnfollowingItOnTheServerLeavesTheEmptyDashboard() {
        // Claimed before the view model exists, so its first load reads prop-001 from the server.
        claim("prop-001", "Owner")
        // A new ViewModelStore gives an instance shared with nothing else, whose state starts
        // empty.
        val dashboard = ViewModelProvider(ViewModelStore(), factory)[OwnersDashboardViewModel::class.java]

        dashboard.setEvent(OwnersDashboardEvent.LoadPropertiesAndSelect(SLUG, isLoggedIn = true))
        waitFor { dashboard.uiState.properties.isNotEmpty() }
        // One followed property gives one tab, whose id is the property id, and that property
        // becomes the current one.
        assertEquals(listOf("prop-001"), dashboard.uiState.tabs.map { it.id })
        assertEquals("prop-001", dashboard.currentProperty()?.propertyId)

        // UnfollowConfirmed first empties the local list; the server call is then made by hand
        // with the ids queued in propertiesToBeConfirmedBeenRemovedRemotely, and afterwards the
        // queue, dialog and screen state are checked.
        dashboard.setEvent(OwnersDashboardEvent.UnfollowConfirmed)
        waitFor { dashboard.uiState.properties.isEmpty() }
        runBlocking { dashboard.requestToUnfollowRemotely(dashboard.uiState.propertiesToBeConfirmedBeenRemovedRemotely) }
        assertTrue(dashboard.uiState.propertiesToBeConfirmedBeenRemovedRemotely.isEmpty())
        assertNull(dashboard.uiState.dialog)
        assertEquals(ScreenState.DATA_NOT_FOUND, dashboard.uiState.screenState)

        // The server no longer has it: a fresh dashboard finds nothing followed.
        val again = ViewModelProvider(ViewModelStore(), factory)[OwnersDashboardViewModel::class.java]
        again.setEvent(OwnersDashboardEvent.LoadPropertiesAndSelect(SLUG, isLoggedIn = true))
        // Waits on screenState rather than on an empty list, since the list is also empty before
        // loading finishes.
        waitFor { again.uiState.screenState == ScreenState.DATA_NOT_FOUND }
        assertTrue(again.uiState.properties.isEmpty())
    }

    @Test
    fun theOwnersScreensDashboardWithNothingFollowedHasNoCurrentProperty() {
        // The first native owners screens' dashboard (same factory), loaded as its screen does: the followed
        // properties, then the finance cards of the selected one. Nothing is followed, so nothing is selected.
        val dashboard = ViewModelProvider(ViewModelStore(), factory)[OwnersScreensDashboardViewModel::class.java]
        // Called inside runBlocking in the order the screen uses. No claim is posted, so the
        // server holds nothing followed for this test.
        runBlocking {
            dashboard.loadPropertiesAndSelect(SLUG)
            dashboard.setMyFinancesCarouselCards()
        }
        // emptyList<Any>() equals any empty list, whatever its element type.
        assertEquals(emptyList<Any>(), dashboard.uiState.properties)
        assertNull(dashboard.currentProperty())
    }

    /**
     * Posts the claim mutation's JSON to the stub server; check throws IllegalStateException
     * unless the reply contains the property id.
     */
    private fun claim(propertyId: String, claimant: String) {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"operationName":"UpdateUserPropertyClaim","variables":{"input":{"propertyId":"$propertyId","claimant":"$claimant"}}}""".toByteArray())
        }
        check(connection.inputStream.bufferedReader().readText().contains(propertyId))
    }

    /**
     * Checks condition on the test thread, runs the main looper's queued tasks, then sleeps 20 ms,
     * and repeats until the condition holds. After 30 000 ms it throws IllegalStateException
     * "Timed out". Tasks posted to the main looper run only inside idle(), so state set there
     * appears only through this loop.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        /**
         * The tracked home's address slug, passed to every load.
         */
        const val SLUG = "14-crown-street-sydney-nsw-2000"
    }
}
