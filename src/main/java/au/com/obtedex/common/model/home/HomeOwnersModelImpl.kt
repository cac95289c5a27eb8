package au.com.obtedex.common.model.home

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.domain.interfaces.HomeOwnersCard
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The home screen's owners card. A member who is not signed in owns no tracked property, so the
 * card is null for them; [refresh] reads the sign-in state again in [coroutineScope].
 */
class HomeOwnersModelImpl @Inject constructor(
    private val coroutineApiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope,
    private val accountModel: DomainAccountModel
) : HomeOwnersModel {

    private val homeOwnersCardSubject = BehaviourSubject<HomeOwnersCard?>()

    override val homeOwnersCardObservable: Observable<HomeOwnersCard?> = homeOwnersCardSubject

    override fun refresh() {
        coroutineScope.launch {
            if (!accountModel.isLoggedIn) {
                homeOwnersCardSubject.emit(null)
            }
        }
    }
}
