package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.data.model.VerifyPhoneNumberInput

/** Verifies a new phone number with the code sent to it. */
interface VerifyPhoneNumberUseCase {
    suspend operator fun invoke(params: VerifyPhoneNumberInput): ResultWrapper<UpdateUserResultsState?>
}
