/*
 * Fetches the home loan rates over GraphQL with the injected ApolloClient and maps the reply to
 * HomeLoanRatesEntity.
 */
package au.com.obtedex.homeloansclient.data.remote

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.feature.dhlclient.data.mapper.calculator.mapToEntity
import au.com.obtedex.network.GetInterestRatesQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/** Asks the GraphQL API for the home loan rates; a reply without rates gives null. */
class HomeLoansRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : HomeLoansRemoteDataSource {

    /**
     * safeGraphQlCall turns the request into a ResultWrapper. A Success has its rates mapped, and
     * an Error goes back to the caller unchanged.
     */
    override suspend fun getHomeLoanRates(): ResultWrapper<HomeLoanRatesEntity?> =
        when (val result = safeGraphQlCall { apolloClient.query(GetInterestRatesQuery()).execute() }) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.homeLoanRates?.mapToEntity())
            is ResultWrapper.Error -> result
        }
}
