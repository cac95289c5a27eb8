package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * [eventType] indicates the GA4EventName name it is user action.
 * [featureFlags] indicates the features list and status
 * [superProperties] for GA4 these will be the screen level parameters (GA4Config)
 * [elementParameters] holds the parameters that are specific to the type of event record
 * eg: notification Settings
 * [infoParameters] holds mainly optional params that are typical
 * for any usual impression or interaction event record like componentTitle, componentSystemName, etc.
 */
class NotificationSettingsEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    override val superProperties: SuperProperties? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null
) :
    EventTrackingRecord
