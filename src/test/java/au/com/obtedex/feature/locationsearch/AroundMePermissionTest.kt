/*
 * Checks the Around me tab of LocationSearchActivity under Robolectric, delivering permission
 * requests and results by hand through shadows. The first test drives the search screen alone. The
 * others go through aroundMeFromTheHomeTabsSearchBox, which starts a stub server and walks from
 * SplashActivity to HomeActivity's search box. It then hands a granted around-me result back to
 * the home shell, ending with the results map shown. answerTurningTheLocationOn plays the
 * location-settings answer into the home shell, and results reads the results screen's view model.
 * Uncaught errors from non-Firebase threads collect in thrown, and each home-tab test expects that
 * list to be empty.
 */
package au.com.obtedex.feature.locationsearch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.common.model.AroundMyLocationModelImpl
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.util.LocationUtil
import com.valdavio.domain.DomainApplication
import com.google.android.material.tabs.TabLayout
import com.valdavio.domain.R
import com.valdavio.domain.permissions.PermissionsManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The location search's "Around me" asks for the location permission when the app has not got it: a refusal leaves
 * the search open, and a grant hands back an around-me search, which the home tab's results then run. With the
 * device's location off, the location turned on is asked for again and a later search stays plain; left off, the
 * request ends.
 */
@RunWith(RobolectricTestRunner::class)
class AroundMePermissionTest {

    /**
     * Launches no activity; it exposes the Compose nodes of activities built through Robolectric,
     * plus the main clock that waitFor advances.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Synchronized because the default uncaught-exception handler can add to it from any thread.
     */
    private val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private var server: ApiStubServer? = null

    @After
    fun stopServer() { server?.stop() }

