package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.util.TrackingRecordProperties
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The record's feature flags first, then its own values, then the super properties in Tealium's
 * words, so a later map wins on a shared key.
 */
@Singleton
class TealiumEventsHelperV3Impl @Inject constructor(
    private val gson: Gson
) : TealiumEventsHelperV3 {
    override fun createScreenViewEvent(record: ScreenViewTrackingRecord): TealiumEventV3.Track =
        TealiumEventV3.Track(
            name = TrackingRecordProperties.name(gson, record),
            metadata = TrackingRecordProperties.values(gson, record) +
                (record.superProperties?.toMapForTealiumProperties() ?: emptyMap())
        )

    override fun createEvent(record: EventTrackingRecord): TealiumEventV3.Track =
        TealiumEventV3.Track(
            name = TrackingRecordProperties.name(gson, record),
            metadata = record.featureFlags.mapNotNull { (key, value) -> value?.let { key to it } }.toMap() + TrackingRecordProperties.values(gson, record) +
                (record.superProperties?.toMapForTealiumProperties() ?: emptyMap())
        )
}
