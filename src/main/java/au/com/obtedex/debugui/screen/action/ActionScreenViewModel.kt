/*
 * Turns action-screen events into debug-helper calls. Each click event runs its helper method
 * through perform on the IO dispatcher and, once the method returns, emits the matching effect.
 * Account updates only rewrite the state.
 */
package au.com.obtedex.debugui.screen.action

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The debug settings' actions: restart as a new user, clear preferences, apply and restart. */
class ActionScreenViewModel @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val debugSettingsHelper: DebugSettingsHelper
) : BaseViewModel<ActionScreenEvent, ActionScreenState, ActionScreenEffect>() {

    /**
     * Starts with no account; a UserAccountChanged event fills it in.
     */
    override fun createInitialState(): ActionScreenState = ActionScreenState()

    override fun handleEvent(event: ActionScreenEvent) {
        when (event) {
            is ActionScreenEvent.OnRestartUserClicked -> perform(ActionScreenEffect.RestartAsNewUserEffect) {
                debugSettingsHelper.onRestartAsNewUser()
            }
            is ActionScreenEvent.OnClearPreferencesClicked -> perform(ActionScreenEffect.ClearPreferencesEffect) {
                debugSettingsHelper.onClearPreferencesClicked()
            }
            is ActionScreenEvent.OnApplyAndRestartClicked -> perform(null) {
                // No effect follows, so the screen gets no completion signal for this action.
                debugSettingsHelper.onApplyAndRestartClicked()
            }
            is ActionScreenEvent.OnClearSurvicateDataClicked -> perform(ActionScreenEffect.SurvicateDataCleared) {
                debugSettingsHelper.onClearSurvicateDataClicked()
            }
            is ActionScreenEvent.UserAccountChanged -> setState { copy(userAccount = event.userAccount) }
        }
    }

    /** Runs the action off the main thread, then tells the screen it is done. */
    private fun perform(done: ActionScreenEffect?, action: suspend () -> Unit) {
        // Each action runs in its own coroutine, so quick repeated clicks can run the same helper
        // method more than once at the same time.
        viewModelScope.launch(dispatcher.ioDispatcher) {
            action()
            // This is reached only when the action returns normally. An exception skips the
            // effect, and a null effect sends nothing.
            done?.let { setEffect { it } }
        }
    }
}
