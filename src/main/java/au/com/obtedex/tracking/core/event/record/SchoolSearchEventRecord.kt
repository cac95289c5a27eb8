/*
 * Carries one school-search tracking event: its type, metadata, search view, optional
 * call-to-action, and the chosen school's name, type and level.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * As a data class, two records with equal fields compare equal and share a hash code.
 */
data class SchoolSearchEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val trackingMetaData: String?,
    val searchTypeView: String,
    val interactionCTA: String?,
    val schoolName: String,
    val schoolType: String,
    val schoolLevel: String,
) : EventTrackingRecord
