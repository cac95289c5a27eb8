package au.com.obtedex.tracking.tracker.tealium

/** What the Tealium tracker sends: a named event with its data. */
sealed class TealiumEventV3 {
    data class Track(
        val name: String,
        val metadata: Map<String, Any?>
    ) : TealiumEventV3()
}
