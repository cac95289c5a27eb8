/*
 * Lists the shortlist screen tracking nodes. Only PropertyNotes maps an action, its click, to an
 * Event constant.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of shortlist, named by their place in this tree. */
object Shortlist : EventPath() {
    object Action : EventPath()
    object Filter : EventPath()
    object InspectionPlanner : EventPath()
    /**
     * Its path is "Shortlist.ListMapToggleView", separate from the top-level ListMapToggleView
     * node, whose path is just "ListMapToggleView".
     */
    object ListMapToggleView : EventPath()
    object PropertyNotes : EventPath() {
        override val click: DomainEvent = Event.SHORTLIST_PROPERTY_NOTES_CLICK
        /**
         * Added and Start keep path events despite their parent's mapped click, e.g.
         * "Shortlist.PropertyNotes.Added.click".
         */
        object Added : EventPath()
        object Start : EventPath()
    }
    object PropertyView : EventPath()
    object RemoveFromList : EventPath()
    object RemoveFromVital : EventPath()
    object Share : EventPath() {
        object Change : EventPath()
        object ChangeIcon : EventPath()
        object InviteAgain : EventPath()
        object InvitePartner : EventPath()
        object InvitePartnerNotNow : EventPath()
        object OpenInvite : EventPath()
        object RemovePartner : EventPath()
        object SentInvite : EventPath()
    }
    object SortBy : EventPath() {
        object Menu : EventPath()
    }
    object Tab : EventPath()
}
