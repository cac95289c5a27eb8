package au.com.obtedex.newproperties.helper

import au.com.obtedex.data.listing.ListingStatusType

/** Whether the new-listings sheet opens on the property alert driver. */
object AlertDriverHelper {

    /**
     * The driver asks a signed-out member to join for alerts of a search for sale or rent, while the membership
     * driver is on; a sold search gets no alerts.
     */
    fun shouldShowAlertDriver(loggedIn: Boolean, listingStatusType: ListingStatusType, driverEnabled: Boolean): Boolean =
        driverEnabled && !loggedIn && listingStatusType != ListingStatusType.SOLD
}
