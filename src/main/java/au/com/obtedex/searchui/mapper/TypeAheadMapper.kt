/*
 * Converts in both directions between a search's chosen location (LocationState) and the
 * type-ahead's suggestion states. It also turns a chosen school into the catchment that limits the
 * search, filters and orders a suggestion list against the ones already chosen, and picks the
 * string and drawable resource for each suggestion type. The object holds no state, and every
 * function depends only on its arguments. For suburbs, areas and regions that have a name,
 * mapToLocationSuggestionState and mapToLocationState undo each other: a suburb keeps all five of
 * its fields, while an area or region keeps only its name and state. A null suggestion list counts
 * as empty.
 */
package au.com.obtedex.searchui.mapper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.AreaSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.ProjectSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.RegionSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SchoolSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuggestionType
import au.com.obtedex.searchui.R

/** Maps type-ahead suggestions to and from search locations, and picks each row's caption and icon. */
object TypeAheadMapper {

    /** A chosen location of a search, shown again as a selected suggestion. */
    fun mapToLocationSuggestionState(location: LocationState): LocationSuggestionState = when {
        // A suburb, when present, wins over an area, and an area wins over a region, so a location
        // with both a suburb and an area becomes a suburb suggestion that still carries the area
        // and region. Null parts drop out of the caption. Suburb North Town, state VIC and
        // postcode 3000 give "North Town VIC 3000" and the slug "north-town-vic-3000".
        location.suburb != null -> SuburbSuggestionState(
            displayName = listOfNotNull(location.suburb, location.state, location.postcode).joinToString(" "),
            nameSlug = slug(location.suburb, location.state, location.postcode),
            name = location.suburb,
            state = location.state,
            postcode = location.postcode,
            area = location.area,
            region = location.region,
        )
        // Reached only when there is no suburb, and the postcode is left out: area Lakeside with
        // state NSW gives "Lakeside NSW" and "lakeside-nsw".
        location.area != null -> AreaSuggestionState(
            displayName = listOfNotNull(location.area, location.state).joinToString(" "),
            nameSlug = slug(location.area, location.state),
            name = location.area,
            state = location.state,
        )
        else -> RegionSuggestionState(
            displayName = listOfNotNull(location.region, location.state).joinToString(" "),
            nameSlug = slug(location.region, location.state),
            name = location.region.orEmpty(),
            state = location.state,
        )
    }

    /** The search location a chosen suggestion stands for. */
    fun mapToLocationState(suggestion: LocationSuggestionState): LocationState = when (suggestion) {
        is SuburbSuggestionState -> LocationState(
            area = suggestion.area,
            region = suggestion.region,
            state = suggestion.state,
            suburb = suggestion.name,
            postcode = suggestion.postcode,
        )
        is AreaSuggestionState -> LocationState(area = suggestion.name, state = suggestion.state)
        is RegionSuggestionState -> LocationState(region = suggestion.name, state = suggestion.state)
        is SchoolSuggestionState -> LocationState(state = suggestion.state, suburb = suggestion.suburb, postcode = suggestion.postcode)
        is ProjectSuggestionState -> LocationState(state = suggestion.state, suburb = suggestion.suburb, postcode = suggestion.postcode)
    }

    /** The catchment a chosen school limits the search to. */
    fun mapToSchoolCatchmentState(school: SchoolSuggestionState) = SchoolCatchmentState(
        name = school.name,
        slug = school.nameSlug,
        state = school.state,
        postcode = school.postcode,
    )

    /**
     * Drops the suggestions already chosen and groups the rest by kind (suburbs, areas, regions,
     * schools, projects), keeping the server's order within each kind.
     */
    fun groupLocationSuggestionStates(
        suggestions: List<LocationSuggestionState>?,
        selected: Collection<LocationSuggestionState>,
    ): List<LocationSuggestionState> = suggestions.orEmpty()
        .filter { suggestion -> selected.none { it.nameSlug == suggestion.nameSlug && it.type == suggestion.type } }
        .sortedBy { it.type.ordinal }

    /**
     * The when has no else branch, so a new SuggestionType value does not compile until it gets a
     * caption here and an icon in getActionIcon.
     */
    @StringRes
    fun geSuggestionTypeText(type: SuggestionType): Int = when (type) {
        SuggestionType.SUBURB -> R.string.suggestion_type_suburb
        SuggestionType.AREA -> R.string.suggestion_type_area
        SuggestionType.REGION -> R.string.suggestion_type_region
        SuggestionType.SCHOOL -> R.string.suggestion_type_school
        SuggestionType.PROJECT -> R.string.suggestion_type_project
        SuggestionType.CURRENT_LOCATION -> R.string.suggestion_type_current_location
        SuggestionType.RECENT_ITEM -> R.string.suggestion_type_recent_item
        SuggestionType.SUGGESTION_OPEN_FILTER -> R.string.suggestion_type_open_filter
    }

    @DrawableRes
    fun getActionIcon(type: SuggestionType): Int = when (type) {
        // Suburbs, areas and regions share one pin icon, while the other types each get their own.
        SuggestionType.SUBURB, SuggestionType.AREA, SuggestionType.REGION -> R.drawable.location_android_outline
        SuggestionType.SCHOOL -> R.drawable.school_outline
        SuggestionType.PROJECT -> R.drawable.propertytype_projects_outline
        SuggestionType.CURRENT_LOCATION -> R.drawable.ic_map_current_location_selected
        SuggestionType.RECENT_ITEM -> R.drawable.clock_outline
        SuggestionType.SUGGESTION_OPEN_FILTER -> R.drawable.filter_outline
    }

    /**
     * Nulls are skipped, and each part is trimmed, lowercased and has its runs of whitespace
     * turned into one hyphen. The parts are then joined with hyphens: (" Lake  Side ", "VIC")
     * gives "lake-side-vic". A selected suggestion built by mapToLocationSuggestionState is
     * matched in groupLocationSuggestionStates by this slug together with its type.
     */
    private fun slug(vararg parts: String?): String =
        parts.filterNotNull().joinToString("-") { it.trim().lowercase().replace(Regex("\\s+"), "-") }
}
