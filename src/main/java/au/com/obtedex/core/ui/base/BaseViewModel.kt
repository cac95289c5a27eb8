package au.com.obtedex.core.ui.base

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: one state read by Compose, events in through [setEvent], and
 * one-off effects out through [effect].
 *
 * The state is created lazily on first read, so [createInitialState] may use the subclass's own
 * constructor properties.
 */
abstract class BaseViewModel<Event, State, Effect> : ViewModel() {

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    private val state by lazy { mutableStateOf(createInitialState()) }

    /** The current state. It is Compose snapshot state, so a composable reading it recomposes. */
    val uiState: State
        get() = state.value

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)

    /** Each effect is delivered once, to one collector. */
    val effect: Flow<Effect> = effectChannel.receiveAsFlow()

    fun setEvent(event: Event) {
        handleEvent(event)
    }

    /** The reducer gets the current state both as receiver and as its argument. */
    protected fun setState(reduce: State.(State) -> State) {
        val current = state.value
        state.value = current.reduce(current)
    }

    protected fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { effectChannel.send(effectValue) }
    }
}
