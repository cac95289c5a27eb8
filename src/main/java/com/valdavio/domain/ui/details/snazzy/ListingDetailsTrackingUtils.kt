package com.valdavio.domain.ui.details.snazzy

import au.com.obtedex.analytics.core.Action
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager

/**
 * Tracks an action taken on a property's details screen: the event names the listing (a property listing) and
 * carries [label] (the group-stat category the home-loans row passes, e.g. "engagement.quality").
 */
fun listingDetailsEvent(trackingManager: DomainTrackingManager, action: Action, listingId: Long, label: String?) {
    trackingManager.event(action, label, ListingType.PROPERTY, listingId)
}
