package au.com.obtedex.tracking.core.event.record.search

/** The tracking metadata the server gave a page, with the kind of page it came from. */
sealed class TrackingData {
    abstract val data: String

    /** The metadata of search results. */
    data class Search(override val data: String) : TrackingData()

    /** The metadata of a suburb's market insights. */
    data class SuburbInsights(override val data: String) : TrackingData()
}