    @Test
    fun aroundMeAsksForLocationAndSearchesOnlyOnceItIsGranted() {
        val request = Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java).putExtra("isStartedFromHome", true)
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, request).setup().get()
        // Tab 0 is Around me; each call selects it and idles the looper so the permission check
        // has run before the next assertion.
        val aroundMe = { activity.findViewById<TabLayout>(R.id.location_option_tab).getTabAt(0)!!.select(); shadowOf(Looper.getMainLooper()).idle() }

        aroundMe()
        val asked = shadowOf(activity).lastRequestedPermission
        // The request code is the LOCATION entry's ordinal in PermissionsManager's request enum,
        // and only fine location is requested.
        assertEquals(PermissionsManager.PermissionRequest.LOCATION.ordinal, asked.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        aroundMe()
        // Granted in the shadow application before the callback, so a permission check made while
        // handling the result sees the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("PerformLocationSearch", false))
        // A grant finishes the screen with RESULT_OK and sets PerformLocationSearch in the result
        // intent. It also sets the shared around-my-location model.
        assertTrue((DIComponents.modelsComponent.aroundMyLocationModel() as AroundMyLocationModelImpl).isAroundMyLocation)
    }

    /**
     * Runs 1000 rounds. While the condition is false, each round idles the main looper, moves the
     * Compose clock 50 ms and sleeps 20 ms; after it holds, rounds only re-check it. It ends
     * without failing, so an unmet condition shows up in the steps that follow.
     */
    private fun waitFor(done: () -> Boolean) = repeat(1000) {
        if (!done()) { shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50); Thread.sleep(20) }
    }

    /**
     * Depth first: a ViewGroup contributes its children's text views, and any other view
     * contributes itself if it is a TextView.
     */
    private fun texts(view: View): List<TextView> = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOfNotNull(view as? TextView)

    /** From the launcher, the home tab (the new search off), its search box and Around me, the permission granted. */
    private fun aroundMeFromTheHomeTabsSearchBox(): ActivityController<HomeActivity> {
        // Stored in the field so that @After stops it.
        val server = ApiStubServer.start().also { server = it }
        val app = RuntimeEnvironment.getApplication() as DomainApplication
        app.getSharedPreferences("domainApplication", 0).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
        // Errors on threads whose names start with Firebase are left out; every other uncaught
        // error is kept for the empty-list assertions.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (!thread.name.startsWith("Firebase")) thrown += error }

        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Drains the splash screen's started activities until the HomeActivity intent; first
        // throws if the queue runs out without one.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        // The controller is returned so callers can pause and resume the home shell.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, started).setup()
        val home = controller.get()
        val cards = home.findViewById<RecyclerView>(R.id.home_card_list)
        // A lambda, so the search box is found afresh by its hint text on every check.
        val box = { texts(cards).firstOrNull { it.text.toString() == home.getString(R.string.hometab_search_hint) } }
        waitFor { box() != null }
        generateSequence(box() as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The search screen is started for a result, and this same intent is later passed to
        // receiveResult so the home shell matches the answer to its request.
        val opened = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }
            .first { it.component?.className == LocationSearchActivity::class.java.name }

        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, opened).setup().get()
        search.findViewById<TabLayout>(R.id.location_option_tab).getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(search).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // One PERMISSION_GRANTED per requested permission keeps the result array the same length
        // as the request.
        search.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map { PackageManager.PERMISSION_GRANTED }.toIntArray())
        shadowOf(Looper.getMainLooper()).idle()
        // Hands the search screen's result code and intent to the home shell as the answer to that
        // request.
        shadowOf(home).receiveResult(opened, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitFor { compose.onAllNodesWithTag("search_map").fetchSemanticsNodes().isNotEmpty() }
        return controller
    }

    private fun results(home: HomeActivity): SearchViewModel {
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // With the fragment as owner, the provider returns the view model already in that
        // fragment's store. The casts throw while another fragment is primary.
        return ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
    }

    /**
     * With the device's location off, Play services asks to turn it on (LocationUtil, request 102 on the home shell);
     * the settings check does not answer here, so this does what LocationUtil does once the dialog shows (it lets the
     * next request through) and hands the home shell the user's answer, the home shell paused behind the dialog.
     */
    private fun answerTurningTheLocationOn(home: ActivityController<HomeActivity>, answer: Int) {
        val requesting = LocationUtil::class.java.getDeclaredField("requestingLocationUpdates").apply { isAccessible = true }
        // The field is static, so null is passed as the receiver.
        requesting.setBoolean(null, false)
        home.pause()
        shadowOf(home.get()).callOnActivityResult(102, answer, null)
        home.resume()
        // Read before the looper runs: here Play services' lookup fails, and its failure clears the flag.
        val askedAgain = requesting.getBoolean(null)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        // RESULT_OK must leave the flag set, meaning updates were requested again; RESULT_CANCELED
        // must leave it clear.
        assertEquals(answer == Activity.RESULT_OK, askedAgain)
    }

    @Test
    fun aroundMeFromTheHomeTabsSearchBoxShowsTheResultsAroundTheDevice() {
        val home = aroundMeFromTheHomeTabsSearchBox().get()

        // The results search around the device: they show the map and wait for its location.
        assertTrue(results(home).uiState.requestCurrentLocation)
        assertEquals(1, compose.onAllNodesWithTag("search_map").fetchSemanticsNodes().size)
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    @Test
    fun theLocationTurnedOnIsAskedForAgainAndALaterCitySearchStaysPlain() {
        val home = aroundMeFromTheHomeTabsSearchBox()
        // Read before the answer so its flag can be checked after the home shell has handled it.
        val aroundMe = DIComponents.modelsComponent.aroundMyLocationModel()

        answerTurningTheLocationOn(home, Activity.RESULT_OK)
        assertTrue(results(home.get()).uiState.requestCurrentLocation)
        // Turning the location on clears the around-me flag while the results screen still waits
        // for a location.
        assertFalse(aroundMe.isAroundMyLocation)

        // Back on the home tab, the Melbourne card searches Melbourne.
        home.get().onBackPressedDispatcher.onBackPressed()
        var melbourne: TextView? = null
        waitFor {
            // The elvis return keeps polling while the list cannot yet be found after the back
            // press.
            val cards = home.get().findViewById<RecyclerView>(R.id.home_card_list) ?: return@waitFor false
            (0 until (cards.adapter?.itemCount ?: 0)).any {
                cards.scrollToPosition(it)
                shadowOf(Looper.getMainLooper()).idle()
                melbourne = texts(cards).firstOrNull { v -> v.text.toString() == "Melbourne" }
                melbourne != null
            }
        }
        generateSequence(melbourne as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        var regions: List<String?>? = null
        // runCatching covers the casts in results while the results screen is not yet the primary
        // fragment; regions stays null until the criteria carry locations.
        waitFor { regions = runCatching { results(home.get()).uiState.searchCriteriaEntity.locations?.map { it.region } }.getOrNull(); regions != null }
        assertEquals(listOf("Melbourne Region"), regions)
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    @Test
    fun theLocationLeftOffEndsTheRequest() {
        val home = aroundMeFromTheHomeTabsSearchBox()
        // The device's location stays off when the cancelled answer arrives.
        shadowOf(home.get().getSystemService(LocationManager::class.java)).setLocationEnabled(false)

        answerTurningTheLocationOn(home, Activity.RESULT_CANCELED)
        assertFalse(results(home.get()).uiState.requestCurrentLocation)
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }
}
