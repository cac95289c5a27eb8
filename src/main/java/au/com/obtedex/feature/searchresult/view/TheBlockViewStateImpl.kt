/*
 * Pushes each value passed to setTheBlockCardDisplay onto theBlockCardObservable through an
 * observable delegate.
 */
package au.com.obtedex.feature.searchresult.view

import au.com.obtedex.util.BehaviourSubject
import javax.inject.Inject
import kotlin.properties.Delegates

class TheBlockViewStateImpl @Inject constructor() : TheBlockViewState {

    override val theBlockCardObservable: BehaviourSubject<Boolean> = BehaviourSubject()

    /**
     * The JvmName rename stops this setter clashing with setTheBlockCardDisplay on the JVM. The
     * initial false is never emitted, but every assignment is, even one that repeats the current
     * value.
     */
    @set:JvmName("assignTheBlockCardDisplay")
    private var theBlockCardDisplay: Boolean by Delegates.observable(false) { _, _, newValue ->
        theBlockCardObservable.emit(newValue)
    }

    override fun setTheBlockCardDisplay(value: Boolean) {
        theBlockCardDisplay = value
    }
}
