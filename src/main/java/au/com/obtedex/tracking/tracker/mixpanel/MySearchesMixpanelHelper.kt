package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.record.mysearches.MySearchesScreenViewRecord
import au.com.obtedex.tracking.tracker.tealium.MySearchesTealiumHelper

/** The view of My searches, with the same name and properties as Tealium's. */
object MySearchesMixpanelHelper {
    fun createScreenViewEvent(event: MySearchesScreenViewRecord): MixpanelEventV3.Track =
        MySearchesTealiumHelper.createScreenViewEvent(event).let { MixpanelEventV3.Track(it.name, it.metadata) }
}
