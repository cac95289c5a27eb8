package au.com.obtedex.tracking.tracker.tealium

/** What the Tealium tracker sends: a named event with its data. */
sealed class TealiumEventV3 {
    data class Track(
        val name: String,
        val metadata: Map<String, Any?>
    ) : TealiumEventV3() {
        /** The event with its data under the name some helpers give it: attributes. */
        constructor(attributes: Map<String, Any?>, name: String) : this(name, attributes)

        companion object {
            /** The event under the names the onboarding, saved-search and research helpers give it. */
            operator fun invoke(eventName: String, attributes: Map<String, Any?>): Track = Track(eventName, attributes)
        }
    }
}
