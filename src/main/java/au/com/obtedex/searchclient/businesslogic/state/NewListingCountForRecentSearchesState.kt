package au.com.obtedex.searchclient.businesslogic.state

/**
 * How many listings a recent search has had since it was last viewed.
 */
data class NewListingCountForRecentSearchesState(
    val searchId: String?,
    val listingCount: Int
)
