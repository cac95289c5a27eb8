/*
 * Defines the closed set of events the type-ahead search screen can raise, each a subtype of one
 * sealed class that implements UiEvent. Because the hierarchy is sealed, a when over
 * TypeAheadScreenEvent can be exhaustive without an else branch, so adding a subtype makes every
 * such when handle it. Actions with no payload are singleton objects, and the rest are data
 * classes compared by their constructor values.
 */
package au.com.obtedex.searchui.typeahead

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.filterui.presentation.state.FilterBottomSheetType
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.MapSearchSubType
import au.com.obtedex.searchui.presentation.state.MapSearchType
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.RecentSearchState

sealed class TypeAheadScreenEvent : UiEvent {
    /**
     * These singleton objects carry no data, so every emission of one is the same instance.
     */
    object SearchClicked : TypeAheadScreenEvent()
    object ClearQuery : TypeAheadScreenEvent()
    object OnCurrentLocationClicked : TypeAheadScreenEvent()
    data class PropertyListApplied(val value: List<SearchHighLevelPropertyType>) :
        TypeAheadScreenEvent()

    /**
     * A null userAccount is an allowed payload.
     */
    data class UserAccountChanged(val userAccount: UserAccount?) : TypeAheadScreenEvent()
    data class SoldDateRangeApplied(val value: SearchSoldDateRange) : TypeAheadScreenEvent()
    data class ShowFilterBottomSheet(val showBottomSheetType: FilterBottomSheetType) :
        TypeAheadScreenEvent()

    /**
     * The dismissed type is private, so handlers cannot read it, though it still counts in equals,
     * hashCode and toString.
     */
    data class DismissFilterBottomSheet(private val dismissedBottomSheetType: FilterBottomSheetType) :
        TypeAheadScreenEvent()

    data class ItemSelected(val item: LocationSuggestionState) :
        TypeAheadScreenEvent()

    data class AddSuggestedSuburb(val suggestedSuburbState: SuburbSuggestionState) :
        TypeAheadScreenEvent()

    data class ItemRemoved(val item: LocationSuggestionState) :
        TypeAheadScreenEvent()

    data class SearchModeApplied(val value: SearchListingStatusType) : TypeAheadScreenEvent()
    /**
     * Carries one filter's chosen bounds as plain integers, plus a flag saying whether the
     * criteria were set.
     */
    data class IndividualFilterApplied(
        val filterType: FilterTypes,
        val minValue: Int,
        val maxValue: Int,
        val criteriaSet: Boolean
    ) : TypeAheadScreenEvent()

    data class LoadData(
        val searchSubType: MapSearchSubType,
        val filterRangeLists: FilterRangeLists
    ) : TypeAheadScreenEvent()

    /**
     * searchCriteriaState may be null and either list may be empty; schoolCatchmentState, being
     * private, is readable only inside this class but still counts in equality.
     */
    data class LoadRecentlySearchedLocations(
        val searchType: MapSearchType,
        val searchSubType: MapSearchSubType,
        val searchCriteriaState: SearchCriteriaState?,
        val locationState: List<LocationState>,
        private val schoolCatchmentState: List<SchoolCatchmentState>
    ) : TypeAheadScreenEvent()

    /**
     * The query is stored exactly as given, with no trimming or length check here.
     */
    data class GetLocationSuggestion(val query: String) :
        TypeAheadScreenEvent()

    data class GetSuggestedSuburbs(val suburbSuggestionState: SuburbSuggestionState) :
        TypeAheadScreenEvent()

    data class RecentItemClicked(val recentItemState: RecentSearchState) :
        TypeAheadScreenEvent()
}
