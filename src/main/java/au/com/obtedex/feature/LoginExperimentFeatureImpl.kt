/*
 * Chooses where launch navigation goes for the forced-login experiment, reading the account and
 * the stored experiment flags synchronously.
 */
package au.com.obtedex.feature

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.data.feature.LoginExperimentDestination
import au.com.obtedex.data.feature.LoginExperimentFeature
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingShownDateTimeUseCase
import au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment.GetIsForcedLoginShownUseCase
import au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment.SetIsForcedLoginShownUseCase
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * The forced-login experiment: a signed-out user who has been through onboarding before is sent
 * back to the onboarding flow (which holds the sign-in screen) once; every other launch goes home.
 */
class LoginExperimentFeatureImpl @Inject constructor(
    private val domainAccountModel: DomainAccountModel,
    private val getIsForcedLoginShownUseCase: GetIsForcedLoginShownUseCase,
    private val setIsForcedLoginShownUseCase: SetIsForcedLoginShownUseCase,
    private val getOnboardingShownDateTimeUseCase: GetOnboardingShownDateTimeUseCase
) : LoginExperimentFeature {

    /**
     * runBlocking lets this plain function call the suspend use cases, and it blocks the calling
     * thread until they return.
     */
    override fun getLoginExperimentNavigationDestination(): LoginExperimentDestination = runBlocking {
        when {
            domainAccountModel.isLoggedIn -> LoginExperimentDestination.HOME
            getIsForcedLoginShownUseCase() -> LoginExperimentDestination.HOME
            // An onboarding shown time of zero or less counts as never shown, so such a user goes
            // home.
            getOnboardingShownDateTimeUseCase() <= 0L -> LoginExperimentDestination.HOME
            else -> {
                // The flag is stored before ONBOARDING is returned, so the next call for a
                // signed-out user goes home.
                setIsForcedLoginShownUseCase(true)
                LoginExperimentDestination.ONBOARDING
            }
        }
    }
}
