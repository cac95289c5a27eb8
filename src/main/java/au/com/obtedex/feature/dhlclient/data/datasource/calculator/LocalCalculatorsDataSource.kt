/*
 * Supplies the fixed list of calculators as an Rx Single, with no I/O or failure path.
 */
package au.com.obtedex.feature.dhlclient.data.datasource.calculator

import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator

import io.reactivex.Single

import javax.inject.Inject

class LocalCalculatorsDataSource @Inject constructor() {

    fun retrieveLocalCalculators(): Single<List<LocalCalculator>> {
        // The list is built when the method is called, not on subscription, and subscribers
        // receive the calculators in exactly this order.
        return Single.just(listOf(
            LocalCalculator.RepaymentsCalculator,
            LocalCalculator.UpfrontCostsCalculator,
            LocalCalculator.BorrowingPowerCalculator,
            LocalCalculator.RefinanceCalculator,
            LocalCalculator.EquityCalculator,
            LocalCalculator.AffordabilityCalculator
        ))
    }
}
