package au.com.obtedex.common.api

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service whose calls are suspend functions; it declares the calls that the built code
 * makes.
 */
interface CoroutineApiService {

    /**
     * For each search id in [searchIds] (comma separated), how many listings it matches that were
     * listed after the search last ran. The searches are the member's ([accountId]) or, signed
     * out, this install's ([installId]).
     */
    @GET("/v1/searches/new-listing-counts")
    suspend fun getNewListingCounts(
        @Query("search_ids") searchIds: String,
        @Query("account_id") accountId: String?,
        @Query("install_id") installId: String
    ): Map<String, Int>
}
