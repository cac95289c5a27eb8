package au.com.obtedex.common.model

import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject

/**
 * Whether the trackers may track the member. It is unknown (null) until the GDPR check sets it;
 * each setting is told to the observers.
 */
class GdprModelImpl @Inject constructor() : GdprModel {
    private var shouldTrackValue: Boolean? = null
    private val shouldTrackSubject = BehaviourSubject<Boolean>()

    override val shouldTrack: Boolean?
        get() = shouldTrackValue

    override val observables: GdprModel.Observables = object : GdprModel.Observables {
        override val shouldTrackObservable: Observable<Boolean> = shouldTrackSubject
    }

    override fun setShouldTrack(shouldTrack: Boolean) {
        shouldTrackValue = shouldTrack
        shouldTrackSubject.emit(shouldTrack)
    }
}
