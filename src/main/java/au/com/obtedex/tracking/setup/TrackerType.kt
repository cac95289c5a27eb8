package au.com.obtedex.tracking.setup

/**
 * The tracking-V3 trackers that can be switched on or off.
 */
enum class TrackerType {
    GA4,
    MIXPANEL,
    SEGMENT,
    TEALIUM,
    GROUP_STATS,
}
