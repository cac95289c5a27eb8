/*
 * Builds analytics records for the user-preferences screens: screen views for My Details, Account
 * Security, Notification Preferences, My Property Goals and Delete My Account, and events for menu
 * taps, profile edits, subscription toggles, account deletion and property-goal alerts. Each
 * public builder takes an optional UserAccount. It passes that account's subject id, user id and
 * goals through the private createSuperProperties to build the shared super-properties block.
 * Builders that emit GA4 fields start from createInfoParameters and override only the page fields
 * they need through copy. A few builders return null when there is nothing worth reporting, and
 * callers must skip those. Nothing is stored between calls, so the builders can be called in any
 * order and from any thread.
 */
package au.com.obtedex.userpreferencesui.tracking

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import au.com.obtedex.tracking.core.event.record.PreferencesEventRecord
import au.com.obtedex.tracking.core.event.record.TapPropertyGoalsAlertEventRecord
import au.com.obtedex.tracking.core.event.record.ViewPropertyGoalsAlertEventRecord
import au.com.obtedex.tracking.core.event.record.YourHomeAlertsClickedEventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.PreferencesScreenViewRecord
import au.com.obtedex.userpreferencesui.presentation.state.AuctionAlertType
import au.com.obtedex.userpreferencesui.presentation.state.PreferenceType

/**
 * A stateless singleton of record factories. Every method only assembles a new record from its
 * arguments and fixed strings, so the caller decides when, and whether, to send it.
 */
object TrackingEventHelper {

    /**
     * The login flag is fixed to true here, so pageType comes out as "member" even when
     * userAccount is null. A null account yields null subject and user ids and an empty goals
     * list, because orEmpty turns a null list into an empty one.
     */
    fun createMyDetailsScreenView(userAccount: UserAccount?): PreferencesScreenViewRecord {
        return PreferencesScreenViewRecord(
            trackingDataId = ScreenTrackingType.VIEW_MY_DETAILS,
            superProperties = createSuperProperties(
                pageName = "My Details",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * This is the first of five Preferences Menu tap builders. All five share PREFERENCES_TAP_NAV,
     * propertyEvent "Preferences Menu" and linkDestination "preferences". They differ in
     * eventPage, element text and elementPosition, which runs "1" to "5" in menu order. Here the
     * login flag is read from the account, so a null account gives false and pageType "visitor".
     */
    fun createNotificationClickedEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.PREFERENCES_TAP_NAV,
            superProperties = createSuperProperties(
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            eventPage = "Notifications",
            propertyEvent = "Preferences Menu",
            ga4InfoParams = createInfoParameters().copy(
                pageTitle = "Member Profile",
                pageType = "member",
                pageSection = "preferences",
            ),
            ga4ElementParams = ElementParameters(
                text = "Notifications & events",
                elementType = "text",
                elementPosition = "1",
                linkDestination = "preferences",
            ),
        )
    }

    /**
     * Position "2" in the menu. Apart from the labels, the GA4 page overrides and the super
     * properties match the Notifications item.
     */
    fun createMyDetailsClickedEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.PREFERENCES_TAP_NAV,
            superProperties = createSuperProperties(
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            eventPage = "My details",
            propertyEvent = "Preferences Menu",
            ga4InfoParams = createInfoParameters().copy(
                pageTitle = "Member Profile",
                pageType = "member",
                pageSection = "preferences",
            ),
            ga4ElementParams = ElementParameters(
                text = "My details",
                elementType = "text",
                elementPosition = "2",
                linkDestination = "preferences",
            ),
        )
    }

    /**
     * Position "3" in the menu, built with the same shared shape as the other menu taps.
     */
    fun createAccountSecurityClickedEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.PREFERENCES_TAP_NAV,
            superProperties = createSuperProperties(
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            eventPage = "Account security",
            propertyEvent = "Preferences Menu",
            ga4InfoParams = createInfoParameters().copy(
                pageTitle = "Member Profile",
                pageType = "member",
                pageSection = "preferences",
            ),
            ga4ElementParams = ElementParameters(
                text = "Account security",
                elementType = "text",
                elementPosition = "3",
                linkDestination = "preferences",
            ),
        )
    }

