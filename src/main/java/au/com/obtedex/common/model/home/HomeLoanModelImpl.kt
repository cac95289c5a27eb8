package au.com.obtedex.common.model.home

import au.com.obtedex.common.domain.interfaces.HomeDHLCard
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepository
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

/**
 * The home loans card: whether the signed-in member has a home loan membership (asked of
 * [repository]) and the borrowing power kept with their account. A member who is not signed in
 * gets no card, and a failed request leaves the card as it was.
 */
class HomeLoanModelImpl @Inject constructor(
    private val repository: DHLUserRepository,
    private val coroutineScope: CoroutineScope,
    private val accountModel: DomainAccountModel
) : HomeLoanModel {

    private val homeDHLCardSubject = BehaviourSubject<HomeDHLCard?>()

    override val homeDHLCardObservable: Observable<HomeDHLCard?> = homeDHLCardSubject

    override fun refresh() {
        if (!accountModel.isLoggedIn) {
            homeDHLCardSubject.emit(null)
            return
        }
        coroutineScope.launch {
            try {
                val isMember = repository.getDHLUserMembership().await()
                val borrowingPower = accountModel.domainAccount?.maximumBorrowingPower?.toLong()
                homeDHLCardSubject.emit(Card(isMember, borrowingPower))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private data class Card(
        override val isDHLUser: Boolean,
        override val maximumBorrowingPower: Long?
    ) : HomeDHLCard
}
