package au.com.obtedex.common.model.searchservice

/** One page of listings a search returned, with the figures the trackers report for it. */
interface SearchResult {
    val listings: List<SearchResultListing>?
    val trackingMetadata: Map<String, Any?>?

    /** Whether the search may take an immediate property alert. */
    val allowedImmediatePropertyAlert: Boolean?
}
