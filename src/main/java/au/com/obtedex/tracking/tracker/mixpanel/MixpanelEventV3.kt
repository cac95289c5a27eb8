/*
 * Models Mixpanel screen and track payloads, each an event name plus a property map whose values
 * may be null.
 */
package au.com.obtedex.tracking.tracker.mixpanel

sealed class MixpanelEventV3 {
    data class Screen(
        val eventName: String,
        val properties: Map<String, Any?>
    ) : MixpanelEventV3()

    data class Track(
        val eventName: String,
        val properties: Map<String, Any?>
    ) : MixpanelEventV3()
}
