/*
 * Reads the forced-login-shown flag from the experiment repository and returns it as a plain
 * Boolean.
 */
package au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment

import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.userclient.data.repository.ForcedLoginExperimentRepository
import javax.inject.Inject

/** Whether the forced-login experiment has already shown the sign-in screen. */
class GetIsForcedLoginShownUseCase @Inject constructor(
    private val repository: ForcedLoginExperimentRepository
) : BaseUseCaseNoParam<Boolean> {

    /**
     * There is no ResultWrapper or withContext here; the repository is called directly.
     */
    override suspend operator fun invoke(): Boolean = repository.isForcedLoginShown()
}
