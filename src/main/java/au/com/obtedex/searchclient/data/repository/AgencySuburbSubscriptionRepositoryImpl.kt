/*
 * Fetches an agency suburb subscription from the remote source on the IO dispatcher and maps it
 * into AgencySuburbSubscriptionState. A remote error keeps its exception, and an absent payload
 * becomes a server error.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.AgencySuburbSubscriptionState
import au.com.obtedex.searchclient.data.mappers.AgencySuburbSubscriptionStateMapper
import au.com.obtedex.searchclient.data.remote.AgencySuburbSubscriptionRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AgencySuburbSubscriptionRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: AgencySuburbSubscriptionRemoteDataSource,
) : AgencySuburbSubscriptionRepository {

    override suspend fun fetchAgencySuburbSubscription(
        suburbSlug: String,
    ): ResultWrapper<AgencySuburbSubscriptionState> = withContext(dispatcherProvider.ioDispatcher) {
        // The error case is rebuilt with the same exception because the ResultWrapper type
        // parameter changes from raw query data to mapped state.
        when (val response = remoteDataSource.fetchAgencySuburbSubscription(
            suburbSlug = suburbSlug
        )) {
            is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
            is ResultWrapper.Success -> {
                // A null data payload and a null subscription field both end up as null here and
                // are handled by the same branch.
                val result = response.data?.agencySuburbSubscription

                // A missing subscription is reported as an error with a fixed message, so callers
                // never receive Success with absent state.
                when {
                    result != null -> ResultWrapper.Success(
                        data = AgencySuburbSubscriptionStateMapper.map(result)
                    )
                    else -> ResultWrapper.Error(
                        NetworkException.Server("Data not available")
                    )
                }
            }
        }
    }
}
