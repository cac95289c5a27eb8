/*
 * Groups the off-market digest tracking events as nested singletons, each exposing fixed
 * DomainEvent constants through the ImpressionEvent and ClickEvent interfaces.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.actions.ClickEvent
import au.com.obtedex.trackingv2.core.actions.ImpressionEvent

object OffMarketDigest : ImpressionEvent {

    override val impression: DomainEvent = Event.OFF_MARKET_DIGEST_SCREEN_VIEW

    /**
     * The property item reports both a click and an impression, so it implements both interfaces.
     */
    object PropertyDetail : ClickEvent, ImpressionEvent {
        override val click: DomainEvent = Event.OFF_MARKET_DIGEST_PROPERTY_CLICKED

        override val impression: DomainEvent = Event.OFF_MARKET_DIGEST_PROPERTY_IMPRESSION
    }

    object ErrorScreen : ImpressionEvent {
        override val impression: DomainEvent = Event.OFF_MARKET_DIGEST_ERROR_SCREEN_IMPRESSION
    }
}
