/*
 * Checks the saved-search listings use case end to end against a stub server. Setup stores both
 * API URLs and a signed-in account before restarting the app. savedOnServer then creates a saved
 * search with a hand-built GraphQL POST, and listings() runs the use case from the models
 * component and unwraps its result. The searchId returned by the server is what a test passes to
 * the use case, so a test either saves first or uses an id the server lacks.
 */
package au.com.obtedex.searchclient

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.newlistings.SearchListingsByIdentifiableSearchState
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase.SavedOrRecentSearchUseCaseRequest
import au.com.obtedex.stubserver.ApiStubServer
import com.google.gson.JsonParser
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The listings of a member's saved search, through the models graph's use case, its repository and
 * data source against the stub server: Glebe's two listings for sale, only the newer one since a
 * last run a week ago, and the server's error for a search it does not hold.
 */
@RunWith(RobolectricTestRunner::class)
class SavedOrRecentSearchListingsTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // Both the GraphQL URL and the adapter base URL are committed synchronously, before the
        // account is saved and the app restarted.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        // Restarted last, once the URLs and the account are both stored.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** A search the member saved, stored on the server as the app's CreateSavedSearch stores it. */
    private fun savedOnServer(suburb: String): String {
        // Goes around the app's clients: the request is built by hand and sent straight to the
        // stub's GraphQL URL.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Signs in again with the stored account's credentials, so the search is created for that
        // same member.
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        connection.outputStream.use {
            it.write(("""{"operationName":"CreateSavedSearch","variables":{"params":{"searchName":"$suburb",""" +
                """"searchListingsParametersInput":{"listingType":"BUY","locations":[{"suburb":"$suburb","state":"NSW"}]}}}}""").toByteArray())
        }
        val answer = JsonParser.parseString(connection.inputStream.use { String(it.readAllBytes()) }).asJsonObject
        // A missing data or createSavedSearchV2 object, or a missing searchId, makes this chain
        // throw a NullPointerException.
        return answer.getAsJsonObject("data").getAsJsonObject("createSavedSearchV2").get("searchId").asString
    }

    private fun listings(request: SavedOrRecentSearchUseCaseRequest): SearchListingsByIdentifiableSearchState {
        // The use case is invoked as a function inside runBlocking. The cast below throws
        // ClassCastException on any result other than Success, so even the error case arrives as
        // Success with the error inside its state.
        val result = runBlocking { DIComponents.modelsComponent.getListingsBySavedOrRecentSearchUseCase()(request) }
        return (result as ResultWrapper.Success).data
    }

    @Test
    fun aSavedSearchGivesItsListingsAndSinceTheLastRunOnlyTheNewerOnes() {
        val glebe = savedOnServer("Glebe")

        // ignoreLastRunDate = true asks for every listing whatever the last run date; both Glebe
        // ids and a total of 2 come back.
        val all = listings(SavedOrRecentSearchUseCaseRequest(glebe, SavedSearchType.SAVED_SEARCH, ignoreLastRunDate = true))
        assertEquals(setOf("2018000009", "2018000010"), all.listings.orEmpty().map { it.id }.toSet())
        assertEquals("Glebe", all.suburbDescription)
        assertEquals(2L, all.totalResults)
        assertEquals(glebe, all.recentSearch?.searchId)
        assertTrue(all.recentSearch!!.isSavedSearch)

        // ISO-8601 text with the local offset, seven days back; only listing 2018000009 is newer
        // than that.
        val weekAgo = OffsetDateTime.now().minusDays(7).toString()
        val since = listings(SavedOrRecentSearchUseCaseRequest(glebe, SavedSearchType.SAVED_SEARCH, lastRunDate = weekAgo))
        assertEquals(listOf("2018000009"), since.listings.orEmpty().map { it.id })
    }

    @Test
    fun aSearchTheServerDoesNotHoldGivesItsErrorAndNoListings() {
        // "saved-404" was never created on the server, yet the result still casts to Success. The
        // failure shows up as a non-null error, an empty list and an empty suburb description.
        val missing = listings(SavedOrRecentSearchUseCaseRequest("saved-404", SavedSearchType.SAVED_SEARCH))

        assertNotNull(missing.error)
        assertEquals(emptyList<Any>(), missing.listings)
        assertEquals("", missing.suburbDescription)
    }
}
