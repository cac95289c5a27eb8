/*
 * Defines the one-shot navigation effects the type-ahead screen can emit, as a sealed UiEffect
 * hierarchy. A `when` over them can therefore be exhaustive, so every handler must change whenever
 * a subclass is added.
 */
package au.com.obtedex.searchui.typeahead

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.searchui.presentation.state.MapSearchSubType

sealed class TypeAheadScreenEffect : UiEffect {
    data class NavigateToRecentSearch(
        val searchId: String?,
        val isSavedSearch: Boolean,
        val searchSubType: MapSearchSubType,
    ) : TypeAheadScreenEffect()

    data class NavigateToProjectDetail(
        val nameSlug: String,
    ) : TypeAheadScreenEffect()

    /**
     * Unlike NavigateToSearch, this carries no text, locations or catchments, only optional
     * criteria and the map sub-type.
     */
    data class NavigateToAroundMeSearch(
        val searchCriteriaState: SearchCriteriaState?,
        val searchSubType: MapSearchSubType,
    ) : TypeAheadScreenEffect()

    /**
     * Carries the typed text along with the chosen locations and school catchments. Either list
     * may be empty, and the criteria may be null.
     */
    data class NavigateToSearch(
        val searchText: String,
        val searchCriteriaState: SearchCriteriaState?,
        val locationState: List<LocationState>,
        val schoolCatchmentState: List<SchoolCatchmentState>,
    ) : TypeAheadScreenEffect()
}
