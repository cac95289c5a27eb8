package au.com.obtedex.common.model

import au.com.obtedex.util.Observable

/** The user's consent to tracking; null while it is not yet known. */
interface GdprModel {
    val shouldTrack: Boolean?
    val observables: Observables

    fun setShouldTrack(shouldTrack: Boolean)

    interface Observables {
        val shouldTrackObservable: Observable<Boolean>
    }
}
