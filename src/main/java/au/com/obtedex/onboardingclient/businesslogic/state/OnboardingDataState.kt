package au.com.obtedex.onboardingclient.businesslogic.state

import au.com.obtedex.businesslogic.state.OnboardingValueState

/** The onboarding goals stored on the server for the user [userId]. */
data class OnboardingDataState(
    val userId: String,
    val options: List<OnboardingValueState>,
)
