package au.com.obtedex.tracking.core.event

import au.com.obtedex.tracking.core.SuperProperties

/**
 * An event record of tracking V3: the submission hands it to every started tracker, and each
 * tracker's transformer turns the record types it knows into its own event.
 */
interface EventTrackingRecord {
    val superProperties: SuperProperties?
    val featureFlags: Map<String, Any?>
}
