package au.com.obtedex.common.api

import retrofit2.Response
import au.com.obtedex.feature.home.network.HomeScreenResponse
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch
import au.com.obtedex.common.model.home.NewListingCountRequest
import au.com.obtedex.common.model.searchservice.ListingResponse
import au.com.obtedex.common.model.shortlist.ShortlistItemResponse
import au.com.obtedex.common.model.visitedmodel.SearchPropertiesByIdsRequest
import au.com.obtedex.feature.content.data.model.remote.ContentResponse
import com.valdavio.domain.pojo.TheBlockListings
import com.valdavio.domain.tracking.groupstatv2.StatisticsRequestV2
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service whose calls are suspend functions; it declares the calls that the built code
 * makes.
 */
interface CoroutineApiService {

    /** The cards of the home screen, in the order it shows them. */
    @GET("/v1/home/cards")
    suspend fun getHomeScreenCards(): Response<HomeScreenResponse>


    /**
     * For each of [searches], how many listings it matches that were listed after its last run,
     * keyed by search id. The searches are the member's ([accountId]) or, signed out, this
     * install's ([installId]); a search the server does not know is left out.
     */
    @POST("/v1/searches/new-listing-counts")
    suspend fun getNewListingCounts(
        @Body searches: List<NewListingCountRequest>,
        @Query("account_id") accountId: String?,
        @Query("install_id") installId: String
    ): Map<String, Int>

    /** The ids of the listings of the renovation show, in the order the home screen shows them. */
    @GET("/v1/listings/the-block")
    suspend fun getTheBlockListings(): TheBlockListings

    /**
     * The listings with the ids of [request], in that order; ids of listings that no longer exist
     * are left out. With [displayPriceRange] the prices are given as ranges.
     */
    @POST("/v1/listings/by-ids")
    suspend fun searchPropertiesByIds(
        @Body request: SearchPropertiesByIdsRequest,
        @Query("display_price_range") displayPriceRange: Boolean
    ): List<ListingResponse>

    /** Sends a batch of group statistics events. */
    @POST("/v1/statistics")
    suspend fun sendGroupStats(@Body request: StatisticsRequestV2)

    /** The member's ([accountId]) or, signed out, this install's ([installId]) saved searches, newest first. */
    @GET("/v1/savedsearches")
    suspend fun getSavedSearches(
        @Query("account_id") accountId: String?,
        @Query("install_id") installId: String
    ): List<SavedSearch>

    /** The listings recommended from the user's shortlist, newest first. */
    @GET("/v1/recommendations")
    suspend fun getUserRecommendations(): List<ShortlistItemResponse>

    /** The articles of the home screen's content list, newest first. */
    @GET("/v1/content")
    suspend fun getContent(): List<ContentResponse>
}
