package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.RecentlySoldListingsQuery
import au.com.obtedex.network.type.RecentlySoldListingsInput
import au.com.obtedex.network.util.ResultWrapper

interface RecentlySoldListingsRemoteDataSource {
    /** Fetches one page of recently sold listings; null params lets the server pick the page. */
    suspend fun getRecentlySoldListings(params: RecentlySoldListingsInput?): ResultWrapper<RecentlySoldListingsQuery.Data>
}
