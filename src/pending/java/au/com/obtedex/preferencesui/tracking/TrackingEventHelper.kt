/*
 * Builds analytics records for the preferences screens. Each function picks an EventTrackingType
 * or ScreenTrackingType from its inputs and pairs it with SuperProperties from
 * createSuperProperties, which fixes the page type and section, so only the page name and login
 * flag vary. A null return means no event applies, such as an unchanged name or an unrecognised
 * preference key. The object holds no state, so its functions can be called in any order.
 */
package au.com.obtedex.preferencesui.tracking

import au.com.obtedex.preferencesui.presentation.state.AuctionAlertType
import au.com.obtedex.preferencesui.presentation.state.PreferenceType
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.PreferencesEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.PreferencesScreenViewRecord

object TrackingEventHelper {

  /**
   * Screen views and profile events on this page always report a logged-in user with the "My
   * Details" page name, whatever the caller's session state.
   */
  fun createMyDetailsScreenView(): PreferencesScreenViewRecord {
    return PreferencesScreenViewRecord(
        screenTrackingType = ScreenTrackingType.VIEW_MY_DETAILS,
        superProperties = createSuperProperties(pageName = "My Details", isLoggedIn = true)
    )
  }

  /**
   * Menu-tap events pass no pageName, so createSuperProperties leaves it null, and a null
   * isLoggedIn is reported as false.
   */
  fun createNotificationClickedEvent(isLoggedIn: Boolean?): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.PREFERENCES_TAP_NAV,
        superProperties = createSuperProperties(isLoggedIn = isLoggedIn ?: false),
        linkName = "Notifications",
        placement = "Preferences Menu"
    )
  }

  /**
   * Differs from the other menu-tap events only in its linkName.
   */
  fun createMyDetailsClickedEvent(isLoggedIn: Boolean?): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.PREFERENCES_TAP_NAV,
        superProperties = createSuperProperties(isLoggedIn = isLoggedIn ?: false),
        linkName = "My details",
        placement = "Preferences Menu"
    )
  }

  fun createAccountSecurityClickedEvent(isLoggedIn: Boolean?): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.PREFERENCES_TAP_NAV,
        superProperties = createSuperProperties(isLoggedIn = isLoggedIn ?: false),
        linkName = "Account security",
        placement = "Preferences Menu"
    )
  }

  /**
   * Returns null when both values are equal, including when both are null. The old name's
   * blankness is checked first, so old "" with new " " counts as ADD. Old "Ann" with new null
   * gives REMOVE, and old "Ann" with new "Bo" gives UPDATE.
   */
  fun createFirstNameUpdateEvent(oldName: String?, newName: String?): PreferencesEventRecord? {
    if (oldName == newName) {
      return null
    }

    val eventType = when {
      oldName.isNullOrBlank() -> EventTrackingType.ADD_FIRST_NAME_TO_PROFILE
      newName.isNullOrBlank() -> EventTrackingType.REMOVE_FIRST_NAME_FROM_PROFILE
      else -> EventTrackingType.UPDATE_FIRST_NAME_IN_PROFILE
    }

    return PreferencesEventRecord(
        eventTrackingType = eventType,
        superProperties = createSuperProperties(pageName = "My Details", isLoggedIn = true)
    )
  }

  /**
   * Applies the same rules as createFirstNameUpdateEvent, using the last-name event types.
   */
  fun createLastNameUpdateEvent(oldName: String?, newName: String?): PreferencesEventRecord? {
    if (oldName == newName) {
      return null
    }

    val eventType = when {
      oldName.isNullOrBlank() -> EventTrackingType.ADD_LAST_NAME_TO_PROFILE
      newName.isNullOrBlank() -> EventTrackingType.REMOVE_LAST_NAME_FROM_PROFILE
      else -> EventTrackingType.UPDATE_LAST_NAME_IN_PROFILE
    }

    return PreferencesEventRecord(
        eventTrackingType = eventType,
        superProperties = createSuperProperties(pageName = "My Details", isLoggedIn = true)
    )
  }

  /**
   * Takes no values, so every call reports an update no matter what changed.
   */
  fun createEmailUpdateEvent(): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.UPDATE_EMAIL_IN_PROFILE,
        superProperties = createSuperProperties(pageName = "My Details", isLoggedIn = true)
    )
  }

  /**
   * Unlike the name events, there is no equality check, so identical non-blank numbers still yield
   * UPDATE and two blank values yield ADD. The result is never null.
   */
  fun createPhoneNumberUpdateEvent(oldNumber: String?, newNumber: String?): PreferencesEventRecord {
    val eventType = when {
      oldNumber.isNullOrBlank() -> EventTrackingType.ADD_PHONE_NUMBER_TO_PROFILE
      newNumber.isNullOrBlank() -> EventTrackingType.REMOVE_PHONE_NUMBER_FROM_PROFILE
      else -> EventTrackingType.UPDATE_PHONE_NUMBER_IN_PROFILE
    }

    return PreferencesEventRecord(
        eventTrackingType = eventType,
        superProperties = createSuperProperties(pageName = "My Details", isLoggedIn = true)
    )
  }

  /**
   * Both error functions report AUTH_ERROR on the My Details page. This one forwards the message
   * as given, possibly null, while createNetworkErrorEvent fixes it to "Connection".
   */
  fun createErrorEvent(errorMessage: String?): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.AUTH_ERROR,
        superProperties = createSuperProperties(pageName = "My Details", isLoggedIn = true),
        errorDetails = errorMessage
    )
  }

  fun createNetworkErrorEvent(): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.AUTH_ERROR,
        superProperties = createSuperProperties(pageName = "My Details", isLoggedIn = true),
        errorDetails = "Connection"
    )
  }

  /**
   * Account security records share the page name "Account Security" and always report a logged-in
   * user.
   */
  fun createAccountSecurityScreenView(): PreferencesScreenViewRecord {
    return PreferencesScreenViewRecord(
        screenTrackingType = ScreenTrackingType.VIEW_ACCOUNT_SECURITY,
        superProperties = createSuperProperties(pageName = "Account Security", isLoggedIn = true)
    )
  }

  fun createUpdatePasswordClickedEvent(): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.UPDATE_PASSWORD,
        superProperties = createSuperProperties(pageName = "Account Security", isLoggedIn = true)
    )
  }

  fun createSetup2FAClickedEvent(): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = EventTrackingType.SETUP_2FA,
        superProperties = createSuperProperties(pageName = "Account Security", isLoggedIn = true)
    )
  }

  fun createNotificationPreferencesScreenView(isLoggedIn: Boolean?): PreferencesScreenViewRecord {
    return PreferencesScreenViewRecord(
        screenTrackingType = ScreenTrackingType.VIEW_NOTIFICATION_PREFERENCES,
        superProperties =
            createSuperProperties(pageName = "Notification Preferences", isLoggedIn = isLoggedIn ?: false)
    )
  }

  /**
   * preferencesType is matched exactly and case-sensitively against enum constant names, and a
   * null or unknown key returns null. PreferenceType is tried before AuctionAlertType, so a name
   * present in both enums would be reported as a preference.
   */
  fun createEmailPreferencesSubscribeEvent(preferencesType: String?, isActive: Boolean): PreferencesEventRecord? {
    val preferenceType = PreferenceType.values().find { itemType -> itemType.name == preferencesType }

    // The return inside let leaves the whole function, so the auction lookup below runs only when
    // no PreferenceType matched. subscriptionType can still be null for constants that
    // getSubscriptionType does not map.
    preferenceType?.let {
      val eventType = if (isActive) {
        EventTrackingType.SUBSCRIBE_TO_EMAIL_LIST
      } else {
        EventTrackingType.UNSUBSCRIBE_FROM_EMAIL_LIST
      }
      val subscriptionType = getSubscriptionType(preferenceType)
      return PreferencesEventRecord(
          eventTrackingType = eventType,
          superProperties = createSuperProperties(pageName = "Notification Preferences", isLoggedIn = true),
          subscriptionSource = "Preference Centre",
          subscriptionType = subscriptionType
      )
    }

    // Auction alerts always use the subscription type "Auction Results" and add the city from
    // getAuctionResultsCity.
    val auctionAlertType = AuctionAlertType.values().find { itemType -> itemType.name == preferencesType }

    auctionAlertType?.let {
      val eventType = if (isActive) {
        EventTrackingType.SUBSCRIBE_TO_EMAIL_LIST
      } else {
        EventTrackingType.UNSUBSCRIBE_FROM_EMAIL_LIST
      }
      val subscriptionType = "Auction Results"
      val subscriptionCity = getAuctionResultsCity(auctionAlertType)
      return PreferencesEventRecord(
          eventTrackingType = eventType,
          superProperties = createSuperProperties(pageName = "Notification Preferences", isLoggedIn = true),
          subscriptionSource = "Preference Centre",
          subscriptionType = subscriptionType,
          subscriptionCity = subscriptionCity
      )
    }

    return null
  }

  /**
   * Push toggles use the SUBSCRIBE_FROM_LIST pair and carry the mapped label as preferenceName
   * with frequency "Push". Auction alert keys are not looked up here, so they return null.
   */
  fun createPushPreferencesSubscribeEvent(preferencesType: String?, isActive: Boolean): PreferencesEventRecord? {
    val preferenceType = PreferenceType.values().find { itemType -> itemType.name == preferencesType }

    preferenceType?.let {
      val eventType = if (isActive) {
        EventTrackingType.SUBSCRIBE_FROM_LIST
      } else {
        EventTrackingType.UNSUBSCRIBE_FROM_LIST
      }
      val subscriptionType = getSubscriptionType(preferenceType)
      return PreferencesEventRecord(
          eventTrackingType = eventType,
          superProperties = createSuperProperties(pageName = "Notification Preferences", isLoggedIn = true),
          subscriptionSource = "Preference Centre",
          preferenceFrequency = "Push",
          preferenceName = subscriptionType
      )
    }
    return null
  }

  /**
   * The flag picks ON or OFF, and a null isLoggedIn is reported as false.
   */
  fun createCalendarEvent(isActive: Boolean, isLoggedIn: Boolean?): PreferencesEventRecord {
    return PreferencesEventRecord(
        eventTrackingType = if (isActive) EventTrackingType.CALENDAR_EVENT_ON else EventTrackingType.CALENDAR_EVENT_OFF,
        superProperties =
            createSuperProperties(pageName = "Notification Preferences", isLoggedIn = isLoggedIn ?: false)
    )
  }

  /**
   * Maps each listed PreferenceType to its tracking label. Any other constant gives null, which
   * goes into the record as a null subscription type or preference name.
   */
  private fun getSubscriptionType(preferenceType: PreferenceType): String? {
    return when (preferenceType) {
      PreferenceType.Newsletter -> "News and Advice"
      PreferenceType.DomainAnnouncements -> "Property Reports and New Features"
      PreferenceType.AdditionalServices -> "Research At Domain"
      PreferenceType.Predictive -> "Recommendations"
      PreferenceType.EBrochures -> "Featured Property Alerts"
      PreferenceType.PremarketListings -> "PreMarket"
      PreferenceType.Shortlist -> "Shortlist"
      PreferenceType.PartnerAnnouncements -> "Partner News & Offers"
      PreferenceType.UserResearch -> "Helpful Services"
      PreferenceType.TrackMyHome -> "Track My Property"
      PreferenceType.PropertyMarketingUpdates -> "Marketing"
      else -> null
    }
  }

  /**
   * This when has no else branch, so adding an AuctionAlertType constant stops compilation until a
   * city is mapped here.
   */
  private fun getAuctionResultsCity(auctionAlertType: AuctionAlertType): String {
    return when (auctionAlertType) {
      AuctionAlertType.AuctionAlertAdelaide -> "Adelaide"
      AuctionAlertType.AuctionAlertBrisbane -> "Brisbane"
      AuctionAlertType.AuctionAlertCanberra -> "Canberra"
      AuctionAlertType.AuctionAlertMelbourne -> "Melbourne"
      AuctionAlertType.AuctionAlertSydney -> "Sydney"
    }
  }

  /**
   * pageType and pageSection are the same for every record this object builds. pageName defaults
   * to null for the menu-tap events that omit it.
   */
  private fun createSuperProperties(pageName: String? = null, isLoggedIn: Boolean): SuperProperties {
    return SuperProperties(
        pageName = pageName,
        pageType = "Nav",
        isLoggedIn = isLoggedIn,
        pageSection = "Account"
    )
  }
}
