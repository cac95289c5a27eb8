/*
 * Maps each new-properties screen event to a GA event: one impression and two interactions, all
 * sharing the same label. The when is used as an expression over the enum, so it must cover every
 * value, and a new enum constant will not compile until it is mapped here.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.trackers.GaEvent

/** The GA event of each new properties screen event. */
object ContextDataMappingNewProperties {
    private const val LABEL = "New properties"

    fun getGAEvent(event: ContextDataNewPropertiesScreenEvent): GaEvent = when (event) {
        ContextDataNewPropertiesScreenEvent.NP_SEE_ALL_RESULTS_IMPRESSION ->
            GaEvent(category = "Impression", action = "See all results impression", label = LABEL)
        ContextDataNewPropertiesScreenEvent.NP_SEE_ALL_RESULTS_BUTTON_CLICK ->
            GaEvent(category = "Interaction", action = "See all results button tap", label = LABEL)
        ContextDataNewPropertiesScreenEvent.NP_SEE_ALL_RESULTS_ICON_CLICK ->
            GaEvent(category = "Interaction", action = "See all results icon tap", label = LABEL)
    }
}
