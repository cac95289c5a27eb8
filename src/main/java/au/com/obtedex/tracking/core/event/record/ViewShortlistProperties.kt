/*
 * Groups the figures describing one viewed shortlist: only numberOfProperties is required, the
 * other counts default to zero, sharedShortlist to false, and view type, filters and sort to null.
 */
package au.com.obtedex.tracking.core.event.record

data class ViewShortlistProperties(
    val numberOfProperties: Int,
    val sharedShortlist: Boolean = false,
    val shortlistViewType: String? = null,
    val shortlistFilter: List<String>? = null,
    val shortlistSortBy: String? = null,
    val numberOfPropertiesForSale: Int = 0,
    val numberOfPropertiesForRent: Int = 0,
    val numberOfPropertiesSold: Int = 0,
    val numberOfPropertiesNewHomes: Int = 0,
    val numberOfPropertiesMatchingFilters: Int = 0
)
