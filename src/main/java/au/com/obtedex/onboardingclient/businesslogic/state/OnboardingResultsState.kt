package au.com.obtedex.onboardingclient.businesslogic.state

/** The server's answer to saving the onboarding goals. */
data class OnboardingResultsState(
    val success: Boolean?,
    val message: String?,
)
