package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.searchclient.businesslogic.state.AgencySuburbSubscriptionState

/** The agency subscribed to a suburb's vendor leads, by the suburb's slug; null when the server gives none. */
interface GetAgencySuburbSubscriptionUseCase {
    suspend operator fun invoke(params: String): AgencySuburbSubscriptionState?
}
