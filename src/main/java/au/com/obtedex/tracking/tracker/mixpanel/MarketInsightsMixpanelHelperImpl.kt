/*
 * Uses the Gson bound in the dependency graph, unlike the object helpers in this package, which
 * each build a default Gson. The bound Gson is the one TrackingRecordProperties receives here.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsGenericEventRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsMapPinClickedRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsViewChangedRecord
import com.google.gson.Gson
import javax.inject.Inject

/** Each market insights record becomes the Mixpanel event of its own name, as [MixpanelEventsHelperV3Impl] builds it. */
class MarketInsightsMixpanelHelperImpl @Inject constructor(
    private val gson: Gson
) : MarketInsightsMixpanelHelper {
    /**
     * The three methods differ only in record type. The event name and properties come from the
     * record itself.
     */
    override fun createGenericEvent(event: MarketInsightsGenericEventRecord) = mixpanelTrack(gson, event)
    override fun createClickSuburbAnnotationEvent(event: MarketInsightsMapPinClickedRecord) = mixpanelTrack(gson, event)
    override fun createChangeMarketInsightsViewEvent(event: MarketInsightsViewChangedRecord) = mixpanelTrack(gson, event)
}
