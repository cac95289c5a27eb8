/*
 * Each call returns the operation's Data, which may be null, inside ResultWrapper. The save takes
 * an OnboardingDataState holding the user id and goals; the read takes no arguments, so no user id
 * is passed to the query.
 */
package au.com.obtedex.onboardingclient.data.remote

import au.com.obtedex.network.GetUserOnboardingDataQuery
import au.com.obtedex.network.SaveUserOnboardingDataMutation
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingDataState

/** Reads and saves the user's onboarding goals on the GraphQL service. */
interface OnboardingRemoteDataSource {
    suspend fun saveUserOnboardingData(onboardingData: OnboardingDataState): ResultWrapper<SaveUserOnboardingDataMutation.Data?>

    suspend fun getUserOnboardingData(): ResultWrapper<GetUserOnboardingDataQuery.Data?>
}
