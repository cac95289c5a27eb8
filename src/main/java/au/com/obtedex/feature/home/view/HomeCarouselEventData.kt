/*
 * Tracking payload for a whole home carousel: event, titles, item count and listing ids.
 */
package au.com.obtedex.feature.home.view

import au.com.obtedex.trackingv2.core.DomainEvent

internal data class HomeCarouselEventData(
    val event: DomainEvent,
    val title: String?,
    val subTitle: String?,
    val itemCount: Int,
    val itemIds: List<Long>
)
