/*
 * Passes the repository's result through as is, including a null list. Unlike the use cases that
 * wrap their call in withContext, it stays on the caller's coroutine context unless
 * getSubscriptions switches it.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.SubscriptionState
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

/** The user's email and push subscriptions. */
class GetSubscriptionsUseCase @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<List<SubscriptionState>?>> {

    override suspend operator fun invoke(): ResultWrapper<List<SubscriptionState>?> =
        userRepository.getSubscriptions()
}
