/*
 * Maps the search-result block card's impression and click, and its hide button's click, to
 * tracking Event constants.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.actions.ClickEvent
import au.com.obtedex.trackingv2.core.actions.ImpressionEvent

@Suppress("UNUSED")
object TheBlockCard : ImpressionEvent, ClickEvent {

    override val impression: DomainEvent = Event.SEARCH_RESULT_THE_BLOCK_CARD_IMPRESSION

    override val click: DomainEvent = Event.SEARCH_RESULT_THE_BLOCK_CARD_CLICK

    /**
     * Nested so the hide button reports its own click, separate from the card's click.
     */
    object HideButton : ClickEvent {
        override val click: DomainEvent = Event.SEARCH_RESULT_THE_BLOCK_CARD_HIDE_BUTTON_CLICK
    }
}
