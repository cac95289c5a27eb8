/*
 * Converts typeahead location data into the other forms the search screen uses. Suggestions become
 * SearchLocationInfo or school catchments, recent items and suggestions become row view models
 * with highlight ranges, and a tapped suggestion becomes an analytics tracking payload.
 * SearchLocationInfo values are also mapped into LocationState lists. The object holds no state.
 * The suggestion view model reuses the highlight builder, the suggested-suburb tracker calls the
 * general tracker with the suburb flag set, and both mapping overloads share one private
 * transform.
 */
package au.com.obtedex.feature.locationsearch.model

import au.com.obtedex.common.model.searchservice.LocationCategoryMapping
import au.com.obtedex.common.model.searchservice.SchoolCatchment
import au.com.obtedex.common.model.searchservice.SchoolCatchmentImpl
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.common.model.searchservice.SearchLocationInfoImpl
import au.com.obtedex.common.model.searchservice.SuburbInfoImpl
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState
import au.com.obtedex.feature.locationsearch.viewmodel.LocationSuggestionViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.RecentSearchViewModel
import au.com.obtedex.persistence.compactsearch.RecentAddress

@SuppressWarnings("TooManyFunctions")
object LocationSearchHelper {

    fun buildSearchLocationInfo(suggestedLocation: SuggestedLocation): SearchLocationInfo {
        val locationCategory = LocationCategoryMapping.findCategoryByKey(suggestedLocation.category?.key)
        // The suggestion's own name goes into the field that matches its category: area for AREA,
        // region for REGION, and a SuburbInfoImpl for SUBURB. Otherwise area and region take the
        // parent areaName and regionName, and suburbInfo stays null.
        return SearchLocationInfoImpl(
            area = if (locationCategory == SearchLocationInfo.LocationCategory.AREA) {
                suggestedLocation.name
            } else {
                suggestedLocation.areaName
            },
            category = locationCategory,
            displayName = suggestedLocation.displayName,
            group = suggestedLocation.group,
            region = if (locationCategory == SearchLocationInfo.LocationCategory.REGION) {
                suggestedLocation.name
            } else {
                suggestedLocation.regionName
            },
            name = suggestedLocation.name,
            stateShort = suggestedLocation.state,
            state = suggestedLocation.state,
            suburbInfo = if (locationCategory == SearchLocationInfo.LocationCategory.SUBURB) {
                SuburbInfoImpl(postcode = suggestedLocation.postcode, suburb = suggestedLocation.name)
            } else {
                null
            }
        )
    }

    /**
     * Always returns exactly one catchment, built from the school suggestion's name, slug, state
     * and postcode.
     */
    fun buildSchoolCatchment(suggestedSchool: SuggestedLocation): List<SchoolCatchment> {
        return listOf(
            SchoolCatchmentImpl(
                schoolName = suggestedSchool.name,
                schoolSlug = suggestedSchool.nameSlug,
                schoolState = suggestedSchool.state,
                schoolPostcode = suggestedSchool.postcode
            )
        )
    }

    /**
     * Returns the start-inclusive, end-exclusive range of the first case-insensitive match. For
     * example, "Bondi Beach, NSW" with keyword "beach" gives (6, 11). The result is null when the
     * keyword is null or not found. An empty keyword matches at 0 and gives (0, 0).
     */
    fun buildHighlightDisplayName(displayName: String, keyword: String?): Pair<Int, Int>? {
        if (keyword != null) {
            val start = displayName.indexOf(keyword, startIndex = 0, ignoreCase = true)
            if (start >= 0) {
                val end = start + keyword.length
                return Pair(start, end)
            }
        }
        return null
    }

    /**
     * Recent saved searches are shown with a divider, while recent address rows are built with
     * showDivider false.
     */
    fun createViewModelForRecentSearch(criteria: SearchCriteria): RecentSearchViewModel {
        val searchName = criteria.savedSearchName
        return RecentSearchViewModel(displayName = searchName, item = criteria, showDivider = true)
    }

    fun createViewModelForRecentAddress(recentAddress: RecentAddress) = RecentSearchViewModel(
        displayName = recentAddress.address,
        item = recentAddress,
        showDivider = false
    )

    /**
     * Project suggestions are highlighted against their name instead of displayName. Other
     * LocationSearch types get a view model with no highlight positions.
     */
    fun createViewModelForLocationSuggestion(suggestion: LocationSearch, searchKeyword: String?): LocationSuggestionViewModel {
        return if (suggestion is SuggestedLocation) {
            val displayName = if (suggestion.category == LocationCategory.Project) suggestion.name else suggestion.displayName
            LocationSuggestionViewModel(
                highlightPositions = buildHighlightDisplayName(displayName, searchKeyword),
                item = suggestion
            )
        } else {
            LocationSuggestionViewModel(
                item = suggestion
            )
        }
    }

