package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity

/** The listings with the given ids, in one search. */
interface GetSearchListingsByIdsUseCase {
    suspend operator fun invoke(params: List<Int>): ResultWrapper<SearchResponseEntity?>
}
