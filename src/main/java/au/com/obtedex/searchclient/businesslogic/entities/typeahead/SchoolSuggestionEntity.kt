/*
 * Holds a school suggestion, adding optional state, suburb and postcode to the shared name fields,
 * all defaulted.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

data class SchoolSuggestionEntity(
        override var displayName: String = "",
        override var nameSlug : String = "",
        override var name: String = "",
        val state: String? = null,
        val suburb: String? = null,
        val postcode: String? = null
) : LocationSuggestion
