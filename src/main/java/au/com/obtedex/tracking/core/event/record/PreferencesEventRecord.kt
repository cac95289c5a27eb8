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
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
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
    val propertyEventCategory: String? = null,
) : EventTrackingRecord {
    /** The fields under the names the preferences screens' helper gives them. */
    constructor(
        trackingDataId: EventTrackingType, superProperties: SuperProperties? = null, eventPage: String? = null,
        propertyEvent: String? = null, errorMessage: String? = null, propertyEventCategory: String? = null,
        propertyEventAction: String? = null, propertyEventLabel: String? = null, subscriptionChannel: String? = null,
        subscriptionType: String? = null, actionReason: String? = null, ga4InfoParams: InfoParameters? = null,
        ga4ElementParams: ElementParameters? = null,
    ) : this(
        eventType = trackingDataId, superProperties = superProperties, menuItem = eventPage, menuItemType = propertyEvent,
        errorType = errorMessage, emailType = propertyEventAction, auctionResultsCity = propertyEventLabel,
        notificationChannel = subscriptionChannel, notificationType = subscriptionType, reason = actionReason,
        elementParameters = ga4ElementParams, infoParameters = ga4InfoParams, propertyEventCategory = propertyEventCategory,
    )
}
