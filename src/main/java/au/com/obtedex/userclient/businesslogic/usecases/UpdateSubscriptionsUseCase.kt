package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.businesslogic.state.SubscriptionState

/** Turns the user's email and push subscriptions on or off. */
interface UpdateSubscriptionsUseCase {
    suspend operator fun invoke(params: List<SubscriptionState>): ResultWrapper<UpdateUserResultsState?>
}
