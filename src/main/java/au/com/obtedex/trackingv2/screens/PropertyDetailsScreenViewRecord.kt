/*
 * Records a visit to a property's details; endedAt carries id, listing type and address into the
 * closed copy.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.Screen

/** The property details screen showing listing [propertyId] of [listingType] at [addressInfo]. */
class PropertyDetailsScreenViewRecord(
    val propertyId: Long,
    val listingType: Listing.ListingType?,
    val addressInfo: AddressInfo? = null,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.PROPERTY_DETAILS_VIEW, started, ended) {
    override fun endedAt(time: Long) = PropertyDetailsScreenViewRecord(propertyId, listingType, addressInfo, started, time)

    /**
     * Equality and hashCode add only propertyId to the base checks, so a different listingType or
     * addressInfo alone does not make two records unequal.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as PropertyDetailsScreenViewRecord).propertyId == propertyId

    override fun hashCode() = super.hashCode() * 31 + propertyId.hashCode()
}
