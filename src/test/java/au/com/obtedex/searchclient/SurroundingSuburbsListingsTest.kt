/*
 * Runs the surrounding-suburbs use case from the models component against a stub server, with its
 * URLs committed before the app restarts. around() builds NSW criteria for a single suburb, wraps
 * them with a result size and unwraps a Success result. Server errors are therefore checked inside
 * the returned state, not as failed results.
 */
package au.com.obtedex.searchclient

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.state.SearchCriteriaStateForSurroundingSuburbs
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Results from surrounding suburbs, through the models graph's use case, the search repository and
 * data source against the stub server: a Glebe search gives the listings of the suburbs around it
 * (Sydney, Surry Hills, Newtown), as many as asked for; a suburb with none around gives the error.
 */
@RunWith(RobolectricTestRunner::class)
class SurroundingSuburbsListingsTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * size is the number of listings asked for; the cast and the !! below throw if the use case
     * returns anything but Success with data.
     */
    private fun around(suburb: String, size: Int): SearchResponseState {
        val criteria = SearchCriteriaState(locations = listOf(LocationState(suburb = suburb, state = "NSW")))
        val result = runBlocking {
            DIComponents.modelsComponent.getListingsFromSurroundingSuburbsUseCase()(SearchCriteriaStateForSurroundingSuburbs(criteria, size))
        }
        return (result as ResultWrapper.Success).data!!
    }

    @Test
    fun aSuburbSearchGivesTheListingsOfTheSuburbsAroundItAsManyAsAskedFor() {
        val all = around("Glebe", 20)
        assertEquals(
            setOf("2018000001", "2018000002", "2018000005", "2018000006", "2018000013", "2018000014"),
            all.listings.orEmpty().map { it.id }.toSet(),
        )

        // Asking for 2 cuts the listings to 2, but totalResults still counts all 6 from the first
        // call.
        val two = around("Glebe", 2)
        assertEquals(2, two.listings.orEmpty().size)
        assertEquals(6L, two.totalResults)
    }

    @Test
    fun aSuburbWithNoneAroundItGivesTheServersError() {
        // Bondi has no surrounding suburbs on the stub server; the result is still Success, with
        // errorMessage set and an empty list.
        val none = around("Bondi", 20)

        assertNotNull(none.errorMessage)
        assertEquals(emptyList<Any>(), none.listings)
    }
}
