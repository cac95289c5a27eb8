/*
 * Sends a list of subscription states to the user repository and returns the repository's success
 * or error as this use case's ResultWrapper. The when expression covers the Success and Error
 * cases, and an error keeps its original exception.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.SubscriptionState
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

class UpdateSubscriptionsUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : UpdateSubscriptionsUseCase, BaseUseCase<List<SubscriptionState>, ResultWrapper<UpdateUserResultsState?>> {

    override suspend operator fun invoke(params: List<SubscriptionState>): ResultWrapper<UpdateUserResultsState?> {
        // toMutableList hands the repository a new mutable list, so adding or removing items there
        // leaves the caller's list as it was.
        return when (val result = userRepository.updateSubscriptions(params.toMutableList())) {
            is ResultWrapper.Success -> {
                if (result.data != null) {
                    ResultWrapper.Success(result.data)
                } else {
                    ResultWrapper.Success(null)
                }
            }

            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }
}
