package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState

/** Sets the user's phone number; the service then sends a code to verify it. */
interface UpdatePhoneNumberUseCase {
    suspend operator fun invoke(params: String): ResultWrapper<UpdateUserResultsState?>
}
