package au.com.obtedex.common.model

import au.com.obtedex.network.CreateSavedSearchMutation
import au.com.obtedex.network.DeleteSavedSearchMutation
import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.MarketInsightsV2Query
import au.com.obtedex.network.GetAgencySuburbSubscriptionQuery
import au.com.obtedex.network.GetSchoolProfileQuery
import au.com.obtedex.network.GetShortlistedListingsV2Query
import au.com.obtedex.network.RecentSearchesQuery
import au.com.obtedex.network.SavedSearchesQuery
import au.com.obtedex.network.SearchListingsV2Query
import au.com.obtedex.network.SuggestLocationsQuery
import au.com.obtedex.network.UpdateSavedSearchMutation
import au.com.obtedex.network.RecentlySoldListingsQuery
import au.com.obtedex.network.GetUserOnboardingDataQuery
import au.com.obtedex.network.SaveUserOnboardingDataMutation
import au.com.obtedex.network.SaveShortlistListingV2Mutation
import au.com.obtedex.network.SuggestionsQuery
import au.com.obtedex.network.UpdateUserPropertyClaimMutation
import au.com.obtedex.network.type.ClaimPropertyInput
import au.com.obtedex.network.type.CreateSavedSearchParams
import au.com.obtedex.network.type.ContentElementListType
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.MarketInsightsPropertyType
import au.com.obtedex.network.type.SearchListingsGeoPointInput
import au.com.obtedex.network.type.SearchListingsGeoWindowBoxInput
import au.com.obtedex.network.type.SchoolCatchmentType
import au.com.obtedex.network.type.SchoolSector
import au.com.obtedex.network.type.LocationSuggestionType
import au.com.obtedex.network.type.Platform
import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import au.com.obtedex.network.type.SavedSearchDeliveryType
import au.com.obtedex.network.type.SavedSearchPreferenceInput
import au.com.obtedex.network.type.SavedSearchPreferenceType
import au.com.obtedex.network.type.SearchListingsLocationInput
import au.com.obtedex.network.type.SearchListingsParametersInput
import au.com.obtedex.network.type.SearchListingsSortDirection
import au.com.obtedex.network.type.SearchListingsSortInput
import au.com.obtedex.network.type.SearchListingsSortKey
import au.com.obtedex.network.type.SearchListingsType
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

    @Test
    fun aSearchFiltersTheListingsByItsCriteriaSortsAndPagesThem() = runBlocking {
        val params = SearchListingsParametersInput(
            listingType = Optional.present(SearchListingsType.SALE),
            locations = Optional.present(listOf(SearchListingsLocationInput(suburb = Optional.present("Sydney")))),
            sort = Optional.present(SearchListingsSortInput(Optional.present(SearchListingsSortKey.PRICE), Optional.present(SearchListingsSortDirection.ASCENDING))),
            pageSize = Optional.present(1)
        )
        val result = service.query(SearchListingsV2Query(params)).searchListingsV2!!.asSearchListingsResultsSuccess!!

        assertEquals(2, result.totalResults)
        val listing = result.searchResults!!.single().asSearchListingsResultListing!!.fragments.searchListingsResultListingFragment
        assertEquals("2018000002", listing.id)
        assertEquals("Sydney", result.suburbDetails!!.single()!!.suburbInsight!!.fragments.suburbInsightsInfoFragment.suburbName)
        assertEquals(SearchListingsType.SALE, result.metadata.parameters!!.fragments.searchRequestFragment.listingType)
    }

    @Test
    fun aSavedSearchIsListedWithItsPreferencesUntilItIsDeleted() = runBlocking {
        val params = SearchListingsParametersInput(
            listingType = Optional.present(SearchListingsType.RENT),
            locations = Optional.present(listOf(SearchListingsLocationInput(suburb = Optional.present("Glebe"))))
        )
        val created = service.mutate(CreateSavedSearchMutation(CreateSavedSearchParams(Platform.ANDROID, params)))
        val searchId = created.createSavedSearchV2!!.asCreateSavedSearchResultSuccess!!.searchId

        val weekly = SavedSearchPreferenceInput(SavedSearchPreferenceType.HOME_ALERTS, SavedSearchDeliveryType.EMAIL,
            Optional.present(SavedSearchDeliveryFrequency.WEEKLY), isActive = true)
        val updated = service.mutate(UpdateSavedSearchMutation(searchId, listOf(weekly)))
        assertEquals(true, updated.updateSavedSearchV2!!.asUpdateSavedSearchResultSuccess!!.success)

        val saved = service.query(SavedSearchesQuery()).savedSearchesV2!!.asSavedSearchResultsSuccess!!.savedSearches!!.single()
        assertEquals(searchId, saved.searchId)
        assertEquals(SavedSearchDeliveryFrequency.WEEKLY, saved.preferences!!.single().frequency)
        val recent = service.query(RecentSearchesQuery()).savedSearchesV2!!.asSavedSearchResultsSuccess!!.recentSearches!!.single()
        assertEquals("Glebe", recent.asSavedSearchResult!!.savedSearchName)
        assertEquals(SearchListingsType.RENT, recent.asSavedSearchResult!!.searchRequest!!.fragments.searchRequestFragment.listingType)

        service.mutate(DeleteSavedSearchMutation(searchId))
        assertEquals(emptyList<SavedSearchesQuery.SavedSearch>(),
            service.query(SavedSearchesQuery()).savedSearchesV2!!.asSavedSearchResultsSuccess!!.savedSearches)
        val again = service.mutate(DeleteSavedSearchMutation(searchId))
        assertEquals(ErrorStatus.BAD_REQUEST,
            again.deleteSavedSearchV2!!.asErrorWithUserMessage!!.fragments.errorWithUserMessageFragment.errorStatus)
    }

    @Test
    fun typedTextSuggestsTheSuburbsItBeginsAndOnlyTheKindsAskedFor() = runBlocking {
        val suburbs = service.query(SuggestLocationsQuery("sur", Optional.present(listOf(LocationSuggestionType.SUBURB))))
            .suggestLocations!!.map { it!!.onSuburbSuggestion!!.suburbSuggestionFragment }
        assertEquals(listOf("Surry Hills"), suburbs.map { it.name })
        assertEquals("surry-hills-nsw-2010", suburbs.single().nameSlug)

        val postcodes = service.query(SuggestLocationsQuery("2010", Optional.present(listOf(LocationSuggestionType.POSTCODE))))
            .suggestLocations!!
        assertEquals(listOf("2010"), postcodes.map { it!!.onPostcodeSuggestion!!.postcodeSuggestionFragment.postcode })
    }

    @Test
    fun aSchoolProfileCarriesItsCatchmentRingsAndTheNearestSchoolsOfItsState() = runBlocking {
        val school = service.query(GetSchoolProfileQuery("parkside-secondary-college-glebe-nsw-2037"))
            .getSchoolByIdOrSeoName!!.fragments.schoolProfile

        assertEquals("school-102", school.domainId)
        assertEquals(SchoolSector.GOVERNMENT, school.schoolSector)
        assertEquals("5 Wentworth Park Road, Glebe NSW 2037", school.displayAddress)
        val catchment = school.catchments!!.single()!!
        assertEquals(SchoolCatchmentType.SECONDARY, catchment.type)
        assertEquals(listOf(4, 3), catchment.boundary!!.fragments.schoolCatchmentFragment.asGeolocationPolygon!!.singleCoordinates!!.map { it.size })
        assertEquals(listOf("school-103", "school-101"), school.nearbySchools!!.map { it.domainId })
        assertNull(service.query(GetSchoolProfileQuery("no-such-school")).getSchoolByIdOrSeoName)
    }

    @Test
    fun theAgencyWithMostListingsInASuburbIsItsSubscriber() = runBlocking {
        val subscription = service.query(GetAgencySuburbSubscriptionQuery("sydney-nsw-2000")).agencySuburbSubscription!!
        assertEquals("Sydney property report", subscription.propertyReport.title)
        assertNull(service.query(GetAgencySuburbSubscriptionQuery("nowhere")).agencySuburbSubscription)
    }

    @Test
    fun aClaimedPropertyComesBackWithItsAddress() = runBlocking {
        val claim = service.mutate(UpdateUserPropertyClaimMutation(ClaimPropertyInput("prop-001", "OWNER"))).upsertPropertyClaim!!
        assertEquals("prop-001", claim.propertyId)
        assertEquals("2000", claim.property!!.address!!.postcode)
    }

    @Test
    fun aFullArticleComesWithItsBodyAsContentElementsAndAnUnknownOneIsAnError() = runBlocking {
        val article = service.query(FullArticleByIDQuery(9008)).getArticleById!!.onContentArticle!!

        assertEquals("A guide to strata reports", article.title)
        assertEquals(listOf("Priya Raman"), article.authors.map { it!!.name })
        assertEquals("https://images.stub.invalid/articles/9008.jpg", article.featuredImage.sizes.landscape.url)
        assertEquals(listOf("ContentElementParagraph", "ContentElementHeading", "ContentElementList", "ContentElementParagraph",
            "ContentElementQuote"), article.content.map { it.__typename })
        assertEquals("What the report covers", article.content[1].onContentElementHeading!!.headingData.text)
        val list = article.content[2].onContentElementList!!
        assertEquals(ContentElementListType.UNORDERED, list.listType)
        assertEquals(3, list.listData.items.size)
        assertEquals("Priya Raman", article.content[4].onContentElementQuote!!.quoteData.author)
        assertEquals("advice", article.categories.single()!!.parent!!.slug)

        val unknown = service.query(FullArticleByIDQuery(1)).getArticleById!!
        assertNull(unknown.onContentArticle)
        assertEquals(ErrorStatus.BAD_REQUEST, unknown.onErrorWithUserMessage!!.errorWithUserMessageFragment.errorStatus)
    }

    @Test
    fun marketInsightsAreTheSuburbsInTheWindowWithTheFiguresOfTheirSoldHomes() = runBlocking {
        val window = SearchListingsGeoWindowBoxInput(SearchListingsGeoPointInput(-33.80, 151.10), SearchListingsGeoPointInput(-33.95, 151.30))
        val insights = service.query(MarketInsightsV2Query(window, 4, MarketInsightsPropertyType.House))
            .marketInsightsV2!!.onMarketInsights!!

        val suburbs = insights.suburbInsights!!.map { it!! }
        assertEquals(listOf("Sydney", "Surry Hills", "Glebe", "Newtown", "Bondi", "North Sydney"), suburbs.map { it.suburbName })
        val sydney = suburbs.first().profile!!.marketInsightsProfileFragment
        assertEquals(2_038_400, sydney.medianSoldPrice)
        assertEquals(1, sydney.annualStats!!.single()!!.marketInsightsAnnualStatisticsFragment.numberSold)
        assertEquals(-33.8688, suburbs.first().suburbShape!!.suburbShapeFragment.center!!.latitude, 0.0)
        // No 4-bedroom house of Glebe is sold: it has no figures.
        assertNull(suburbs[2].profile!!.marketInsightsProfileFragment.medianSoldPrice)
        assertEquals("{\"searchResultsCount\":6}", insights.metadata!!.trackingMetadata)
    }
}
