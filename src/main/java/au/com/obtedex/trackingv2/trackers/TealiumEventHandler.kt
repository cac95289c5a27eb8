/*
 * Turns each newly fired content-list or home-loans record into its Tealium event and queues it on
 * the tracker through addEvent. The when picks the TealiumEventsHelper builder by record type, and
 * each builder reads only the record it is given.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.trackingv2.interactions.ContentItemClickedEventRecord
import au.com.obtedex.trackingv2.interactions.ContentItemViewEventRecord
import au.com.obtedex.trackingv2.interactions.DHLCalculatorCTAClickEventRecord
import au.com.obtedex.trackingv2.interactions.DHLCalculatorViewedEventRecord
import au.com.obtedex.trackingv2.interactions.DHLCalculatorsMenuCTAClickEventRecord
import au.com.obtedex.trackingv2.interactions.DHLLandingCTAClickEventRecord
import au.com.obtedex.trackingv2.interactions.DHLMembershipUpdateEventRecord
import au.com.obtedex.trackingv2.interactions.DHLWebViewClosedEventRecord
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.util.Observable

/**
 * Queues on [tracker] the Tealium event of each fired record that carries its own data: the content
 * list items and the home loans (DHL) screens' records. A record delivered again is not re-sent.
 */
internal fun handleEventUpdate(tracker: TealiumTracker, current: EventRecord?, previous: EventRecord?, @Suppress("UNUSED_PARAMETER") observable: Observable<EventRecord>) {
    // The check is by identity: the same record object delivered again is skipped, but an equal
    // yet distinct record is sent. A null record is ignored as well.
    if (current == null || current === previous) return
    // Any other record type maps to null, so nothing is queued for it.
    when (current) {
        is ContentItemClickedEventRecord -> TealiumEventsHelper.createContentItemClickEvent(current)
        is ContentItemViewEventRecord -> TealiumEventsHelper.createContentItemViewEvent(current)
        is DHLLandingCTAClickEventRecord -> TealiumEventsHelper.createDHLLandingCTAClickEvent(current)
        is DHLCalculatorsMenuCTAClickEventRecord -> TealiumEventsHelper.createDHLCalculatorsMenuCTAClickEvent(current)
        is DHLCalculatorViewedEventRecord -> TealiumEventsHelper.createDHLCalculatorViewedEvent(current)
        is DHLCalculatorCTAClickEventRecord -> TealiumEventsHelper.createDHLCalculatorCTAClickEvent(current)
        is DHLMembershipUpdateEventRecord -> TealiumEventsHelper.createUpdateDHLMembershipEvent(current)
        is DHLWebViewClosedEventRecord -> TealiumEventsHelper.createDHLWebViewClosedEvent(current)
        else -> null
    }?.let { tracker.addEvent(it) }
}
