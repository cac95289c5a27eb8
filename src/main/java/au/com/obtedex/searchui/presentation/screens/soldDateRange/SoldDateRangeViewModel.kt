/*
 * Keeps the sold-date-range picker's working copy of the stored search criteria and reports, when
 * the picker closes, whether the range changed. LoadData reads the stored criteria on the IO
 * dispatcher and hands them to state on the main dispatcher. Change and reset edit only that
 * in-memory copy. Apply compares the stored range with the edited one, writes the copy back only
 * when the picker was opened from the search screen, and emits OnScreenApplied. SetParentScreen
 * has to arrive before apply, since the parent decides whether apply writes to storage.
 */
package au.com.obtedex.searchui.presentation.screens.soldDateRange

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchui.presentation.state.SoldDateRangeResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * LoadData must be handled before any edit. Otherwise the edits start from a default
 * LocalSearchFilterCriteria, and an apply from SEARCH would save those defaults over every other
 * stored filter.
 */
sealed class SoldDateRangeScreenEvent : UiEvent {
    object LoadData : SoldDateRangeScreenEvent()
    data class OnSoldDateRangeChanged(val soldDateRange: SearchSoldDateRange) : SoldDateRangeScreenEvent()
    object OnSoldDateRangeReset : SoldDateRangeScreenEvent()
    object OnApplySoldDateRangeClicked : SoldDateRangeScreenEvent()
    data class SetParentScreen(val parentScreen: SoldDateRangeParentScreen) : SoldDateRangeScreenEvent()
}

/**
 * parentScreen starts as SEARCH, so apply saves the criteria unless SetParentScreen(ALL_FILTERS)
 * was received first.
 */
data class SoldDateRangeScreenState(
    val searchCriteria: LocalSearchFilterCriteria = LocalSearchFilterCriteria(),
    val parentScreen: SoldDateRangeParentScreen = SoldDateRangeParentScreen.SEARCH,
) : UiState

/**
 * The only effect is the close report, which the search screen reads to decide whether to search
 * again.
 */
sealed class SoldDateRangeScreenEffect : UiEffect {
    data class OnScreenApplied(val data: SoldDateRangeResponse) : SoldDateRangeScreenEffect()
}

/** The sold-date-range choice of the search filters, kept in the stored search criteria. */
class SoldDateRangeViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val saveSearchCriteriaUseCase: SaveSearchCriteriaUseCase,
    private val getSavedSearchCriteriaUseCase: GetSavedSearchCriteriaUseCase,
) : BaseViewModel<SoldDateRangeScreenEvent, SoldDateRangeScreenState, SoldDateRangeScreenEffect>() {

    override fun createInitialState() = SoldDateRangeScreenState()

    override fun handleEvent(event: SoldDateRangeScreenEvent) {
        when (event) {
            // The read runs on the IO dispatcher. setState is then called back on the main
            // dispatcher, so state is only changed from the main thread.
            SoldDateRangeScreenEvent.LoadData -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                val savedSearchCriteria = getSavedSearchCriteriaUseCase(null)
                withContext(dispatcherProvider.mainDispatcher) {
                    setState { copy(searchCriteria = savedSearchCriteria) }
                }
            }

            is SoldDateRangeScreenEvent.OnSoldDateRangeChanged -> setState {
                // Only soldDateRange is replaced. Every other field of the loaded criteria is
                // carried along unchanged, so a later save keeps them.
                copy(searchCriteria = searchCriteria.copy(soldDateRange = event.soldDateRange))
            }

            // ALL is how "any time" is stored.
            SoldDateRangeScreenEvent.OnSoldDateRangeReset -> setState {
                copy(searchCriteria = searchCriteria.copy(soldDateRange = SearchSoldDateRange.ALL))
            }

            // Runs on the IO dispatcher because it reads storage and may also write to it.
            SoldDateRangeScreenEvent.OnApplySoldDateRangeClicked -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                // Read what is stored before saving, so the change is measured against it.
                val oldSoldDateRange = getSavedSearchCriteriaUseCase(null).soldDateRange
                // When the picker was opened from all filters, nothing is written here. The report
                // still compares the stored range with the edited one.
                if (uiState.parentScreen == SoldDateRangeParentScreen.SEARCH) {
                    saveSearchCriteriaUseCase(uiState.searchCriteria)
                }
                setEffect {
                    // isSearchButtonClicked is always false here. The search screen therefore
                    // searches again only when soldDateRangeChanged is true, for example a stored
                    // ALL reset to ALL gives false and no new search.
                    SoldDateRangeScreenEffect.OnScreenApplied(
                        SoldDateRangeResponse(
                            isSearchButtonClicked = false,
                            soldDateRangeChanged = oldSoldDateRange != uiState.searchCriteria.soldDateRange,
                        ),
                    )
                }
            }

            is SoldDateRangeScreenEvent.SetParentScreen -> setState { copy(parentScreen = event.parentScreen) }
        }
    }
}
