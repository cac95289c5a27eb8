/*
 * Bundles a listing with its media type, event source and image position for a photo-viewed event.
 */
package au.com.obtedex.core.ui.state

import au.com.obtedex.data.search.state.SearchListingState

data class PhotoViewedEventData(
    val listing: SearchListingState,
    val mediaType: String,
    val eventSource: String,
    val imagePosition: Int,
)
