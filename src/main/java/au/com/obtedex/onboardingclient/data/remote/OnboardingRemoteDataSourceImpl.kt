/*
 * Runs the onboarding GraphQL operations through ApolloClient and wraps each one in
 * safeGraphQlCall, so its outcome comes back as a ResultWrapper. The save builds an
 * OnboardingDataInput from the state, tags it with fixed platform and process strings, and
 * converts each goal's type to an OnboardingValue.
 */
package au.com.obtedex.onboardingclient.data.remote

import au.com.obtedex.network.GetUserOnboardingDataQuery
import au.com.obtedex.network.SaveUserOnboardingDataMutation
import au.com.obtedex.network.type.OnboardingDataInput
import au.com.obtedex.network.type.OnboardingValue
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingDataState
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * Sent with every save as the input's platform field, next to PROCESS as its process field.
 */
private const val PLATFORM = "Android"
private const val PROCESS = "onboarding"

class OnboardingRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
) : OnboardingRemoteDataSource {

    override suspend fun saveUserOnboardingData(
        onboardingData: OnboardingDataState,
    ): ResultWrapper<SaveUserOnboardingDataMutation.Data?> = safeGraphQlCall {
        // The value list keeps the state's order and any duplicates. Apollo's safeValueOf turns a
        // type name it does not know into the enum's unknown entry instead of throwing.
        apolloClient.mutation(
            SaveUserOnboardingDataMutation(
                OnboardingDataInput(
                    domainUserId = onboardingData.userId,
                    platform = PLATFORM,
                    process = PROCESS,
                    value = onboardingData.options.map { OnboardingValue.safeValueOf(it.type) },
                ),
            ),
        ).execute()
    }

    /**
     * Runs the query with no variables; safeGraphQlCall wraps its response the same way as the
     * save.
     */
    override suspend fun getUserOnboardingData(): ResultWrapper<GetUserOnboardingDataQuery.Data?> =
        safeGraphQlCall { apolloClient.query(GetUserOnboardingDataQuery()).execute() }
}
