package au.com.obtedex.searchui.typeahead

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.filterui.presentation.state.FilterBottomSheetType
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchui.presentation.state.MapSearchSubType
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.TypeAheadItemState
import au.com.obtedex.searchui.state.FilterPillsState

/** What the type-ahead screen shows: the typed text, its suggestions, the chosen locations and the filter pills. */
data class TypeAheadScreenState(
    val userAccount: UserAccount? = null,
    val query: String = "",
    val suggestionList: List<LocationSuggestionState> = emptyList(),
    val selectedLocations: MutableSet<LocationSuggestionState> = mutableSetOf(),
    val suggestedSuburbs: Set<SuburbSuggestionState> = emptySet(),
    val originalSuggestedSuburbs: Set<SuburbSuggestionState> = emptySet(),
    val suggestionSourceSuburb: String? = null,
    val typeAheadItems: List<TypeAheadItemState> = emptyList(),
    val searchSubType: MapSearchSubType = MapSearchSubType.NEW,
    val searchCriteria: SearchCriteriaState? = null,
    val buySoldPriceRange: List<Int> = emptyList(),
    val rentPriceRange: List<Int> = emptyList(),
    val filterPillsState: FilterPillsState = FilterPillsState(),
    val showBottomSheetType: FilterBottomSheetType = FilterBottomSheetType.NONE,
) : UiState
