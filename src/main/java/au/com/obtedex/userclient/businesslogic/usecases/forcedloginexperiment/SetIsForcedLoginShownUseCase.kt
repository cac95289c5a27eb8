package au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.userclient.data.repository.ForcedLoginExperimentRepository
import javax.inject.Inject

/** Records that the forced-login experiment has shown (or not) the sign-in screen. */
class SetIsForcedLoginShownUseCase @Inject constructor(
    private val repository: ForcedLoginExperimentRepository
) : BaseUseCase<Boolean, Unit> {

    override suspend operator fun invoke(params: Boolean) = repository.setForcedLoginShown(params)
}
