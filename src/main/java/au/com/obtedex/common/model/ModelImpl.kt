package au.com.obtedex.common.model

import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable

/** Holds a model's [ModelState], starting at [ModelState.IDLE]; subclasses move it on. */
open class ModelImpl : Model {

    private val modelStateSubject = BehaviourSubject(ModelState.IDLE)

    override val modelStateObservable: Observable<ModelState> = modelStateSubject

    /** The state last set. */
    val modelState: ModelState
        get() = modelStateSubject.value ?: ModelState.IDLE

    protected fun setModelState(state: ModelState) {
        modelStateSubject.emit(state)
    }
}
