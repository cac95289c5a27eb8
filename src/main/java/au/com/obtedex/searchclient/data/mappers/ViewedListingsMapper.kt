/*
 * Converts a ViewedListings into the local LocalViewedListings model by passing its
 * viewedListingsMap along.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.searchclient.ViewedListings
import au.com.obtedex.searchclient.data.model.LocalViewedListings

object ViewedListingsMapper {

    fun ViewedListings.toLocalViewedListings() = LocalViewedListings(
        viewedPropertyIdMap = viewedListingsMap,
    )
}
