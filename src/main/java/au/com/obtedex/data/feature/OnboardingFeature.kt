package au.com.obtedex.data.feature

/** Whether a fresh install is shown the first-run onboarding. */
interface OnboardingFeature {
    fun shouldShowOnboarding(): Boolean
}
