package au.com.obtedex.trackingv2

/** The "see all results" events of a saved search's new properties screen, as GA reports them. */
enum class ContextDataNewPropertiesScreenEvent {
    NP_SEE_ALL_RESULTS_IMPRESSION,
    NP_SEE_ALL_RESULTS_BUTTON_CLICK,
    NP_SEE_ALL_RESULTS_ICON_CLICK,
}
