/*
 * Implements the calculator data source by running Apollo GraphQL queries inside rxSingle, so each
 * subscription runs the suspending query again and any thrown exception reaches subscribers as
 * onError.
 */
package au.com.obtedex.feature.dhlclient.data.datasource.calculator

import au.com.obtedex.network.DHLUpfrontCostsQuery
import au.com.obtedex.network.GetInterestRatesQuery
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions

import com.apollographql.apollo.ApolloClient
import com.valdavio.domain.rest.AdapterApiService

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

import javax.inject.Inject

class CalculatorRemoteDataSourceImpl @Inject constructor(
    private val apiService: AdapterApiService,
    private val apolloClient: ApolloClient
) : CalculatorRemoteDataSource {

    override fun calculateUpfrontCosts(param: DhlUpfrontCostsCalculationOptions): Single<DHLUpfrontCostsQuery.Data> {
        // A response without data (or with errors) fails the Single.
        return rxSingle { apolloClient.query(DHLUpfrontCostsQuery(param)).execute().dataOrThrow() }
    }

    /**
     * checkNotNull turns a response whose homeLoanRates is null into an IllegalStateException, so
     * the Single fails rather than emitting null.
     */
    override fun getHomeLoanRates(): Single<GetInterestRatesQuery.HomeLoanRates> =
        rxSingle { checkNotNull(apolloClient.query(GetInterestRatesQuery()).execute().dataOrThrow().homeLoanRates) }
}
