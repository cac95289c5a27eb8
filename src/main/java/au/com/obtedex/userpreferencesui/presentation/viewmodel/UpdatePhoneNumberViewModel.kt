/*
 * Drives a screen where the user changes or removes a phone number in two steps: Verify sends the
 * number so that a code is issued, then Done confirms it with that code. Events arrive through
 * handleEvent, which builds new state with setState copies and emits one-shot navigation through
 * setEffect. InitPhoneNumber must come first, because it stores the account, loads the country
 * codes and splits the stored number into a prefix and the rest, and later events read those
 * fields. VerifyClicked leads to updatePhoneNumber and DoneClicked to verifyPhoneNumber, which
 * picks the change or delete use case and submits tracking events.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userclient.businesslogic.usecases.GetCountryCodesUseCase
import au.com.obtedex.userclient.businesslogic.usecases.UpdatePhoneNumberUseCase
import au.com.obtedex.userclient.businesslogic.usecases.VerifyDeletePhoneNumberUseCase
import au.com.obtedex.userclient.businesslogic.usecases.VerifyPhoneNumberUseCase
import au.com.obtedex.userclient.data.model.VerifyPhoneNumberInput
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenState
import au.com.obtedex.userpreferencesui.tracking.TrackingEventHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Country codes, both network steps and tracking are injected here, so this class holds no data
 * source of its own beyond the screen state.
 */
