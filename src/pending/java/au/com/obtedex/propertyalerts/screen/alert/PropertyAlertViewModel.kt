/*
 * Runs the property alert screen: it turns screen events into state changes, one-off effects and
 * calls to the saved search service, which creates, updates, re-criteria or deletes a saved
 * search. LoadData must come first, because later events read the searches, criteria, tracking
 * data and alert rows that it copies into state. Each save, update or delete runs on the IO
 * dispatcher. On success it records tracking events and emits OnScreenApplied. A server or
 * no-connection error is fed back through handleEvent as OnShowErrorMessage, carrying a retry
 * closure that OnErrorActionClicked can run later.
 */
package au.com.obtedex.propertyalerts.screen.alert

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.core.ui.mapper.error.ErrorStateToUIState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.PropertyAlertState
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.recentsearch.type.PreferenceStateType
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.isNetworkConnectionIssue
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.propertyalerts.service.SavedSearchService
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper
import au.com.obtedex.propertyalerts.tracking.TrackingHelper
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.PropertyAlertUtility
import au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount.DeleteRecentSearchViewCountUseCase
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.search.TrackingData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds one screen's state, built by BaseViewModel from createInitialState. Only this class
 * changes that state, through the events it handles. The injected service, use case and tracking
 * helpers are used only from coroutines launched on the IO dispatcher.
 */
class PropertyAlertViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val savedSearchService: SavedSearchService,
    private val trackingHelper: TrackingHelper,
    private val deleteRecentSearchViewCountUseCase: DeleteRecentSearchViewCountUseCase,
    private val trackingEventHelper: TrackingEventHelper,
) : BaseViewModel<PropertyAlertScreenEvent, PropertyAlertScreenState, PropertyAlertScreenEffect>() {

    /**
     * This empty state is what the screen holds until LoadData fills it. Until then, the save
     * paths read default criteria and a null current search.
     */
    override fun createInitialState() = PropertyAlertScreenState()

    /**
     * Gates tracking: while this is blank, trackPropertyAlertEvent and
     * trackOpenAndRemovePropertyAlertEvent send nothing. trackAlertUpdateEvent and trackErrorEvent
     * are not gated.
     */
    private var interactionSource: String = ""

    /**
     * Set this before sending LoadData if the open and create-intent events from LoadData should
     * be tracked, since both read the source when they run.
     */
    fun setInteractionSource(source: String) {
        this.interactionSource = source
    }

    @Suppress("LongMethod")
    override fun handleEvent(event: PropertyAlertScreenEvent) {
        // Each branch either updates state right away or starts async work. The async work reports
        // back through effects or by calling handleEvent again.
        when (event) {
            is PropertyAlertScreenEvent.LoadData -> {
                // Picks the title of the main alert row from the listing status alone: SOLD gives
                // "Recently sold", and every other status gives "New properties".
                val title = if (event.searchCriteriaState.listingStatus == ListingStatusType.SOLD) {
                    "Recently sold"
                } else {
                    "New properties"
                }
                // A stored HOME_ALERTS preference wins over the defaults. With none stored,
                // FOR_SELL defaults to IMMEDIATE and every other status to DAILY; for example, a
                // SOLD search with no preferences gets DAILY.
                val propertyAlertFrequencyType = event.currentIdentifiableSearch?.preferences?.find {
                    it.preferenceType == PreferenceStateType.HOME_ALERTS
                }?.frequency ?: if (event.searchCriteriaState.listingStatus == ListingStatusType.FOR_SELL) {
                    PropertyAlertFrequencyType.IMMEDIATE
                } else {
                    PropertyAlertFrequencyType.DAILY
                }

                // A stored PREMARKET_LISTINGS preference wins first. Otherwise the branches are
                // tried in order: allowsImmediatePropertyAlert false gives NEVER; FOR_SELL with it
                // true gives IMMEDIATE; and anything else, including a null current search, gives
                // DAILY.
                val premarketPropertyAlertFrequencyType = event.currentIdentifiableSearch?.preferences?.find {
                    it.preferenceType == PreferenceStateType.PREMARKET_LISTINGS
                }?.frequency ?: when {
                    event.currentIdentifiableSearch?.allowsImmediatePropertyAlert == false -> {
                        PropertyAlertFrequencyType.NEVER
                    }
                    event.searchCriteriaState.listingStatus == ListingStatusType.FOR_SELL &&
                            event.currentIdentifiableSearch?.allowsImmediatePropertyAlert == true -> {
                        PropertyAlertFrequencyType.IMMEDIATE
                    }
                    else -> PropertyAlertFrequencyType.DAILY
                }

                // The screen holds two rows. The main row keeps isOffMarket at its default, and
                // the off-market row sets it to true. OnFrequencyChanged and
                // toSavedSearchPreferencesState use that flag to tell the two rows apart.
                val propertyAlertStateItem = PropertyAlertState(
                    title = title,
                    frequency = propertyAlertFrequencyType,
                )
                val propertyAlertStateOffMarketItem = PropertyAlertState(
                    title = "Off-market properties",
                    frequency = premarketPropertyAlertFrequencyType,
                    isOffMarket = true,
                )
                // Copies every input from the event into state in one step. Later handlers and the
                // tracking calls read all of these fields from uiState.
                setState {
                    copy(
                        currentIdentifiableSearch = event.currentIdentifiableSearch,
                        recentSearchState = event.recentSearchState,
                        savedSearchState = event.savedSearchState,
                        searchCriteriaState = event.searchCriteriaState,
                        trackingDataState = event.trackingDataState,
                        swipeState = event.swipeState,
                        propertyAlert = propertyAlertStateItem,
                        propertyAlertOffMarket = propertyAlertStateOffMarketItem,
                        allowImmediatePropertyAlert = event.allowImmediatePropertyAlert,
                    )
                }
                // Tracking runs after the state update above, so the tracking helpers read the new
                // state. The open event is skipped when the screen was opened from the driver
                // screen.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    if (!event.openedFromDriverScreen) {
                        trackOpenAndRemovePropertyAlertEvent(EventTrackingType.OPEN_PROPERTY_ALERT)
                    }
                    // A missing searchId means no saved search exists yet. In that case a
                    // create-intent event is tracked with both rows mapped to preferences.
                    if (event.currentIdentifiableSearch?.searchId == null) {
                        trackPropertyAlertEvent(
                            EventTrackingType.CLICK_CREATE_PROPERTY_ALERT,
                            propertyAlertItems = toSavedSearchPreferencesState(
                                listOf(propertyAlertStateItem, propertyAlertStateOffMarketItem)
                            ),
                        )
                    }
                }
            }

            is PropertyAlertScreenEvent.OnChooseFrequency -> {
                // Remembers which row the user tapped and shows the frequency sheet for it.
                setState {
                    copy(
                        chosenPropertyAlert = event.propertyAlert,
                        showFrequencySheet = true,
                    )
                }
            }

            is PropertyAlertScreenEvent.OnFrequencyChanged -> {
                // Replaces only the row whose isOffMarket matches the incoming value, so changing
                // one row never touches the other.
                setState {
                    if (event.freq.isOffMarket) {
                        copy(propertyAlertOffMarket = event.freq)
                    } else {
                        copy(propertyAlert = event.freq)
                    }
                }
            }

            is PropertyAlertScreenEvent.OnBackButtonClicked -> {
                // Only hides the sheet. Any frequency changed while it was open stays in state.
                setState {
                    copy(showFrequencySheet = false)
                }
            }

            is PropertyAlertScreenEvent.OnApplyClicked -> {
                // The save starts in its own coroutine. The raw rows are then stored in state as
                // savedSearchPreferences.
                handleSaveSearch(toSavedSearchPreferencesState(event.savedSearchPreferences))

                setState {
                    copy(savedSearchPreferences = event.savedSearchPreferences)
                }
            }

            is PropertyAlertScreenEvent.OnUpdateSearchCriteriaClicked -> {
                updateSavedSearchCriteria()
            }

            is PropertyAlertScreenEvent.OnCreateNewSavedSearchClicked -> {
                // Emits the next screen as an effect and changes no state. FREQUENCY is chosen
                // when notifications are enabled, and ENABLE_NOTIFICATION otherwise.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    setEffect {
                        PropertyAlertScreenEffect.NextScreenToDisplay(
                            if (event.areNotificationsEnabled) {
                                PropertyAlertScreenType.FREQUENCY
                            } else {
                                PropertyAlertScreenType.ENABLE_NOTIFICATION
                            }
                        )
                    }
                }
            }

            is PropertyAlertScreenEvent.OnRemoveAlertClicked -> {
                deleteSaveSearch()
            }

            is PropertyAlertScreenEvent.OnShowErrorMessage -> {
                // The error is tracked even when errorState is null. In that case the stored UI
                // error becomes null rather than a mapped one.
                trackErrorEvent(event.errorState)
                setState {
                    copy(
                        showError = true,
                        errorState = event.errorState?.let {
                            // The mapped UI state keeps functionToRetry as its function.
                            // OnErrorActionClicked reads it back from uiState, not from the event.
                            ErrorStateToUIState.map(it, event.functionToRetry)
                        }
                    )
                }
            }

            is PropertyAlertScreenEvent.OnHideErrorMessage -> {
                // Resets to an empty ErrorUIState, which also drops the stored retry function.
                setState {
                    copy(
                        showError = false,
                        errorState = ErrorUIState()
                    )
                }
            }

            is PropertyAlertScreenEvent.OnErrorActionClicked -> {
                // A null error state or an unlisted status falls to the else branch and only hides
                // the message.
                when (event.errorState?.errorStatus) {
                    ErrorStatusType.BAD_REQUEST -> {
                        setEvent(PropertyAlertScreenEvent.OnHideErrorMessage)
                    }

                    // The server and connection branches run the stored retry function first and
                    // then hide the message. A retry that fails again shows a new error through
                    // its own OnShowErrorMessage.
                    ErrorStatusType.INTERNAL_SERVER_ERROR -> {
                        val function = uiState.errorState?.function
                        function?.invoke()
                        setEvent(PropertyAlertScreenEvent.OnHideErrorMessage)
                    }

                    ErrorStatusType.INTERNET_CONNECTION_ERROR -> {
                        val function = uiState.errorState?.function
                        function?.invoke()
                        setEvent(PropertyAlertScreenEvent.OnHideErrorMessage)
                    }

                    // An unauthorized error is left on screen: no retry runs and the message is
                    // not hidden.
                    ErrorStatusType.UNAUTHORIZED -> {
                        // Do nothing when the error is unauthorized.
                    }

                    else -> {
                        setEvent(PropertyAlertScreenEvent.OnHideErrorMessage)
                    }
                }
            }

            is PropertyAlertScreenEvent.OnFrequencyApplied -> {
                // A frequency chosen on its own is expanded into a full preference list before
                // saving; see createSavedSearchPreferencesState.
                handleSaveSearch(createSavedSearchPreferencesState(event.freq))
            }
        }
    }

    /**
     * Both the apply paths and every retry closure from a save come through here. The choice
     * between create and update is made against uiState when the coroutine runs.
     */
    private fun handleSaveSearch(savedSearchPreferences: List<SavedSearchPreferencesState>?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Creates when there is no current search or it is not marked as a saved search. Only
            // a current search with isSavedSearch true is updated.
            if ((uiState.currentIdentifiableSearch == null || !uiState.currentIdentifiableSearch!!.isSavedSearch) ||
                uiState.currentIdentifiableSearch == null
            ) {
                createSavedSearch(savedSearchPreferences)
            } else {
                updateSavedSearch(savedSearchPreferences)
            }
        }
    }

    /**
     * Takes its criteria and search from uiState rather than from parameters, so LoadData must
     * already have run.
     */
    private suspend fun createSavedSearch(savedSearchPreferences: List<SavedSearchPreferencesState>?) {
        val searchCriteriaState = uiState.searchCriteriaState
        val currentIdentifiableSearch = uiState.currentIdentifiableSearch

        // The saved name comes from the current search when it has one. Otherwise it falls back to
        // the criteria's displayName.
        val result = savedSearchService.createSavedSearch(
            savedSearchPreferences = savedSearchPreferences,
            searchCriteriaState = searchCriteriaState.copy(
                savedSearchName = currentIdentifiableSearch?.savedSearchName
                    ?: uiState.searchCriteriaState.displayName,
            ),
        )
        when (result) {
            is ResultWrapper.Error -> {
                // Only server errors and network connection issues show a message. Any other
                // exception ends the call with no message and no effect.
                if (result.exception is NetworkException.Server) {
                    // The server error payload is cast to ErrorState so that it can be mapped for
                    // display.
                    val errorState = result.exception.error as ErrorState
                    val functionToRetry = { handleSaveSearch(savedSearchPreferences) }
                    handleEvent(
                        PropertyAlertScreenEvent.OnShowErrorMessage(
                            errorState = errorState,
                            functionToRetry = functionToRetry
                        )
                    )
                } else if (result.exception.isNetworkConnectionIssue()) {
                    handleEvent(
                        PropertyAlertScreenEvent.OnShowErrorMessage(
                            errorState = ErrorMessageHelper.createNoInternetErrorState(),
                            functionToRetry = { handleSaveSearch(savedSearchPreferences) }
                        )
                    )
                }
            }

            is ResultWrapper.Success -> {
                // A null preference list is tracked as an empty list.
                trackPropertyAlertEvent(
                    EventTrackingType.CREATE_PROPERTY_ALERT,
                    propertyAlertItems = savedSearchPreferences ?: listOf()
                )
                trackAlertUpdateEvent(EventTrackingType.ALERT_ADD)
                // After a create, the view count of the recent search is deleted when the criteria
                // carry a non-blank savedSearchId and are not themselves a saved search.
                val savedSearchId = uiState.searchCriteriaState.savedSearchId
                if (!savedSearchId.isNullOrBlank() && !uiState.searchCriteriaState.isSavedSearch) {
                    // The delete runs in its own coroutine, so the OnScreenApplied effect below
                    // does not wait for it.
                    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                        deleteRecentSearchViewCountUseCase.invoke(savedSearchId)
                    }
                }
                // The response is built with CREATED, the current criteria and the criteria's own
                // savedSearchId.
                setEffect {
                    PropertyAlertScreenEffect.OnScreenApplied(
                        PropertyAlertUtility.createPropertyAlertResponse(
                            result.data,
                            PropertyAlertType.CREATED,
                            uiState.searchCriteriaState,
                            uiState.searchCriteriaState.savedSearchId
                        )
                    )
                }
            }
        }
    }

    /**
     * The work runs in a new IO coroutine, so the call returns before the service replies.
     */
    suspend fun updateSavedSearch(
        savedSearchPreferences: List<SavedSearchPreferencesState>?
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Sends the current search's id, which may be null, along with the preferences.
            val result = savedSearchService.updateSavedSearch(
                uiState.currentIdentifiableSearch?.searchId,
                savedSearchPreferences
            )
            when (result) {
                is ResultWrapper.Error -> {
                    if (result.exception is NetworkException.Server) {
                        val errorState = result.exception.error as ErrorState
                        // The retry goes through handleSaveSearch again, so it re-checks create
                        // versus update and resends the same preference list.
                        val functionToRetry = { handleSaveSearch(savedSearchPreferences) }
                        handleEvent(
                            PropertyAlertScreenEvent.OnShowErrorMessage(
                                errorState = errorState,
                                functionToRetry = functionToRetry
                            )
                        )
                    } else if (result.exception.isNetworkConnectionIssue()) {
                        handleEvent(
                            PropertyAlertScreenEvent.OnShowErrorMessage(
                                errorState = ErrorMessageHelper.createNoInternetErrorState(),
                                functionToRetry = { handleSaveSearch(savedSearchPreferences) }
                            )
                        )
                    }
                }

                is ResultWrapper.Success -> {
                    // Tagged "Frequency", which separates this update from the "Criteria" update
                    // in updateSavedSearchCriteria.
                    trackPropertyAlertEvent(
                        EventTrackingType.UPDATE_PROPERTY_ALERT,
                        propertyAlertUpdateType = "Frequency",
                        propertyAlertItems = savedSearchPreferences ?: listOf(),
                    )
                    setEffect {
                        PropertyAlertScreenEffect.OnScreenApplied(
                            PropertyAlertUtility.createPropertyAlertResponse(
                                result.data,
                                PropertyAlertType.UPDATED,
                                uiState.searchCriteriaState,
                                uiState.searchCriteriaState.savedSearchId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Pushes the current search criteria and name onto an existing saved search without changing
     * its alert preferences.
     */
    private fun updateSavedSearchCriteria() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The id comes from savedSearchState, not from currentIdentifiableSearch. With no id,
            // the coroutine ends silently and shows no error.
            val searchId = uiState.savedSearchState?.searchId ?: return@launch
            val response = savedSearchService.updateSavedSearchCriteria(
                searchId,
                uiState.currentIdentifiableSearch?.savedSearchName,
                uiState.searchCriteriaState
            )
            when (response) {
                is ResultWrapper.Success -> {
                    trackPropertyAlertEvent(
                        EventTrackingType.UPDATE_PROPERTY_ALERT,
                        propertyAlertUpdateType = "Criteria",
                    )
                    // Unlike the frequency update, this response takes its savedSearchId from the
                    // service response, which may be null.
                    setEffect {
                        PropertyAlertScreenEffect.OnScreenApplied(
                            PropertyAlertUtility.createPropertyAlertResponse(
                                response.data,
                                PropertyAlertType.UPDATED,
                                uiState.searchCriteriaState,
                                response.data?.savedSearchId
                            )
                        )
                    }
                }

                is ResultWrapper.Error -> if (response.exception is NetworkException.Server) {
                    val errorState = response.exception.error as ErrorState
                    val functionToRetry = { updateSavedSearchCriteria() }
                    handleEvent(
                        PropertyAlertScreenEvent.OnShowErrorMessage(
                            errorState = errorState,
                            functionToRetry = functionToRetry
                        )
                    )
                } else if (response.exception.isNetworkConnectionIssue()) {
                    handleEvent(
                        PropertyAlertScreenEvent.OnShowErrorMessage(
                            errorState = ErrorMessageHelper.createNoInternetErrorState(),
                            functionToRetry = { updateSavedSearchCriteria() }
                        )
                    )
                }
            }
        }
    }

    /**
     * Removes the current saved search. It needs currentIdentifiableSearch to have a searchId, and
     * returns silently when it does not.
     */
    private fun deleteSaveSearch() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val searchId = uiState.currentIdentifiableSearch?.searchId ?: return@launch
            // The user id may be null when the tracking data has no user account.
            val response = savedSearchService.deleteSavedSearch(
                DeleteSavedSearchState(
                    uiState.trackingDataState.userAccount?.userId,
                    searchId
                )
            )
            when (response) {
                is ResultWrapper.Success -> {
                    // The criteria in the DELETED response have isSavedSearch set to false. The
                    // stored state itself is not changed here.
                    setEffect {
                        PropertyAlertScreenEffect.OnScreenApplied(
                            PropertyAlertUtility.createPropertyAlertResponse(
                                response.data,
                                PropertyAlertType.DELETED,
                                uiState.searchCriteriaState.copy(
                                    isSavedSearch = false
                                ),
                                response.data?.savedSearchId
                            )
                        )
                    }
                    // The tracking calls run after the effect is emitted and only on success. The
                    // remove event also needs a non-blank interaction source.
                    trackOpenAndRemovePropertyAlertEvent(EventTrackingType.REMOVE_PROPERTY_ALERT)
                    trackAlertUpdateEvent(EventTrackingType.ALERT_REMOVE)
                }

                is ResultWrapper.Error -> if (response.exception is NetworkException.Server) {
                    val errorState = response.exception.error as ErrorState
                    val functionToRetry = { deleteSaveSearch() }
                    handleEvent(
                        PropertyAlertScreenEvent.OnShowErrorMessage(
                            errorState = errorState,
                            functionToRetry = functionToRetry
                        )
                    )
                } else if (response.exception.isNetworkConnectionIssue()) {
                    handleEvent(
                        PropertyAlertScreenEvent.OnShowErrorMessage(
                            errorState = ErrorMessageHelper.createNoInternetErrorState(),
                            functionToRetry = { deleteSaveSearch() }
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps each row to a preference by its flag: a row that is not off-market becomes HOME_ALERTS,
     * and an off-market row becomes PREMARKET_LISTINGS. The third argument is always true, and an
     * empty input gives an empty list.
     */
    private fun toSavedSearchPreferencesState(
        propertyAlertStates: List<PropertyAlertState>
    ): List<SavedSearchPreferencesState> {
        return propertyAlertStates.map {
            SavedSearchPreferencesState(
                frequency = it.frequency,
                preferenceType = if (!it.isOffMarket) {
                    PreferenceStateType.HOME_ALERTS
                } else {
                    PreferenceStateType.PREMARKET_LISTINGS
                },
                true
            )
        }
    }

    /**
     * Builds the list for a single chosen frequency. HOME_ALERTS always gets the frequency, and a
     * PREMARKET_LISTINGS entry is added only for FOR_SELL criteria.
     */
    private fun createSavedSearchPreferencesState(freq: PropertyAlertFrequencyType): List<SavedSearchPreferencesState> {
        val savedSearchPreferences = mutableListOf<SavedSearchPreferencesState>()
        // The off-market entry copies the chosen frequency only when the current search allows
        // immediate alerts, and otherwise gets NEVER. For example, DAILY on a FOR_SELL search
        // without that permission gives HOME_ALERTS DAILY and PREMARKET_LISTINGS NEVER.
        val frequencyForSold = if (uiState.currentIdentifiableSearch?.allowsImmediatePropertyAlert == true) {
            freq
        } else {
            PropertyAlertFrequencyType.NEVER
        }

        savedSearchPreferences.add(
            SavedSearchPreferencesState(
                frequency = freq,
                preferenceType = PreferenceStateType.HOME_ALERTS,
                true
            )
        )
        // For any status other than FOR_SELL, the list holds just the single HOME_ALERTS entry.
        if (uiState.searchCriteriaState.listingStatus == ListingStatusType.FOR_SELL) {
            savedSearchPreferences.add(
                SavedSearchPreferencesState(
                    frequency = frequencyForSold,
                    preferenceType = PreferenceStateType.PREMARKET_LISTINGS,
                    true
                )
            )
        }

        return savedSearchPreferences
    }

    /**
     * Collects the tracking fields from the current state. With the defaults, a criteria update is
     * tracked with an empty alert list and a null update type.
     */
    private suspend fun trackPropertyAlertEvent(
        eventTrackingType: EventTrackingType,
        propertyAlertUpdateType: String? = null,
        propertyAlertItems: List<SavedSearchPreferencesState>? = listOf(),
    ) {
        if (interactionSource.isNotBlank()) {
            trackingHelper.trackPropertyAlertEvent(
                eventType = eventTrackingType,
                propertyAlerts = propertyAlertItems,
                metaData = uiState.trackingDataState.trackingMetaData,
                searchCriteria = uiState.searchCriteriaState,
                sheetState = uiState.swipeState ?: SwipeState.HALF_EXPANDED,
                interactionSource = interactionSource,
                pageName = uiState.trackingDataState.pageName,
                userAccount = uiState.trackingDataState.userAccount,
                totalResultCount = uiState.trackingDataState.totalResultCount,
                existingSearch = uiState.currentIdentifiableSearch,
                propertyAlertUpdateType = propertyAlertUpdateType,
            )
        }
    }

    /**
     * Not gated on the interaction source, so adding or removing an alert is tracked even when the
     * source is blank.
     */
    private suspend fun trackAlertUpdateEvent(eventTrackingType: EventTrackingType) {
        trackingHelper.trackAlertUpdateEvent(
            eventType = eventTrackingType,
            elementParameters = ElementParameters(
                name = "bell icon",
                type = "icon",
            ),
            trackingData = uiState.trackingDataState.trackingMetaData?.let { trackingMetaData ->
                TrackingData.Search(trackingMetaData)
            },
            userAccount = uiState.trackingDataState.userAccount
        )
    }

    /**
     * Shared by the open and remove events. Both are sent with the fixed alert type "Unlocked" and
     * no additional parameters.
     */
    private suspend fun trackOpenAndRemovePropertyAlertEvent(eventTrackingType: EventTrackingType) {
        if (interactionSource.isNotBlank()) {
            trackingEventHelper.createOpenPropertyAlertEvent(
                trackingEventType = eventTrackingType,
                metaData = uiState.trackingDataState.trackingMetaData,
                searchCriteriaState = uiState.searchCriteriaState,
                propertyAlertType = "Unlocked",
                sheetState = uiState.swipeState ?: SwipeState.HALF_EXPANDED,
                interactionSource = interactionSource,
                pageName = uiState.trackingDataState.pageName,
                userAccount = uiState.trackingDataState.userAccount,
                totalResultCount = uiState.trackingDataState.totalResultCount,
                existingSavedSearch = if (uiState.currentIdentifiableSearch != null) 1 else 0,
                additionalParameters = mapOf(),
            )
        }
    }

    /**
     * Runs in its own coroutine, so the error message is shown without waiting for the tracking
     * call.
     */
    private fun trackErrorEvent(errorState: ErrorState?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingHelper.trackSearchErrorEvent(
                metaData = uiState.trackingDataState.trackingMetaData,
                errorState = errorState,
                userAccount = uiState.trackingDataState.userAccount,
                pageName = uiState.trackingDataState.pageName
            )
        }
    }
}
