package au.com.obtedex.searchui.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.maps.model.LatLng
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.searchui.R as SearchR

/**
 * Shortlisting from the results against the stub server: a starred home is shortlisted on the server, in the list
 * and on its map pin (ViewModelShortlistingHelper), and a home taken off the shortlist elsewhere loses its star and
 * its pin's when the screen resumes.
 */
@RunWith(RobolectricTestRunner::class)
class SearchShortlistTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer
    private val member = UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1")
    private val glebeHome = LatLng(-33.8802, 151.1885)
    private val shortlistedGlebeHome = LatLng(-33.8791, 151.1833)

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = compose.activity.application as DomainApplication
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        app.debugRestart()
        call("PUT", "/v1/shortlist/2018000010")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aStarredHomeIsShortlistedWithItsPinAndOneRemovedElsewhereLosesItsStarOnResume() {
        val viewModel = glebeSearched()
        assertTrue(viewModel.pinShortlisted(shortlistedGlebeHome))
        assertFalse(viewModel.pinShortlisted(glebeHome))

        viewModel.setEvent(SearchScreenEvent.ShortlistStarIconClicked("2018000009", isShortlisted = false, isMapCard = false))
        waitFor { viewModel.uiState.propertyList.first { it.id == "2018000009" }.shortlisted }
        assertTrue(viewModel.pinShortlisted(glebeHome))
        assertTrue(call("GET", "/v1/shortlist").contains("2018000009"))

        // Taken off the shortlist on another screen: the results catch up when they are shown again.
        call("DELETE", "/v1/shortlist/2018000010")
        viewModel.setEvent(SearchScreenEvent.SearchScreenResume(member))
        waitFor { !viewModel.uiState.propertyList.first { it.id == "2018000010" }.shortlisted }
        assertFalse(viewModel.pinShortlisted(shortlistedGlebeHome))
        assertTrue(viewModel.pinShortlisted(glebeHome))
    }

    private fun SearchViewModel.pinShortlisted(at: LatLng) = uiState.mapMarkers.getValue(at).isShortListed

    /** The results screen's view model for Glebe, the member signed in, as the location search hands it on. */
    private fun glebeSearched(): SearchViewModel {
        val viewModel = ViewModelProvider(compose.activity, DIComponents.modelsComponent.viewModelsFactory())[SearchViewModel::class.java]
        val res = compose.activity.resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        val ranges = FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
        val glebe = LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")
        viewModel.setEvent(SearchScreenEvent.InitScreen(false, member, "Glebe NSW 2037", listOf(glebe), emptyList(), ranges, false, emptyList()))
        waitFor { viewModel.uiState.let { !it.inProgress && it.propertyList.size == 2 } }
        return viewModel
    }

    /** Runs the main looper until [done] holds; the server answers on other threads. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // Recomposition runs on the rule's clock: let a frame pass.
            compose.mainClock.advanceTimeByFrame()
        }
        assertTrue("timed out", done())
    }

    private fun call(method: String, path: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        return connection.inputStream.bufferedReader().use { it.readText() }.also { connection.disconnect() }
    }
}
