/*
 * Converts the network ListingMode enum into the app's PropertyListingState, mapping buy, rent,
 * sold and leased one to one.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.ownersclient.businesslogic.state.PropertyListingState

object PropertyListingMapper {

    /**
     * Any ListingMode outside those four yields null, so callers must cope with a missing listing
     * state.
     */
    fun ListingMode.mapToPropertyListingState(): PropertyListingState? = when (this) {
        ListingMode.BUY -> PropertyListingState.BUY
        ListingMode.RENT -> PropertyListingState.RENT
        ListingMode.SOLD -> PropertyListingState.SOLD
        ListingMode.LEASED -> PropertyListingState.LEASED
        else -> null
    }

}
