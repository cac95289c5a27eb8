/*
 * Describes an inspection planner screen view for ScreenViewTrackingRecord, where only the
 * tracking type is required.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * Every property except eventType defaults to null, so InspectionPlannerScreenViewRecord(type)
 * alone builds a record.
 */
data class InspectionPlannerScreenViewRecord(
    val eventType: ScreenTrackingType,
    val infoParameters: InfoParameters? = null,
    override val superProperties: SuperProperties? = null,
    val trackingMetadata: Map<String, Any?>? = null,
) : ScreenViewTrackingRecord
