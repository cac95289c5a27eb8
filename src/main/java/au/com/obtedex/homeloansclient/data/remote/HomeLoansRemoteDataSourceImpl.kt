package au.com.obtedex.homeloansclient.data.remote

import au.com.obtedex.data.graphql.JsonGraphQlOperation.JsonQuery
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/** Asks the GraphQL API for the home loan rates; a reply without rates gives null. */
class HomeLoansRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : HomeLoansRemoteDataSource {

    override suspend fun getHomeLoanRates(): ResultWrapper<HomeLoanRatesEntity?> =
        when (val result = safeGraphQlCall { apolloClient.query(JsonQuery("GetInterestRates", RATES_QUERY)).execute() }) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data.obj("homeLoanRates")?.let { rates ->
                    HomeLoanRatesEntity(
                        interestRate = (rates["interestRate"] as? Number)?.toDouble() ?: 0.0,
                        comparisonRate = (rates["comparisonRate"] as? Number)?.toDouble() ?: 0.0
                    )
                }
            )
            is ResultWrapper.Error -> result
        }

    private companion object {
        const val RATES_QUERY = "query GetInterestRates { homeLoanRates { interestRate comparisonRate } }"
    }
}
