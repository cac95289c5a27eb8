package au.com.obtedex.tracking.core.event.record

/** How often a property alert is sent, by the name the alert settings give it, with the label trackers report. */
enum class Frequency(val label: String) {
    IMMEDIATE("Immediate"),
    DAILY("Daily"),
    WEEKLY("Weekly"),
    NEVER("Never"),
}
