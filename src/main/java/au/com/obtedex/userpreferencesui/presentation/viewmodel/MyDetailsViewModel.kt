/*
 * Runs the "my details" profile screen. It loads the user's name, email, phone and pending email,
 * tracks edits to the first and last name, and saves the name. Screen events enter through
 * handleEvent, which changes state, emits a one-shot effect, or starts getUserDetails or
 * updateFullName in viewModelScope. Both network paths first dispatch LoadingUserData. When the
 * call completes they clear isLoading, raise a dialog flag and submit tracking; on success they
 * also emit UpdateNameInDomainAccount. Tracking events read userAccount from state at the time
 * they are built, so it must be set through UpdateUserAccount beforehand for them to carry it.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase
import au.com.obtedex.userclient.businesslogic.usecases.UpdateFullNameUseCase
import au.com.obtedex.userclient.data.model.UpdateFullNameInput
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenState
import au.com.obtedex.userpreferencesui.tracking.TrackingEventHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class MyDetailsViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val updateFullNameUseCase: UpdateFullNameUseCase,
    private val trackingSubmission: TrackingSubmissionV3
) : BaseViewModel<MyDetailsScreenEvent, MyDetailsScreenState, MyDetailsScreenEffect>() {

    /**
     * Starts from the state class's defaults; no data is loaded until a GetUserData event arrives.
     */
    override fun createInitialState(): MyDetailsScreenState {
        return MyDetailsScreenState()
    }

    private fun getUserDetails() {
        // Goes through handleEvent so isLoading is set and any network dialog is hidden
        // synchronously, before the coroutine starts the request.
        handleEvent(MyDetailsScreenEvent.LoadingUserData)
        viewModelScope.launch {
            when (val result = getUserUseCase()) {
                is ResultWrapper.Error -> {
                    // The failure is only logged at debug level; the user sees the network dialog
                    // raised below.
                    Timber.d("getUserDetails exception: ${result.exception}")

                    val networkErrorEvent =
                        TrackingEventHelper.createNetworkErrorEvent(
                            userAccount = uiState.userAccount
                        )
                    trackingSubmission.event(networkErrorEvent)

                    // Clearing isLoading here stops the loading indicator; the fields loaded
                    // earlier are kept unchanged.
                    setState {
                        copy(
                            isLoading = false,
                            showNetworkDialog = true
                        )
                    }
                }

                is ResultWrapper.Success -> {
                    // The screen view is submitted only after a successful load, so failed loads
                    // report a network error event instead.
                    val screenView = TrackingEventHelper.createMyDetailsScreenView(
                        userAccount = uiState.userAccount
                    )
                    trackingSubmission.screenView(screenView)

                    // The data may be null, in which case every safe call below yields null and
                    // the previously shown values are overwritten with null.
                    val response = result.data
                    setState {
                        copy(
                            firstName = response?.firstName,
                            lastName = response?.lastName,
                            email = response?.email,
                            phone = response?.mobile,
                            pendingVerificationEmail = response?.pendingVerificationEmail,
                            isLoading = false,
                            showSuccessDialog = true,
                        )
                    }

                    // Hands the loaded names out so whatever holds the domain account can sync
                    // them, even when they are null.
                    setEffect {
                        MyDetailsScreenEffect.UpdateNameInDomainAccount(
                            firstName = response?.firstName,
                            lastName = response?.lastName
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives the final names to save; SaveClicked passes each edited value or falls back to the
     * current one.
     */
    private fun updateFullName(firstName: String?, lastName: String?) {
        handleEvent(MyDetailsScreenEvent.LoadingUserData)

        viewModelScope.launch {
            when (val result =
                updateFullNameUseCase(UpdateFullNameInput(firstName, lastName))) {
                is ResultWrapper.Error -> {

                    val networkErrorEvent =
                        TrackingEventHelper.createNetworkErrorEvent(
                            userAccount = uiState.userAccount
                        )
                    trackingSubmission.event(networkErrorEvent)

                    setState {
                        copy(
                            isLoading = false,
                            showErrorDialog = true
                        )
                    }
                }

                is ResultWrapper.Success -> {
                    val response = result.data

                    // Only an explicit true counts as saved; a null response or a false flag goes
                    // to the else branch and the error dialog.
                    if (response?.success == true) {
                        // Old names are read from uiState before the setState below replaces them,
                        // so this must run first or the event would compare the new name with
                        // itself.
                        val firstNameUpdateEvent = TrackingEventHelper.createFirstNameUpdateEvent(
                            oldName = uiState.firstName,
                            newName = firstName,
                            userAccount = uiState.userAccount
                        )
                        // A null event from the helper is skipped, so nothing is submitted for
                        // that name.
                        firstNameUpdateEvent?.let { trackingSubmission.event(it) }

                        val lastNameUpdateEvent = TrackingEventHelper.createLastNameUpdateEvent(
                            oldName = uiState.lastName,
                            newName = lastName,
                            userAccount = uiState.userAccount
                        )
                        lastNameUpdateEvent?.let { trackingSubmission.event(it) }

                        // The saved values become the current names and the save button is
                        // disabled; newFirstName and newLastName are left as they were.
                        setState {
                            copy(
                                firstName = firstName,
                                lastName = lastName,
                                isLoading = false,
                                showSuccessDialog = true,
                                isSaveButtonEnabled = false
                            )
                        }

                        // Mirrors the load path so the domain account receives the names that were
                        // just saved.
                        setEffect {
                            MyDetailsScreenEffect.UpdateNameInDomainAccount(
                                firstName = firstName,
                                lastName = lastName
                            )
                        }

                    } else {
                        // The server message from the response is passed on and may be null when
                        // the response itself is null.
                        val errorEvent = TrackingEventHelper.createErrorEvent(
                            errorMessage = response?.message,
                            userAccount = uiState.userAccount
                        )
                        trackingSubmission.event(errorEvent)

                        setState {
                            copy(
                                isLoading = false,
                                showErrorDialog = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Single entry point for screen events; each branch either changes state, emits an effect, or
     * starts one of the coroutine-backed calls above.
     */
    override fun handleEvent(event: MyDetailsScreenEvent) {
        when (event) {
            is MyDetailsScreenEvent.LoadingUserData -> {
                setState {
                    copy(
                        isLoading = true,
                        showNetworkDialog = false
                    )
                }
            }

            is MyDetailsScreenEvent.UpdateUserAccount -> {
                setState { copy(userAccount = event.userAccount) }
            }

            is MyDetailsScreenEvent.GetUserData -> {
                getUserDetails()
            }

            is MyDetailsScreenEvent.BackButtonClicked -> {
                setEffect { MyDetailsScreenEffect.NavigateToBack }
            }

            is MyDetailsScreenEvent.SaveClicked -> {

                // Example: if firstName is "Ann", newFirstName is null and newLastName is "Lee",
                // the save sends "Ann" and "Lee".
                updateFullName(
                    firstName = uiState.newFirstName ?: uiState.firstName,
                    lastName = uiState.newLastName ?: uiState.lastName
                )
            }

            is MyDetailsScreenEvent.FirstNameChanged -> {
                // The flag combines the check on the incoming first name with the no-argument
                // last-name check, so a true result from either enables saving.
                setState {
                    copy(
                        newFirstName = event.firstName,
                        isSaveButtonEnabled = isFirstNameChanged(event.firstName).or(isLastNameChanged())
                    )
                }

            }

            is MyDetailsScreenEvent.LastNameChanged -> {
                // Symmetric to the first-name branch: the incoming last name is checked and ORed
                // with the first-name check.
                setState {
                    copy(
                        newLastName = event.lastName,
                        isSaveButtonEnabled = isLastNameChanged(event.lastName).or(isFirstNameChanged())
                    )
                }

            }

            is MyDetailsScreenEvent.HideAlert -> {
                // Only the error dialog flag is cleared; the network and success dialog flags are
                // left as they are.
                setState {
                    copy(
                        showErrorDialog = false
                    )
                }
            }

            is MyDetailsScreenEvent.EmailClicked -> {
                // The navigation effect carries the email currently in state, which is null if
                // nothing has loaded.
                setEffect {
                    MyDetailsScreenEffect.NavigateToUpdateEmail(
                        email = uiState.email
                    )
                }
            }

            is MyDetailsScreenEvent.PhoneNumberClicked -> {
                setEffect {
                    MyDetailsScreenEffect.NavigateToUpdatePhoneNumber(
                        phoneNumber = uiState.phone
                    )
                }
            }

            is MyDetailsScreenEvent.EmailUpdated -> {
                // The new address is stored as pending verification while email keeps the old
                // value until the next load replaces it.
                setState {
                    copy(
                        pendingVerificationEmail = event.email,
                        showErrorDialog = false
                    )
                }
            }

            is MyDetailsScreenEvent.PhoneUpdated -> {
                // Unlike email, the phone number replaces the shown value directly, with no
                // pending step.
                setState {
                    copy(
                        phone = event.phoneNumber,
                        showErrorDialog = false
                    )
                }
            }
        }
    }
}
