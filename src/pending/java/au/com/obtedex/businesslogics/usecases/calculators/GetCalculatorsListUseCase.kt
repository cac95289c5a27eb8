package au.com.obtedex.businesslogics.usecases.calculators

import au.com.obtedex.businesslogics.commons.SingleUseCase
import au.com.obtedex.data.models.local.LocalCalculator
import au.com.obtedex.data.repositories.CalculatorsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GetCalculatorsListUseCase @Inject constructor(
    private val repository: CalculatorsRepository
) : SingleUseCase<Any, List<LocalCalculator>>() {


    /**
     * Params are ignored. Repository work runs on the io scheduler, and errors are logged and
     * still passed downstream.
     */
    override fun execute(params: Any?): Single<List<LocalCalculator>> =
        repository.getCalculators()
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it) }
}
