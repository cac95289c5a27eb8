/*
 * Loads a tracked home's valuation and its suburb's local activity through view models made by the
 * Owners tab's ResearchFragment factory, against the stub server. Setup points the app at the stub
 * server, restarts it, switches on NATIVE_DFO, opens HomeActivity on the Owners tab and takes the
 * fragment's factory. One test claims prop-001, checks the value details and the sale, rent and
 * sold carousels, and collects exceptions from other threads. The other test leaves the home
 * unclaimed, then stops the server, and expects each view model's loading-error dialog.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.ownersclient.businesslogic.state.PropertyState
import au.com.obtedex.researchui.presentation.state.owners.OwnersLocalActivityScreenDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationEvent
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tracked home's value and local activity against the stub server, with the view models the Owners tab's research
 * graph gets from the app's own factory.
 */
@RunWith(RobolectricTestRunner::class)
class OwnersPropertyTest {

    private lateinit var server: ApiStubServer
    /**
     * Set inside onActivity during setup; viewModel() builds every view model from it.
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
        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ownerv2
            // Runs the queued main-thread work, so the tab switch has added its fragments before
            // they are searched.
            shadowOf(Looper.getMainLooper()).idle()
            // ResearchFragment lives one level down, in a top-level fragment's child manager;
            // single() fails setup unless exactly one is found.
            factory = (activity as FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ResearchFragment>().single().viewModelFactory
        }
    }

    /**
     * The error test stops the server itself, so runCatching keeps an error from this second stop
     * from failing the test.
     */
    @After
    fun stopServer() = runCatching { server.stop() }.let { }

    @Test
    fun aMemberSeesTheValueOfTheHomeTheyTrackAndWhatIsForSaleRentAndSoldNearby() {
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        // Sets the process-wide handler: it keeps each uncaught error except those on threads
        // named with a Firebase prefix, and the list must be empty at the end.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (!thread.name.startsWith("Firebase")) thrown += error }
        // Claimed before any view model loads, so both loads find prop-001 tracked.
        claim("prop-001", "Owner")

        // Each viewModel() call uses its own ViewModelStore, so the two view models share no
        // state.
        val valuation = viewModel<OwnersValuationViewModel>()
        valuation.setEvent(OwnersValuationEvent.LoadValueDetails(SLUG, isLoggedIn = true))
        waitFor { valuation.uiState.valueDetails != null }
        val details = valuation.uiState.valueDetails!!
        assertEquals("prop-001", details.propertyId)
        // The claim sent "Owner"; the details read back as OWNER_AND_LIVE_HERE.
        assertEquals(ClaimantType.OWNER_AND_LIVE_HERE, details.claimant)
        assertEquals("Sydney", details.suburbName)
        assertEquals(4, details.bedrooms)
        // Only their presence is checked, not the values.
        assertNotNull(details.midPrice)
        assertNotNull(valuation.uiState.correlationId)

        // The other homes of the suburb: one listed for sale, one for rent, one sold.
        val localActivity = viewModel<OwnersLocalActivityViewModel>()
        // Called directly in runBlocking; the carousels are read right after it returns, with no
        // looper wait.
        runBlocking { localActivity.loadLocalActivity(SLUG, isLoggedIn = true) }
        // Lists are compared whole, so an extra or missing card in any carousel fails the test.
        assertEquals(listOf(2018000002L), localActivity.uiState.saleNearbyCarouselCards.map { it.listingId })
        assertEquals(listOf(2018000003L), localActivity.uiState.rentNearbyCarouselCards.map { it.listingId })
        assertEquals(listOf(2018000004L), localActivity.uiState.recentlySoldCarouselCards.map { it.listingId })
        // An apartment, a townhouse and a house, as the server names their types.
        assertEquals(listOf(PropertyState.APARTMENTUNITFLAT, PropertyState.TOWNHOUSE, PropertyState.HOUSE), localActivity.uiState.run {
            // Concatenated in sale, rent and sold order, so each expected type lines up with one
            // carousel.
            saleNearbyCarouselCards + rentNearbyCarouselCards + recentlySoldCarouselCards }.map { it.propertyType })
        assertNull(localActivity.uiState.dialog)
        // Checked after both loads, so an error on any non-Firebase thread during either load
        // fails the test.
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    @Test
    fun anUntrackedHomeOrAnUnreachableServerEndsInTheLoadingError() {
        // Nothing is claimed here, so the load finds no tracked home.
        val valuation = viewModel<OwnersValuationViewModel>()
        valuation.setEvent(OwnersValuationEvent.LoadValueDetails(SLUG, isLoggedIn = true))
        // Waits on the dialog, since valueDetails is never set on this path.
        waitFor { valuation.uiState.showDialog != null }
        assertEquals(OwnersValuationDialog.DATA_LOADING_ERROR_DIALOG, valuation.uiState.showDialog)
        assertNull(valuation.uiState.valueDetails)

        // Stopped only after the valuation check, so the local activity load meets an unreachable
        // server.
        server.stop()
        val localActivity = viewModel<OwnersLocalActivityViewModel>()
        runBlocking { localActivity.loadLocalActivity(SLUG, isLoggedIn = true) }
        // Read right after runBlocking returns, with no looper wait.
        assertEquals(OwnersLocalActivityScreenDialog.DATA_LOADING_ERROR, localActivity.uiState.dialog)
    }

    /** The member tracks a home, as the track-a-property flow's claim mutation records it on the server. */
    private fun claim(propertyId: String, claimant: String) {
        // Posts the claim mutation's JSON to the stub server; the check below throws
        // IllegalStateException unless the reply contains the property id.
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
     * reified T lets T::class.java be read at runtime; each call makes a new instance from the
     * tab's factory in a fresh store.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T =
        ViewModelProvider(ViewModelStore(), factory)[T::class.java]

    /**
     * Runs the main looper's queued tasks and sleeps 20 ms between checks, and throws
     * IllegalStateException "Timed out" after 30 000 ms; state that the load sets on the main
     * looper appears only through this loop.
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
