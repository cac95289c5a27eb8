package au.com.obtedex.common.model.searchservice

/**
 * A saved search to run by its id. A new-listings run asks only for the listings added since
 * [fromDate]; [triggerSearch] false holds the criteria without running them.
 */
data class SavedSearchCriteria(
    val savedSearchUUID: String?,
    val fromDate: String? = null,
    val isInSavedSearch: Boolean = false,
    val isNewListingSearch: Boolean = false,
    val triggerSearch: Boolean = true
)
