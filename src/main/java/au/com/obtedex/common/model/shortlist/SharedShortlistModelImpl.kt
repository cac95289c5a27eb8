/*
 * Wraps the adapter API's shared shortlist calls. Each public request returns a fresh outcome
 * subject that gets null on success or the Throwable on failure, while lasting data goes to the
 * subscription, link and sender-info subjects behind observables. Calls run on the IO scheduler
 * and are observed on the main thread. Subscribing or unsubscribing chains refresh, so the
 * subscription list is reloaded before the outcome reports success.
 */
package au.com.obtedex.common.model.shortlist

import au.com.obtedex.common.domain.interfaces.SharedShortlistResult
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.ModelImpl
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService
import com.valdavio.domain.data.api.BooleanPreference
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The member's shared shortlists, kept from the adapter API. Sharing makes a link that invites
 * others; the people who share a shortlist with the member are its sender info. The API is asked
 * on the IO scheduler and its answers are handed on on the main thread, where the screens take them.
 */
class SharedShortlistModelImpl @Inject constructor(
    private val api: AdapterSharedShortlistApiService,
    private val accountModel: DomainAccountModel,
    private val abTestManager: AbTestManager,
    private val shortlistInviteCancelledPref: BooleanPreference,
    private val firebaseDynamicLinks: FirebaseDynamicLinks
) : ModelImpl(), SharedShortlistModel {

    private val subscriptionSubject = BehaviourSubject<SharedShortlistResult>()
    private val linkSubject = BehaviourSubject<String>()
    private val senderInfoSubject = BehaviourSubject<SharedShortlistResult>()

    override val observables = object : SharedShortlistModel.Observables {
        override val subscriptionObservable: Observable<SharedShortlistResult> = subscriptionSubject
        override val sharedShortlistLinkObservable: Observable<String> = linkSubject

        override fun getSenderInfoObservable(): Observable<SharedShortlistResult> = senderInfoSubject
    }

    override fun generateShortlistLink(): Observable<Throwable?> {
        // A new subject for each call keeps one request's outcome apart from another's.
        val outcome = BehaviourSubject<Throwable?>()
        setModelState(ModelState.LOADING)
        api.createSharedShortlistLink().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A fresh link clears the stored invite-cancelled flag before the link is emitted.
            shortlistInviteCancelledPref.set(false)
            linkSubject.emit(it.link)
            setModelState(ModelState.LOADED)
            outcome.emit(null)
        }, {
            setModelState(ModelState.ERROR)
            outcome.emit(it)
        })
        return outcome
    }

    override fun fetchSubscriptions(): Observable<Throwable?> {
        val outcome = BehaviourSubject<Throwable?>()
        // When signed out, the outcome fails at once with no API call, and the model state is left
        // unchanged.
        if (!accountModel.isLoggedIn) {
            outcome.emit(IllegalStateException("Shared shortlists need a signed-in member"))
            return outcome
        }
        // Example: a subscription whose entities are [self, Ann] is passed on with [Ann]; one with
        // only [self], or with null entities, is dropped; an entity whose isSelf is null counts as
        // another person. A null subscriptions list gives a response with null subscriptions.
        api.getSubscriptions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            subscriptionSubject.emit(result)
            // The others in each shared shortlist: who the member shares with.
            senderInfoSubject.emit(SharedShortlistResponse(result.subscriptions?.mapNotNull { subscription ->
                subscription.entities?.filter { it.getIsSelf() != true }?.takeIf { it.isNotEmpty() }
                    ?.let { subscription.copy(entities = it) }
            }))
            outcome.emit(null)
        }, { outcome.emit(it) })
        return outcome
    }

    override fun unSubscribeSharedShortlist(sharedShortlistId: String): Observable<Throwable?> {
        val outcome = BehaviourSubject<Throwable?>()
        // The outcome reports success only after both the unsubscribe and the reload succeed; a
        // failure in either reaches the outcome as its Throwable. The reload updates
        // subscriptionSubject only, not the sender info.
        api.unsubscribe(sharedShortlistId).andThen(refresh()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ outcome.emit(null) }, { outcome.emit(it) })
        return outcome
    }

    override fun mergeSharedShortlist(shortlistId: String): Observable<Throwable?> {
        val outcome = BehaviourSubject<Throwable?>()
        // This is the same chain as unsubscribing, with subscribe(shortlistId) as the change.
        api.subscribe(shortlistId).andThen(refresh()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ outcome.emit(null) }, { outcome.emit(it) })
        return outcome
    }

    /** Loads the subscriptions again after a change. */
    private fun refresh(): Completable =
        api.getSubscriptions().observeOn(AndroidSchedulers.mainThread()).doOnSuccess { subscriptionSubject.emit(it) }.ignoreElement()
}
