package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.FilterScreen

/** The filter screen's [listingType] tab (buy, rent, sold) was selected. */
data class FilterTabSelectEvent(val listingType: Listing.ListingType) : EventRecord(FilterScreen.FilterTab.click)
