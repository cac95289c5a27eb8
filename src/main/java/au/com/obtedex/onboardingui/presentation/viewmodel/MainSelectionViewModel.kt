/*
 * Screen state lives in BaseViewModel and changes only through setState copies. Goals are held as
 * OnboardingOption values in tap order. On Next the device writes run on the IO dispatcher, and
 * tracking and the navigation event then follow on the view model's scope.
 */
package au.com.obtedex.onboardingui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveOnboardingUserSelectionUseCase
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingIsShownUseCase
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingShownDateTimeUseCase
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenEvent
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenState
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenUIEvent
import au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The goal-selection step: tiles toggle goals; Next with no goal shows the error and shakes the
 * button, otherwise it saves the goals, marks onboarding as shown (with the time) and tells the
 * screen where to go through [uiEventFlow].
 */
class MainSelectionViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val setOnboardingIsShownUseCase: SetOnboardingIsShownUseCase,
    private val saveOnboardingUserSelectionUseCase: SaveOnboardingUserSelectionUseCase,
    private val setOnboardingShownDateTimeUseCase: SetOnboardingShownDateTimeUseCase,
    private val trackingHelper: OnboardingTrackingHelper,
) : BaseViewModel<MainSelectionScreenEvent, MainSelectionScreenState, UiEffect>() {

    /**
     * With no subscriber an emitted event is lost, since there is no replay; the one extra slot
     * lets emit return without suspending while a slow collector catches up.
     */
    private val _uiEventFlow = MutableSharedFlow<MainSelectionScreenUIEvent>(extraBufferCapacity = 1)
    val uiEventFlow: SharedFlow<MainSelectionScreenUIEvent> = _uiEventFlow

    override fun createInitialState() = MainSelectionScreenState()

    override fun handleEvent(event: MainSelectionScreenEvent) {
        when (event) {
            is MainSelectionScreenEvent.OnboardingOptionSelected -> setState {
                val option = event.option.option
                // Any tap clears the error but leaves the shake flag set, which only
                // CTAAnimationCompleted clears.
                copy(
                    selectedOnboardingOptions = if (option in selectedOnboardingOptions) {
                        selectedOnboardingOptions - option
                    } else {
                        selectedOnboardingOptions + option
                    },
                    shouldShowValidationError = false,
                )
            }
            MainSelectionScreenEvent.NextButtonClicked -> onNext()
            MainSelectionScreenEvent.CTAAnimationCompleted -> setState { copy(shouldAnimateCTAButton = false) }
        }
    }

    private fun onNext() {
        val selected = uiState.selectedOnboardingOptions
        if (selected.isEmpty()) {
            // The error stays until a goal is tapped, and the shake stays until the screen reports
            // that the animation has finished.
            setState { copy(shouldShowValidationError = true, shouldAnimateCTAButton = true) }
            return
        }
        // Reorders the picks into enum declaration order, so goals.first() is the earliest
        // declared goal, not the first one tapped: picking SELL then BUY_NEXT_HOME gives a
        // BUY_NEXT_HOME event.
        val goals = OnboardingUIOption.values().filter { it.option in selected }
        viewModelScope.launch {
            // The three writes run in sequence; if one throws, the later writes, the tracking call
            // and the event are all skipped.
            withContext(dispatcherProvider.ioDispatcher) {
                saveOnboardingUserSelectionUseCase(
                    OnboardingUserSelection.newBuilder().addAllSelectedOptions(selected).build(),
                )
                setOnboardingIsShownUseCase()
                setOnboardingShownDateTimeUseCase(System.currentTimeMillis())
            }
            trackingHelper.trackGoalsSelected(goals)
            // goals is non-empty because selected was. valueOf succeeds only while every
            // OnboardingUIOption name also exists in MainSelectionScreenUIEvent; a goal without a
            // matching event throws here.
            _uiEventFlow.emit(MainSelectionScreenUIEvent.valueOf(goals.first().name))
        }
    }
}
