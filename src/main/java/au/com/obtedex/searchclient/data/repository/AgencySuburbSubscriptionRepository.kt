/*
 * Declares the lookup of an agency suburb subscription by suburb slug, returning mapped state
 * inside a ResultWrapper.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.AgencySuburbSubscriptionState

interface AgencySuburbSubscriptionRepository {
    suspend fun fetchAgencySuburbSubscription(suburbSlug: String): ResultWrapper<AgencySuburbSubscriptionState>
}
