/*
 * Suburb suggestion outside the LocationSuggestion contract; only name is non-null and
 * reassignable.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

data class SuggestedSuburbEntity(
        var name: String = "",
        val state: String? = null,
        val postcode: String? = null,
        val slug: String? = null
)
