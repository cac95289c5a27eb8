/*
 * Holds the data for one research screen view as an immutable record that meets
 * ScreenViewTrackingRecord through its overridden superProperties.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * No parameter has a default, so callers must pass every value, even when it is null.
 */
data class ResearchScreenViewRecord(
    val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>?,
    val infoParameters: InfoParameters?
) : ScreenViewTrackingRecord
