package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

/** Asks the user service to change the user's email; the service then sends a verification mail. */
class UpdateEmailUseCase @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCase<String, ResultWrapper<UpdateUserResultsState?>> {

    override suspend operator fun invoke(params: String): ResultWrapper<UpdateUserResultsState?> =
        userRepository.updateUserEmail(params)
}
