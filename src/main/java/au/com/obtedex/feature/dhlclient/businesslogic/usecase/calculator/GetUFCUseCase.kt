/*
 * Requests upfront costs for the given options from the repository and emits them as the same
 * entity type the deposit calculation takes. The request is subscribed on the IO scheduler, and
 * errors are logged through Timber while still reaching the subscriber.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.SingleUseCase
import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GetUFCUseCase @Inject constructor(
    private val repository: CalculatorsRepository
) : SingleUseCase<DhlUpfrontCostsCalculationOptions, UFCEntity>() {

    override fun execute(params: DhlUpfrontCostsCalculationOptions?): Single<UFCEntity> {
        // Null options throw at invocation, so that failure never passes through doOnError.
        requireNotNull(params)
        return repository.calculateUpfrontCosts(params)
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it) }
    }
}
