package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TealiumEventTransformerImpl @Inject constructor(
    private val tealiumEventsHelperV3: TealiumEventsHelperV3
) : TealiumEventTransformer {
    override fun transformScreenView(data: ScreenViewTrackingRecord): TealiumEventV3.Track =
        tealiumEventsHelperV3.createScreenViewEvent(data)

    override fun transformEvent(event: EventTrackingRecord): TealiumEventV3.Track =
        tealiumEventsHelperV3.createEvent(event)
}
