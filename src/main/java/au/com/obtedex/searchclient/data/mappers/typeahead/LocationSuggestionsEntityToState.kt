/*
 * Turns location suggestions into UI states by their runtime subtype. The list overload runs the
 * single overload on each item and drops null results, so the output can be shorter than the input
 * but keeps its order. Suburb states also carry area and region, school and project states carry
 * suburb and postcode, and area and region states carry only the shared name fields.
 */
package au.com.obtedex.searchclient.data.mappers.typeahead

import au.com.obtedex.searchclient.businesslogic.entities.typeahead.AreaSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.LocationSuggestion
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.ProjectSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.RegionSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SchoolSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuburbSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.state.typeahead.AreaSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.ProjectSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.RegionSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SchoolSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState

/** Maps the server's location suggestions to their UI states, in the server's order. */
object LocationSuggestionsEntityToState {

    /**
     * An empty list gives an empty list; three suggestions of which one has an unhandled subtype
     * give two states.
     */
    fun map(data: List<LocationSuggestion>): List<LocationSuggestionState> = data.mapNotNull { map(it) }

    /**
     * Returns null for a suggestion of none of the five handled subtypes. Constructor arguments
     * are positional, so a reordered state constructor must be matched here.
     */
    fun map(data: LocationSuggestion): LocationSuggestionState? = when (data) {
        is SuburbSuggestionEntity -> SuburbSuggestionState(
            data.displayName, data.nameSlug, data.name, data.state, data.postcode, data.area, data.region
        )
        is AreaSuggestionEntity -> AreaSuggestionState(data.displayName, data.nameSlug, data.name, data.state)
        is RegionSuggestionEntity -> RegionSuggestionState(data.displayName, data.nameSlug, data.name, data.state)
        is SchoolSuggestionEntity -> SchoolSuggestionState(
            data.displayName, data.nameSlug, data.name, data.state, data.suburb, data.postcode
        )
        is ProjectSuggestionEntity -> ProjectSuggestionState(
            data.displayName, data.nameSlug, data.name, data.state, data.suburb, data.postcode
        )
        else -> null
    }
}