    /**
     * Picks the payload from the location's type and the flag: SuburbSuggestion for a
     * SuggestedLocation with isSuburbSuggestion set, AutocompleteSuggestion for any other
     * SuggestedLocation, PostcodeSuggestion for a GroupedSuggestLocation, and null otherwise.
     * uiPosition is passed through, while position is recomputed from the view state's lists.
     */
    fun buildTypeaheadSuggestionTrackingInfo(
        location: LocationSearch,
        uiPosition: Int,
        viewState: LocationSearchViewState,
        textTyped: String = "",
        isSuburbSuggestion: Boolean = false,
    ): TypeaheadSuggestionTrackingInfo? {

        if (location is SuggestedLocation) {

            if (isSuburbSuggestion) {
                // With no selected locations the count falls back to 1, not 0, and each branch
                // repeats this fallback.
                val selectedSuburbsSize = viewState.selectedLocations?.size ?: 1
                val itemClick = location
                val actionLabel = itemClick.displayName
                val actionValue = itemClick.nameSlug

                val suburbSugList = viewState.suburbSuggestions
                // Position is the last index in suburbSuggestions with the same nameSlug, or -1
                // when the tapped item is not in that list.
                val finalPosition = suburbSugList.indexOfLast { e -> (e.location.nameSlug == itemClick.nameSlug) }

                val sourceSuburb = viewState.suburbSuggestionSourceSlug
                val targetSuburb = itemClick.nameSlug

                return object : TypeaheadSuggestionTrackingInfo.SuburbSuggestion() {
                    override val selectionCount = selectedSuburbsSize
                    override val label = actionLabel
                    override val value = actionValue
                    override val position: Int? = finalPosition
                    override val uiPosition = uiPosition
                    override val sourceSuburb = sourceSuburb
                    override val targetSuburb = targetSuburb
                }
            } else {
                // Grouped (postcode) entries are not counted when locating the selected suggestion
                val filteredList = viewState.locationSuggestions.filterNot { it is GroupedSuggestLocation }

                // Every entry left after removing grouped ones must be a SuggestedLocation, or the
                // cast throws. Projects are matched by projectId and other categories by nameSlug.
                // The last match wins, and no match gives -1.
                val finalPosition = if (location.category is LocationCategory.Project) {
                    filteredList.indexOfLast { e -> (e as SuggestedLocation).projectId == location.projectId }
                } else {
                    filteredList.indexOfLast { e -> (e as SuggestedLocation).nameSlug == location.nameSlug }
                }

                val selectedSuburbsSize = viewState.selectedLocations?.size ?: 1
                val actionLabel = location.displayName
                // The reported value uses the same key that was used to find the position.
                val actionValue = if (location.category is LocationCategory.Project) location.projectId else location.nameSlug
                // A suggestion with no category is reported with an empty category key.
                val actionKey = location.category?.key ?: ""
                return object : TypeaheadSuggestionTrackingInfo.AutocompleteSuggestion() {
                    override val selectionCount = selectedSuburbsSize
                    override val label = actionLabel
                    override val value = actionValue
                    override val category = actionKey
                    override val position: Int? = finalPosition
                    override val uiPosition = uiPosition
                    override val textTyped = textTyped
                }
            }
        } else if (location is GroupedSuggestLocation) {

            val selectedSuburbsSize = viewState.selectedLocations?.size ?: 1
            val actionLabel = location.groupedLocation.first
            // The postcode comes from the group's first location, so the grouped list must not be
            // empty or first() throws.
            val actionValue = location.groupedLocation.second.first().postcode
            return object : TypeaheadSuggestionTrackingInfo.PostcodeSuggestion() {
                override val selectionCount = selectedSuburbsSize
                override val label = actionLabel
                override val value = actionValue
                override val textTyped = textTyped
            }
        } else {
            // Any other LocationSearch type, such as SuggestedAddress, produces no tracking info.
            return null
        }
    }

    /** The tracking of a tap on a suggested suburb in the row under the search box. */
    fun buildSuggestedSuburbTrackingInfo(
        location: LocationSearch,
        uiPosition: Int,
        viewState: LocationSearchViewState,
    ): TypeaheadSuggestionTrackingInfo? =
        buildTypeaheadSuggestionTrackingInfo(location, uiPosition, viewState, isSuburbSuggestion = true)

    /**
     * Null input gives an empty list, and the set's insertion order is kept in the result. The
     * surrounding-suburb flag defaults to null, which the transform turns into false.
     */
    fun mapSearchLocationToLocationState(
        locations: LinkedHashSet<SearchLocationInfo>?,
        includeSurroundingSuburb: Boolean? = null
    ): List<LocationState> {
        return locations?.map { transformSearchLocationInfoToSearchLocationInfoEntity(it, includeSurroundingSuburb) }
            ?.toList()
            ?: emptyList()
    }

    /**
     * This List overload has no default for the flag, so callers must pass it, even if only as
     * null.
     */
    fun mapSearchLocationToLocationState(
        locations: List<SearchLocationInfo>?,
        includeSurroundingSuburb: Boolean?
    ): List<LocationState> {
        return locations?.map { transformSearchLocationInfoToSearchLocationInfoEntity(it, includeSurroundingSuburb) }
            ?.toList() ?: emptyList()
    }

    /**
     * A null includeSurroundingSuburb is stored as false. For example, a SUBURB location gives
     * area, region, stateShort, its suburb, its postcode and false.
     */
    private fun transformSearchLocationInfoToSearchLocationInfoEntity(
        locationInfo: SearchLocationInfo,
        includeSurroundingSuburb: Boolean?,
    ): LocationState {
        val area = locationInfo.area
        val region = locationInfo.region
        val suburb = locationInfo.suburbInfo?.suburb
        val postcode = locationInfo.suburbInfo?.postcode
        val stateShort = locationInfo.stateShort
        // Arguments are positional, so this order must match LocationState's parameters. Suburb
        // and postcode are null when no suburb details exist.
        return LocationState(
            area,
            region,
            stateShort,
            suburb,
            postcode,
            includeSurroundingSuburb ?: false
        )
    }
}
