package au.com.obtedex.common.model.shortlist

import au.com.obtedex.common.domain.interfaces.SharedShortlistResult
import au.com.obtedex.common.model.Model
import au.com.obtedex.util.Observable

/**
 * A shortlist shared between collaborators. Each request returns its outcome: a
 * [au.com.obtedex.util.Completion] added to it hears of success or the error.
 */
interface SharedShortlistModel : Model {
    val observables: Observables

    fun generateShortlistLink(): Observable<Throwable?>

    fun fetchSubscriptions(): Observable<Throwable?>

    fun unSubscribeSharedShortlist(sharedShortlistId: String): Observable<Throwable?>

    fun mergeSharedShortlist(shortlistId: String): Observable<Throwable?>

    interface Observables {
        val subscriptionObservable: Observable<SharedShortlistResult>
        val sharedShortlistLinkObservable: Observable<String>

        fun getSenderInfoObservable(): Observable<SharedShortlistResult>
    }
}
