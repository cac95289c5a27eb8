/*
 * Asks the user repository to verify deleting the given phone number string and returns its
 * outcome as a ResultWrapper. Success maps to success, and an error maps to an error with the same
 * exception.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

class VerifyDeletePhoneNumberUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : VerifyDeletePhoneNumberUseCase, BaseUseCase<String, ResultWrapper<UpdateUserResultsState?>> {

    override suspend operator fun invoke(params: String): ResultWrapper<UpdateUserResultsState?> {
        return when (val result = userRepository.verifyDeletePhoneNumber(params)) {
            is ResultWrapper.Success -> {
                // A success with no data stays Success(null) rather than becoming an error, so
                // callers must allow for a missing result.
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
