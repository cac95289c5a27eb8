/*
 * Asks the DHL user repository whether the user holds a DHL membership, subscribing on the IO
 * scheduler. On failure it logs the error's message and still passes the error on.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.SingleUseCase
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class DetermineUserDHLMembershipUseCase @Inject constructor(
    private val repository: DHLUserRepository
) : SingleUseCase<Any, Boolean>() {

    /**
     * params is unused, so any value, including null, works.
     */
    override fun execute(params: Any?): Single<Boolean> {
        return repository.getDHLUserMembership()
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e("Error fetching DHL Membership due to ${it.localizedMessage}") }
    }
}
