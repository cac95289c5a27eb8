/*
 * Wraps a DomainEvent for EventRecord with listing, position, total and recommendationTracking
 * values. Each may be null and none has a default, so callers must pass all four.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class RecommendationListingViewImpressionEvent(
    private val impressionType: DomainEvent,
    val listing: Listing?,
    val position: Int?,
    val total: Long?,
    val recommendationTracking: String?
) : EventRecord(impressionType)
