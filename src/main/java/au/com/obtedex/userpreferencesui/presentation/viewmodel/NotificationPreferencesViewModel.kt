/*
 * Backs the notification preferences screen: it loads the user's subscriptions, applies them to
 * the preference lists held in state, sends changes back, keeps a calendar-event flag in shared
 * preferences and submits tracking events. Every input arrives through handleEvent. Loading and
 * updating first dispatch LoadingData, then run the use case on the IO dispatcher and finish with
 * setState. On success both paths call updatePreferences, which changes the preference objects
 * inside the current uiState in place. The subsequent copy carries those same lists forward.
 * Tracking positions are read from the visible flags before updatePreferences runs.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.preferences.PreferencesHelper
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userclient.businesslogic.state.SubscriptionState
import au.com.obtedex.userclient.businesslogic.usecases.GetSubscriptionsUseCase
import au.com.obtedex.userclient.businesslogic.usecases.UpdateSubscriptionsUseCase
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenState
import au.com.obtedex.userpreferencesui.presentation.state.PreferenceType
import au.com.obtedex.userpreferencesui.tracking.TrackingEventHelper

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch

/**
 * The SharedPreferences named PREFERENCES_USER is used only through PreferencesHelper for the
 * calendar-event flag.
 */
class NotificationPreferencesViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getSubscriptionUseCase: GetSubscriptionsUseCase,
    private val updateSubscriptionsUseCase: UpdateSubscriptionsUseCase,
    @Named("PREFERENCES_USER") private val sharedPreference: SharedPreferences,
    private val trackingSubmission: TrackingSubmissionV3

) : BaseViewModel<NotificationPreferencesScreenEvent, NotificationPreferencesScreenState, NotificationPreferencesScreenEffect>() {

    override fun createInitialState(): NotificationPreferencesScreenState {
        return NotificationPreferencesScreenState()
    }

    /**
     * A logged-out user skips the use case and is treated as a successful empty result, so content
     * is shown with no subscription applied.
     */
    private fun getSubscriptions(isLoggedIn: Boolean) {
        // Switches on the spinner and clears any full-screen error synchronously, before the
        // coroutine starts.
        handleEvent(NotificationPreferencesScreenEvent.LoadingData)

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val result = when (isLoggedIn) {
                false -> ResultWrapper.Success(listOf())
                true -> getSubscriptionUseCase.invoke()
            }
            when (result) {
                is ResultWrapper.Success -> {
                    // The screen view is tracked only on success, using whatever userAccount the
                    // state holds at that moment.
                    TrackingEventHelper.createNotificationPreferencesScreenView(isLoggedIn = isLoggedIn, userAccount = this@NotificationPreferencesViewModel.uiState.userAccount).also { trackingEvent ->
                        trackingSubmission.screenView(trackingEvent)
                    }
                    // Null data skips the mapping, but the content is still shown below.
                    result.data?.let { updatePreferences(it as List<SubscriptionState>) }
                    // The calendar flag is read back from shared preferences on every successful
                    // load, so it reflects the last CalendarEventChanged write.
                    setState {
                        copy(
                            showLoading = false,
                            isCalendarEventEnabled = PreferencesHelper.isUserCalendarEventEnabled(sharedPreference),
                            isUserLoggedIn = isLoggedIn,
                            showContent = true,
                            showError = false
                        )
                    }
                }

                is ResultWrapper.Error -> {
                    // A failed load hides the content and keeps the previous isUserLoggedIn and
                    // calendar values.
                    setState {
                        copy(
                            showLoading = false,
                            showContent = false,
                            showError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the changed subscriptions and applies them locally only after the server confirms.
     * Either an Error result or a Success whose data is null or unsuccessful raises the
     * dismissible error alert rather than the full-screen error.
     */
    private fun updateSubscriptions(subscriptionStates: List<SubscriptionState>) {
        handleEvent(NotificationPreferencesScreenEvent.LoadingData)

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            when (val resultState = updateSubscriptionsUseCase.invoke(subscriptionStates)) {
                is ResultWrapper.Success -> {
                    val updateUserResultsState = resultState.data
                    if (updateUserResultsState != null && updateUserResultsState.success) {
                        subscriptionStates.forEach {
                            // Any delivery type other than "PUSH" is tracked as an email event,
                            // which also covers auction preferences.
                            val preferencesEventRecord = if (it.deliveryType == "PUSH") {
                                // The position is taken among the currently visible push rows and
                                // is 1-based after the +1. For visible names [A, B, C] and type
                                // "B", indexOf gives 1, so the position is 2. A type that is not
                                // visible gives -1, so the position is 0.
                                val index = this@NotificationPreferencesViewModel.uiState.pushPreferences
                                    .filter { it.showPreference }
                                    .map { it.preferenceType.name }.indexOf(it.type)
                                TrackingEventHelper.createPushPreferencesSubscribeEvent(
                                    preferencesType = it.type,
                                    isActive = it.isActive,
                                    userAccount = uiState.userAccount,
                                    elementPosition = index + 1
                                )
                            } else {
                                TrackingEventHelper.createEmailPreferencesSubscribeEvent(
                                    preferencesType = it.type,
                                    isActive = it.isActive,
                                    userAccount = uiState.userAccount,
                                    elementPosition = getIndexForEmailPreferencesSubscribeEvent(it) + 1
                                )
                            }

                            // A null record is skipped, so only non-null events reach the tracker.
                            preferencesEventRecord?.let { record ->
                                trackingSubmission.event(record)
                            }
                        }

                        // Runs after the tracking loop, so the positions above reflect visibility
                        // before this update.
                        updatePreferences(subscriptionStates)

                        // Only the spinner flag changes here, because the preference objects were
                        // already updated in place by updatePreferences.
                        setState {
                            copy(
                                showLoading = false
                            )
                        }

                    } else {
                        setState {
                            copy(
                                showLoading = false,
                                showErrorAlert = true
                            )
                        }
                    }
                }

                is ResultWrapper.Error -> {
                    setState {
                        copy(
                            showLoading = false,
                            showErrorAlert = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks among the visible email rows first and falls back to the visible auction rows. With
     * email [X, Y] and auction [P, Q], type "Q" misses the email list, returns 1 from the auction
     * list, and the caller turns that into 2. A type in neither list returns -1.
     */
    private fun getIndexForEmailPreferencesSubscribeEvent(subscriptionState: SubscriptionState): Int {

        // Position among the visible email preferences
        val filteredList = this@NotificationPreferencesViewModel.uiState.emailPreferences
            .filter { it.showPreference }
            .map { it.preferenceType.name }

        val index = filteredList.indexOf(subscriptionState.type)

        return if (index == -1) {
            // Not an email preference: look among the visible auction preferences
            this@NotificationPreferencesViewModel.uiState.auctionPreferences
                .filter { it.showPreference }
                .map { it.preferenceType.name }
                .indexOf(subscriptionState.type)
        } else index
    }

    /**
     * Auction rows must be processed before email rows, because the AuctionResults email row's
     * visibility depends on whether any auction row is shown. Auction matching ignores the
     * delivery type. Email rows need "EMAIL" and push rows need "PUSH". On duplicates the first
     * matching state wins. Rows with no match keep their flags, so this method never hides a row.
     */
    private fun updatePreferences(emailSubscriptionStates: List<SubscriptionState>) {
        this@NotificationPreferencesViewModel.uiState.let {
            it.auctionPreferences.forEach { auctionPreference ->
                emailSubscriptionStates.firstOrNull { auctionPreference.preferenceType.name == it.type }?.let { subscriptionState ->
                    auctionPreference.active = subscriptionState.isActive
                    auctionPreference.showPreference = true
                }
            }

            it.emailPreferences.forEach { emailPreference ->
                when (emailPreference.preferenceType) {
                    PreferenceType.AuctionResults -> {
                        emailPreference.showPreference = it.auctionPreferences
                            .any { auctionState -> auctionState.showPreference }
                        // AuctionResults appears as a row without a toggle. It is visible only
                        // when at least one auction preference is.
                        emailPreference.showSwitch = false
                    }

                    else -> {
                        emailSubscriptionStates.firstOrNull { emailPreference.preferenceType.name == it.type && it.deliveryType == "EMAIL" }
                            ?.let { subscriptionState ->
                                emailPreference.active = subscriptionState.isActive
                                emailPreference.showPreference = true
                            }
                    }
                }
            }

            it.pushPreferences.forEach { pushPreference ->
                when (pushPreference.preferenceType) {
                    // The push list's AuctionResults entry is never touched by subscription data.
                    PreferenceType.AuctionResults -> Unit
                    else -> {
                        emailSubscriptionStates.firstOrNull { pushPreference.preferenceType.name == it.type && it.deliveryType == "PUSH" }
                            ?.let { subscriptionState ->
                                pushPreference.active = subscriptionState.isActive
                                pushPreference.showPreference = true
                            }
                    }
                }
            }
        }
    }

    /**
     * Single entry point for the screen. Some branches only change state, while others start
     * coroutines or emit one-off effects.
     */
    override fun handleEvent(
        event: NotificationPreferencesScreenEvent

    ) {
        when (event) {
            is NotificationPreferencesScreenEvent.LoadingData -> setState {
                copy(
                    showLoading = true,
                    showError = false
                )
            }

            is NotificationPreferencesScreenEvent.GetEmailPreferences -> {
                getSubscriptions(isLoggedIn = event.isLoggedIn)
            }

            is NotificationPreferencesScreenEvent.HideErrorAlert -> setState {
                copy(
                    showErrorAlert = false
                )
            }

            is NotificationPreferencesScreenEvent.PreferenceChanged -> {
                // One toggle produces a single-element update.
                updateSubscriptions(listOf(event.emailSubscriptionState))
            }

            is NotificationPreferencesScreenEvent.UpdateUserAccount -> setState {
                copy(
                    userAccount = event.userAccount
                )
            }

            is NotificationPreferencesScreenEvent.CalendarEventChanged -> {
                // Tracking runs on viewModelScope's default dispatcher, while the preference write
                // and the state change below happen synchronously.
                viewModelScope.launch {
                    TrackingEventHelper.createCalendarEvent(
                        isActive = event.isEnabled,
                        userAccount = uiState.userAccount
                    ).also {
                        trackingSubmission.event(it)
                    }
                }
                // Persisted so that the next successful load reads the same value back.
                PreferencesHelper.setUserCalendarEvent(sharedPreference, event.isEnabled)

                setState {
                    copy(
                        isCalendarEventEnabled = event.isEnabled
                    )
                }
            }

            is NotificationPreferencesScreenEvent.BackButtonClicked -> {
                // Inside the auction sub-view, back returns to the main content instead of leaving
                // the screen.
                if (uiState.showAuctionContent) {
                    setState {
                        copy(
                            showContent = true,
                            showAuctionContent = false
                        )
                    }
                } else {
                    setEffect { NotificationPreferencesScreenEffect.NavigateToBack }
                }
            }

            is NotificationPreferencesScreenEvent.HomeAlertClicked -> {
                // The tracking coroutine is launched but not awaited, so navigation is emitted
                // straight away.
                submitHomeAlertsClickedTrackingEvent()
                setEffect { NotificationPreferencesScreenEffect.NavigateToHomeAlert }
            }

            is NotificationPreferencesScreenEvent.AuctionPreferenceClicked -> {
                // Opens the auction sub-view, which BackButtonClicked reverses.
                setState {
                    copy(
                        showContent = false,
                        showAuctionContent = true
                    )
                }
            }
        }
    }

    /**
     * Fire-and-forget on the IO dispatcher, reading userAccount when the coroutine runs.
     */
    private fun submitHomeAlertsClickedTrackingEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            TrackingEventHelper.createYourHomeAlertsClickedEvent(
                userAccount = uiState.userAccount
            ).also { trackingEvent ->
                trackingSubmission.event(trackingEvent)
            }
        }
    }
}
