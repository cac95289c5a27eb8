/*
 * Pairs a search result listing with a Long time stamp value.
 */
package au.com.obtedex.common.model.visitedmodel

import au.com.obtedex.common.model.searchservice.SearchResultListing

data class RecentlyViewedProperty(val searchResultListing: SearchResultListing, val timeStamp: Long)
