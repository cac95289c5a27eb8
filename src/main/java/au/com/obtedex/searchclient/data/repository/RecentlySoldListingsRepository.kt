package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentlySoldListingsEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity

/** Recently sold listings near a search, from the server. */
interface RecentlySoldListingsRepository {
    suspend fun getRecentlySoldListings(searchCriteria: SearchCriteriaEntity): ResultWrapper<RecentlySoldListingsEntity?>
}
