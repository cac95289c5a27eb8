package au.com.obtedex.onboardingclient.data.local

import au.com.obtedex.onboardingclient.OnboardingUserSelection

/**
 * The onboarding state kept on the device: the shown flags and date-time, and the goals the user
 * picked.
 */
interface OnboardingLocalDataSource {
    suspend fun isOnboardingShown(): Boolean
    suspend fun setOnboardingIsShown()
    suspend fun shouldSaveOnboardingToUserDB(): Boolean
    suspend fun setOnboardingShouldSaveToUserDB(shouldSave: Boolean)
    suspend fun getOnboardingUserSelection(): OnboardingUserSelection
    suspend fun saveOnboardingUserSelection(onboardingUserSelection: OnboardingUserSelection)
    suspend fun isHomeOnboardingCardClosed(): Boolean
    suspend fun setHomeOnboardingCardClosed()
    suspend fun getOnboardingShownDateTime(): Long
    suspend fun setOnboardingShownDateTime(date: Long)
}
