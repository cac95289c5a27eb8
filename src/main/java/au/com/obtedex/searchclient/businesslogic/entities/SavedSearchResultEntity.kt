package au.com.obtedex.searchclient.businesslogic.entities

/** The outcome of creating, updating or deleting a saved search; only creation returns its id. */
data class SavedSearchResultEntity(
    val success: Boolean = false,
    val searchId: String? = null
)
