/*
 * Defines the calculator repository contract. Each of its three calls returns an RxJava Single, so
 * every result arrives as exactly one value or one error.
 */
package au.com.obtedex.feature.dhlclient.data.repository.calculator

import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import io.reactivex.Single

/**
 * Stored calculators come from local storage and upfront costs from the remote source.
 */
interface CalculatorsRepository {
    /**
     * Returns data-layer LocalCalculator models rather than business entities.
     */
    fun getCalculators(): Single<List<LocalCalculator>>
    /**
     * Takes the network-layer options type directly, so callers build the request in that form.
     */
    fun calculateUpfrontCosts(param: DhlUpfrontCostsCalculationOptions): Single<UFCEntity>
    fun getHomeLoanRates(): Single<HomeLoanRatesEntity>
}
