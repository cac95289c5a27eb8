/*
 * Holds an area suggestion with an optional state; every parameter defaults, so an empty instance
 * is valid.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

data class AreaSuggestionEntity(
        override var displayName: String = "",
        override var nameSlug : String = "",
        override var name: String = "",
        val state: String? = null
) : LocationSuggestion
