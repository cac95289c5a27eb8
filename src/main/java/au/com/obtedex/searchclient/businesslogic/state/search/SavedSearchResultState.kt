/*
 * Reports a saved-search outcome; the id defaults to null and alert to false.
 */
package au.com.obtedex.searchclient.businesslogic.state.search

data class SavedSearchResultState(
    val success: Boolean?,
    val savedSearchId: String? = null,
    val allowsImmediatePropertyAlert: Boolean = false
)
