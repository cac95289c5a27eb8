/*
 * Carries one owners local activity screen view, tied to a property id and a correlation id, as an
 * immutable ScreenViewTrackingRecord.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * Every string field is required and non-null.
 */
data class OwnersLocalActivityScreenViewRecord(
    private val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>?,
    val infoPageName: String,
    val propertyId: String,
    val correlationId: String
) : ScreenViewTrackingRecord
