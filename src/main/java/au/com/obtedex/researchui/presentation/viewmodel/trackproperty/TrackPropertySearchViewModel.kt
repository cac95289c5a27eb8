/*
 * Turns address search screen events into state and analytics. Each query edit stores the new
 * text, cancels any pending lookup and, for non-blank text, starts a new suggestion lookup whose
 * result is applied only if the stored query still matches. Clearing cancels the lookup and resets
 * the query and results. Screen-view and tap tracking run on the IO dispatcher, apart from the
 * search state.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertiesUseCase
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySearchEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySearchState
import au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrackPropertySearchViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getSuggestedPropertiesUseCase: GetSuggestedPropertiesUseCase,
    private val trackPropertyTrackingEventHelper: TrackPropertyTrackingEventHelper
) : BaseViewModel<TrackPropertySearchEvent, TrackPropertySearchState, Any>() {

    /**
     * Holds the most recent suggestion lookup so that the next query edit or clear can cancel it;
     * at most one lookup is kept.
     */
    private var suggestionsJob: Job? = null

    override fun createInitialState(): TrackPropertySearchState {
        return TrackPropertySearchState()
    }

    override fun handleEvent(event: TrackPropertySearchEvent) {
        when (event) {
            is TrackPropertySearchEvent.GetAddressSuggestion -> {
                // The query is stored before the lookup starts, so the match check inside
                // getAddressSuggestions compares against the newest text.
                setState { it.copy(isLoading = false, query = event.query) }
                suggestionsJob?.cancel()
                // Blank text such as "   " cancels the lookup but starts none, so suggestions from
                // the previous query stay in state.
                if (event.query.isBlank().not()) {
                    getAddressSuggestions(query = event.query)
                }
            }
            is TrackPropertySearchEvent.ClearQuery -> {
                suggestionsJob?.cancel()
                // Because the query becomes "", any result that still arrives fails the query
                // match and is dropped.
                setState { it.copy(isLoading = false, query = "", suggestedProperties = emptyList()) }
            }
            is TrackPropertySearchEvent.TrackAddressSearchScreenView -> {
                // Both tracking calls launch their own coroutines, so the order in which they run
                // is not fixed.
                submitTrackAddressSearchScreenView(event.userAccount)
                submitGA4TrackPropertyTapEvent(event.userAccount)
            }
        }
    }

    private fun getAddressSuggestions(query: String) {
        suggestionsJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val suggestionsResult = getSuggestedPropertiesUseCase(
                query
            )
            when (suggestionsResult) {
                is ResultWrapper.Success -> setState {
                    // Example: the lookup ran for "12 Ma" but the user has since typed "12 Mai".
                    // The two queries differ, so the state is returned unchanged.
                    if (it.query != query) return@setState it
                    // A null data list becomes empty, and screenState is cleared so an earlier
                    // error no longer shows.
                    it.copy(
                        suggestedProperties = suggestionsResult.data ?: emptyList(),
                        screenState = null
                    )
                }
                is ResultWrapper.Error -> setState {
                    if (it.query != query) return@setState it
                    // On error the old suggestions are removed so they are not shown beside the
                    // ERROR state.
                    it.copy(
                        suggestedProperties = emptyList(),
                        screenState = ScreenState.ERROR
                    )
                }
            }
        }
    }

    private fun submitTrackAddressSearchScreenView(userAccount: UserAccount?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackPropertyTrackingEventHelper.createTrackPropertyScreenViewEvent(
                eventType = ScreenTrackingType.VIEW_ADDRESS_SEARCH_SCREEN,
                userAccount = userAccount
            )
        }
    }

    private fun submitGA4TrackPropertyTapEvent(userAccount: UserAccount?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackPropertyTrackingEventHelper.createGA4TrackPropertyTapEvent(
                eventType = EventTrackingType.TAP_TRACK_PROPERTY,
                userAccount = userAccount
            )
        }
    }
}
