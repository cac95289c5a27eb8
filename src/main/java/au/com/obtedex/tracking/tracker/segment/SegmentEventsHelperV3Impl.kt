/*
 * Builds Segment screens and tracks for any tracking-V3 record: TrackingRecordProperties turns the
 * record, with the injected Gson, into the name and value map, and the super properties are
 * appended after them.
 */
package au.com.obtedex.tracking.tracker.segment

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.util.TrackingRecordProperties
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The record's own values first, then its feature flags, then the super properties in Segment's
 * words, so a later map wins on a shared key.
 */
@Singleton
class SegmentEventsHelperV3Impl @Inject constructor(
    private val gson: Gson
) : SegmentEventsHelperV3 {
    /**
     * Screens take no feature flags, and a null superProperties adds nothing.
     */
    override fun createScreenEvent(record: ScreenViewTrackingRecord): SegmentEventV3.Screen =
        SegmentEventV3.Screen(
            name = TrackingRecordProperties.name(gson, record),
            properties = TrackingRecordProperties.values(gson, record) +
                (record.superProperties?.toMapForSegmentProperties() ?: emptyMap())
        )

    /**
     * Flags with a null value are dropped first, so they never blank out a record value; values
     * {a=1} plus flags {a=2} gives a=2.
     */
    override fun createTrackEvent(record: EventTrackingRecord): SegmentEventV3.Track =
        SegmentEventV3.Track(
            eventName = TrackingRecordProperties.name(gson, record),
            properties = TrackingRecordProperties.values(gson, record) +
                record.featureFlags.mapNotNull { (key, value) -> value?.let { key to it } }.toMap() +
                (record.superProperties?.toMapForSegmentProperties() ?: emptyMap())
        )
}
