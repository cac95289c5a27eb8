/*
 * Fetches the calculator list from the repository, subscribing on the IO scheduler. Any failure is
 * logged and still passed to the subscriber.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.SingleUseCase
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GetCalculatorsListUseCase @Inject constructor(
    private val repository: CalculatorsRepository
) : SingleUseCase<Any, List<LocalCalculator>>() {


    /**
     * params is ignored, so callers may invoke it with no argument.
     */
    override fun execute(params: Any?): Single<List<LocalCalculator>> =
        repository.getCalculators()
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it) }
}
