/*
 * Runs the property goals screen: it loads the saved goal selection from local storage, lets the
 * user toggle goals, and decides when saving is allowed by comparing the edited selection with the
 * loaded one. Saving first resolves a user id and sends the goals remotely, and only after that
 * succeeds does it write them locally and send an effect with the chosen goals. Every handler
 * reads and replaces the shared uiState through setState. Alerts shown on back navigation depend
 * on the flags set while loading. Tracking calls run in their own IO coroutines and read
 * uiState.userAccount when they execute, so InitViewModel must store the account before anything
 * else is tracked.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.state.OnboardingValueState
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingDataState
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingUserSelectionUseCase
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveOnboardingUserSelectionUseCase
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveUserOnboardingDataUseCase
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenState
import au.com.obtedex.userpreferencesui.tracking.TrackingEventHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

@Suppress("MagicNumber", "LongMethod", "LongParameterList")
class MyPropertyGoalsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getOnboardingUserSelectionUseCase: GetOnboardingUserSelectionUseCase,
    private val saveUserOnboardingDataUseCase: SaveUserOnboardingDataUseCase,
    private val saveOnboardingUserSelectionUseCase: SaveOnboardingUserSelectionUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val trackingSubmission: TrackingSubmissionV3
) : BaseViewModel<MyPropertyGoalsScreenEvent, MyPropertyGoalsScreenState, MyPropertyGoalsScreenEffect>() {

    /**
     * Starts with every OnboardingUIOption entry shown, so the list exists before InitViewModel
     * loads any saved data.
     */
    init {
        setState { copy(onboardingUIOptions = OnboardingUIOption.entries) }
    }

    override fun createInitialState(): MyPropertyGoalsScreenState = MyPropertyGoalsScreenState()

    @Suppress("ComplexMethod")
    override fun handleEvent(event: MyPropertyGoalsScreenEvent) {
        when (event) {
            is MyPropertyGoalsScreenEvent.InitViewModel -> {
                // The account is stored before tracking and loading start, because both coroutines
                // read uiState.userAccount when they run.
                setState { this.copy(userAccount = event.userAccount) }
                trackScreenView(event.source)
                fetchUserOnboardingDataFromLocalStorage()
            }
            is MyPropertyGoalsScreenEvent.OnboardingOptionSelected -> {
                // Toggling is ignored while a save is in progress, so the selection being sent
                // cannot change underneath it.
                if (uiState.isLoading) return

                // Tapping toggles membership: with selection [A], tapping B gives [A, B], then
                // tapping A gives [B].
                val updatedSelectedOptions = uiState.userSelection.toMutableList()
                if (updatedSelectedOptions.contains(event.onboardingUIOption.option)) {
                    updatedSelectedOptions.remove(event.onboardingUIOption.option)
                } else {
                    updatedSelectedOptions.add(event.onboardingUIOption.option)
                }

                val updatedOnboardingUIOptions = uiState.onboardingUIOptions.toMutableList()
                // BUY_FIRST_HOME and BUY_NEXT_HOME exclude each other. Selecting one disables the
                // other, and deselecting it enables the other again. Only the counterpart of the
                // tapped option is touched here.
                if (event.onboardingUIOption == OnboardingUIOption.BUY_FIRST_HOME) {
                    for (item in updatedOnboardingUIOptions) {
                        if (item == OnboardingUIOption.BUY_NEXT_HOME) {
                            item.disabled = updatedSelectedOptions.contains(event.onboardingUIOption.option)
                        }
                    }
                }

                if (event.onboardingUIOption == OnboardingUIOption.BUY_NEXT_HOME) {
                    for (item in updatedOnboardingUIOptions) {
                        if (item == OnboardingUIOption.BUY_FIRST_HOME) {
                            item.disabled = updatedSelectedOptions.contains(event.onboardingUIOption.option)
                        }
                    }
                }

                // Earlier save success, save error and button error flags are cleared on every
                // change. The save button state is recomputed from the new selection.
                setState {
                    this.copy(
                        isSavingUserSelectionToLocalSuccess = false,
                        isSavingUserOnboardingDataError = false,
                        buttonErrorMessage = false,
                        userSelection = updatedSelectedOptions,
                        onboardingUIOptions = updatedOnboardingUIOptions,
                        shouldEnableSaveButton = shouldEnableSaveButton(updatedSelectedOptions)
                    )
                }
            }
            is MyPropertyGoalsScreenEvent.OnSaveButtonClicked -> {
                saveUserSelection()
            }
            is MyPropertyGoalsScreenEvent.BackButtonClicked -> {
                // An unsaved change takes priority: its alert is shown even when the user also has
                // default or no goals. The leave-without-goals alert appears only for an unchanged
                // selection where the saved goals were just BUY or nothing at all.
                val hasChanges = shouldEnableSaveButton(uiState.userSelection)
                val hasDefaultGoals = uiState.isExistingBuyer &&
                    uiState.originalUserSelection.contains(OnboardingOption.BUY)
                // isWithoutGoals is set only at load, so the originalUserSelection check stops
                // this alert once a save has replaced the original selection.
                val hasNoGoals = uiState.isWithoutGoals && uiState.originalUserSelection.isEmpty()

                if (hasChanges) {
                    trackViewAlertEvent(isUpdate = true)
                    setState { this.copy(shouldShowGoalsNotUpdatedAlert = true) }
                } else if (hasDefaultGoals || hasNoGoals) {
                    trackViewAlertEvent(isUpdate = false)
                    setState { this.copy(shouldShowLeaveWithoutGoalsAlert = true) }
                } else {
                    setEffect { MyPropertyGoalsScreenEffect.NavigateBack }
                }
            }
            is MyPropertyGoalsScreenEvent.OnErrorHideButtonClicked -> {
                setState {
                    uiState.copy(
                        isSavingUserSelectionToLocalSuccess = false,
                        isSavingUserOnboardingDataError = false
                    )
                }
            }
            is MyPropertyGoalsScreenEvent.OnExistingBuyerHideButtonClicked -> {
                // Track tap hide alert event
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackingSubmission.event(
                        TrackingEventHelper.createTapPropertyGoalsAlertEvent(
                            alertTitle = "New goals available!",
                            alertAction = "Hide",
                            isPopup = false,
                            userAccount = uiState.userAccount
                        )
                    )
                }

                setState {
                    uiState.copy(
                        isExistingBuyerHideButtonClicked = true
                    )
                }
            }
            // This is the primary button of whichever alert is open. On the unsaved-changes alert
            // it acts as Save: the flag is cleared and a save is attempted. On the
            // leave-without-goals alert it only closes the alert so the user stays to pick goals.
            MyPropertyGoalsScreenEvent.OnSetGoalsButtonClicked -> {
                if (uiState.shouldShowGoalsNotUpdatedAlert) {
                    trackTapAlertEvent(true, "Save")
                    setState {
                        uiState.copy(
                            shouldShowGoalsNotUpdatedAlert = false
                        )
                    }
                    saveUserSelection()
                } else {
                    trackTapAlertEvent(false, "Set goals")
                }

                // The leave-without-goals flag is cleared in both branches, which closes whichever
                // alert was open.
                setState {
                    uiState.copy(
                        shouldShowLeaveWithoutGoalsAlert = false
                    )
                }
            }
            MyPropertyGoalsScreenEvent.OnGoalNotSavedDismissed -> {
                // shouldShowGoalsNotUpdatedAlert picks the tracked alert title, so it is read
                // before the flags are cleared below.
                trackTapAlertEvent(uiState.shouldShowGoalsNotUpdatedAlert, "Hide")

                setState {
                    uiState.copy(
                        shouldShowLeaveWithoutGoalsAlert = false,
                        shouldShowGoalsNotUpdatedAlert = false
                    )
                }
            }
            is MyPropertyGoalsScreenEvent.OnLeaveButtonClicked -> {
                // Leaving from either alert navigates back without saving. Only the tracked title
                // and action differ.
                if (uiState.shouldShowGoalsNotUpdatedAlert) {
                    trackTapAlertEvent(true, "Don’t save")
                } else {
                    trackTapAlertEvent(false, "Leave page")
                }
                setEffect { MyPropertyGoalsScreenEffect.NavigateBack }
            }
        }
    }

    private fun fetchUserOnboardingDataFromLocalStorage() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // A saved selection containing BUY marks an existing buyer with the default goal. That
            // user starts editing from an empty selection, while originalUserSelection keeps BUY
            // for the save and back-button checks.
            val savedUserSelection = getOnboardingUserSelectionUseCase().selectedOptionsList
            val defaultGoalsSet = savedUserSelection.contains(OnboardingOption.BUY)
            val userSelections = if (defaultGoalsSet) emptyList() else savedUserSelection
            val updatedOnboardingUIOptions = uiState.onboardingUIOptions.toMutableList()
            // Every option's disabled flag is recomputed from the loaded selection, so a stale
            // flag is cleared. For example, a saved selection holding BUY_FIRST_HOME's option
            // disables only BUY_NEXT_HOME.
            for (item in updatedOnboardingUIOptions) {
                val shouldDisableItem = (userSelections.contains(OnboardingOption.BUY_FIRST_HOME) && item == OnboardingUIOption.BUY_NEXT_HOME) ||
                    (userSelections.contains(OnboardingOption.BUY_NEXT_HOME) && item == OnboardingUIOption.BUY_FIRST_HOME)
                item.disabled = shouldDisableItem
            }
            setState {
                this.copy(
                    isExistingBuyer = defaultGoalsSet,
                    isWithoutGoals = savedUserSelection.isEmpty(),
                    userSelection = userSelections,
                    originalUserSelection = savedUserSelection,
                    onboardingUIOptions = updatedOnboardingUIOptions
                )
            }
            // The inline new-goals banner is tracked as viewed only for existing buyers, matching
            // the isExistingBuyer flag set above.
            if (defaultGoalsSet) {
                trackingSubmission.event(
                    TrackingEventHelper.createViewPropertyGoalsAlertEvent(
                        alertTitle = "New goals available!",
                        userAccount = uiState.userAccount,
                        isPopup = false
                    )
                )
            }
        }
    }

    private fun trackScreenView(source: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingSubmission.screenView(
                TrackingEventHelper.createMyPropertyGoalsScreenView(
                    source,
                    uiState.userAccount
                )
            )
        }
    }

    /**
     * Titles match those in trackTapAlertEvent, so view and tap events for the same alert carry
     * the same title.
     */
    private fun trackViewAlertEvent(isUpdate: Boolean) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val alertTitle = if (isUpdate) {
                "Save your changes?"
            } else {
                "Leave without setting goals?"
            }

            trackingSubmission.event(
                TrackingEventHelper.createViewPropertyGoalsAlertEvent(
                    alertTitle = alertTitle,
                    userAccount = uiState.userAccount
                )
            )
        }
    }

    private fun trackTapAlertEvent(isUpdate: Boolean, alertAction: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val alertTitle = if (isUpdate) {
                "Save your changes?"
            } else {
                "Leave without setting goals?"
            }

            trackingSubmission.event(
                TrackingEventHelper.createTapPropertyGoalsAlertEvent(
                    alertTitle = alertTitle,
                    alertAction = alertAction,
                    userAccount = uiState.userAccount
                )
            )
        }
    }

    /**
     * Examples: with original [A, B], options [B, A] gives false because the sets match. Options
     * [A] gives true because the sizes differ. Options [] always gives false. With original [BUY],
     * options [A] gives true because the original counts as empty.
     */
    private fun shouldEnableSaveButton(options: List<OnboardingOption>): Boolean {
        // An original selection containing BUY is treated as empty, as BUY only marks the default goal state
        val originalSelection = uiState.originalUserSelection.takeIf { !it.contains(OnboardingOption.BUY) } ?: emptyList()
        // 2 cases where will enable save button:
        // - If there are no original selections besides BUY (where BUY was the assumed default goal),
        // and the user now selects other options.
        // - If all original selections besides BUY are retained,
        // and the user changes even one of the selected options.
        return (originalSelection.size != options.size || originalSelection.toSet() != options.toSet()) &&
            options.isNotEmpty()
    }

    private fun saveUserSelection() {
        // The stored flag is checked rather than recomputed. A tap while saving is disabled,
        // including during a save in flight, shows the button error instead.
        if (!uiState.shouldEnableSaveButton) {
            setState {
                this.copy(
                    buttonErrorMessage = true
                )
            }
            return
        }

        // The button is disabled and loading is set before the coroutine starts. Later taps then
        // hit the guard above, and toggles are ignored until the save finishes.
        setState {
            this.copy(
                shouldEnableSaveButton = false,
                isLoading = true,
                isSavingUserSelectionToLocalSuccess = false,
                isSavingUserOnboardingDataError = false,
                buttonErrorMessage = false
            )
        }

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The account's subjectId is preferred. The id from getUserUseCase is used only when
            // that is missing or blank, and a blank id from either source counts as none.
            var domainUserId = uiState.userAccount?.subjectId?.takeIf { it.isNotBlank() }
            if (domainUserId == null) {
                val userResult = getUserUseCase()
                if (userResult is ResultWrapper.Success) {
                    domainUserId = userResult.data?.domainUserId?.takeIf { it.isNotBlank() }
                }
            }

            // Without an id nothing is sent. The button is re-enabled and the save error is shown
            // so the user can retry.
            if (domainUserId == null) {
                setState {
                    this.copy(
                        shouldEnableSaveButton = true,
                        isLoading = false,
                        isSavingUserSelectionToLocalSuccess = false,
                        isSavingUserOnboardingDataError = true
                    )
                }
                return@launch
            }

            // Each selected option is matched to the OnboardingValueState whose value equals the
            // option's number. Options with no match are dropped from the request.
            val updatedOnboardingValues = uiState.userSelection
            val userOnboardingOptions = updatedOnboardingValues.mapNotNull { onboardingValue ->
                OnboardingValueState.entries.firstOrNull { it.value == onboardingValue.number }
            }
            val updateUserOnboardingDataResult = saveUserOnboardingDataUseCase(
                OnboardingDataState(
                    userId = domainUserId,
                    options = userOnboardingOptions
                )
            )

            // Local storage is written only after the remote save succeeds. On error the local
            // copy keeps the previous selection.
            when (updateUserOnboardingDataResult) {
                is ResultWrapper.Success -> {
                    // Tracking names follow enum declaration order, not tap order, because the
                    // filter runs over OnboardingUIOption.entries.
                    val condition2 = OnboardingUIOption.entries
                        .filter { it.option in uiState.userSelection }
                        .map { it.trackingName }

                    // The save counts as an update when any original option matches a UI option.
                    // In that case those names are sent as the previous goals.
                    val condition3 = OnboardingUIOption.entries.filter { it.option in uiState.originalUserSelection }
                        .map { it.trackingName }
                    // Track existing goals if any
                    trackingSubmission.event(
                        TrackingEventHelper.createOnboardingV2SelectionEvent(
                            userGoals = condition2,
                            goalNumberOfSelections = condition2.size,
                            isUpdate = condition3.isNotEmpty(),
                            previousGoals = condition3,
                            userAccount = uiState.userAccount
                        )
                    )

                    saveUserSelectionToLocal()
                }

                is ResultWrapper.Error -> {
                    // A failed remote save restores the button and clears loading so the user can
                    // try again.
                    setState {
                        this.copy(
                            shouldEnableSaveButton = true,
                            isLoading = false,
                            isSavingUserSelectionToLocalSuccess = false,
                            isSavingUserOnboardingDataError = true
                        )
                    }
                }
            }
        }
    }

    private fun saveUserSelectionToLocal() {
        // The message is built from the current selection before the coroutine starts.
        val selectedOptions = OnboardingUserSelection.getDefaultInstance().toBuilder()
            .addAllSelectedOptions(uiState.userSelection).build()
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            saveOnboardingUserSelectionUseCase(selectedOptions)

            // The saved selection becomes the new original, so shouldEnableSaveButton and the
            // back-button check now compare against it. The new-goals banner is also marked
            // hidden.
            setState {
                this.copy(
                    isSavingUserSelectionToLocalSuccess = true,
                    isSavingUserOnboardingDataError = false,
                    isLoading = false,
                    originalUserSelection = this.userSelection,
                    shouldEnableSaveButton = false,
                    isExistingBuyerHideButtonClicked = true
                )
            }
        }

        // The effect is sent right after launching the local write and does not wait for it to
        // finish.
        val condition2 = OnboardingUIOption.entries.filter { it.option in uiState.userSelection }.map { it.trackingName }

        setEffect { MyPropertyGoalsScreenEffect.UpdateUserGoalsInDomainAccount(condition2) }
    }
}
