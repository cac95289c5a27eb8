package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * An action on the account preferences screens (menu taps, profile edits, subscriptions, errors).
 * Mixpanel sends the non-null optional fields as event properties; GA4 sends the
 * [elementParameters] and [infoParameters] groupings.
 */
data class PreferencesEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any> = mutableMapOf(),
    override val superProperties: SuperProperties? = null,
    val menuItem: String? = null,
    val menuItemType: String? = null,
    val errorType: String? = null,
    val interactionCTA: String? = null,
    val emailType: String? = null,
    val notificationType: String? = null,
    val notificationChannel: String? = null,
    val auctionResultsCity: String? = null,
    val reason: String? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
) : EventTrackingRecord
