/*
 * Models Mixpanel calls as a sealed set of immutable values, so a when over them can be
 * exhaustive.
 */
package au.com.obtedex.trackingv2

sealed class MixpanelEvent {
    data class Track(val event: String, val properties: Map<String, Any> = emptyMap()) : MixpanelEvent()
    data class Screen(val screen: String, val properties: Map<String, Any> = emptyMap()) : MixpanelEvent()
    data class Alias(val userToken: String?, val properties: Map<String, Any> = emptyMap()) : MixpanelEvent()
    /**
     * Unlike the other three, properties has no default here.
     */
    data class Identity(val userId: String?, val properties: Map<String, Any>) : MixpanelEvent()
}
