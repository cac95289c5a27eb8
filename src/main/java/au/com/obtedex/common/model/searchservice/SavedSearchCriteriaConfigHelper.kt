package au.com.obtedex.common.model.searchservice

/** Builds and reads the [SavedSearchCriteria] of the different ways a saved search is run. */
object SavedSearchCriteriaConfigHelper {

    /** Criteria that run saved search [savedSearchUUID] for the listings added since [fromDate]. */
    fun createSavedSearchCriteriaForNewListings(
        savedSearchUUID: String,
        fromDate: String?,
        isInSavedSearch: Boolean
    ): SavedSearchCriteria = SavedSearchCriteria(
        savedSearchUUID = savedSearchUUID,
        fromDate = fromDate,
        isInSavedSearch = isInSavedSearch,
        isNewListingSearch = true
    )

    fun isNewListingSearch(savedSearchCriteria: SavedSearchCriteria?): Boolean =
        savedSearchCriteria?.isNewListingSearch == true
}
