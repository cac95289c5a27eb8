package au.com.obtedex.feature.onboarding

/** The onboarding activity's presenter, as its Dagger module provides it. */
interface OnboardingActivityContract {
    interface Presenter
}
