package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.model.searchservice.SearchResultListing

/** Whether the trackers report a listing as new to the user: a property whose lifecycle status is NEW. */
internal val Listing.isNewListing: Boolean
    get() = when (this) {
        is SearchResultListing -> listing.isNewListing
        is InMarketPropertyDetails -> isNewListing()
        is Property -> lifeCycleStatus == Property.LifecycleStatus.NEW
        else -> false
    }
