/*
 * Keeps a map of property id to status in step with the signed-in account. Registering
 * loggedInObserver in init means each sign-in change drops any load in flight and clears the map;
 * signing in then loads the account's statuses from the inspection service on the io scheduler.
 * sendPropertyStatus posts one change and merges the returned status into the same map. Readers
 * get a copy of the map.
 */
package au.com.obtedex.common.model.propertystatus

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import com.valdavio.domain.inspectionplanner.service.InspectionService
import com.valdavio.domain.inspectionplanner.service.PropertyStatus
import com.valdavio.domain.inspectionplanner.service.PropertyStatusRequest
import com.valdavio.domain.inspectionplanner.service.PropertyStatusResponse
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Loads the member's property statuses from the inspection service when they sign in, forgets
 * them when they sign out, and keeps each status sent since.
 */
class PropertyStatusModelImpl @Inject constructor(
    private val inspectionService: InspectionService,
    private val accountModel: DomainAccountModel
) : PropertyStatusModel {

    /**
     * A concurrent map, because the io-thread callbacks write to it while callers read it.
     */
    private val statuses = ConcurrentHashMap<String, PropertyStatus>()

    private var loadDisposable: Disposable? = null

    override var propertyStatusResponse: PropertyStatusResponse? = null
        private set

    /**
     * A null loggedIn counts as signed out: the map is cleared and nothing is loaded.
     */
    private val loggedInObserver = Observer<Boolean> { loggedIn, _, _ ->
        loadDisposable?.dispose()
        loadDisposable = null
        statuses.clear()
        if (loggedIn == true) load()
    }

    init {
        accountModel.observables.isLoggedInObservable.add(loggedInObserver)
    }

    /**
     * Returns a copy, so later updates do not show in it and callers cannot change the stored map.
     */
    override fun getPropertyStatusMap(): Map<String, PropertyStatus> = HashMap(statuses)

    override fun sendPropertyStatus(request: PropertyStatusRequest): Observable<Throwable?> {
        // A new subject is made for each send and emits null on success or the error, so the
        // caller hears only about this request.
        val outcome = BehaviourSubject<Throwable?>()
        inspectionService.postPropertyStatus(request).subscribeOn(Schedulers.io()).subscribe({ response ->
            propertyStatusResponse = response
            response.propertyStatus?.let { statuses[it.propertyId] = it }
            outcome.emit(null)
        }, { outcome.emit(it) })
        return outcome
    }

    private fun load() {
        // Without an account id nothing is loaded and loadDisposable stays null.
        val accountId = accountModel.domainAccount?.accountId ?: return
        loadDisposable = inspectionService.getPropertyStatus(accountId.toString()).subscribeOn(Schedulers.io()).subscribe({ response ->
            if (accountModel.domainAccount?.accountId != accountId) return@subscribe
            response.propertyStatuses.forEach { statuses[it.propertyId] = it }
        }, { Timber.e(it) })
    }
}
