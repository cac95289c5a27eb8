package au.com.obtedex.common.api

import au.com.obtedex.common.model.home.NewListingCountRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service whose calls are suspend functions; it declares the calls that the built code
 * makes.
 */
interface CoroutineApiService {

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
}
