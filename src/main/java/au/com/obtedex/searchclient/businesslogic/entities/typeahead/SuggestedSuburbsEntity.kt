/*
 * Wraps a list of suburb suggestions, defaulting to an empty list.
 */
package au.com.obtedex.searchclient.businesslogic.entities.typeahead

data class SuggestedSuburbsEntity(
        val suggestions: List<SuggestedSuburbEntity> = listOf()
)
