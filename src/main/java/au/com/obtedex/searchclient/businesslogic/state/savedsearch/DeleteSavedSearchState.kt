/*
 * Names a saved search to delete; the user id may be null.
 */
package au.com.obtedex.searchclient.businesslogic.state.savedsearch

data class DeleteSavedSearchState(
    val userId: Int?,
    val searchId: String
)
