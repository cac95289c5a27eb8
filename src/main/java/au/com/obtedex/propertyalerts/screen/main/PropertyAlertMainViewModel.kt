/*
 * Runs the property alert flow as a state machine: handleEvent sends each event to one handler,
 * which updates PropertyAlertMainState through setState and reports results to the host through
 * PropertyAlertMainEffect.OnScreenApplied. LoadData must come first, because it reads the
 * driver-seen flag from the use case, asks ScreenDisplayRuleEngine which screen to show, and
 * copies the event's search, tracking and login data into state. Later events such as
 * UpdateWithLatestValues and UpdateSearchAndExit then work from that stored state. The exit paths
 * reset screenState to INITIAL and send a response; UpdateSearchAndExit first saves IMMEDIATE
 * alert frequency through SavedSearchHelper and reports UPDATED or ERROR.
 */
package au.com.obtedex.propertyalerts.screen.main

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.propertyalerts.helper.SavedSearchHelper
import au.com.obtedex.propertyalerts.helper.ScreenDisplayRuleEngine
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType
import au.com.obtedex.propertyalerts.util.PropertyAlertUtility
import au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultResponse
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState
import au.com.obtedex.userclient.businesslogic.usecases.newproperty.GetHasUserSeenNewPropertyAlertDriverUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class PropertyAlertMainViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getHasUserSeenNewPropertyAlertDriverUseCase: GetHasUserSeenNewPropertyAlertDriverUseCase,
    private val engine: ScreenDisplayRuleEngine,
    private val savedSearchHelper: SavedSearchHelper
) : BaseViewModel<PropertyAlertMainEvent, PropertyAlertMainState, PropertyAlertMainEffect>() {

    /**
     * Every field starts at the state class defaults until LoadData copies in the event's values.
     */
    override fun createInitialState(): PropertyAlertMainState {
        return PropertyAlertMainState()
    }

    /**
     * Each event maps to exactly one private handler, and only those handlers change state or emit
     * effects.
     */
    override fun handleEvent(event: PropertyAlertMainEvent) {
        when (event) {
            is PropertyAlertMainEvent.LoadData -> initialiseScreen(event)
            is PropertyAlertMainEvent.HandleDriverScreenResponse -> handleDriverScreenResponse(event)
            is PropertyAlertMainEvent.NextScreenToDisplay -> nextScreenToDisplay(event)
            is PropertyAlertMainEvent.UpdateWithLatestValues -> updateWthLatestValues(event)
            is PropertyAlertMainEvent.UpdateSearchAndExit -> updateSearchAndExit()
            is PropertyAlertMainEvent.ExitScreen -> exitScreen()
            is PropertyAlertMainEvent.OpenLoginScreen -> openLogin()
            is PropertyAlertMainEvent.OnSettingsScreenDisplayed -> onSettingsScreenDisplayed()
        }
    }

    /**
     * Runs on the IO dispatcher because the driver-seen lookup suspends. The single lookup result
     * feeds both hasUserSeenDriver and its negation as the first-time-in-session flag. For
     * example, a lookup returning false gives hasUserSeenDriver false and first-time true.
     */
    private fun initialiseScreen(event: PropertyAlertMainEvent.LoadData) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val hasSeenDriver = hasUserSeenDriverScreen()
            val screenToShow = when {
                // The driver check wins over the bell tap when both flags are true.
                // hasUserSeenSettingsScreen comes from the current state, not from the event,
                // because LoadData carries no such value.
                event.shouldShowDriverScreen -> { // Determine Driver Screen
                    determineScreenToShow(
                        hasUserSeenDriver = hasSeenDriver,
                        hasUserSeenDriverForTheFirstTimeInThisSession = !hasSeenDriver,
                        hasUserSeenSettingsScreen = uiState.hasUserSeenSettingsScreen,
                        areNotificationsEnabled = event.areNotificationsEnabled,
                        savedSearch = event.currentIdentifiableSearch,
                        sourceFeature = event.sourceFeature,
                        allowsImmediateAlerts = event.currentIdentifiableSearch?.allowsImmediatePropertyAlert ?: false
                    )
                }

                // Reached only when shouldShowDriverScreen is false, so the bell tap rules never
                // run together with the driver rules.
                event.shouldShowFrequencyScreen -> { // Determine Bell Icon Tap
                    determineScreenToShowOnBellTap(
                        areNotificationsEnabled = event.areNotificationsEnabled,
                        savedSearch = event.currentIdentifiableSearch,
                        recentSearchSate = event.recentSearchState,
                        savedSearchState = event.savedSearchState
                    )
                }

                else -> PropertyAlertScreenType.NONE
            }
            // The chosen screen and all event inputs are written in one copy, so observers never
            // see a screen without its search data. openedFromDriverScreen is reset to false on
            // every load.
            setState {
                copy(
                    shouldShowDriverScreen = event.shouldShowDriverScreen,
                    shouldShowFrequencyScreen = event.shouldShowFrequencyScreen,
                    currentIdentifiableSearch = event.currentIdentifiableSearch,
                    recentSearchState = event.recentSearchState,
                    savedSearchState = event.savedSearchState,
                    searchCriteriaState = event.searchCriteriaState,
                    openedFromDriverScreen = false,
                    screenState = ScreenState.SUCCESS,
                    hasUserSeenDriver = hasSeenDriver,
                    hasUserSeenDriverForTheFirstTimeInThisSession = !hasSeenDriver,
                    areNotificationsEnabled = event.areNotificationsEnabled,
                    screenToDisplay = screenToShow,
                    trackingDataState = event.trackingData,
                    sourceFeature = event.sourceFeature,
                    isLoggedIn = event.isLoggedIn,
                    allowImmediatePropertyAlert = event.allowImmediatePropertyAlert
                )
            }
        }
    }

    /**
     * Only the screen and openedFromDriverScreen change here; the driver and frequency flags keep
     * the values LoadData set.
     */
    private fun nextScreenToDisplay(event: PropertyAlertMainEvent.NextScreenToDisplay) {
        // The previous screen is captured before the state changes. Only a CREATE_ALERT to
        // FREQUENCY move sets openedFromDriverScreen. For example, FREQUENCY to SETTINGS_VISIBLE
        // clears it.
        val currentScreen = uiState.screenToDisplay
        setState {
            copy(
                screenToDisplay = event.screenToDisplay,
                openedFromDriverScreen = currentScreen == PropertyAlertScreenType.CREATE_ALERT &&
                        event.screenToDisplay == PropertyAlertScreenType.FREQUENCY
            )
        }
    }

    /**
     * hasSeenDriverScreen is taken from the flag before it is overwritten. If
     * shouldShowDriverScreen was true, openedFromDriverScreen becomes false; if it was false, it
     * becomes true. The new showScreen value then decides which branch UpdateWithLatestValues
     * takes later.
     */
    private fun handleDriverScreenResponse(event: PropertyAlertMainEvent.HandleDriverScreenResponse) {
        val hasSeenDriverScreen = !uiState.shouldShowDriverScreen
        setState {
            copy(
                shouldShowDriverScreen = event.response.showScreen,
                openedFromDriverScreen = hasSeenDriverScreen
            )
        }
        // The response is passed on unchanged, after the state update, so the host sees the new
        // flags when it handles it.
        setEffect { PropertyAlertMainEffect.OnScreenApplied(event.response) }
    }

    /**
     * Runs the same screen decision as LoadData again, but the first-time flag is read from stored
     * state and not recomputed. For example, if LoadData saw false from the use case (first-time
     * true) and the lookup now returns true, hasUserSeenDriver becomes true while first-time stays
     * true. Only the driver-seen flag, notification setting and screen are written back.
     */
    private fun updateWthLatestValues(values: PropertyAlertMainEvent.UpdateWithLatestValues) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val hasSeenDriver = hasUserSeenDriverScreen()
            val screenToShow = when {
                // The branch is chosen from stored flags, not from the event, so a
                // HandleDriverScreenResponse that cleared shouldShowDriverScreen moves this to the
                // bell tap rules or to NONE.
                uiState.shouldShowDriverScreen -> determineScreenToShow(
                    hasUserSeenDriver = hasSeenDriver,
                    hasUserSeenDriverForTheFirstTimeInThisSession = uiState.hasUserSeenDriverForTheFirstTimeInThisSession,
                    hasUserSeenSettingsScreen = uiState.hasUserSeenSettingsScreen,
                    areNotificationsEnabled = values.areNotificationsEnabled,
                    savedSearch = uiState.currentIdentifiableSearch,
                    sourceFeature = uiState.sourceFeature,
                    allowsImmediateAlerts = uiState.currentIdentifiableSearch?.allowsImmediatePropertyAlert ?: false
                )

                uiState.shouldShowFrequencyScreen -> determineScreenToShowOnBellTap(
                    areNotificationsEnabled = values.areNotificationsEnabled,
                    savedSearch = uiState.currentIdentifiableSearch,
                    recentSearchSate = uiState.recentSearchState,
                    savedSearchState = uiState.savedSearchState
                )

                else -> PropertyAlertScreenType.NONE
            }
            setState {
                copy(
                    hasUserSeenDriver = hasSeenDriver,
                    areNotificationsEnabled = values.areNotificationsEnabled,
                    screenToDisplay = screenToShow
                )
            }
        }
    }

    /**
     * screenState is reset at once, before any IO work. The save and its resulting effect happen
     * only when the current search has a preferences list.
     */
    private fun updateSearchAndExit() {
        setState { copy(screenState = ScreenState.INITIAL) }
        // These preferences are the list SavedSearchHelper copies and changes to the new
        // frequency.
        val requestResolver = uiState.currentIdentifiableSearch?.preferences
        if (requestResolver != null) {
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                updateSavedSearch(
                    PropertyAlertFrequencyType.IMMEDIATE,
                    requestResolver
                )
            }
        }
    }

    /**
     * Reports a NO_ACTION response marked unsuccessful, with showScreen forced to false so the
     * host closes the screen. Both search id fields may be null when no search was loaded.
     */
    private fun exitScreen() {
        setState { copy(screenState = ScreenState.INITIAL) }
        setEffect {
            PropertyAlertMainEffect.OnScreenApplied(
                PropertyAlertUtility.createPropertyAlertResponse(
                    savedSearchResultState = SavedSearchResultState(
                        success = false,
                        savedSearchId = uiState.currentIdentifiableSearch?.searchId
                    ),
                    propertyAlertType = PropertyAlertType.NO_ACTION,
                    currentSearchState = uiState.searchCriteriaState,
                    searchId = uiState.currentIdentifiableSearch?.searchId
                ).copy(showScreen = false)
            )
        }
    }

    private fun openLogin() {
        setState { copy(screenState = ScreenState.INITIAL) }
        // This matches exit, but reports NOT_LOGGED_IN.
        setEffect {
            PropertyAlertMainEffect.OnScreenApplied(
                PropertyAlertUtility.createPropertyAlertResponse(
                    savedSearchResultState = SavedSearchResultState(
                        success = false,
                        savedSearchId = uiState.currentIdentifiableSearch?.searchId
                    ),
                    propertyAlertType = PropertyAlertType.NOT_LOGGED_IN,
                    currentSearchState = uiState.searchCriteriaState,
                    searchId = uiState.currentIdentifiableSearch?.searchId
                ).copy(showScreen = false)
            )
        }
    }

    /**
     * Unlike NextScreenToDisplay, this leaves openedFromDriverScreen as it was.
     */
    private fun onSettingsScreenDisplayed() {
        setState {
            copy(
                isSettingsVisible = true,
                screenToDisplay = PropertyAlertScreenType.SETTINGS_VISIBLE
            )
        }
    }

    /**
     * Any Error result is read as not seen, so LoadData then treats the driver as shown for the
     * first time in this session.
     */
    private suspend fun hasUserSeenDriverScreen(): Boolean {
        return when (val result = getHasUserSeenNewPropertyAlertDriverUseCase()) {
            is ResultWrapper.Success -> {
                result.data
            }

            is ResultWrapper.Error -> {
                false
            }
        }
    }


    /**
     * Only the saved-search flag is taken from savedSearch, and a null search counts as not saved.
     * The recent and saved search states go to the engine unchanged.
     */
    private fun determineScreenToShowOnBellTap(
        areNotificationsEnabled: Boolean,
        savedSearch: IdentifiableSearchState?,
        recentSearchSate: IdentifiableSearchState?,
        savedSearchState: IdentifiableSearchState?,
    ): PropertyAlertScreenType {
        return engine.bellTapScreenToDisplay(
            isSavedSearch = savedSearch?.isSavedSearch ?: false,
            areNotificationsEnabled = areNotificationsEnabled,
            recentSearchSate = recentSearchSate,
            savedSearchState = savedSearchState
        )
    }

    /**
     * Passes every input to the engine unchanged, so the screen rules live only in
     * ScreenDisplayRuleEngine.
     */
    private fun determineScreenToShow(
        hasUserSeenDriver: Boolean,
        hasUserSeenDriverForTheFirstTimeInThisSession: Boolean,
        hasUserSeenSettingsScreen: Boolean,
        areNotificationsEnabled: Boolean,
        savedSearch: IdentifiableSearchState?,
        sourceFeature: AlertSourceFeatureType,
        allowsImmediateAlerts: Boolean
    ): PropertyAlertScreenType {
        return engine.initialScreenToDisplay(
            hasUserSeenDriver = hasUserSeenDriver,
            hasUserSeenDriverForTheFirstTimeInThisSession = hasUserSeenDriverForTheFirstTimeInThisSession,
            hasUserSeenSettingsScreen = hasUserSeenSettingsScreen,
            areNotificationsEnabled = areNotificationsEnabled,
            savedSearch = savedSearch,
            sourceFeature = sourceFeature,
            allowsImmediateAlerts = allowsImmediateAlerts
        )
    }

    /**
     * The body runs in its own launch on viewModelScope with the IO dispatcher, and its result
     * reaches the host only through setEffect.
     */
    private suspend fun updateSavedSearch(
        frequencyType: PropertyAlertFrequencyType,
        savedSearchPreferences: List<SavedSearchPreferencesState>
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Without a search id there is nothing to update, so the coroutine ends without
            // emitting an effect.
            val updatedSearchId = uiState.currentIdentifiableSearch?.searchId ?: return@launch
            // The helper works from the passed-in copy of the preferences, with the new frequency
            // applied to it.
            val updatedPreferences = savedSearchHelper.getUpdatedPreferences(
                frequencyType = frequencyType,
                copyPreferences = savedSearchPreferences
            )
            // A fresh tracking state is always passed, even when none is held in the UI state
            val trackingDataState = TrackingDataState(
                uiState.trackingDataState?.trackingMetaData,
                uiState.trackingDataState?.userAccount,
                uiState.trackingDataState?.totalResultCount,
                uiState.trackingDataState?.pageName
            )
            // The search id, built preferences, tracking data, search and criteria are all sent in
            // one call, which returns Success or Error.
            val result = savedSearchHelper.updateSavedSearch(
                savedSearchId = updatedSearchId,
                updatedPreferences = updatedPreferences,
                trackingDataState = trackingDataState,
                currentIdentifiableSearch = uiState.currentIdentifiableSearch,
                searchCriteriaState = uiState.searchCriteriaState
            )
            when (result) {
                is ResultWrapper.Success -> {
                    // On success the helper's result state is reported as UPDATED. showScreen is
                    // left as createPropertyAlertResponse sets it, unlike the exit paths, which
                    // force false.
                    setEffect {
                        PropertyAlertMainEffect.OnScreenApplied(
                            PropertyAlertUtility.createPropertyAlertResponse(
                                savedSearchResultState = result.data,
                                propertyAlertType = PropertyAlertType.UPDATED,
                                currentSearchState = uiState.searchCriteriaState,
                                searchId = uiState.currentIdentifiableSearch?.searchId
                            )
                        )
                    }
                }

                is ResultWrapper.Error -> {
                    // Only server exceptions carry an ErrorState from the response. Any other
                    // failure is shown as the no-internet error state.
                    val errorState = if (result.exception is NetworkException.Server) {
                        result.exception.error as ErrorState
                    } else {
                        ErrorMessageHelper.createNoInternetErrorState()
                    }
                    // The generic response is built first, then its savedSearchResultEntity is
                    // replaced so the ERROR type and errorState reach the listener together.
                    setEffect {
                        // updatedSearchId, captured before the network call, fills both the result
                        // state and the replacement entity. The searchId argument is read from
                        // state again at the time the effect is built.
                        PropertyAlertMainEffect.OnScreenApplied(
                            PropertyAlertUtility.createPropertyAlertResponse(
                                savedSearchResultState = SavedSearchResultState(
                                    success = false,
                                    savedSearchId = updatedSearchId
                                ),
                                propertyAlertType = PropertyAlertType.ERROR,
                                currentSearchState = uiState.searchCriteriaState,
                                searchId = uiState.currentIdentifiableSearch?.searchId
                            ).copy(
                                savedSearchResultEntity = SavedSearchResultResponse(
                                    searchId = updatedSearchId,
                                    propertyAlertType = PropertyAlertType.ERROR,
                                    errorResponse = errorState
                                )
                            )
                        )
                    }
                }

            }
        }
    }
}
