/*
 * Drives the account deletion screen. UI events update an immutable screen state through
 * copy-based setState calls. A delete click both submits a tracking event and starts the deletion
 * request. Deletion runs on the IO dispatcher inside viewModelScope and toggles isLoading around
 * the use case call. It ends either with a one-off NavigateToSuccessScreen effect or with
 * showErrorAlert set. The user account must be supplied through UpdateUserAccount before a delete
 * click, because deletion and tracking both read it from the current state.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userclient.businesslogic.usecases.accountdeletion.DeleteAccountUseCase
import au.com.obtedex.userpreferencesui.presentation.state.AccountDeletionReasonType
import au.com.obtedex.userpreferencesui.presentation.state.AccountDeletionScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.AccountDeletionScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.AccountDeletionScreenState
import au.com.obtedex.userpreferencesui.tracking.TrackingEventHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class AccountDeletionViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val trackingSubmission: TrackingSubmissionV3
) : BaseViewModel<AccountDeletionScreenEvent, AccountDeletionScreenState, AccountDeletionScreenEffect>() {
    /**
     * The screen starts from the default state, and a delete request does nothing while
     * userAccount or its email is null.
     */
    override fun createInitialState(): AccountDeletionScreenState {
        return AccountDeletionScreenState()
    }

    private fun deleteAccount() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Without an email the whole block is skipped, so there is no loading flag, no error
            // alert and no effect, and the click has no visible result.
            uiState.userAccount?.email?.let { email ->
                setState {
                    // Clearing showErrorAlert here hides any alert left from an earlier failed
                    // attempt before the retry begins.
                    copy(isLoading = true, showErrorAlert = false)
                }
                when (val result = deleteAccountUseCase(email)) {
                    is ResultWrapper.Success -> {
                        // A successful call can still report false, and that case is shown with
                        // the same error alert as a ResultWrapper.Error instead of navigating.
                        if (result.data) {
                            setState {
                                copy(isLoading = false)
                            }
                            setEffect {
                                AccountDeletionScreenEffect.NavigateToSuccessScreen
                            }
                        } else {
                            setState {
                                copy(isLoading = false, showErrorAlert = true)
                            }
                        }
                    }
                    is ResultWrapper.Error -> {
                        setState {
                            copy(isLoading = false, showErrorAlert = true)
                        }
                    }
                }
            }
        }
    }

    override fun handleEvent(event: AccountDeletionScreenEvent) {
        when (event) {
            is AccountDeletionScreenEvent.DeleteAccountClicked -> {
                // Tracking and deletion run as two independent coroutines. The tracking event is
                // sent even when deletion is skipped or fails, and neither coroutine waits for the
                // other.
                trackSubmitAccountDeletion()
                deleteAccount()
            }
            is AccountDeletionScreenEvent.UpdateUserAccount -> {
                setState {
                    copy(userAccount = event.userAccount)
                }
            }
            is AccountDeletionScreenEvent.HideErrorAlert -> {
                setState {
                    copy(showErrorAlert = false)
                }
            }
            is AccountDeletionScreenEvent.UpdateDeletionOption -> {
                setState {
                    copy(reasonType = event.reasonType)
                }
            }
            is AccountDeletionScreenEvent.CustomReasonChange -> {
                setState {
                    copy(customReason = event.reason)
                }
            }
        }
    }

    private fun trackSubmitAccountDeletion() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingSubmission.event(
                TrackingEventHelper.createSubmitAccountDeletionEvent(
                    uiState.userAccount,
                    // "Other" carries the trimmed custom reason when one was entered
                    uiState.reasonType?.let {
                        // With OTHER selected and customReason "  too slow ", the text becomes
                        // OTHER's trackingText followed by : and "too slow" in quotes. A blank or
                        // null custom reason leaves only the trackingText, and no selected reason
                        // gives an empty string.
                        if (it == AccountDeletionReasonType.OTHER) {
                            if (uiState.customReason.isNullOrBlank()) {
                                AccountDeletionReasonType.OTHER.trackingText
                            } else {
                                "${AccountDeletionReasonType.OTHER.trackingText}: \"${uiState.customReason?.trim()}\""
                            }
                        } else {
                            it.trackingText
                        }
                    } ?: ""
                )
            )
        }
    }
}
