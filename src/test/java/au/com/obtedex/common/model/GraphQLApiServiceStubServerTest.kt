package au.com.obtedex.common.model

import au.com.obtedex.network.GetShortlistedListingsV2Query
import au.com.obtedex.network.RecentlySoldListingsQuery
import au.com.obtedex.network.GetUserOnboardingDataQuery
import au.com.obtedex.network.SaveUserOnboardingDataMutation
import au.com.obtedex.network.SaveShortlistListingV2Mutation
import au.com.obtedex.network.SuggestionsQuery
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.OnboardingDataInput
import au.com.obtedex.network.type.OnboardingValue
import au.com.obtedex.network.type.RecentlySoldListingsInput
import au.com.obtedex.network.type.SuggestedSuburbMode
import au.com.obtedex.stubserver.ApiStubServer
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class GraphQLApiServiceStubServerTest {

    private lateinit var server: ApiStubServer
    private lateinit var service: GraphQLApiService

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        service = GraphQLApiServiceImpl(
            ApolloClient.Builder().serverUrl(server.graphQlUrl()).build(),
            GraphqlResponseMapper()
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun suggestionsAreTheNearestSuburbsOfTheSameStateWithListings() = runBlocking {
        val data = service.query(SuggestionsQuery("suburb-2000", SuggestedSuburbMode.SALE))

        val suggestions = data.suggestedSuburbs!!.suggestions
        assertEquals(listOf("Surry Hills", "Glebe", "North Sydney", "Newtown", "Bondi"), suggestions.map { it.name })
        assertEquals(setOf("NSW"), suggestions.map { it.state }.toSet())
        assertEquals("surry-hills-nsw-2010", suggestions.first().slug)
    }

    @Test
    fun anUnknownSuburbHasNoSuggestions() = runBlocking {
        assertNull(service.query(SuggestionsQuery("nowhere", SuggestedSuburbMode.RENT)).suggestedSuburbs)
    }

    @Test
    fun recentlySoldListingsArePagedAndTheRestIsOfferedAsACallToAction() = runBlocking {
        val page = RecentlySoldListingsInput(page = Optional.present(2), pageSize = Optional.present(4))
        val result = service.query(RecentlySoldListingsQuery(params = Optional.present(page)))
            .recentlySoldListings!!.onRecentlySoldListingsResultsSuccess!!

        val listings = result.soldListingsResults!!.searchListingsResultsSuccessFragment
        assertEquals(10, listings.totalResults)
        val shown = listings.searchResults!!.map { it.onSearchListingsResultListing!!.searchListingsResultListingFragment }
        assertEquals(4, shown.size)
        assertEquals(setOf("IMAGE"), shown.flatMap { it.media.orEmpty() }.map { it.mediaFragment.onImage!!.mediaCategory.rawValue }.toSet())
        assertEquals(true, result.showCta)
        assertEquals(2, result.ctaDriverCardDetails!!.single()!!.remainingListingsCount)
    }

    @Test
    fun aShortlistedListingIsReturnedLaterAndAnUnknownOneIsRefused() = runBlocking {
        val saved = service.mutate(SaveShortlistListingV2Mutation(listOf(2018000005)))
        assertEquals(true, saved.saveShortlistListingV2!!.onSaveShortlistListingResultSuccess!!.success)

        val shortlisted = service.query(GetShortlistedListingsV2Query(listOf(2018000001, 2018000005)))
        assertEquals(listOf(2018000005), shortlisted.getShortlistedListingsV2!!.onGetShortlistedListingsV2ResultSuccess!!.ids)

        val refused = service.mutate(SaveShortlistListingV2Mutation(listOf(42)))
        assertEquals(ErrorStatus.BAD_REQUEST,
            refused.saveShortlistListingV2!!.onErrorWithUserMessage!!.errorWithUserMessageFragment.errorStatus)
    }

    @Test
    fun savedOnboardingAnswersAreWhatTheUserQueryReturns() = runBlocking {
        assertNull(service.query(GetUserOnboardingDataQuery()).user!!.onboarding)

        val saved = service.mutate(SaveUserOnboardingDataMutation(
            OnboardingDataInput("user-1", "android", "onboarding", listOf(OnboardingValue.Buy, OnboardingValue.BuyFirstHome))))
        assertEquals(true, saved.saveUserOnboardingData!!.success)

        val onboarding = service.query(GetUserOnboardingDataQuery()).user!!.onboarding!!
        assertEquals("user-1", onboarding.domainUserId)
        assertEquals(listOf(OnboardingValue.Buy, OnboardingValue.BuyFirstHome), onboarding.value)
    }
}
