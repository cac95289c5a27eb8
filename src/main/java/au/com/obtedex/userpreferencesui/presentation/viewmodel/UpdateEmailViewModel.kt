/*
 * Drives the update-email screen. UI events arrive through handleEvent, which either edits the
 * screen state, emits a navigation effect, or on Done sends the typed address to the update use
 * case. The state holds the submitted email and account, the typed newEmail, the derived done and
 * error flags, and the progress and alert flags. A save sets inProgress and runs the use case in
 * viewModelScope. It then sends one tracking event and either navigates back with the new address
 * or clears progress and raises the error alert, which HideErrorAlert dismisses.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userclient.businesslogic.usecases.UpdateEmailUseCase
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenState
import au.com.obtedex.userpreferencesui.tracking.TrackingEventHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpdateEmailViewModel @Inject constructor(
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
) : BaseViewModel<UpdateEmailScreenEvent, UpdateEmailScreenState, UpdateEmailScreenEffect>() {

    override fun createInitialState(): UpdateEmailScreenState = UpdateEmailScreenState()

    override fun handleEvent(event: UpdateEmailScreenEvent) {
        when (event) {
            is UpdateEmailScreenEvent.EmailSubmitted -> {
                // Stores the current address and the account; the account is read later to build
                // every tracking event in updateEmail.
                setState {
                    copy(
                        email = event.email,
                        userAccount = event.userAccount
                    )
                }
            }
            is UpdateEmailScreenEvent.LoadingUpdateEmail -> {
                setState { copy(inProgress = true) }
            }
            UpdateEmailScreenEvent.BackButtonClicked -> {
                setEffect { UpdateEmailScreenEffect.NavigateToBack }
            }

            UpdateEmailScreenEvent.DoneClicked -> {
                // A null newEmail skips the save entirely, so no progress state or tracking event
                // is produced.
                uiState.newEmail?.let {
                    updateEmail(it)
                }
            }

            is UpdateEmailScreenEvent.EmailChanged -> {
                // Inside a single copy, isEmailChanged and isEmailValid would be read from the
                // receiver still holding the old newEmail, so the new value is set first in its
                // own step.
                setState {
                    copy(
                        newEmail = event.email,
                    )
                }
                // Derive the done button and inline error from the updated email
                setState {
                    copy(
                        isDoneEnabled = isEmailChanged && isEmailValid,
                        emailValidationError = isEmailChanged && !isEmailValid,
                    )
                }
            }

            UpdateEmailScreenEvent.HideErrorAlert -> {
                setState {
                    copy(
                    showUpdateError = false
                    )
                }
            }
        }
    }

    private fun updateEmail(email: String) {
        // Goes through handleEvent so that inProgress is requested before the coroutine is
        // launched.
        handleEvent(UpdateEmailScreenEvent.LoadingUpdateEmail)
        viewModelScope.launch {
            when (val result = updateEmailUseCase(email)) {
                is ResultWrapper.Success -> {
                    // Null data, or a success flag that is not true, counts as a rejection, and
                    // its message, which may be null, goes into the error event.
                    if (result.data?.success == true) {
                        trackingSubmission.event(TrackingEventHelper.createEmailUpdateEvent(uiState.userAccount))
                        // The screen leaves on success, so inProgress is left set and the new email
                        // is passed back.
                        setEffect { UpdateEmailScreenEffect.NavigateToBackWithResult(email) }
                    } else {
                        trackingSubmission.event(TrackingEventHelper.createErrorEvent(result.data?.message, uiState.userAccount))
                        setState { copy(inProgress = false, showUpdateError = true) }
                    }
                }
                is ResultWrapper.Error -> {
                    // A failed call is tracked as a network error but shows the same alert as a
                    // rejection.
                    trackingSubmission.event(TrackingEventHelper.createNetworkErrorEvent(uiState.userAccount))
                    setState { copy(inProgress = false, showUpdateError = true) }
                }
            }
        }
    }
}
