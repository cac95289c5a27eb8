package au.com.obtedex.tracking.core.event.record.search

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters

/**
 * Event record for alert update logged in events.
 *
 * @param eventType unique type of event.
 * @param elementParameters GA4 element parameters. Optional.
 * @param infoParameters GA4 info parameters. Optional.
 * @param searchParameters GA4 search parameters. Optional.
 * @param superProperties super properties. Optional.
 * @param featureFlags feature flags.
 */
class AlertUpdateEventRecord(
    val eventType: EventTrackingType,
    val elementParameters: ElementParameters?,
    val infoParameters: InfoParameters?,
    val searchParameters: SearchParameters?,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
) : EventTrackingRecord {
    /**
     * This is a plain class, not a data class, so two records holding equal values are not equal
     * and toString lists no fields. superProperties is returned as passed, null included.
     */
}
