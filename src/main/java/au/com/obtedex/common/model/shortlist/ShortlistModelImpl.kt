/*
 * Keeps the member's shortlisted ids in shortlistedIdsSubject and the full items in
 * shortlistSubject. A sign-in observer registered in init loads both from the API and replays a
 * listing held while signed out; sign-out empties both. Adding and removing change the id set at
 * once and then call the API: success records the change and reloads, while failure reverses the
 * id change. API callbacks are not moved to the main thread, so they emit on an IO thread.
 */
package au.com.obtedex.common.model.shortlist

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.ModelImpl
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel
import au.com.obtedex.trackingv2.ShortlistPropertySuccessRecord
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The member's shortlist, loaded from the adapter API when they sign in and emptied when they sign
 * out. A listing chosen while signed out is held and shortlisted once they sign in.
 */
class ShortlistModelImpl @Inject constructor(
    private val api: AdapterShortlistApiService,
    private val accountModel: DomainAccountModel,
    private val propertyStatusModel: PropertyStatusModel
) : ModelImpl(), ShortlistModel {

    private val shortlistSubject = BehaviourSubject<List<ShortlistResult>>()
    /**
     * Starts with an empty set, so the id set is readable before the first load.
     */
    private val shortlistedIdsSubject = BehaviourSubject<Set<Long>>(emptySet())
    private val successSubject = BehaviourSubject<ShortlistPropertySuccessRecord>()
    private val pendingSubject = BehaviourSubject<Listing>()
    /**
     * Holds at most one listing; a later call replaces it.
     */
    private var pendingListing: Listing? = null

    override val shortlsitedListings: Set<Long>
        get() = shortlistedIdsSubject.value ?: emptySet()
    override val shortlistedProperties: Observable<Set<Long>> = shortlistedIdsSubject
    override val shortlistObservable: Observable<List<ShortlistResult>> = shortlistSubject
    override val addOrRemoveShortlistSuccessObservable: Observable<ShortlistPropertySuccessRecord> = successSubject
    override val pendingShortlistPropertyObservable: Observable<Listing> = pendingSubject

    private val loggedInObserver = Observer<Boolean> { loggedIn, _, _ ->
        if (loggedIn == true) {
            load()
            pendingListing?.let {
                // Cleared before adding, so a later sign-in does not shortlist it a second time.
                pendingListing = null
                addPropertyToShortlist(it)
            }
        } else {
            // Any value other than true, null included, empties the list and the ids.
            shortlistSubject.emit(emptyList())
            shortlistedIdsSubject.emit(emptySet())
        }
    }

    init {
        accountModel.observables.isLoggedInObservable.add(loggedInObserver)
    }

    override fun isShortlisted(id: Long): Boolean = id in shortlsitedListings

    /**
     * Starts false here and changes only through setShortlistRefreshEnabled.
     */
    override var isShortlistRefreshEnabled: Boolean = false
        private set

    override fun setShortlistRefreshEnabled(enabled: Boolean) {
        isShortlistRefreshEnabled = enabled
    }

    override fun addPropertyToShortlist(listing: Listing) {
        // Example: with ids {1, 2}, adding 3 shows {1, 2, 3} at once; if the call fails, 3 is
        // removed from whatever set holds then, giving {1, 2}.
        shortlistedIdsSubject.emit(shortlsitedListings + listing.id)
        api.addToShortlist(listing.id).subscribeOn(Schedulers.io()).subscribe({
            successSubject.emit(ShortlistPropertySuccessRecord(listing.id, true))
            load()
        }, {
            Timber.e(it)
            shortlistedIdsSubject.emit(shortlsitedListings - listing.id)
        })
    }

    override fun removePropertyFromShortlist(listing: Listing) {
        shortlistedIdsSubject.emit(shortlsitedListings - listing.id)
        api.removeFromShortlist(listing.id).subscribeOn(Schedulers.io()).subscribe({
            successSubject.emit(ShortlistPropertySuccessRecord(listing.id, false))
            load()
        }, {
            Timber.e(it)
            // The rollback adds the id back to the current set, not to a saved copy, so changes
            // made meanwhile are kept.
            shortlistedIdsSubject.emit(shortlsitedListings + listing.id)
        })
    }

    override fun addPropertyToShortlistPendingLogin(listing: Listing) {
        pendingListing = listing
        pendingSubject.emit(listing)
    }

    private fun load() {
        setModelState(ModelState.LOADING)
        api.getShortlist().subscribeOn(Schedulers.io()).subscribe({ items ->
            shortlistSubject.emit(items)
            // A successful load replaces the ids with the server's, replacing any optimistic
            // change not yet confirmed; a failed load leaves them as they were.
            shortlistedIdsSubject.emit(items.map { it.id }.toSet())
            setModelState(ModelState.LOADED)
        }, {
            Timber.e(it)
            setModelState(ModelState.ERROR)
        })
    }
}
