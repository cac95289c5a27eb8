/*
 * Carries one owners demand screen view as an immutable ScreenViewTrackingRecord; of its string
 * fields, only postcode may be null.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * The private eventType has no public getter but still counts in the generated equals, hashCode
 * and copy.
 */
data class OwnersDemandScreenViewRecord(
    private val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>?,
    val infoPageName: String,
    val suburbName: String,
    val propertyType: String,
    val propertyBathrooms: String,
    val propertyBedrooms: String,
    val propertyParking: String,
    val propertyState: String,
    val postcode: String?,
    val correlationId: String
) : ScreenViewTrackingRecord
