/*
 * Carries one owners screen view, with the user claim and property details as strings, as an
 * immutable ScreenViewTrackingRecord.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * Only postcode, superProperties and trackingMetadata accept null; the private eventType still
 * counts in the generated equals and copy.
 */
data class OwnersScreenViewRecord(
    private val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>?,
    val infoPageName: String,
    val userClaim: String,
    val propertyId: String,
    val propertyType: String,
    val propertyBathrooms: String,
    val propertyBedrooms: String,
    val propertyParking: String,
    val propertyState: String,
    val postcode: String?,
    val correlationId: String
) : ScreenViewTrackingRecord