class UpdatePhoneNumberViewModel @Inject constructor(
    private val updatePhoneNumberUseCase: UpdatePhoneNumberUseCase,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val verifyDeletePhoneNumberUseCase: VerifyDeletePhoneNumberUseCase,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
) : BaseViewModel<UpdatePhoneNumberScreenEvent, UpdatePhoneNumberScreenState, UpdatePhoneNumberScreenEffect>() {

    /**
     * Starts from default state; the number, the prefix and the country list stay unset until
     * InitPhoneNumber's coroutine finishes.
     */
    override fun createInitialState(): UpdatePhoneNumberScreenState =
        UpdatePhoneNumberScreenState()

    override fun handleEvent(event: UpdatePhoneNumberScreenEvent) {
        when (event) {
            is UpdatePhoneNumberScreenEvent.InitPhoneNumber -> {
                // The account is stored right away, before the async load, so that later tracking
                // events can include it.
                setState { copy(userAccount = event.userAccount) }
                initPhoneNumber(
                    phoneNumberWithCode = event.phoneNumberWithCode ?: "",
                    context = event.context
                )
            }

            is UpdatePhoneNumberScreenEvent.LoadingUpdatePhoneNumber -> {
                // Both network paths send this event first, so the progress flag is set before
                // their coroutines start.
                setState { copy(inProgress = true) }
            }

            is UpdatePhoneNumberScreenEvent.BackButtonClicked -> {
                // Back navigation is sent as an effect rather than as state, so it is delivered
                // once and not replayed.
                setEffect { UpdatePhoneNumberScreenEffect.NavigateToBack }
            }

            is UpdatePhoneNumberScreenEvent.PhoneNumberChanged -> {
                setState { copy(newPhoneNumber = event.phoneNumber) }
                // Putting this in a second setState lets the flags be computed from the state that
                // already holds the typed number.
                setState {
                    // In removal mode Verify stays enabled and any validation error is cleared,
                    // whatever the field contains.
                    if (isPhoneNumberRemoval) {
                        copy(isVerifyEnabled = true, phoneValidationError = false)
                    } else {
                        // Verify is enabled only when the number or the prefix differs from the
                        // loaded one and the number is valid. For example, the same number with a
                        // newly picked prefix enables it if the number passes validation.
                        val isContinued =
                            (isPhoneNumberChanged || isCountryCodeChanged) && isPhoneNumberValid
                        // The error only shows for an edited number that is invalid, so an
                        // untouched initial number is never flagged.
                        copy(
                            isVerifyEnabled = isContinued,
                            phoneValidationError = isPhoneNumberChanged && !isPhoneNumberValid
                        )
                    }
                }
            }

            is UpdatePhoneNumberScreenEvent.CountryCodeChanged -> {
                // Picking a country closes the dropdown and records both the code and its list
                // index for the selector.
                setState {
                    copy(
                        expandCountryListDropdown = false,
                        newCountryCode = event.code,
                        selectedCountryCodeIndex = event.index
                    )
                }
                setState {
                    // Unlike a number change, this path leaves phoneValidationError as it was.
                    if (isPhoneNumberRemoval) {
                        copy(isVerifyEnabled = true)
                    } else {
                        val isContinued =
                            (isPhoneNumberChanged || isCountryCodeChanged) && isPhoneNumberValid
                        copy(isVerifyEnabled = isContinued)
                    }
                }
            }

            is UpdatePhoneNumberScreenEvent.VerificationCodeChanged -> {
                setState { copy(verificationCode = event.code) }
                // Done and the error flag are exact opposites, so the error shows whenever the
                // entered code is not valid.
                setState {
                    copy(
                        isDoneEnabled = isVerificationCodeValid,
                        codeValidationError = !isVerificationCodeValid
                    )
                }
            }

            UpdatePhoneNumberScreenEvent.VerifyClicked -> {
                // Edited values win over the loaded ones. For example, a loaded prefix "+44" with
                // an edited number "7700900123" gives "+447700900123".
                val phoneNumber = uiState.newPhoneNumber ?: uiState.phoneNumber
                val code = uiState.newCountryCode ?: uiState.countryCode ?: ""
                // For removal the number is sent without any prefix.
                val number = if (uiState.isPhoneNumberRemoval) {
                    phoneNumber
                } else {
                    code + phoneNumber
                }
                updatePhoneNumber(number)
            }

            UpdatePhoneNumberScreenEvent.DoneClicked -> {
                val phoneNumber = uiState.newPhoneNumber ?: uiState.phoneNumber
                val code = uiState.newCountryCode ?: uiState.countryCode ?: ""
                val verificationCode = uiState.verificationCode ?: ""
                // A null number tells verifyPhoneNumber to confirm a deletion instead of a change.
                val number = if (uiState.isPhoneNumberRemoval) {
                    null
                } else {
                    code + phoneNumber
                }
                verifyPhoneNumber(number, verificationCode)
            }

            is UpdatePhoneNumberScreenEvent.HideErrorAlert -> {
                setState { copy(showUpdatePhoneError = false, showVerifyPhoneError = false) }
            }

            UpdatePhoneNumberScreenEvent.DismissSuccessAlert -> {
                setState { copy(showCodeSentMessage = false) }
            }

            is UpdatePhoneNumberScreenEvent.CountryListDropdownChanged -> {
                setState {
                    copy(expandCountryListDropdown = event.expand)
                }
            }
        }
    }

    /**
     * Loads the country codes and splits the phone number into number and country code
     */
    private fun initPhoneNumber(phoneNumberWithCode: String, context: Context) =
        viewModelScope.launch {
            val countryList = getCountryCodesUseCase(context)
            // The loaded codes are used to split the stored number into its prefix and the
            // remainder.
            val dataSet = getPhoneNumberAndCountryCode(
                phoneNumberWithCode,
                countryList.map { it.code }
            )
            setState {
                if (dataSet != null) {
                    copy(
                        phoneNumber = dataSet.first,
                        countryCode = dataSet.second,
                        countryCodeList = countryList,
                    )
                } else {
                    // When no code matches, the number field is cleared and the first listed code
                    // is preselected, or null if the list is empty.
                    copy(
                        phoneNumber = "",
                        countryCode = countryList.getOrNull(0)?.code,
                        countryCodeList = countryList,
                    )
                }
            }
        }

    /**
     * UpdatePhoneNumber
     */
    private fun updatePhoneNumber(phoneNumber: String?) {
        // Calling handleEvent here sets inProgress at once, before the request runs.
        handleEvent(UpdatePhoneNumberScreenEvent.LoadingUpdatePhoneNumber)
        viewModelScope.launch {
            // The parameter is nullable, but the number is always sent as a non-null string.
            when (val result = updatePhoneNumberUseCase(phoneNumber.orEmpty())) {
                is ResultWrapper.Success -> {
                    val data = result.data
                    // A Success whose data is null or not marked successful is shown as an update
                    // error, the same as a transport error.
                    if (data?.success == true) {
                        setState {
                            copy(
                                inProgress = false,
                                showUpdatePhoneError = false,
                                showVerifyPhoneError = false,
                                showCodeSentMessage = true,
                                isPhoneVerifyPending = true
                            )
                        }
                    } else {
                        setState {
                            copy(
                                inProgress = false,
                                showUpdatePhoneError = true,
                                showVerifyPhoneError = false,
                                showCodeSentMessage = false
                            )
                        }
                    }
                }

                is ResultWrapper.Error -> {
                    // A transport failure clears progress and shows the same update error as a
                    // rejected request.
                    setState {
                        copy(
                            inProgress = false,
                            showUpdatePhoneError = true,
                            showVerifyPhoneError = false,
                            showCodeSentMessage = false
                        )
                    }
                }
            }
        }
    }

    /**
     * VerifyPhoneNumber or VerifyPhoneNumber deletion
     */
    private fun verifyPhoneNumber(phoneNumber: String?, code: String) {
        handleEvent(UpdatePhoneNumberScreenEvent.LoadingUpdatePhoneNumber)
        viewModelScope.launch {
            // When the number is null, the delete use case runs with the code alone. Otherwise the
            // full number and the code go to the verify use case.
            val result = (if (phoneNumber != null) {
                verifyPhoneNumberUseCase(VerifyPhoneNumberInput(phoneNumber, code))
            } else {
                null
            }) ?: verifyDeletePhoneNumberUseCase(code)
            when (result) {
                is ResultWrapper.Success -> {
                    val data = result.data
                    if (data?.success == true) {
                        // The old value is the loaded number without its prefix; the new one is
                        // the full number, or null for a deletion.
                        val event = TrackingEventHelper.createPhoneNumberUpdateEvent(
                            oldNumber = uiState.phoneNumber,
                            newNumber = phoneNumber,
                            userAccount = uiState.userAccount
                        )
                        trackingSubmission.event(event)
                        // On success the screen leaves with the new number, or null after a
                        // deletion, so inProgress is not reset here.
                        setEffect { UpdatePhoneNumberScreenEffect.NavigateToBackWithResult(phoneNumber) }
                    } else {
                        // The server's message, possibly null, goes into the error tracking event
                        // before the verify error is shown.
                        val errorMessage = data?.message
                        val event = TrackingEventHelper.createErrorEvent(
                            errorMessage = errorMessage,
                            userAccount = uiState.userAccount,
                        )
                        trackingSubmission.event(event)
                        setState {
                            copy(
                                inProgress = false,
                                showUpdatePhoneError = false,
                                showVerifyPhoneError = true,
                                showCodeSentMessage = false
                            )
                        }
                    }
                }

                is ResultWrapper.Error -> {
                    // Transport failures are tracked as network errors but show the same verify
                    // error as a rejected code.
                    val event = TrackingEventHelper.createNetworkErrorEvent(
                        userAccount = uiState.userAccount
                    )
                    trackingSubmission.event(event)
                    setState {
                        copy(
                            inProgress = false,
                            showUpdatePhoneError = false,
                            showVerifyPhoneError = true,
                            showCodeSentMessage = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the remainder and the prefix for the first code in list order that the number starts
     * with, or null when none matches. Order matters: with codes ["+1", "+12"], "+1234" gives
     * ("234", "+1").
     */
    private fun getPhoneNumberAndCountryCode(
        phoneNumberWithCode: String,
        codes: List<String>
    ): Pair<String, String>? {
        codes.firstOrNull { phoneNumberWithCode.startsWith(it) }?.let {
            return phoneNumberWithCode.removePrefix(it) to it
        }
        return null
    }
}
