/*
 * Turns preferences-area tracking records into Mixpanel screen and track events. Each builder
 * copies the record's non-null fields into a property map under fixed keys and pairs the map with
 * an event name. The name comes from the record's type through a private lookup, except for the
 * two property-goals alert builders, which use fixed names. Every call builds a fresh map, so
 * nothing is shared between calls. A type missing from a lookup gets an empty event name rather
 * than causing a failure.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.PreferencesEventRecord
import au.com.obtedex.tracking.core.event.record.TapPropertyGoalsAlertEventRecord
import au.com.obtedex.tracking.core.event.record.ViewPropertyGoalsAlertEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.PreferencesScreenViewRecord

object PreferencesEventsHelper {

    fun createScreenViewEvent(event: PreferencesScreenViewRecord): MixpanelEventV3.Screen {
        // Starts from the tracking metadata with null values dropped, or from an empty map when
        // there is none. The copy is mutable so later keys can be added. Super properties then
        // overwrite any metadata keys they share, and the context and menu fields below overwrite
        // both.
        val metadata = event.trackingMetadata?.filterValues { it != null }?.toMutableMap() ?: mutableMapOf()
        event.superProperties?.let { metadata.putAll(it.toMapForMixpanelProperties()) }
        event.contextSource?.let { metadata["contextSource"] = it }
        event.menuItem?.let { metadata["menuItem"] = it }
        event.menuItemType?.let { metadata["menuItemType"] = it }
        return MixpanelEventV3.Screen(
            eventName = getScreenName(event.eventType),
            properties = metadata
        )
    }

    fun createPreferencesEvent(
        event: PreferencesEventRecord
    ): MixpanelEventV3.Track? {
        // Taps on the account-deletion button produce no event. Callers must handle the null
        // return, which means nothing is sent for that tap.
        if (event.eventType == EventTrackingType.TAP_DELETE_MY_ACCOUNT_BUTTON) {
            return null
        }
        // Only non-null fields are stored, so a field that is absent leaves no key at all rather
        // than a null value.
        val eventProperties = mutableMapOf<String, Any>()
        event.menuItem?.let { eventProperties["menuItem"] = it }
        event.menuItemType?.let { eventProperties["menuItemType"] = it }
        event.errorType?.let { eventProperties["errorType"] = it }
        event.interactionCTA?.let { eventProperties["interactionCTA"] = it }

        event.emailType?.let { eventProperties["emailType"] = it }
        event.notificationType?.let { eventProperties["notificationType"] = it }
        event.notificationChannel?.let { eventProperties["notificationChannel"] = it }
        event.auctionResultsCity?.let { eventProperties["auctionResultsCity"] = it }

        // Super properties are merged after the menu, error and subscription fields, so on a
        // shared key the super property value wins. The reason is added last and wins over both.
        event.superProperties?.let { eventProperties.putAll(it.toMapForMixpanelProperties()) }
        event.reason?.let { eventProperties["reason"] = it }
        return MixpanelEventV3.Track(getEventName(event.eventType), eventProperties)
    }

    fun createViewPropertyGoalsAlertEvent(
        event: ViewPropertyGoalsAlertEventRecord
    ): MixpanelEventV3.Track {
        // Feature flags with null values are dropped first. Super properties then overwrite
        // matching flag keys, and alertType and alertTitle are set last, so they always hold the
        // record's own values.
        val eventProperties = event.featureFlags.filterValues { it != null }.toMutableMap()
        event.superProperties?.let { eventProperties.putAll(it.toMapForMixpanelProperties()) }
        eventProperties["alertType"] = event.alertType
        eventProperties["alertTitle"] = event.alertTitle
        return MixpanelEventV3.Track(
            eventName = "View Alert",
            properties = eventProperties
        )
    }

    fun createTapPropertyGoalsAlertEvent(
        event: TapPropertyGoalsAlertEventRecord
    ): MixpanelEventV3.Track {
        // Builds the same map in the same order as the view builder. The only difference is
        // alertAction, which is set last alongside the other alert fields.
        val eventProperties = event.featureFlags.filterValues { it != null }.toMutableMap()
        event.superProperties?.let { eventProperties.putAll(it.toMapForMixpanelProperties()) }
        eventProperties["alertType"] = event.alertType
        eventProperties["alertTitle"] = event.alertTitle
        eventProperties["alertAction"] = event.alertAction
        return MixpanelEventV3.Track(
            eventName = "Tap Alert",
            properties = eventProperties
        )
    }

    /**
     * Covers the five preferences screens. Any other ScreenTrackingType yields an empty string,
     * and that empty name is still passed into the Screen event rather than rejected.
     */
    private fun getScreenName(eventType: ScreenTrackingType): String {
        return when (eventType) {
            ScreenTrackingType.VIEW_MY_DETAILS -> "View My Details"
            ScreenTrackingType.VIEW_ACCOUNT_SECURITY -> "View Account Security"
            ScreenTrackingType.VIEW_NOTIFICATION_PREFERENCES -> "View Notification Preferences"
            ScreenTrackingType.VIEW_MY_PROPERTY_GOALS -> "View My Property Goals"
            ScreenTrackingType.VIEW_DELETE_MY_ACCOUNT -> "View Delete My Account"
            else -> ""
        }
    }

    /**
     * Any type not listed here yields an empty name. TAP_DELETE_MY_ACCOUNT_BUTTON never reaches
     * this lookup because createPreferencesEvent returns before calling it.
     */
    private fun getEventName(eventType: EventTrackingType): String {
        return when (eventType) {
            EventTrackingType.PREFERENCES_TAP_NAV -> "Tap Nav"
            EventTrackingType.ADD_FIRST_NAME_TO_PROFILE -> "Add first name to profile"
            EventTrackingType.UPDATE_FIRST_NAME_IN_PROFILE -> "Update first name in profile"
            EventTrackingType.REMOVE_FIRST_NAME_FROM_PROFILE -> "Remove first name from profile"
            EventTrackingType.ADD_LAST_NAME_TO_PROFILE -> "Add last name to profile"
            EventTrackingType.UPDATE_LAST_NAME_IN_PROFILE -> "Update last name in profile"
            EventTrackingType.REMOVE_LAST_NAME_FROM_PROFILE -> "Remove last name from profile"
            EventTrackingType.UPDATE_EMAIL_IN_PROFILE -> "Update email in profile"
            EventTrackingType.ADD_PHONE_NUMBER_TO_PROFILE -> "Add phone number to profile"
            EventTrackingType.UPDATE_PHONE_NUMBER_IN_PROFILE -> "Update phone number in profile"
            EventTrackingType.REMOVE_PHONE_NUMBER_FROM_PROFILE -> "Remove phone number from profile"
            EventTrackingType.AUTH_ERROR -> "Auth Error"
            EventTrackingType.UPDATE_PASSWORD -> "Update Password"
            EventTrackingType.SETUP_2FA -> "Setup 2FA"
            EventTrackingType.SUBSCRIBE_TO_EMAIL_LIST -> "Subscribe To Email List"
            EventTrackingType.UNSUBSCRIBE_FROM_EMAIL_LIST -> "Unsubscribe From Email List"
            EventTrackingType.SUBSCRIBE_FROM_LIST -> "Subscribe from List"
            EventTrackingType.UNSUBSCRIBE_FROM_LIST -> "Unsubscribe from List"
            EventTrackingType.CALENDAR_EVENT_ON -> "Turn on calendar sync setting"
            EventTrackingType.CALENDAR_EVENT_OFF -> "Turn off calendar sync setting"
            EventTrackingType.TAP_ACCOUNT_DELETION_EXPLAINER -> "Tap account deletion explainer"
            EventTrackingType.SUBMIT_ACCOUNT_DELETION -> "Submit account deletion"
            else -> ""
        }
    }
}
