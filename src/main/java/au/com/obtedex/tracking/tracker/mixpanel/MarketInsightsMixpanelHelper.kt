/*
 * Declares one builder per market insights record, each returning a Mixpanel Track. Because of
 * that, each is built through the event path that includes the record's feature flags.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsGenericEventRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsMapPinClickedRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsViewChangedRecord

/** Builds the Mixpanel events of the market insights screen. */
interface MarketInsightsMixpanelHelper {
    /**
     * The return type is non-null, so every record passed in yields an event.
     */
    fun createGenericEvent(event: MarketInsightsGenericEventRecord): MixpanelEventV3.Track
    fun createClickSuburbAnnotationEvent(event: MarketInsightsMapPinClickedRecord): MixpanelEventV3.Track
    fun createChangeMarketInsightsViewEvent(event: MarketInsightsViewChangedRecord): MixpanelEventV3.Track
}
