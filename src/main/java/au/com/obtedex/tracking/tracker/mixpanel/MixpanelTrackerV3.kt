/*
 * Handlers pass each record to MixpanelEventTransformer and queue the result with addEvent.
 * BaseTrackerV3 later hands the queued list to sendEvent, which calls MixpanelAPI.track once per
 * item.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.feature.featureflag.DomainLabsFeature
import au.com.obtedex.featureflag.experiment.FirebaseExperimentsModelV2
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.di.TrackingCoroutineScope
import au.com.obtedex.tracking.di.TrackingDelay
import au.com.obtedex.tracking.setup.GdprCheckV3
import au.com.obtedex.tracking.setup.TrackerType
import au.com.obtedex.tracking.setup.TrackingFeatureV3
import au.com.obtedex.tracking.tracker.BaseTrackerV3
import au.com.obtedex.tracking.util.TrackingDispatcherProvider
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Sends the queued screens and events through Mixpanel, with the global feature flags on each. Records are queued
 * only while the Mixpanel tracker is on, and records the transformer does not know send nothing.
 */
@Singleton
class MixpanelTrackerV3 @Inject constructor(
    dispatcherProvider: TrackingDispatcherProvider,
    @TrackingDelay trackingDelay: Long,
    private val mixpanelEventTransformer: MixpanelEventTransformer,
    private val mixpanel: MixpanelAPI?,
    private val testManager: AbTestManager,
    @Suppress("UNUSED_PARAMETER") domainLabsFeature: DomainLabsFeature,
    @Suppress("UNUSED_PARAMETER") firebaseExperimentsModelV2: FirebaseExperimentsModelV2,
    private val trackingFeatureV3: TrackingFeatureV3,
    gdprCheck: GdprCheckV3,
    @TrackingCoroutineScope trackingCoroutineScope: CoroutineScope
) : BaseTrackerV3(dispatcherProvider, trackingDelay, gdprCheck, trackingCoroutineScope) {

    override fun sendEvent(trackedItems: List<Any>) {
        // With no MixpanelAPI instance the whole list is dropped without sending, and nothing here
        // queues the items again.
        val mixpanel = mixpanel ?: return
        // Screen and Track items both go out as track calls under their eventName, and any other
        // item type matches no branch and is skipped. Properties pass through toJson, so global
        // flags {f=A, g=B} with properties {f=C, h=null} reach Mixpanel as {f=C, g=B}.
        trackedItems.forEach { item ->
            when (item) {
                is MixpanelEventV3.Screen -> mixpanel.track(item.eventName, item.properties.toJson())
                is MixpanelEventV3.Track -> mixpanel.track(item.eventName, item.properties.toJson())
            }
        }
    }

    override fun handleScreenView(data: ScreenViewTrackingRecord) {
        // The switch is checked when a record arrives, not in sendEvent, so events queued before
        // the tracker is turned off are still sent.
        if (isEnabled()) mixpanelEventTransformer.transformScreenView(data)?.let { addEvent(it) }
    }

    override fun handleEvent(event: EventTrackingRecord) {
        if (isEnabled()) mixpanelEventTransformer.transformEvent(event)?.let { addEvent(it) }
    }

    /**
     * Read on every call, so turning the Mixpanel tracker on or off applies from the next record.
     */
    private fun isEnabled() = trackingFeatureV3.isEnabled(TrackerType.MIXPANEL)

    /** The event's own properties win over a global feature flag of the same name. */
    private fun Map<String, Any?>.toJson() = JSONObject(testManager.globalFeatureFlags + filterValues { it != null })
}
