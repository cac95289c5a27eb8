/*
 * Unpacks a VerifyPhoneNumberInput into its phoneNumber and code, passes both to the user
 * repository's verification call, and returns the repository's result as this use case's
 * ResultWrapper.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.data.model.VerifyPhoneNumberInput
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

class VerifyPhoneNumberUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : VerifyPhoneNumberUseCase, BaseUseCase<VerifyPhoneNumberInput, ResultWrapper<UpdateUserResultsState?>> {

    override suspend operator fun invoke(params: VerifyPhoneNumberInput): ResultWrapper<UpdateUserResultsState?> {
        // A failed repository call comes back as an Error with the same exception, so that failure
        // reaches the caller as a value to inspect.
        return when (val result = userRepository.verifyUserPhoneNumber(params.phoneNumber, params.code)) {
            is ResultWrapper.Success -> {
                // A verification that succeeds without data yields Success(null), not an error.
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
