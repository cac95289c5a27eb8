/*
 * Holds viewed listings as a String-to-Long map, empty by default.
 */
package au.com.obtedex.searchclient.data.model

data class LocalViewedListings(
    val viewedPropertyIdMap: Map<String, Long> = emptyMap(),
)
