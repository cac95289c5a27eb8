package au.com.obtedex.tracking.tracker.segment

/** What the Segment tracker sends: a screen or a named event, each with its properties. */
sealed class SegmentEventV3 {
    data class Screen(
        val name: String,
        val properties: Map<String, Any?>
    ) : SegmentEventV3()

    data class Track(
        val eventName: String,
        val properties: Map<String, Any?>
    ) : SegmentEventV3()
}
