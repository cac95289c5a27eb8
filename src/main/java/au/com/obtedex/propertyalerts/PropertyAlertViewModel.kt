/*
 * Keeps a search's two push alerts, new listings and off-market, as editable frequencies and turns
 * the user's choice into a create, update or delete of the saved search. LoadData seeds state from
 * the saved search's preferences. OnChooseFrequency and OnFrequencyChanged open and close a
 * frequency page over the shared uiState. OnApplyClicked and OnRemoveAlertClicked call a use case
 * on the IO dispatcher, then return to the main dispatcher to track, set state and emit
 * OnScreenApplied. Failures pass through showError into the error-message state. Apply and remove
 * both read the saved search and criteria that LoadData stores, so without it an apply takes the
 * create path and a remove returns at once.
 */
package au.com.obtedex.propertyalerts

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.core.ui.state.ErrorState
import au.com.obtedex.core.ui.state.PropertyAlertFrequency
import au.com.obtedex.core.ui.state.PropertyAlertState
import au.com.obtedex.core.ui.state.SwipeState
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryFrequency
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryType
import au.com.obtedex.searchclient.businesslogic.entities.PreferenceType
import au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultResponse
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.EventTrackingType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The property alert of the current search: loads the saved search's alert frequencies, lets the
 * user change them, and creates, updates or removes the saved search on the server.
 */
class PropertyAlertViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val createPropertyAlertSearch: CreateSavedSearchUseCase,
    private val updatePropertyAlert: UpdateSavedSearchUseCase,
    private val deleteSavedSearch: DeleteSavedSearchUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
    private val trackingEventHelper: TrackingEventHelper,
) : BaseViewModel<PropertyAlertScreenEvent, PropertyAlertScreenState, PropertyAlertScreenEffect>() {

    /**
     * State starts from its default values until LoadData fills it.
     */
    override fun createInitialState() = PropertyAlertScreenState()

    /**
     * Most events change state or emit an effect at once. Apply and remove instead start a
     * coroutine and finish later.
     */
    override fun handleEvent(event: PropertyAlertScreenEvent) {
        when (event) {
            is PropertyAlertScreenEvent.LoadData -> {
                // A null saved search, or one without preferences, gives an empty list, so both
                // frequencies fall back to DAILY below.
                val preferences = event.savedSearch?.preferences.orEmpty()
                // find takes the first matching preference, so a second preference of the same
                // type is ignored.
                val homeFrequency = preferences.find { it.preferenceType == PreferenceType.HOME_ALERTS }?.frequency
                val offMarketFrequency = preferences.find { it.preferenceType == PreferenceType.PREMARKET_LISTINGS }?.frequency
                setState {
                    // A saved search with an id puts the screen into update mode, and any open
                    // frequency page is closed so a reload starts on the main page. For example, a
                    // saved search whose only preference is PREMARKET_LISTINGS at IMMEDIATE shows
                    // new listings at DAILY and off-market at IMMEDIATE.
                    copy(
                        savedSearch = event.savedSearch,
                        searchCriteriaStateEntity = event.searchCriteriaEntity,
                        trackingMetaData = event.trackingMetaData,
                        swipeState = event.swipeState,
                        allowsImmediatePropertyAlert = event.allowsImmediatePropertyAlert,
                        userAccount = event.userAccount,
                        totalResultsCount = event.totalResultsCount,
                        updatePropertyAlert = event.savedSearch?.searchId != null,
                        shouldShowFrequencyPage = false,
                        propertyAlertStateItem = propertyAlertStateItem.copy(
                            frequency = homeFrequency?.toAlertFrequency() ?: PropertyAlertFrequency.DAILY,
                        ),
                        propertyAlertStateOffMarketItem = propertyAlertStateOffMarketItem.copy(
                            frequency = offMarketFrequency?.toAlertFrequency() ?: PropertyAlertFrequency.DAILY,
                        ),
                    )
                }
            }

            is PropertyAlertScreenEvent.OnChooseFrequency -> setState {
                // Remembers which alert the frequency page edits; the page itself is shown through
                // shouldShowFrequencyPage.
                copy(selectedPropertyAlertState = event.propertyAlert, shouldShowFrequencyPage = true)
            }

            is PropertyAlertScreenEvent.OnFrequencyChanged -> setState {
                // isOffMarket on the changed item decides which of the two stored items it
                // replaces. In both cases the frequency page closes and the item stays selected.
                if (event.freq.isOffMarket) {
                    copy(propertyAlertStateOffMarketItem = event.freq, selectedPropertyAlertState = event.freq, shouldShowFrequencyPage = false)
                } else {
                    copy(propertyAlertStateItem = event.freq, selectedPropertyAlertState = event.freq, shouldShowFrequencyPage = false)
                }
            }

            // Back first closes an open frequency page; only from the main page does it leave the
            // screen.
            PropertyAlertScreenEvent.OnBackButtonClicked -> {
                if (uiState.shouldShowFrequencyPage) {
                    setState { copy(shouldShowFrequencyPage = false) }
                } else {
                    // Leaving by back asks for no refresh and reports NO_ACTION with the current
                    // search id, which is null for an unsaved search.
                    setEffect {
                        PropertyAlertScreenEffect.OnScreenApplied(
                            PropertyAlertResponse(
                                refreshData = false,
                                showScreen = false,
                                savedSearchResultEntity = SavedSearchResultResponse(
                                    searchId = uiState.savedSearch?.searchId,
                                    propertyAlertType = PropertyAlertType.NO_ACTION,
                                ),
                            ),
                        )
                    }
                }
            }

            is PropertyAlertScreenEvent.OnApplyClicked -> applyPreferences(event.savedSearchPreferences)

            // Without a saved search id there is nothing to delete, and removeAlert returns
            // without emitting an effect.
            PropertyAlertScreenEvent.OnRemoveAlertClicked -> removeAlert()

            is PropertyAlertScreenEvent.OnShowErrorMessage -> setState {
                // A null error entity shows an ErrorState with its default values.
                copy(showErrorMessage = true, errorState = event.errorEntity?.toErrorState() ?: ErrorState())
            }

            PropertyAlertScreenEvent.OnHideErrorMessage -> setState { copy(showErrorMessage = false) }

            is PropertyAlertScreenEvent.OnErrorActionClicked -> {
                // The message is hidden before the screen closes with an ERROR result. That result
                // carries the event's error, or null when the event has none.
                setState { copy(showErrorMessage = false) }
                setEffect {
                    PropertyAlertScreenEffect.OnScreenApplied(
                        PropertyAlertResponse(
                            refreshData = false,
                            showScreen = false,
                            savedSearchResultEntity = SavedSearchResultResponse(
                                searchId = uiState.savedSearch?.searchId,
                                propertyAlertType = PropertyAlertType.ERROR,
                                errorResponse = event.errorEntity?.toErrorState(),
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Builds one PUSH preference per alert state, so a two-item list yields two preferences. NEVER
     * is sent as an inactive NEVER preference rather than being left out.
     */
    private fun applyPreferences(alerts: List<PropertyAlertState>) {
        val preferences = alerts.map {
            SavedSearchPreferencesEntity(
                deliveryType = DeliveryType.PUSH,
                frequency = it.frequency.toDeliveryFrequency(),
                isActive = it.frequency != PropertyAlertFrequency.NEVER,
                preferenceType = if (it.isOffMarket) PreferenceType.PREMARKET_LISTINGS else PreferenceType.HOME_ALERTS,
            )
        }
        // The id is read once, before the coroutine starts. The request, the reported alert type
        // and the tracking event therefore all follow the same branch, even if state changes
        // meanwhile.
        val searchId = uiState.savedSearch?.searchId
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // An existing id updates that search. With no id, a new saved search is created from
            // the stored search criteria.
            val result = if (searchId != null) {
                updatePropertyAlert(Pair(preferences, searchId))
            } else {
                createPropertyAlertSearch(Triple(SavedSearchType.SAVED_SEARCH, preferences, uiState.searchCriteriaStateEntity))
            }
            // CREATED or UPDATED mirrors the call made above.
            val alertType = if (searchId != null) PropertyAlertType.UPDATED else PropertyAlertType.CREATED
            // Tracking, state changes and effects run on the main dispatcher.
            withContext(dispatcherProvider.mainDispatcher) {
                // A failure goes to showError, together with a lambda that repeats this apply with
                // the same alerts.
                when (result) {
                    is ResultWrapper.Success -> {
                        // Tracking runs before the effect and reads uiState, so its alertType is
                        // "update" exactly when the loaded saved search had an id.
                        trackAlert(if (searchId != null) EventTrackingType.UPDATE_PROPERTY_ALERT else EventTrackingType.CREATE_PROPERTY_ALERT, alerts)
                        setEffect {
                            // A create takes the new id from the response. When the response
                            // carries none, the id read before the call is kept instead, and on
                            // the create path that id is null.
                            PropertyAlertScreenEffect.OnScreenApplied(
                                PropertyAlertResponse(
                                    refreshData = true,
                                    showScreen = false,
                                    savedSearchResultEntity = SavedSearchResultResponse(
                                        searchId = result.data?.searchId ?: searchId,
                                        propertyAlertType = alertType,
                                    ),
                                ),
                            )
                        }
                    }
                    is ResultWrapper.Error -> showError(result.exception) { applyPreferences(alerts) }
                }
            }
        }
    }

    private fun removeAlert() {
        // A saved search without an id returns before any request or effect.
        val searchId = uiState.savedSearch?.searchId ?: return
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // A null user account sends a null userId; the request is still made.
            val result = deleteSavedSearch(DeleteSavedSearchState(userId = uiState.userAccount?.userId, searchId = searchId))
            withContext(dispatcherProvider.mainDispatcher) {
                when (result) {
                    is ResultWrapper.Success -> {
                        // The record names the frequencies of the alert that is removed; the tracker needs both.
                        trackAlert(EventTrackingType.REMOVE_PROPERTY_ALERT, listOf(uiState.propertyAlertStateItem, uiState.propertyAlertStateOffMarketItem))
                        // Clearing the saved search comes after tracking, so the tracked alertType
                        // is still "update". Once it is cleared, a later apply would create a new
                        // search.
                        setState { copy(savedSearch = null, updatePropertyAlert = false) }
                        // The reported id is the deleted search's id, captured before the request.
                        setEffect {
                            PropertyAlertScreenEffect.OnScreenApplied(
                                PropertyAlertResponse(
                                    refreshData = true,
                                    showScreen = false,
                                    savedSearchResultEntity = SavedSearchResultResponse(
                                        searchId = searchId,
                                        propertyAlertType = PropertyAlertType.DELETED,
                                    ),
                                ),
                            )
                        }
                    }
                    is ResultWrapper.Error -> showError(result.exception) { removeAlert() }
                }
            }
        }
    }

    /**
     * Picks the message to show. An ErrorEntity carried by a NetworkException is used as is, and a
     * data-layer ErrorState puts its userMessage into both fields. A NetworkException.Unexpected
     * without either gets the no-internet message, and any other exception keeps only its own
     * message.
     */
    private fun showError(exception: Exception, retry: () -> Unit) {
        val errorEntity = when (val error = (exception as? NetworkException)?.error) {
            is ErrorEntity -> error
            is au.com.obtedex.data.error.state.ErrorState -> ErrorEntity(message = error.userMessage, userMessage = error.userMessage)
            else -> if (exception is NetworkException.Unexpected) {
                ErrorMessageHelper.createNoInternetErrorState().let { ErrorEntity(message = it.userMessage, userMessage = it.userMessage) }
            } else {
                ErrorEntity(message = exception.message)
            }
        }
        // The error is shown by passing OnShowErrorMessage to handleEvent, just as if the screen
        // had sent it. Both callers run this on the main dispatcher.
        handleEvent(PropertyAlertScreenEvent.OnShowErrorMessage(errorEntity, retry))
    }

    /**
     * Each frequency comes from the first matching item in alerts. For example, [new listings
     * DAILY, off-market NEVER] gives "DAILY" and "NEVER", and a kind missing from the list gives
     * null.
     */
    private fun trackAlert(type: EventTrackingType, alerts: List<PropertyAlertState>) {
        // State is read once, so every field comes from the same snapshot.
        val state = uiState
        trackingSubmission.event(
            trackingEventHelper.createPropertyAlertEvent(
                eventType = type,
                trackingMetaData = state.trackingMetaData,
                searchCriteria = state.searchCriteriaStateEntity,
                searchMapLockStatus = "",
                swipeState = state.swipeState ?: SwipeState.HALF_EXPANDED,
                interaction = "",
                alertType = if (state.savedSearch?.searchId != null) "update" else "create",
                propertyAlertFrequency = alerts.find { !it.isOffMarket }?.frequency?.name,
                premarketAlertFrequency = alerts.find { it.isOffMarket }?.frequency?.name,
                userAccount = state.userAccount,
                totalResultCount = state.totalResultsCount,
                savedSearchCount = null,
                featureFlags = state.featureFlags,
            ),
        )
    }

    /**
     * Carries message and userMessage across in that order; callers handle a null ErrorEntity
     * before this is reached.
     */
    private fun ErrorEntity.toErrorState() = ErrorState(message, userMessage)

    /**
     * WEEKLY has no screen value and loads as DAILY, so applying it unchanged saves DAILY.
     */
    private fun DeliveryFrequency.toAlertFrequency(): PropertyAlertFrequency = when (this) {
        DeliveryFrequency.IMMEDIATE -> PropertyAlertFrequency.IMMEDIATE
        DeliveryFrequency.NEVER -> PropertyAlertFrequency.NEVER
        DeliveryFrequency.DAILY, DeliveryFrequency.WEEKLY -> PropertyAlertFrequency.DAILY
    }

    /**
     * Every screen value has a server value. The when has no else branch, so a new
     * PropertyAlertFrequency value will not compile until it is mapped here.
     */
    private fun PropertyAlertFrequency.toDeliveryFrequency(): DeliveryFrequency = when (this) {
        PropertyAlertFrequency.IMMEDIATE -> DeliveryFrequency.IMMEDIATE
        PropertyAlertFrequency.DAILY -> DeliveryFrequency.DAILY
        PropertyAlertFrequency.NEVER -> DeliveryFrequency.NEVER
    }
}
