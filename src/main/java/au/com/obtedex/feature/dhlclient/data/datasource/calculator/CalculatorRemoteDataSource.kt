/*
 * Declares Rx Single contracts for two GraphQL calculator fetches: upfront costs for given
 * options, and home loan rates.
 */
package au.com.obtedex.feature.dhlclient.data.datasource.calculator

import au.com.obtedex.network.DHLUpfrontCostsQuery
import au.com.obtedex.network.GetInterestRatesQuery
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions

import io.reactivex.Single

interface CalculatorRemoteDataSource {

    /**
     * Emits the data from a single GraphQL upfront-costs response.
     */
    fun calculateUpfrontCosts(param: DhlUpfrontCostsCalculationOptions): Single<DHLUpfrontCostsQuery.Data>

    /**
     * Emits only the home loan rates part of the rates response.
     */
    fun getHomeLoanRates(): Single<GetInterestRatesQuery.HomeLoanRates>
}
