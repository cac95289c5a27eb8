/*
 * Holds a suburb suggestion; area and region are plain nullable strings, and every parameter
 * defaults to empty or null.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

data class SuburbSuggestionEntity(
        override var displayName: String = "",
        override var nameSlug : String = "",
        override var name: String = "",
        val state: String? = null,
        val postcode: String? = null,
        val area: String? = null,
        val region: String? = null
) : LocationSuggestion
