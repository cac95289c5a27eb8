/*
 * Forwards a phone number string unchanged to the user repository's update call and returns the
 * outcome as a ResultWrapper. A repository error comes back as an Error value that carries the
 * same exception.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

class UpdatePhoneNumberUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : UpdatePhoneNumberUseCase, BaseUseCase<String, ResultWrapper<UpdateUserResultsState?>> {

    override suspend operator fun invoke(params: String): ResultWrapper<UpdateUserResultsState?> {
        return when (val result = userRepository.updateUserPhoneNumber(params)) {
            is ResultWrapper.Success -> {
                // A null payload still counts as success, so callers get Success(null) and must
                // check the data before reading it.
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
