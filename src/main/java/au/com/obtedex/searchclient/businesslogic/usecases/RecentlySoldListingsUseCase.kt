/*
 * A single suspend call takes the search criteria and returns a wrapped search response.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity

/** The recently sold listings for a search's criteria. */
interface RecentlySoldListingsUseCase {
    /**
     * A Success may still hold null data, so callers check both the wrapper and its contents.
     */
    suspend operator fun invoke(params: SearchCriteriaEntity): ResultWrapper<SearchResponseEntity?>
}
