/*
 * Puts the device-side flags and selection and the account-side goals behind one interface. Ten of
 * its calls have the same signatures as OnboardingLocalDataSource. The two user-data calls return
 * ResultWrapper like the remote source, but with domain types in place of the GraphQL Data.
 */
package au.com.obtedex.onboardingclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingDataState
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingResultsState

/** The onboarding flags and goals, kept on the device and on the user's account. */
interface OnboardingRepository {
    suspend fun isOnboardingShown(): Boolean
    suspend fun setOnboardingIsShown()
    suspend fun shouldSaveOnboardingToUserDB(): Boolean
    suspend fun setOnboardingShouldSaveToUserDB(shouldSave: Boolean)
    suspend fun getOnboardingUserSelection(): OnboardingUserSelection
    suspend fun saveOnboardingUserSelection(onboardingUserSelection: OnboardingUserSelection)
    suspend fun getFirstTimeExperienceOption(): OnboardingOption?
    suspend fun saveUserOnboardingData(onboardingData: OnboardingDataState): ResultWrapper<OnboardingResultsState?>
    /**
     * Unlike OnboardingRemoteDataSource.getUserOnboardingData, this returns OnboardingDataState,
     * so the query's Data is mapped behind this interface.
     */
    suspend fun getUserOnboardingData(): ResultWrapper<OnboardingDataState?>
    suspend fun isHomeOnboardingCardClosed(): Boolean
    suspend fun setHomeOnboardingCardClosed()
    suspend fun getOnboardingShownDateTime(): Long
    suspend fun setOnboardingShownDateTime(date: Long)
}
