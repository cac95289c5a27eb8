/*
 * Holds the Labs screen state in LiveData, empty until the screen is shown. onScreenShown records
 * the visit, builds the feature list from ReinventSearchFeature, publishes it and tracks a view
 * event with it. onFeatureSwitched saves the choice, sets or clears the activation date, flips
 * that feature in the state, publishes it and tracks the switch. Both run in viewModelScope on the
 * main dispatcher, so they stop when the view model is cleared and may set LiveData values
 * directly.
 */
package com.valdavio.domain.ui.domainlabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.userclient.businesslogic.usecases.SaveDomainLabBeenAccessedUseCase
import au.com.obtedex.userclient.businesslogic.usecases.SaveReinventSearchEnabledUseCase
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.ResetDomainLabsActivationDateUseCase
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.SetDomainLabsActivationDateUseCase
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * The Labs screen: the features on offer and whether each is on. Opening the screen marks Labs as
 * visited; switching a feature stores the choice, dates the activation (or clears the date when
 * switched off) and tracks the switch.
 */
class DomainLabsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val saveDomainLabBeenAccessedUseCase: SaveDomainLabBeenAccessedUseCase,
    private val saveReinventSearchEnabledUseCase: SaveReinventSearchEnabledUseCase,
    private val reinventSearchFeature: ReinventSearchFeature,
    private val trackingSubmission: TrackingSubmissionV3,
    private val trackingEventHelper: TrackingEventHelper,
    private val trackingContext: DomainTrackingContext,
    private val setDomainLabsActivationDateUseCase: SetDomainLabsActivationDateUseCase,
    private val resetDomainLabsActivationDateUseCase: ResetDomainLabsActivationDateUseCase
) : ViewModel() {

    /**
     * Starts empty, so an observer first sees no features and draws no switches.
     */
    private val _state = MutableLiveData(DomainLabsState())
    val state: LiveData<DomainLabsState> = _state

    /** Called when the screen is shown. */
    fun onScreenShown() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            saveDomainLabBeenAccessedUseCase(true)
            val state = DomainLabsState(
                listOf(
                    DomainLabsFeatureState(
                        DomainLabsFeatureName.REINVENT_SEARCH,
                        reinventSearchFeature.reinventSearchFeatureFlagName,
                        reinventSearchFeature.isReinventSearchFeatureEnabled()
                    )
                )
            )
            _state.value = state
            // The event is built from the state just published, with the user account as it is
            // now.
            trackingSubmission.event(trackingEventHelper.createViewDomainLabsEvent(state, userAccount()))
        }
    }

    /** Called when the user switches a feature on or off. */
    fun onFeatureSwitched(name: DomainLabsFeatureName, enabled: Boolean) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            when (name) {
                // Each new feature name needs its own save branch here.
                DomainLabsFeatureName.REINVENT_SEARCH -> saveReinventSearchEnabledUseCase(enabled)
            }
            // The date is not per feature: switching any feature on sets it to now, and switching
            // one off clears it.
            if (enabled) {
                setDomainLabsActivationDateUseCase(Date())
            } else {
                resetDomainLabsActivationDateUseCase()
            }
            // Before onScreenShown has published, this is an empty state and the map changes
            // nothing. Otherwise, with REINVENT_SEARCH off and a switch to on, only that entry is
            // copied, with enabled true.
            val current = _state.value ?: DomainLabsState()
            val state = current.copy(
                availableFeatures = current.availableFeatures.map {
                    if (it.name == name) it.copy(enabled = enabled) else it
                }
            )
            // Publishing makes the fragment redraw its switches from this state.
            _state.value = state
            trackingSubmission.event(trackingEventHelper.createSwitchDomainLabsToggleEvent(state, name, userAccount()))
        }
    }

    /**
     * Built fresh from the tracking context's login records for each event.
     */
    private fun userAccount(): UserAccount =
        trackingContext.userLoginRecords.let {
            UserAccount(
                isLoggedIn = it.isLoggedIn,
                userId = it.userId,
                subjectId = it.subjectId,
                userToken = it.userToken,
                email = it.emailAddress,
                userGoals = it.userGoals
            )
        }
}
