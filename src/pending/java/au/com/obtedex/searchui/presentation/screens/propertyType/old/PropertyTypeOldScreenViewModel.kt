/*
 * Drives the property type picker state from UI events and saves or hands back the selection.
 * LoadData fills the state from the saved search criteria and records which parent screen opened
 * the picker. Toggle, reset and "any" events then edit searchCriteria.propertyTypes in place.
 * Apply sends an analytics event, compares the selection with the saved one, and emits
 * OnScreenApplied. The propertyTypes set holds the last loaded or applied selection, which
 * ResetPropertyTypesFromAllFiltersData restores.
 */
package au.com.obtedex.searchui.presentation.screens.propertytype.old

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase
import au.com.obtedex.searchclient.data.mappers.SearchHighLevelPropertyTypeMapper
import au.com.obtedex.searchui.presentation.state.PropertyTypeResponse
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.util.SearchGA4TrackingEventHelper
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import kotlinx.coroutines.launch
import javax.inject.Inject

class PropertyTypeOldScreenViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val saveSearchCriteriaUseCase: SaveSearchCriteriaUseCase,
    private val getSavedSearchCriteriaUseCase: GetSavedSearchCriteriaUseCase,
    private val searchGA4TrackingEventHelper: SearchGA4TrackingEventHelper,
) : BaseViewModel<PropertyTypeOldScreenEvent, PropertyTypeOldScreenState, PropertyTypeOldScreenEffect>() {

    override fun createInitialState(): PropertyTypeOldScreenState =
        PropertyTypeOldScreenState()

    override fun handleEvent(event: PropertyTypeOldScreenEvent) {
        when (event) {
            is PropertyTypeOldScreenEvent.OnPropertyTypeReset -> setState {
                // An empty list is the "no type chosen" selection, which is what the "any" event
                // below also sets.
                copy(searchCriteria = searchCriteria.copy(propertyTypes = arrayListOf()))
            }

            is PropertyTypeOldScreenEvent.OnAnyPropertyTypeClicked -> setState {
                copy(searchCriteria = searchCriteria.copy(propertyTypes = arrayListOf()))
            }

            is PropertyTypeOldScreenEvent.OnPropertyTypeValueChanged -> {
                // Selecting appends without a membership check, so a repeated select adds a
                // duplicate entry.
                if (event.isSelected) {
                    val list = uiState.searchCriteria.propertyTypes.toMutableList().apply {
                        add(event.propertyType)
                    }
                    setState { copy(searchCriteria = searchCriteria.copy(propertyTypes = list)) }
                } else {
                    setState {
                        // Going through a set drops every copy of the type and any other
                        // duplicates, and keeps first-seen order.
                        val list = uiState.searchCriteria.propertyTypes.toMutableSet().apply {
                            remove(event.propertyType)
                        }
                        copy(searchCriteria = searchCriteria.copy(propertyTypes = list.toList()))
                    }
                }
            }

            is PropertyTypeOldScreenEvent.OnApplyPropertyTypeClicked -> {
                // Runs on the IO dispatcher because it reads and may write the saved criteria.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    // Each type is mapped to its raw value and the values are joined, so two
                    // selected types become "a,b". No selection gives an empty string.
                    val param = uiState.searchCriteria.propertyTypes
                        .map { SearchHighLevelPropertyTypeMapper.map(it).rawValue }
                        .joinToString(",")

                    // The helper launches its own coroutine, so the rest of apply does not wait
                    // for tracking.
                    sendSearchRequestEvent(
                        elementParameters = ElementParameters(
                            "Apply",
                            "button",
                            "Property types",
                            param,
                            null,
                            null,
                            true
                        ),
                    )

                    // Saved property types before applying, used to detect a change
                    val list = getSavedSearchCriteriaUseCase.invoke(null).propertyTypes
                    // Only the SEARCH flow persists the selection. ALL_FILTERS leaves the saved
                    // criteria untouched.
                    if (uiState.parentScreen == PropertyTypeParentScreen.SEARCH) {
                        saveSearchCriteriaUseCase.invoke(uiState.searchCriteria)
                    }

                    // For ALL_FILTERS, the applied selection becomes the new snapshot that a later
                    // reset goes back to.
                    if (uiState.parentScreen == PropertyTypeParentScreen.ALL_FILTERS) {
                        setState {
                            copy(
                                propertyTypes = uiState.searchCriteria.propertyTypes.toMutableSet()
                            )
                        }
                    }

                    // The change flag uses list equality, so the same types in a different order
                    // still count as changed. For ALL_FILTERS it is measured against the persisted
                    // criteria, not a previous in-memory apply.
                    setEffect {
                        PropertyTypeOldScreenEffect.OnScreenApplied(
                            PropertyTypeResponse(
                                uiState.parentScreen,
                                false,
                                list != uiState.searchCriteria.propertyTypes
                            )
                        )
                    }
                }
            }

            is PropertyTypeOldScreenEvent.LoadData -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    val localSearchFilterCriteria = getSavedSearchCriteriaUseCase.invoke(null)
                    // The saved criteria are read in every case, even when the branch below
                    // ignores them.
                    when (event.parentScreen) {
                        PropertyTypeParentScreen.SEARCH -> {
                            setState {
                                copy(
                                    searchCriteria = localSearchFilterCriteria,
                                    propertyTypes = localSearchFilterCriteria.propertyTypes.toMutableSet(),
                                    parentScreen = event.parentScreen
                                )
                            }
                        }

                        // On a later ALL_FILTERS load the state, including parentScreen, is kept
                        // so that unapplied edits survive.
                        PropertyTypeParentScreen.ALL_FILTERS -> {
                            if (event.initialLoadFromAllFilters) {
                                setState {
                                    copy(
                                        searchCriteria = localSearchFilterCriteria,
                                        propertyTypes = localSearchFilterCriteria.propertyTypes.toMutableSet(),
                                        parentScreen = event.parentScreen
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is PropertyTypeOldScreenEvent.ResetPropertyTypesFromAllFiltersData -> {
                // Discards edits made since the last load or ALL_FILTERS apply by copying the
                // snapshot set back into the criteria.
                setState {
                    copy(
                        searchCriteria = searchCriteria.copy(propertyTypes = propertyTypes.toList())
                    )
                }
            }
        }
    }

    /**
     * Fire-and-forget tracking call. Criteria are always sent as null, and listingStatus stays
     * null unless a caller passes one.
     */
    private fun sendSearchRequestEvent(
        elementParameters: ElementParameters? = null,
        listingStatus: SearchListingStatusType? = null
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            searchGA4TrackingEventHelper.sendSearchEvent(
                elementParameters = elementParameters,
                listingStatus = listingStatus,
                searchCriteria = null
            )
        }
    }

}
