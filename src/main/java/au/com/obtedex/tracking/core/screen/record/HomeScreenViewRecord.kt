package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * The home screen was viewed, with the modules it shows, in order.
 */
data class HomeScreenViewRecord(
    val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>?,
    val infoParameters: InfoParameters? = null,
    val modules: List<String> = emptyList(),
) : ScreenViewTrackingRecord {
    /** The view as the home screen's tracking helper names it. */
    constructor(name: ScreenTrackingType, superProperties: SuperProperties?, trackingMetadata: Map<String, Any>?) :
        this(eventType = name, superProperties = superProperties, trackingMetadata = trackingMetadata)
}
