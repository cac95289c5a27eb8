package au.com.obtedex.trackingv2

/** What the tracking-V2 Segment tracker sends: a named event with its properties. */
sealed class SegmentEvent {
    data class Track(val name: String, val properties: Map<String, Any?> = emptyMap()) : SegmentEvent()
}
