package au.com.obtedex.trackingv2

/** What the tracking-V2 Tealium tracker sends: a named event with its properties (null ones are left out). */
sealed class TealiumEvent {
    data class Track(val event: String, val properties: Map<String, Any?> = emptyMap()) : TealiumEvent()
}
