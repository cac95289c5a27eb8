package au.com.obtedex.searchclient.data.repository

/**
 * How many times each recent search was opened, kept on the device by search id.
 */
interface RecentSearchesViewedCountRepository {
    /** The number of views of [searchId]; 0 for a search never viewed. */
    suspend fun getViewCount(searchId: String): Int

    /** Counts one more view of [searchId]. */
    suspend fun updateViewedSearchCount(searchId: String)

    /** Forgets the views of [searchId]. */
    suspend fun deleteSearchCount(searchId: String)

    /** Drops the counts of searches first viewed more than 30 days ago. */
    fun deleteOldViewings()
}
