/*
 * Tracking definitions for the new-listings see-all-results controls: the button supplies a click
 * and an impression event, the icon only a click, each a NewListingsConsts value.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.actions.ClickEvent
import au.com.obtedex.trackingv2.core.actions.ImpressionEvent

object NewListings {

    object SeeAllResultsButton : ClickEvent, ImpressionEvent {
        override val click: DomainEvent = NewListingsConsts.SEE_ALL_RESULTS_BUTTON_CLICK
        override val impression: DomainEvent = NewListingsConsts.SEE_ALL_RESULTS_IMPRESSION
    }

    object SeeAllResultsIcon : ClickEvent {
        override val click: DomainEvent = NewListingsConsts.SEE_ALL_RESULTS_ICON_CLICK
    }
}
