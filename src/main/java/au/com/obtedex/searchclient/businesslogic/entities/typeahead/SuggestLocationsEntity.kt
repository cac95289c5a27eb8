/*
 * Wraps one list that may mix any LocationSuggestion kinds; it defaults to empty.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

data class SuggestLocationsEntity(
        val locationSuggestions: List<LocationSuggestion> = listOf()
)
