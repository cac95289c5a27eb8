/*
 * Carries the data for one tracked click on a request-appraisal action as an immutable record that
 * implements EventTrackingRecord, pairing the event type with super properties and feature flags.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Every property detail is an optional string that defaults to null, so callers pass only what
 * they know. ctaContext and entryPoint fall back to fixed text unless overridden, and the three
 * parameter groups are separate optional objects. bedrooms is held as text, not as a number.
 */
data class ClickRequestAppraisalEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val correlationId: String? = null,
    val corePropertyID: String? = null,
    val address: String? = null,
    val propertyType: String? = null,
    val propertySlug: String? = null,
    val state: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
    val bedrooms: String? = null,
    val ctaContext: String = "dfo",
    val entryPoint: String = "Property Profile Estimate Explainer Modal",
    val elementParameters: ElementParameters? =null,
    val infoParameters: InfoParameters? = null,
    val propertyParameters: PropertyParameters? = null
) : EventTrackingRecord
