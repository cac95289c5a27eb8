package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing

/**
 * Off-market and sold both report as "sold". A null or any other type gives an empty string.
 */
internal fun getListTypeString(listingType: Listing.ListingType?) =
        when (listingType) {
            Listing.ListingType.FOR_SELL -> "buy"
            Listing.ListingType.FOR_RENT -> "rent"
            Listing.ListingType.OFF_MARKET, Listing.ListingType.SOLD -> "sold"
            else -> ""
        }
