/*
 * Fetches home loan rates from the calculators repository as a Single. The request runs on the IO
 * scheduler, and any failure is logged before the error is passed on to the subscriber.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.SingleUseCase
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class GetHomeLoanRatesUseCase(
    private val repository: CalculatorsRepository
) : SingleUseCase<Any, HomeLoanRatesEntity>() {

    /**
     * params is ignored, so callers may pass null.
     */
    override fun execute(params: Any?): Single<HomeLoanRatesEntity> {
        return repository.getHomeLoanRates()
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it) }
    }
}
