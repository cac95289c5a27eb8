/*
 * Returns the repository's result unchanged, a null user included. It does not switch dispatcher,
 * so the work runs on the caller's context unless getUserDetails moves it.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.entities.UserEntity
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

/** The signed-in user's details from the user service. */
class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<UserEntity?>> {

    override suspend operator fun invoke(): ResultWrapper<UserEntity?> = userRepository.getUserDetails()
}
