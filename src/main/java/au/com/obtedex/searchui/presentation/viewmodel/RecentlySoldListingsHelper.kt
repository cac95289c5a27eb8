/*
 * Fetches the recently sold listings shown beside a search, working from the whole search screen
 * state.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.searchclient.businesslogic.entities.SearchListingEntity
import au.com.obtedex.searchui.presentation.state.SearchScreenState

interface RecentlySoldListingsHelper {
    suspend fun fetchRecentlySoldListings(state: SearchScreenState): List<SearchListingEntity>
}
