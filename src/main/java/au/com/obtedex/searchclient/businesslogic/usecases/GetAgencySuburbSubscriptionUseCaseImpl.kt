/*
 * Looks up a suburb's agency subscription by slug and returns the repository's data or null.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.AgencySuburbSubscriptionState
import au.com.obtedex.searchclient.data.repository.AgencySuburbSubscriptionRepository
import javax.inject.Inject

/**
 * The slug is passed through unchanged. Any result that is not a Success fails the as? cast and
 * becomes null, and a Success with null data is null too.
 */
class GetAgencySuburbSubscriptionUseCaseImpl @Inject constructor(
    private val repository: AgencySuburbSubscriptionRepository,
) : GetAgencySuburbSubscriptionUseCase {

    /** A failed call shows no banner, as a suburb without a subscription does. */
    override suspend fun invoke(params: String): AgencySuburbSubscriptionState? =
        (repository.fetchAgencySuburbSubscription(params) as? ResultWrapper.Success)?.data
}
