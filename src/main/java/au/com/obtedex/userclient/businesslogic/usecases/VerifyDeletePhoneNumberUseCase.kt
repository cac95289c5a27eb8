package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState

/** Removes the user's phone number once the code sent to it is given. */
interface VerifyDeletePhoneNumberUseCase {
    suspend operator fun invoke(params: String): ResultWrapper<UpdateUserResultsState?>
}
