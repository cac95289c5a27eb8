package au.com.obtedex.common.model.searchservice

/** What the last search ran from: criteria the member set, or a saved search's criteria. */
enum class LastSearchType {
    SEARCH_CRITERIA,
    SAVED_SEARCH_CRITERIA
}
