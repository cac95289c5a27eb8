/*
 * Declares the suspend contract for fetching one suburb's agency subscription data, keyed by
 * suburb slug.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetAgencySuburbSubscriptionQuery
import au.com.obtedex.network.util.ResultWrapper

interface AgencySuburbSubscriptionRemoteDataSource {

    suspend fun fetchAgencySuburbSubscription(
        suburbSlug: String,
    ): ResultWrapper<GetAgencySuburbSubscriptionQuery.Data>
}
