/*
 * Holds a region suggestion with an optional state; every parameter defaults, so it can be built
 * empty.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

data class RegionSuggestionEntity(
        override var displayName: String = "",
        override var nameSlug : String = "",
        override var name: String = "",
        val state: String? = null
) : LocationSuggestion
