package au.com.obtedex.tracking.tracker.ga4

/**
 * What the GA4 tracker sends through Firebase Analytics: a named event or a screen view, each with
 * its parameters (null ones are left out when sent).
 */
sealed class GA4Event {
    data class Track(
        val eventName: String,
        val eventParameters: Map<String, String?>
    ) : GA4Event()

    data class Screen(
        val screenName: String,
        val properties: Map<String, String?>
    ) : GA4Event()
}
