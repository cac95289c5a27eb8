/*
 * Drives an address search screen: each query event is written to state and, when not blank,
 * starts a suggestions lookup whose result replaces the suggestion list or flags an error. Only
 * one lookup is tracked at a time, in suggestionsJob, and clearing the query cancels it. Tap
 * tracking is sent separately on the IO dispatcher and does not touch state.
 */
package au.com.obtedex.researchui.presentation.viewmodel.homepriceguide

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertiesUseCase
import au.com.obtedex.researchui.presentation.state.homepriceguide.AddressSearchEvent
import au.com.obtedex.researchui.presentation.state.homepriceguide.AddressSearchState
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AddressSearchViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getSuggestedPropertiesUseCase: GetSuggestedPropertiesUseCase,
    private val hpgTrackingHelper: HPGTrackingEventHelper
) : BaseViewModel<AddressSearchEvent, AddressSearchState, Any>() {
    /**
     * Holds the latest suggestions lookup so that a newer query or a clear can cancel it; it stays
     * null until the first non-blank query.
     */
    private var suggestionsJob: Job? = null

    override fun createInitialState(): AddressSearchState {
        return AddressSearchState()
    }

    override fun handleEvent(event: AddressSearchEvent) {
        when (event) {
            is AddressSearchEvent.GetAddressSuggestion -> {
                // The query is stored even when blank, but a blank query starts no lookup, so the
                // suggestion list keeps whatever the last lookup produced.
                setState {
                    copy(
                        query = event.query,
                        isLoading = false
                    )
                }
                if (event.query.isNotBlank()) {
                    getAddressSuggestions(event.query)
                }
            }

            is AddressSearchEvent.TrackAddressSearchTapEvent -> {
                submitAddressSearchTapEvent(event.userAccount, event.address)
            }

            is AddressSearchEvent.ClearQuery -> {
                // Cancelling first stops a lookup that is still running from writing its
                // suggestions back after the list has been emptied.
                suggestionsJob?.cancel()
                setState {
                    copy(
                        query = "",
                        suggestedProperties = emptyList(),
                        isLoading = false
                    )
                }
            }
        }
    }

    private fun getAddressSuggestions(query: String) {
        // Cancelling the previous job means a result for an older query is not applied once a
        // newer one starts; typing "ab" and then "abc" quickly leaves only the "abc" lookup able
        // to set suggestions.
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // A Success with null data counts as no suggestions and clears any earlier error
            // screen state. An Error empties the list and sets the ERROR screen state.
            when (val result = getSuggestedPropertiesUseCase(query)) {
                is ResultWrapper.Success -> {
                    setState {
                        copy(
                            suggestedProperties = result.data ?: emptyList(),
                            screenState = null
                        )
                    }
                }

                is ResultWrapper.Error -> {
                    setState {
                        copy(
                            suggestedProperties = emptyList(),
                            screenState = ScreenState.ERROR
                        )
                    }
                }
            }
        }
    }

    private fun submitAddressSearchTapEvent(userAccount: UserAccount?, address: String) {
        // The job is not kept, so later events never cancel it, and its outcome does not change
        // state.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createAddressSearchEvent(
                eventType = EventTrackingType.TAP_ADDRESS_SEARCH,
                userAccount = userAccount,
                address = address
            )
        }
    }
}
