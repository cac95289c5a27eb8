/*
 * Sends the user's first and last name to the user repository and returns its result directly,
 * with no dispatcher switch.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.state.UpdateUserResultsState
import au.com.obtedex.userclient.data.model.UpdateFullNameInput
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

/** Saves the user's first and last name. */
class UpdateFullNameUseCase @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCase<UpdateFullNameInput, ResultWrapper<UpdateUserResultsState?>> {

    /**
     * orEmpty replaces a null name part with an empty string, so firstName Ann with a null
     * lastName is sent as Ann and an empty last name.
     */
    override suspend operator fun invoke(params: UpdateFullNameInput): ResultWrapper<UpdateUserResultsState?> =
        userRepository.updateUserFullName(params.firstName.orEmpty(), params.lastName.orEmpty())
}