    /**
     * Position "4" in the menu, built with the same shared shape as the other menu taps.
     */
    fun createMyPropertyGoalsClickedEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.PREFERENCES_TAP_NAV,
            superProperties = createSuperProperties(
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            eventPage = "My property goals",
            propertyEvent = "Preferences Menu",
            ga4InfoParams = createInfoParameters().copy(
                pageTitle = "Member Profile",
                pageType = "member",
                pageSection = "preferences",
            ),
            ga4ElementParams = ElementParameters(
                text = "My property goals",
                elementType = "text",
                elementPosition = "4",
                linkDestination = "preferences",
            ),
        )
    }

    /**
     * Position "5" in the menu. Unlike the other four items, it also sets the previous-page fields
     * and uses the lowercase title "member preferences" instead of "Member Profile".
     */
    fun createDeleteMyAccountClickedEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.PREFERENCES_TAP_NAV,
            superProperties = createSuperProperties(
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            eventPage = "Delete my account",
            propertyEvent = "Preferences Menu",
            ga4InfoParams = createInfoParameters().copy(
                previousPageType = "preferences",
                previousPageTitle = "Preferences",
                pageTitle = "member preferences",
                pageType = "member",
                pageSection = "preferences",
            ),
            ga4ElementParams = ElementParameters(
                text = "Delete my account",
                elementType = "text",
                elementPosition = "5",
                linkDestination = "preferences",
            ),
        )
    }

    /**
     * Returns null when the name did not change. Kotlin's == on nullable strings compares contents
     * and treats two nulls as equal, so null to null also yields null. The comparison is exact, so
     * "Sam" to "Sam " counts as a change and reports an update.
     */
    fun createFirstNameUpdateEvent(
        oldName: String?,
        newName: String?,
        userAccount: UserAccount?,
    ): PreferencesEventRecord? {
        if (oldName == newName) return null
        // The order of the branches decides the event. A blank or null old value is checked first,
        // so it wins over a blank new value. For example, null to "Sam" gives ADD, "Sam" to ""
        // gives REMOVE, and "Sam" to "Sue" gives UPDATE.
        val trackingDataId = when {
            oldName.isNullOrBlank() -> EventTrackingType.ADD_FIRST_NAME_TO_PROFILE
            newName.isNullOrBlank() -> EventTrackingType.REMOVE_FIRST_NAME_FROM_PROFILE
            else -> EventTrackingType.UPDATE_FIRST_NAME_IN_PROFILE
        }
        return PreferencesEventRecord(
            trackingDataId = trackingDataId,
            superProperties = createSuperProperties(
                pageName = "My Details",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * Follows the same rules as createFirstNameUpdateEvent, with the last-name tracking ids: an
     * unchanged value gives null, a blank old value gives ADD, a blank new value gives REMOVE, and
     * anything else gives UPDATE.
     */
    fun createLastNameUpdateEvent(
        oldName: String?,
        newName: String?,
        userAccount: UserAccount?,
    ): PreferencesEventRecord? {
        // Null-safe equality, as in the first-name builder, so two nulls or two identical strings
        // return null and no event is sent.
        if (oldName == newName) return null
        val trackingDataId = when {
            oldName.isNullOrBlank() -> EventTrackingType.ADD_LAST_NAME_TO_PROFILE
            newName.isNullOrBlank() -> EventTrackingType.REMOVE_LAST_NAME_FROM_PROFILE
            else -> EventTrackingType.UPDATE_LAST_NAME_IN_PROFILE
        }
        return PreferencesEventRecord(
            trackingDataId = trackingDataId,
            superProperties = createSuperProperties(
                pageName = "My Details",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * Takes no old or new value, so every call reports UPDATE_EMAIL_IN_PROFILE. The caller decides
     * whether the email actually changed.
     */
    fun createEmailUpdateEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.UPDATE_EMAIL_IN_PROFILE,
            superProperties = createSuperProperties(
                pageName = "My Details",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * Uses the same branch order as the name builders but has no early return, so a record is
     * returned for every input. For example, "a" to "a" still reports UPDATE, and a blank old
     * value reports ADD whatever the new value is.
     */
    fun createPhoneNumberUpdateEvent(
        oldNumber: String?,
        newNumber: String?,
        userAccount: UserAccount?,
    ): PreferencesEventRecord {
        val trackingDataId = when {
            oldNumber.isNullOrBlank() -> EventTrackingType.ADD_PHONE_NUMBER_TO_PROFILE
            newNumber.isNullOrBlank() -> EventTrackingType.REMOVE_PHONE_NUMBER_FROM_PROFILE
            else -> EventTrackingType.UPDATE_PHONE_NUMBER_IN_PROFILE
        }
        return PreferencesEventRecord(
            trackingDataId = trackingDataId,
            superProperties = createSuperProperties(
                pageName = "My Details",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * Reports AUTH_ERROR against the My Details page. errorMessage is passed through unchanged,
     * including null.
     */
    fun createErrorEvent(
        errorMessage: String?,
        userAccount: UserAccount?,
    ): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.AUTH_ERROR,
            superProperties = createSuperProperties(
                pageName = "My Details",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            errorMessage = errorMessage,
        )
    }

    /**
     * Has the same shape as createErrorEvent, with the message fixed to "Connection". Both
     * builders share the AUTH_ERROR id, so the message is what tells the two apart.
     */
    fun createNetworkErrorEvent(
        userAccount: UserAccount?,
    ): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.AUTH_ERROR,
            superProperties = createSuperProperties(
                pageName = "My Details",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            errorMessage = "Connection",
        )
    }

    /**
     * The Account Security screen view. As with My Details, the login flag is fixed to true, so
     * pageType is always "member".
     */
    fun createAccountSecurityScreenView(
        userAccount: UserAccount?,
    ): PreferencesScreenViewRecord {
        return PreferencesScreenViewRecord(
            trackingDataId = ScreenTrackingType.VIEW_ACCOUNT_SECURITY,
            superProperties = createSuperProperties(
                pageName = "Account Security",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * A password-update tap on Account Security. It carries only super properties, with no GA4
     * info or element parameters.
     */
    fun createUpdatePasswordClickedEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.UPDATE_PASSWORD,
            superProperties = createSuperProperties(
                pageName = "Account Security",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * Unlike the other Account Security builders, this one reads the login flag from the account.
     * It also sends GA4 fields: a "button" element at position "2" and page section and title
     * "account security".
     */
    fun createSetup2FAClickedEvent(userAccount: UserAccount?): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.SETUP_2FA,
            superProperties = createSuperProperties(
                pageName = "Account Security",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            ga4InfoParams = createInfoParameters().copy(
                pageSection = "account security",
                pageTitle = "account security",
            ),
            ga4ElementParams = ElementParameters(
                text = "Setup 2-Step Authentication",
                elementType = "button",
                elementPosition = "2",
                linkDestination = "account security",
            ),
        )
    }

    /**
     * The explicit isLoggedIn argument decides the login flag here, and the account's own
     * isLoggedIn is not consulted. The local val shadows the parameter, and a null argument
     * becomes false, which gives pageType "visitor".
     */
    fun createNotificationPreferencesScreenView(
        isLoggedIn: Boolean?,
        userAccount: UserAccount?,
    ): PreferencesScreenViewRecord {
        val isLoggedIn = isLoggedIn ?: false
        return PreferencesScreenViewRecord(
            trackingDataId = ScreenTrackingType.VIEW_NOTIFICATION_PREFERENCES,
            superProperties = createSuperProperties(
                pageName = "Notification Preferences",
                isUserLoggedIn = isLoggedIn,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
        )
    }

    /**
     * Resolves a preference key string to a toggle event for the email channel. A PreferenceType
     * match yields a subscription event labelled by subscription type, and an AuctionAlertType
     * match yields an "Auction Results" event labelled by city. Any other key, including null,
     * returns null. isActive picks subscribe or unsubscribe and is also sent as the GA4 element
     * selection "true" or "false". elementPosition is sent as a decimal string, so 3 becomes "3".
     */
    fun createEmailPreferencesSubscribeEvent(
        preferencesType: String?,
        isActive: Boolean,
        userAccount: UserAccount?,
        elementPosition: Int,
    ): PreferencesEventRecord? {
        // The match is exact and case-sensitive against enum constant names. A null key never
        // equals a name, so it falls through both lookups to null. PreferenceType is tried first,
        // so it wins if a name ever exists in both enums.
        val emailPreferenceType = PreferenceType.values().find { type -> type.name == preferencesType }
        return if (emailPreferenceType != null) {
            val trackingDataId = if (isActive) {
                EventTrackingType.SUBSCRIBE_TO_EMAIL_LIST
            } else {
                EventTrackingType.UNSUBSCRIBE_FROM_EMAIL_LIST
            }
            // Can be null: getSubscriptionType maps AuctionResults to its else branch, so toggling
            // that preference sends a null propertyEventAction while the GA4 text is still
            // "Auction Results".
            val subscriptionType = getSubscriptionType(emailPreferenceType)
            PreferencesEventRecord(
                trackingDataId = trackingDataId,
                superProperties = createSuperProperties(
                    pageName = "Notification Preferences",
                    isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                    subjectId = userAccount?.subjectId,
                    loggedInUserId = userAccount?.userId,
                    userGoals = userAccount?.userGoals.orEmpty(),
                ),
                propertyEventCategory = "Preference Centre",
                propertyEventAction = subscriptionType,
                ga4InfoParams = createInfoParameters().copy(
                    pageSection = "notifications",
                    pageTitle = "notifications",
                ),
                ga4ElementParams = ElementParameters(
                    text = getGA4ElementText(emailPreferenceType),
                    elementType = "toggle",
                    elementPosition = elementPosition.toString(),
                    elementSelection = isActive.toString(),
                    linkDestination = "email",
                ))
        } else {
            // Runs only when the key is not a PreferenceType name. Auction alerts are per-city
            // toggles that share one action, with the city carried in the event label.
            val auctionPreferenceType = AuctionAlertType.values().find { type -> type.name == preferencesType }
            if (auctionPreferenceType != null) {
                val trackingDataId = if (isActive) {
                    EventTrackingType.SUBSCRIBE_TO_EMAIL_LIST
                } else {
                    EventTrackingType.UNSUBSCRIBE_FROM_EMAIL_LIST
                }
                // The city goes to propertyEventLabel, and getGA4ElementText supplies the same
                // city string as the GA4 element text.
                val auctionResultsCity = getAuctionResultsCity(auctionPreferenceType)
                PreferencesEventRecord(
                    trackingDataId = trackingDataId,
                    superProperties = createSuperProperties(
                        pageName = "Notification Preferences",
                        isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                        subjectId = userAccount?.subjectId,
                        loggedInUserId = userAccount?.userId,
                        userGoals = userAccount?.userGoals.orEmpty(),
                    ),
                    propertyEventCategory = "Preference Centre",
                    propertyEventAction = "Auction Results",
                    propertyEventLabel = auctionResultsCity,
                    ga4InfoParams = createInfoParameters().copy(
                        pageSection = "notifications",
                        pageTitle = "notifications",
                    ),
                    ga4ElementParams = ElementParameters(
                        text = getGA4ElementText(auctionPreferenceType),
                        elementType = "toggle",
                        elementPosition = elementPosition.toString(),
                        elementSelection = isActive.toString(),
                        linkDestination = "email",
                    ))
            } else {
                // The key matched neither enum. The caller receives null and should send nothing.
                null
            }
        }
    }

    /**
     * The push-channel counterpart of createEmailPreferencesSubscribeEvent. It matches only
     * PreferenceType names, so an auction-alert key or any unknown key returns null. It uses the
     * SUBSCRIBE_FROM_LIST and UNSUBSCRIBE_FROM_LIST ids and sets subscriptionChannel "Push" and
     * linkDestination "push". The subscription type goes into subscriptionType rather than
     * propertyEventAction.
     */
    fun createPushPreferencesSubscribeEvent(
        preferencesType: String?,
        isActive: Boolean,
        userAccount: UserAccount?,
        elementPosition: Int,
    ): PreferencesEventRecord? {
        val pushPreferenceType = PreferenceType.values().find { type -> type.name == preferencesType }
        return if (pushPreferenceType != null) {
            val trackingDataId = if (isActive) {
                EventTrackingType.SUBSCRIBE_FROM_LIST
            } else {
                EventTrackingType.UNSUBSCRIBE_FROM_LIST
            }
            // May be null for AuctionResults for the same reason as in the email path, leaving
            // subscriptionType empty on that record.
            val subscriptionType = getSubscriptionType(pushPreferenceType)
            PreferencesEventRecord(
                trackingDataId = trackingDataId,
                superProperties = createSuperProperties(
                    pageName = "Notification Preferences",
                    isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                    subjectId = userAccount?.subjectId,
                    loggedInUserId = userAccount?.userId,
                    userGoals = userAccount?.userGoals.orEmpty(),
                ),
                propertyEventCategory = "Preference Centre",
                subscriptionChannel = "Push",
                subscriptionType = subscriptionType,
                ga4InfoParams = createInfoParameters().copy(
                    pageSection = "notifications",
                    pageTitle = "notifications",
                ),
                ga4ElementParams = ElementParameters(
                    text = getGA4ElementText(pushPreferenceType),
                    elementType = "toggle",
                    elementPosition = elementPosition.toString(),
                    elementSelection = isActive.toString(),
                    linkDestination = "push",
                ))
        } else {
            null
        }
    }

    /**
     * isActive picks the ON or OFF id and is also sent as the element selection. The toggle is
     * always reported at element position "1" with linkDestination "events".
     */
    fun createCalendarEvent(isActive: Boolean, userAccount: UserAccount?): PreferencesEventRecord {
        val trackingDataId = if (isActive) {
            EventTrackingType.CALENDAR_EVENT_ON
        } else {
            EventTrackingType.CALENDAR_EVENT_OFF
        }
        return PreferencesEventRecord(
            trackingDataId = trackingDataId,
            superProperties = createSuperProperties(
                pageName = "Notification Preferences",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            ga4InfoParams = createInfoParameters().copy(
                pageSection = "notifications",
                pageTitle = "notifications",
            ),
            ga4ElementParams = ElementParameters(
                text = "Directly add calendar events",
                elementType = "toggle",
                elementPosition = "1",
                elementSelection = isActive.toString(),
                linkDestination = "events",
            ))

    }

    /**
     * source is passed through unchanged as businessUnitChannel, so the screen view records where
     * the user came from. The login flag is fixed to true.
     */
    fun createMyPropertyGoalsScreenView(
        source: String,
        userAccount: UserAccount?,
    ): PreferencesScreenViewRecord {
        return PreferencesScreenViewRecord(
            trackingDataId = ScreenTrackingType.VIEW_MY_PROPERTY_GOALS,
            superProperties = createSuperProperties(
                pageName = "My Property Goals",
                isUserLoggedIn = true,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            businessUnitChannel = source,
        )
    }

    /**
     * Returns a dedicated YourHomeAlertsClickedEventRecord rather than a PreferencesEventRecord,
     * but reuses PREFERENCES_TAP_NAV. It sets no page name, so pageName stays null in the super
     * properties.
     */
    fun createYourHomeAlertsClickedEvent(
        userAccount: UserAccount?,
    ): YourHomeAlertsClickedEventRecord {
        return YourHomeAlertsClickedEventRecord(
            trackingDataId = EventTrackingType.PREFERENCES_TAP_NAV,
            superProperties = createSuperProperties(
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            ga4ElementParams = ElementParameters(
                text = "your home alerts",
                elementType = "text",
                elementPosition = "1",
                linkDestination = "push & email",
            ),
            ga4InfoParams = createInfoParameters().copy(
                pageSection = "notifications",
                pageTitle = "notifications",
            ),
        )
    }

    /**
     * A screen view rather than an event, despite the name. It adds onsiteCategory "Preferences"
     * and channelLabel "Delete My Account" on top of the shared super properties.
     */
    fun createViewDeleteMyAccountEvent(
        userAccount: UserAccount?,
    ): PreferencesScreenViewRecord {
        return PreferencesScreenViewRecord(
            trackingDataId = ScreenTrackingType.VIEW_DELETE_MY_ACCOUNT,
            superProperties = createSuperProperties(
                pageName = "Delete My Account",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            onsiteCategory = "Preferences",
            channelLabel = "Delete My Account",
        )
    }

    /**
     * Tapping the explainer text on the deletion page. This builder, the submit builder and the
     * delete-button builder all use the same GA4 overrides: previous page title and page title
     * "Account deletion", with section "account deletion".
     */
    fun createTapAccountDeletionExplainerEvent(
        userAccount: UserAccount?,
    ): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.TAP_ACCOUNT_DELETION_EXPLAINER,
            superProperties = createSuperProperties(
                pageName = "Delete My Account",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            eventPage = "Preferences",
            propertyEvent = "Delete My Account",
            ga4ElementParams = ElementParameters(
                text = "What this means for you",
                elementType = "text",
            ),
            ga4InfoParams = createInfoParameters().copy(
                previousPageTitle = "Account deletion",
                pageTitle = "Account deletion",
                pageSection = "account deletion",
            )
        )
    }

    /**
     * reason is sent as actionReason exactly as given. The element is the confirmation button,
     * sent without a position or link destination.
     */
    fun createSubmitAccountDeletionEvent(
        userAccount: UserAccount?,
        reason: String,
    ): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.SUBMIT_ACCOUNT_DELETION,
            superProperties = createSuperProperties(
                pageName = "Delete My Account",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            eventPage = "Preferences",
            propertyEvent = "Delete My Account",
            actionReason = reason,
            ga4ElementParams = ElementParameters(
                text = "I am sure, delete my account",
                elementType = "button",
            ),
            ga4InfoParams = createInfoParameters().copy(
                previousPageTitle = "Account deletion",
                pageTitle = "Account deletion",
                pageSection = "account deletion",
            )
        )
    }

    /**
     * The first delete-button tap. It sets no page name, so pageName is null, and it has no
     * eventPage or propertyEvent, unlike the explainer and submit events.
     */
    fun createDeleteMyAccountButtonClickedEvent(
        userAccount: UserAccount?,
    ): PreferencesEventRecord {
        return PreferencesEventRecord(
            trackingDataId = EventTrackingType.TAP_DELETE_MY_ACCOUNT_BUTTON,
            superProperties = createSuperProperties(
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            ga4InfoParams = createInfoParameters().copy(
                previousPageTitle = "Account deletion",
                pageTitle = "Account deletion",
                pageSection = "account deletion",
            ),
            ga4ElementParams = ElementParameters(
                text = "Delete my account",
                elementType = "button",
            ),
        )
    }

    /**
     * The defaults let callers pass only a title. isPopup true sends alertType "Popup" and false
     * sends "Info". With no account, the login flag is false, pageType is "visitor" and goals are
     * empty.
     */
    fun createViewPropertyGoalsAlertEvent(
        alertTitle: String,
        isPopup: Boolean = true,
        userAccount: UserAccount? = null,
    ): ViewPropertyGoalsAlertEventRecord {
        return ViewPropertyGoalsAlertEventRecord(
            trackingDataId = EventTrackingType.VIEW_ALERT,
            superProperties = createSuperProperties(
                pageName = "My Property Goals",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            alertTitle = alertTitle,
            alertType = if (isPopup) "Popup" else "Info",
        )
    }

    /**
     * alertTitle is stored as alertInteraction, not as a title field. alertAction is passed
     * through unchanged. The defaults and the "Popup"/"Info" mapping match the view builder.
     */
    fun createTapPropertyGoalsAlertEvent(
        alertTitle: String,
        alertAction: String,
        isPopup: Boolean = true,
        userAccount: UserAccount? = null,
    ): TapPropertyGoalsAlertEventRecord {
        return TapPropertyGoalsAlertEventRecord(
            trackingDataId = EventTrackingType.TAP_ALERT,
            superProperties = createSuperProperties(
                pageName = "My Property Goals",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            alertInteraction = alertTitle,
            alertType = if (isPopup) "Popup" else "Info",
            alertAction = alertAction,
        )
    }

    /**
     * isUpdate picks UPDATE_PROPERTY_GOALS over ADD_PROPERTY_GOALS. The userGoals argument feeds
     * goalTitles and the GA4 selection, while the super properties still take goals from
     * userAccount, so the two can differ. previousGoals is sent as goalsToSelect.
     */
    fun createOnboardingV2SelectionEvent(
        userGoals: List<String>?,
        goalNumberOfSelections: Int?,
        isUpdate: Boolean,
        userAccount: UserAccount?,
        previousGoals: List<String>,
    ): OnboardingInteractionEventRecord {
        return OnboardingInteractionEventRecord(
            trackingDataId = if (isUpdate) EventTrackingType.UPDATE_PROPERTY_GOALS else EventTrackingType.ADD_PROPERTY_GOALS,
            superProperties = createSuperProperties(
                pageName = "My Property Goals",
                isUserLoggedIn = userAccount?.isLoggedIn ?: false,
                subjectId = userAccount?.subjectId,
                loggedInUserId = userAccount?.userId,
                userGoals = userAccount?.userGoals.orEmpty(),
            ),
            propertyEventCategory = null,
            propertyEventAction = null,
            propertyEventLabel = null,
            propertyEventValue = null,
            goalTitles = userGoals,
            goalNumberOfSelections = goalNumberOfSelections,
            goalSelectionSource = null,
            ga4InfoParams = createInfoParameters().copy(
                pageSection = "property goals",
                pageTitle = "property goals",
            ),
            ga4ElementParams = ElementParameters(
                text = "save",
                elementType = "text",
                linkDestination = "what's your next move",
                elementSelection = userGoals?.joinToString()?.lowercase(),
            ),
            goalsToSelect = previousGoals,
        )
    }

    /**
     * This when has no else branch, so adding a PreferenceType constant stops compilation until a
     * label is given here.
     */
    private fun getGA4ElementText(preferenceType: PreferenceType): String {
        return when (preferenceType) {
            PreferenceType.DomainAnnouncements -> "Property market analysis"
            PreferenceType.Newsletter -> "Domain's weekly newsletter"
            PreferenceType.Predictive -> "Recommendations"
            PreferenceType.AuctionResults -> "Auction Results"
            PreferenceType.AdditionalServices -> "Helpful Services"
            PreferenceType.PartnerAnnouncements -> "Partner news & offers"
            PreferenceType.UserResearch -> "Research at Domain"
            PreferenceType.PremarketListings -> "Off-market alerts"
            PreferenceType.EBrochures -> "Featured home alerts"
            PreferenceType.Shortlist -> "Shortlist notifications"
            PreferenceType.TrackMyHome -> "Track My Home"
            PreferenceType.PropertyMarketingUpdates -> "Property related news and updates"
        }
    }

    /**
     * The GA4 text for auction toggles is the bare city name. The when is exhaustive over
     * AuctionAlertType, so a new city must be added here too.
     */
    private fun getGA4ElementText(auctionAlertType: AuctionAlertType): String {
        return when (auctionAlertType) {
            AuctionAlertType.AuctionAlertSydney -> "Sydney"
            AuctionAlertType.AuctionAlertMelbourne -> "Melbourne"
            AuctionAlertType.AuctionAlertBrisbane -> "Brisbane"
            AuctionAlertType.AuctionAlertAdelaide -> "Adelaide"
            AuctionAlertType.AuctionAlertCanberra -> "Canberra"
        }
    }

    /**
     * Unlike getGA4ElementText, this mapping has an else branch, so AuctionResults and any
     * constant added later return null instead of failing to compile.
     */
    private fun getSubscriptionType(emailPreferenceType: PreferenceType): String? {
        return when (emailPreferenceType) {
            PreferenceType.DomainAnnouncements -> "Property Reports and New Features"
            PreferenceType.Newsletter -> "News and Advice"
            PreferenceType.Predictive -> "Recommendations"
            PreferenceType.AdditionalServices -> "Helpful Services"
            PreferenceType.PartnerAnnouncements -> "Partner News & Offers"
            PreferenceType.UserResearch -> "Research At Domain"
            PreferenceType.PremarketListings -> "PreMarket"
            PreferenceType.EBrochures -> "Featured Property Alerts"
            PreferenceType.Shortlist -> "Shortlist"
            PreferenceType.TrackMyHome -> "Track My Property"
            PreferenceType.PropertyMarketingUpdates -> "Marketing"
            else -> null
        }
    }

    /**
     * Returns the same strings as the AuctionAlertType overload of getGA4ElementText, but is kept
     * separate so the event label and the GA4 text can change independently.
     */
    private fun getAuctionResultsCity(auctionPreferenceType: AuctionAlertType): String {
        return when (auctionPreferenceType) {
            AuctionAlertType.AuctionAlertSydney -> "Sydney"
            AuctionAlertType.AuctionAlertMelbourne -> "Melbourne"
            AuctionAlertType.AuctionAlertBrisbane -> "Brisbane"
            AuctionAlertType.AuctionAlertAdelaide -> "Adelaide"
            AuctionAlertType.AuctionAlertCanberra -> "Canberra"
        }
    }

    /**
     * Builds the super-properties block shared by every record. The channel fields are fixed, and
     * pageType is derived from the login flag: true gives "member" and false gives "visitor".
     * pageName and loggedInUserId default to null for callers that do not supply them.
     */
    private fun createSuperProperties(
        pageName: String? = null,
        isUserLoggedIn: Boolean,
        subjectId: String?,
        loggedInUserId: Int? = null,
        userGoals: List<String>,
    ): SuperProperties = SuperProperties(
        countryCode = "Nav",
        isUserLoggedIn = isUserLoggedIn,
        ceSubChannel = "Account",
        ceMediaChannel = "Preferences",
        pageName = pageName,
        loggedInUserId = loggedInUserId,
        subjectId = subjectId,
        pageType = if (isUserLoggedIn) "member" else "visitor",
        userGoals = userGoals,
    )

    // Base GA4 page info shared by all preference events; the first two values are positional.
    private fun createInfoParameters(): InfoParameters = InfoParameters(
        "member profile",
        "member preferences",
        previousPageType = "preferences",
        siteName = "domain",
    )
}
