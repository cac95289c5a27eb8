/*
 * Describes a content screen view for screen tracking, pairing the required
 * ContentCommonProperties with optional metadata and InfoParameters.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Callers must pass only eventType, superProperties and commonProperties; trackingMetadata and
 * infoParameters are null when left out.
 */
data class ContentScreenViewRecord(
    val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>? = null,
    val commonProperties: ContentCommonProperties,
    val infoParameters: InfoParameters? = null
) : ScreenViewTrackingRecord
