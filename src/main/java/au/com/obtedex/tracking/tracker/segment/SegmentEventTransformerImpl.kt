package au.com.obtedex.tracking.tracker.segment

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SegmentEventTransformerImpl @Inject constructor(
    private val segmentEventsHelperV3: SegmentEventsHelperV3
) : SegmentEventTransformer {
    override fun transformScreenView(data: ScreenViewTrackingRecord): SegmentEventV3.Screen =
        segmentEventsHelperV3.createScreenEvent(data)

    override fun transformEvent(event: EventTrackingRecord): SegmentEventV3.Track =
        segmentEventsHelperV3.createTrackEvent(event)
}
