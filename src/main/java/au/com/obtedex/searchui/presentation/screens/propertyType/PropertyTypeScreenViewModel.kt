/*
 * Keeps a property-type selection as a working list inside the state's search criteria, plus a
 * separate set of property types in the state that serves as a restore point. UI events edit the
 * working list, LoadData fills it from saved search criteria, and apply either persists it (search
 * parent) or copies it into the set (all-filters parent). Apply then emits an effect saying
 * whether the list differs from the saved one. LoadData and apply both branch on parentScreen, so
 * SetParentScreen has to be handled before them.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase
import au.com.obtedex.searchui.presentation.state.PropertyTypeResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PropertyTypeScreenViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val saveSearchCriteriaUseCase: SaveSearchCriteriaUseCase,
    private val getSavedSearchCriteriaUseCase: GetSavedSearchCriteriaUseCase
) : BaseViewModel<PropertyTypeScreenEvent, PropertyTypeScreenState, PropertyTypeScreenEffect>() {

    override fun createInitialState(): PropertyTypeScreenState {
        return PropertyTypeScreenState()
    }

    override fun handleEvent(event: PropertyTypeScreenEvent) {
        when (event) {
            is PropertyTypeScreenEvent.OnPropertyTypeValueChanged -> {
                // Selecting appends to a copy of the list without checking for an existing entry,
                // so the same type can appear twice.
                if (event.isSelected) {
                    val modifiedPropertyTypeList = uiState.searchCriteria.propertyTypes.toMutableList()
                    modifiedPropertyTypeList.add(event.propertyType)
                    setState {
                        copy(
                            searchCriteria = searchCriteria.copy(
                                propertyTypes = modifiedPropertyTypeList
                            )
                        )
                    }
                } else {
                    // Removal goes through a set, which drops the type and also collapses any
                    // other duplicates. Kotlin's toMutableSet keeps first-seen order, so [House,
                    // Unit, House] minus Unit gives [House].
                    setState {
                        val modifiedPropertyTypeSet = uiState.searchCriteria.propertyTypes.toMutableSet()
                        modifiedPropertyTypeSet.remove(event.propertyType)
                        copy(
                            searchCriteria = searchCriteria.copy(
                                propertyTypes = modifiedPropertyTypeSet.toList()
                            )
                        )
                    }
                }
            }

            // An empty list stands for "any" property type, so this event and reset leave the same
            // state.
            PropertyTypeScreenEvent.OnAnyPropertyTypeClicked -> {
                setState {
                    copy(
                        searchCriteria = searchCriteria.copy(
                            propertyTypes = mutableListOf()
                        )
                    )
                }
            }

            PropertyTypeScreenEvent.OnPropertyTypeReset -> {
                setState {
                    copy(
                        searchCriteria = searchCriteria.copy(
                            propertyTypes = mutableListOf()
                        )
                    )
                }
            }

            PropertyTypeScreenEvent.OnApplyPropertyTypeClicked -> {
                // The saved criteria are read before anything is saved, so oldPropertyTypes is the
                // stored value from before this apply.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    val savedSearchCriteria = getSavedSearchCriteriaUseCase(null)
                    val oldPropertyTypes = savedSearchCriteria.propertyTypes

                    if (uiState.parentScreen == PropertyTypeParentScreen.SEARCH) {
                        saveSearchCriteriaUseCase(uiState.searchCriteria)
                    }
                    // From all filters nothing is persisted here; the working list is only copied
                    // into the set that the reset event restores from.
                    if (uiState.parentScreen == PropertyTypeParentScreen.ALL_FILTERS)
                        setState {
                            copy(propertyTypes = uiState.searchCriteria.propertyTypes.toMutableSet())
                        }
                    // List equality depends on order, so saved [House, Unit] against current
                    // [Unit, House] reports a change. The isSearchButtonClicked flag is always
                    // false on this path.
                    setEffect {
                        PropertyTypeScreenEffect.OnScreenApplied(
                            PropertyTypeResponse(
                                isSearchButtonClicked = false,
                                propertyTypeChanged = oldPropertyTypes != uiState.searchCriteria.propertyTypes
                            )
                        )
                    }
                }
            }

            is PropertyTypeScreenEvent.ResetPropertyTypesFromAllFiltersData -> {
                // propertyTypes here is the state's own set, so the working list goes back to the
                // last apply or load.
                setState {
                    copy(
                        searchCriteria = searchCriteria.copy(
                            propertyTypes = propertyTypes.toList()
                        )
                    )
                }
            }

            PropertyTypeScreenEvent.LoadData -> {
                // A non-empty selection made from all filters is kept rather than overwritten.
                // From search, every load reloads the saved criteria.
                if (uiState.parentScreen == PropertyTypeParentScreen.SEARCH || uiState.searchCriteria.propertyTypes.isEmpty()) {
                    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                        val savedSearchCriteria = getSavedSearchCriteriaUseCase(null)
                        val propertyTypes = savedSearchCriteria.propertyTypes

                        // The whole search criteria and the set are both replaced from storage on
                        // the main dispatcher.
                        withContext(dispatcherProvider.mainDispatcher) {
                            setState {
                                copy(
                                    searchCriteria = savedSearchCriteria,
                                    propertyTypes = propertyTypes.toMutableSet()
                                )
                            }
                        }
                    }
                }

            }

            is PropertyTypeScreenEvent.SetParentScreen -> {
                // Recording the parent decides whether apply persists the selection and whether
                // LoadData reloads it.
                setState {
                    copy(
                        parentScreen = event.parentScreen
                    )
                }
            }
        }
    }
}
