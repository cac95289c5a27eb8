/*
 * Runs the new-property alert driver screen: it takes screen events, keeps the search, tracking
 * and notification flags in its state, and sends effects that tell the UI which screen to open
 * next or what result to apply. LoadData must come first, because the button handlers and tracking
 * calls read driverType, savedOrRecentSearch and trackingDataState from the state that
 * initialiseScreen fills. The primary button either routes a CREATE driver onward or converts an
 * IS_NOT_IMMEDIATE alert to immediate through SavedSearchHelper. A failed update stores a retry
 * lambda in the error state, and the error action handler runs it.
 */
package au.com.obtedex.propertyalerts.screen.driver

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.core.ui.mapper.error.ErrorStateToUIState
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.isNetworkConnectionIssue
import au.com.obtedex.propertyalerts.helper.SavedSearchHelper
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper
import au.com.obtedex.propertyalerts.tracking.TrackingHelper
import au.com.obtedex.propertyalerts.type.PropertyAlertDriverType
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType
import au.com.obtedex.propertyalerts.util.PropertyAlertUtility
import au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultResponse
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.userclient.businesslogic.usecases.newproperty.SetHasUserSeenNewPropertyAlertDriverUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

// region ViewModel

class PropertyAlertDriverViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val setHasUserSeenNewPropertyAlertDriverUseCase: SetHasUserSeenNewPropertyAlertDriverUseCase,
    private val savedSearchHelper: SavedSearchHelper,
    private val trackingHelper: TrackingHelper,
    private val trackingEventHelper: TrackingEventHelper,
) : BaseViewModel<PropertyAlertDriverScreenEvent, PropertyAlertDriverScreenState, PropertyAlertDriverScreenEffect>() {
    override fun createInitialState() = PropertyAlertDriverScreenState()

    override fun handleEvent(event: PropertyAlertDriverScreenEvent) {
        // Every event subtype is routed to its own handler, and only LoadData and
        // OnErrorActionClicked pass their payload on.
        when (event) {
            is PropertyAlertDriverScreenEvent.LoadData -> initialiseScreen(event)
            is PropertyAlertDriverScreenEvent.DriverScreenPrimaryButtonClickedEvent -> handleDriverPrimaryButtonEvent()
            is PropertyAlertDriverScreenEvent.DriverScreenSecondaryButtonClickedEvent -> handleDriverSecondaryButtonEvent()
            is PropertyAlertDriverScreenEvent.OnHideErrorMessage -> handleHideErrorMessage()
            is PropertyAlertDriverScreenEvent.OnErrorActionClicked -> handleErrorActionClicked(event)
        }
    }

    private fun initialiseScreen(event: PropertyAlertDriverScreenEvent.LoadData) {
        // The driver type is worked out once from the incoming search and stored, so the later
        // button handlers branch on the stored value and never recompute it.
        val driverType = PropertyAlertUtility.getDriverType(event.savedOrRecentSearch)
        setState {
            copy(
                driverType = driverType,
                savedOrRecentSearch = event.savedOrRecentSearch,
                searchCriteriaState = event.searchCriteriaState,
                trackingDataState = event.trackingDataState,
                areNotificationsEnabled = event.areNotificationsEnabled,
                hasUserSeenDriver = event.hasUserSeenDriver,
                sourceFeature = event.sourceFeature,
                isLoggedIn = event.isLoggedIn,
                screenState = ScreenState.SUCCESS,
            )
        }

        // The tracking call runs after the state copy above, so the sourceFeature and
        // trackingDataState it reads are the ones from this event.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Search-originated opens keep the caller's interaction source; for example, a CREATE
            // driver opened from another feature is tracked as "New Properties Alert Driver -
            // Create Alert".
            val interactionSource = when {
                uiState.sourceFeature == AlertSourceFeatureType.SEARCH ||
                    uiState.sourceFeature == AlertSourceFeatureType.SEARCH_RECENT_SEARCH_VIEWED_3_TIMES -> event.interactionSource
                driverType == PropertyAlertDriverType.CREATE -> "New Properties Alert Driver - Create Alert"
                else -> "New Properties Alert Driver - Convert to Immediate"
            }
            trackOpenPropertyAlertEvent(EventTrackingType.OPEN_PROPERTY_ALERT, interactionSource)
        }
    }

    private fun handleDriverPrimaryButtonEvent() {
        // Both buttons first record that the user has seen the driver and only then route onward,
        // so the flag is written even if no effect follows.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            setHasUserSeenNewPropertyAlertDriverUseCase()
            if (uiState.driverType == PropertyAlertDriverType.CREATE) {
                // Notifications take priority over login: disabled gives ENABLE_NOTIFICATION
                // whatever isLoggedIn is, while enabled gives FREQUENCY when logged in and
                // OPEN_LOGIN otherwise.
                val screenType = when {
                    !uiState.areNotificationsEnabled -> PropertyAlertScreenType.ENABLE_NOTIFICATION
                    else -> if (uiState.isLoggedIn) PropertyAlertScreenType.FREQUENCY else PropertyAlertScreenType.OPEN_LOGIN
                }
                setEffect { PropertyAlertDriverScreenEffect.NextScreenToDisplay(screenType) }
            } else if (uiState.driverType == PropertyAlertDriverType.IS_NOT_IMMEDIATE) {
                // Null preferences, or any driver type other than CREATE or IS_NOT_IMMEDIATE, end
                // the handler with no effect beyond the seen flag.
                val alertPreferences = uiState.savedOrRecentSearch?.preferences
                alertPreferences?.let { updateAlertPreferencesToImmediate(PropertyAlertFrequencyType.IMMEDIATE, it) }
            }
        }
    }

    private fun handleDriverSecondaryButtonEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            setHasUserSeenNewPropertyAlertDriverUseCase()
            // The state is switched to IMMEDIATE before the effect is built, so observers of state
            // see the dismissed driver as immediate.
            setState {
                copy(
                    driverType = PropertyAlertDriverType.IMMEDIATE,
                )
            }

            setEffect {
                // The response carries a NO_ACTION alert type with a null third argument and both
                // flags false, so the caller is told neither to dismiss the sheet nor to refresh.
                PropertyAlertDriverScreenEffect.OnScreenApplied(
                    PropertyAlertResponse(
                        shouldDismissBottomSheet = false,
                        shouldRefreshScreen = false,
                        searchCriteriaState = uiState.searchCriteriaState,
                        savedSearchResponse =
                        SavedSearchResultResponse(
                            uiState.savedOrRecentSearch?.searchId,
                            PropertyAlertType.NO_ACTION,
                            null,
                        ),
                    ),
                )
            }
        }
    }

    private fun handleHideErrorMessage() {
        // Clearing errorState also drops the stored retry lambda, which is why the error action
        // handler reads that lambda before calling this.
        setState { copy(showErrorMessage = false, errorState = null) }
    }

    private fun handleErrorActionClicked(event: PropertyAlertDriverScreenEvent.OnErrorActionClicked) {
        // A null errorState or status falls through to the else branch and just hides the message.
        when (event.errorState?.errorStatus) {
            ErrorStatusType.BAD_REQUEST -> this.handleHideErrorMessage()
            ErrorStatusType.INTERNET_CONNECTION_ERROR, ErrorStatusType.INTERNAL_SERVER_ERROR -> {
                // The retry is read before hiding because hiding sets errorState to null; reading
                // it afterwards would always give null and nothing would be retried.
                val retry = this.uiState.errorState?.function
                this.handleHideErrorMessage()
                retry?.invoke()
            }

            // UNAUTHORIZED leaves the message and errorState untouched.
            ErrorStatusType.UNAUTHORIZED -> Unit
            else -> this.handleHideErrorMessage()
        }
    }

    private fun updateAlertPreferencesToImmediate(
        frequencyType: PropertyAlertFrequencyType,
        savedSearchPreferences: List<SavedSearchPreferencesState>,
    ) {
        // When notifications are off, the update is skipped and the user is sent to
        // ENABLE_NOTIFICATION instead; retries come back through here, so the check is repeated on
        // each retry.
        if (uiState.areNotificationsEnabled) {
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                updateSavedSearch(frequencyType, savedSearchPreferences)
            }
        } else {
            setEffect { PropertyAlertDriverScreenEffect.NextScreenToDisplay(PropertyAlertScreenType.ENABLE_NOTIFICATION) }
        }
    }

    private suspend fun updateSavedSearch(
        frequencyType: PropertyAlertFrequencyType,
        savedSearchPreferences: List<SavedSearchPreferencesState>,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Without a search id there is nothing to update, so the coroutine ends with no state
            // change or effect.
            val savedSearchId = uiState.savedOrRecentSearch?.searchId ?: return@launch
            // The helper rewrites the given preferences for the requested frequency, and its
            // result is both sent to the server and captured by the retry lambdas below.
            val updatedPreferences =
                savedSearchHelper.getUpdatedPreferences(frequencyType, savedSearchPreferences)
            when (
                val result = savedSearchHelper.updateSavedSearch(
                    savedSearchId = savedSearchId,
                    savedSearchPreferences = updatedPreferences,
                    trackingDataState = TrackingDataState(
                        trackingMetaData = uiState.trackingDataState.trackingMetaData,
                        userAccount = uiState.trackingDataState.userAccount,
                        totalResultCount = uiState.trackingDataState.totalResultCount,
                        pageName = uiState.trackingDataState.pageName,
                    ),
                    enquiryNowSuggestionState = uiState.savedOrRecentSearch,
                    searchCriteriaState = uiState.savedOrRecentSearch?.searchCriteria ?: SearchCriteriaState(),
                )
            ) {
                is ResultWrapper.Success -> {
                    setEffect {
                        val propertyAlertType = PropertyAlertType.UPDATED
                        // The alert id prefers the screen's searchCriteriaState.savedSearchId and
                        // falls back to the saved or recent search id when that is null.
                        PropertyAlertDriverScreenEffect.OnScreenApplied(
                            PropertyAlertUtility.createPropertyAlertResponse(
                                result.data,
                                propertyAlertType,
                                uiState.searchCriteriaState,
                                uiState.searchCriteriaState.savedSearchId ?: uiState.savedOrRecentSearch?.searchId,
                            ),
                        )
                    }
                }
                is ResultWrapper.Error -> {
                    // Only server errors and connection issues produce an error message; any other
                    // exception leaves state as it was and sends no effect.
                    when {
                        // The server exception's error is cast to ErrorState, so its payload must
                        // be that type for this branch to reach showErrorMessage.
                        result.exception is NetworkException.Server ->
                            showErrorMessage(
                                result.exception.error as ErrorState,
                                functionToRetry = {
                                    updateAlertPreferencesToImmediate(frequencyType, updatedPreferences)
                                },
                            )

                        // A connection problem is shown with the helper's standard no-internet
                        // error state rather than anything from the exception.
                        result.exception.isNetworkConnectionIssue() ->
                            showErrorMessage(
                                errorState = ErrorMessageHelper.createNoInternetErrorState(),
                                functionToRetry = {
                                    updateAlertPreferencesToImmediate(frequencyType, updatedPreferences)
                                },
                            )
                    }
                }
            }
        }
    }

    private fun showErrorMessage(
        errorState: ErrorState,
        functionToRetry: () -> Unit,
    ) {
        // The error is tracked before it is put into state; tracking runs on its own IO coroutine,
        // so it does not delay the state update.
        trackErrorEvent(errorState)
        setState {
            // The mapper stores functionToRetry inside the UI error state, which is the function
            // handleErrorActionClicked later reads and invokes.
            copy(
                showErrorMessage = true,
                errorState = ErrorStateToUIState.map(input = errorState, functionToRetry),
            )
        }
    }

    private suspend fun trackOpenPropertyAlertEvent(
        eventType: EventTrackingType,
        interactionSource: String,
    ) {
        // Criteria come from the saved or recent search when one exists, else from the screen's
        // criteria; the count argument is 1 with such a search and 0 without.
        trackingEventHelper.createOpenPropertyAlertEvent(
            eventType,
            uiState.trackingDataState.trackingMetaData,
            uiState.savedOrRecentSearch?.searchCriteria ?: uiState.searchCriteriaState,
            "Unlocked",
            SwipeState.HALF_EXPANDED,
            uiState.trackingDataState.pageName,
            interactionSource,
            uiState.trackingDataState.userAccount,
            uiState.trackingDataState.totalResultCount,
            uiState.savedOrRecentSearch?.let { 1 } ?: 0,
            emptyMap(),
        )
    }

    private fun trackErrorEvent(errorState: ErrorState) {
        // The error is tracked using the tracking metadata, account and page name held in the
        // current state.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingHelper.trackSearchErrorEvent(
                trackingMetaData = uiState.trackingDataState.trackingMetaData,
                errorState = errorState,
                userAccount = uiState.trackingDataState.userAccount,
                pageName = uiState.trackingDataState.pageName,
            )
        }
    }
}

// endregion
