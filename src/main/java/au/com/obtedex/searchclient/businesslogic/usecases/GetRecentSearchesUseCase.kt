package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity

/** The user's recent searches, newest first as the server lists them. */
interface GetRecentSearchesUseCase {
    suspend operator fun invoke(): ResultWrapper<List<RecentSearchEntity>>
}
