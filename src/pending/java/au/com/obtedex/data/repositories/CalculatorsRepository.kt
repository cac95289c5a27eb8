package au.com.obtedex.data.repositories

import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import au.com.obtedex.data.models.local.LocalCalculator
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import io.reactivex.Single

/**
 * Stored calculators come from local storage and upfront costs from the remote source.
 */
interface CalculatorsRepository {
    fun getCalculators(): Single<List<LocalCalculator>>
    fun calculateUpfrontCosts(param: DhlUpfrontCostsCalculationOptions): Single<UFCEntity?>
}
