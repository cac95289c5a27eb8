/*
 * Records a visit to the filter screen with its listing type as an immutable value; endedAt
 * returns a copy with the end time set.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.Screen

/** The search filter screen, opened on the [listingType] tab. */
class FilterScreenViewRecord(
    val listingType: Listing.ListingType?,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.FILTER_VIEW, started, ended) {
    override fun endedAt(time: Long) = FilterScreenViewRecord(listingType, started, time)

    /**
     * The cast cannot fail: the base equals, checked first, already required the same class.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as FilterScreenViewRecord).listingType == listingType

    override fun hashCode() = super.hashCode() * 31 + (listingType?.hashCode() ?: 0)
}
