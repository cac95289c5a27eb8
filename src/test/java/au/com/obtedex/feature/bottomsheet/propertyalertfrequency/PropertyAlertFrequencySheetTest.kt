/*
 * A Robolectric test of the legacy property-alert frequency sheet as the home shell opens it, with
 * a member signed in. Setup stores the stub URLs and saves an account carrying a token from
 * server.signIn, then restarts the app. graphQl posts operations straight to the server with the
 * same sign-in and returns the response's "data". The test saves one search, opens home and
 * refreshes until the model lists it. It saves a second search and refreshes until that one is
 * marked recently added. It then sets snackbar content, taps the action and finds the frequency
 * page anywhere in the fragment tree. It picks the second option and polls the server until the
 * new-properties alert reads NEVER.
 */
package au.com.obtedex.feature.bottomsheet.propertyalertfrequency

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.model.SnackBarMessageUIContent
import au.com.obtedex.common.model.SnackBarType
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.util.Observer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy property-alert sheet's frequency page, as the home shell opens it: the snackbar of a search just saved
 * offers the alert, the sheet's frequency page shows the saved search's frequency, and the one chosen is saved on
 * the server, beside the search's other alerts.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyAlertFrequencySheetTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        // Called after both the URLs and the account are stored, so the restarted app starts
        // signed in against the stub server.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Used for setup and for checks, outside the app, so the server's stored state is read
     * directly.
     */
    private fun graphQl(operation: String, variables: String): JsonObject {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Signs in again on every call and sends the token as-is in the Authorization header.
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        // The operation and variables are placed into the JSON text unescaped, so variables must
        // already be valid JSON.
        connection.outputStream.use { it.write("""{"operationName":"$operation","variables":$variables}""".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.use { String(it.readAllBytes()) }).asJsonObject.getAsJsonObject("data")
    }

    /** A search saved on the server with a daily new-properties alert and an immediate off-market one. */
    private fun savedOnServer(suburb: String): String =
        graphQl("CreateSavedSearch", """{"params":{"searchName":"$suburb","searchListingsParametersInput":""" +
            """{"listingType":"BUY","locations":[{"suburb":"$suburb","state":"NSW"}]},"preferences":""" +
            """[{"deliveryType":"PUSH","frequency":"DAILY","isActive":true,"preferenceType":"HOME_ALERTS"},""" +
            """{"deliveryType":"PUSH","frequency":"IMMEDIATE","isActive":true,"preferenceType":"PREMARKET_LISTINGS"}]}}""")
            .getAsJsonObject("createSavedSearchV2").get("searchId").asString

    /**
     * It waits up to 200 × 50 ms, the 10 s named in the error, idling the main looper before each
     * try.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Nothing within 10 s")
    }

    /**
     * Calls the refresh listener the layout holds, as a user's pull would, without simulating a
     * gesture.
     */
    private fun pullToRefresh(home: HomeActivity) {
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.home_refresh)
        // Reads SwipeRefreshLayout's private mListener field through reflection; if that field is
        // absent, this throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Depth-first, each fragment followed by all its nested children, so a sheet is found
     * whichever manager hosts it.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theSavedSearchSnackbarOpensTheFrequencyPageAndTheChosenFrequencyIsSavedOnTheServer() {
        // Saved before home opens, so the first refresh has one search to list.
        savedOnServer("Glebe")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val models = DIComponents.modelsComponent
        pullToRefresh(home)
        // Waiting for exactly one listed search makes Glebe part of the model's baseline before
        // Newtown is saved.
        waitFor { savedIdsListed().takeIf { it.size == 1 } }

        // A search saved meanwhile: the next refresh finds it, and its save shows the snackbar.
        val newtown = savedOnServer("Newtown")
        // This second refresh is what lets the model find the search saved since the first.
        pullToRefresh(home)
        // Waits until the id is non-null, which means the model has marked a search as newly
        // added.
        waitFor { models.savedSearchModel().recentlyAddedUpdatedSavedSearchId }
        // The test assigns the snackbar content itself; "Set alert" is the action label, and its
        // button is tapped next.
        models.propertyAlertSnackBarContentModel().snackBarContent =
            SnackBarMessageUIContent("Search saved", "Newtown", "Set alert", SnackBarType.Success)
        // The snackbar's action button is searched for from the window's decor view rather than
        // from the activity's content view.
        waitFor { home.window.decorView.findViewById<View>(R.id.snackbar_action_button) }.performClick()

        // The test waits for the fragment's view as well as the fragment, so the radio buttons can
        // be read.
        val page = waitFor { fragments(home.supportFragmentManager).filterIsInstance<PropertyAlertFrequencyBottomSheetFragment>().firstOrNull()?.view }
        val daily = page.findViewById<RadioButton>(R.id.radio_button_1)
        val never = page.findViewById<RadioButton>(R.id.radio_button_2)
        assertEquals("Daily", daily.text.toString())
        // Daily is checked because the saved HOME_ALERTS preference has the frequency DAILY.
        assertTrue(daily.isChecked)
        // Only two options are shown; the third radio button is hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.radio_button_3).visibility)

        never.performClick()
        // The server is polled until some preference of this search reads NEVER; single() throws
        // if the id matches none or more than one saved search.
        val preferences = waitFor {
            graphQl("SavedSearches", "{}").getAsJsonObject("savedSearchesV2").getAsJsonArray("savedSearches")
                .map { it.asJsonObject }.single { it.get("searchId").asString == newtown }
                .getAsJsonArray("preferences").map { it.asJsonObject }.takeIf { p -> p.any { it.get("frequency").asString == "NEVER" } }
        }
        // The new-properties alert is off; the off-market alert stays as it was.
        assertEquals(listOf("HOME_ALERTS NEVER false", "PREMARKET_LISTINGS IMMEDIATE true"),
            preferences.map { "${it.get("preferenceType").asString} ${it.get("frequency").asString} ${it.get("isActive").asBoolean}" }.sorted())
    }

    /** The ids of the saved searches the app's saved-search model lists. */
    private fun savedIdsListed(): List<Long> {
        // ids is filled only if the observable calls the observer while it is being added;
        // otherwise an empty list comes back and the waiting caller tries again.
        var ids = emptyList<Long>()
        // Only the pair's second list is read, and searches with no savedSearchId are dropped.
        val observer = Observer<Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>> { searches, _, _ ->
            ids = searches?.second.orEmpty().mapNotNull { it.searchCriteria.savedSearchId }
        }
        // The observer is removed right after it is added, so each call leaves no listener behind
        // on the shared model.
        DIComponents.modelsComponent.savedSearchModel().savedSearchObservable.apply { add(observer); remove(observer) }
        return ids
    }
}
