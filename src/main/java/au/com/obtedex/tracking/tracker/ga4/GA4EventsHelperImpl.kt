/*
 * Turns the app's tracking event records into GA4Event.Track values, each pairing a GA4 event name
 * with a flat String-to-String parameter map. Each public method picks the name as a fixed
 * literal, from the record's eventType, or through getEventType. It then builds the map in a fixed
 * order: an optional "method" entry, then the groups from
 * GA4GroupingParametersHelper.createCommonEventParameterGrouping, then the user group derived from
 * superProperties when present. Several methods return null instead of an event when a record
 * lacks a required parameter group. The class keeps no fields, so every result depends only on the
 * record passed in.
 */
package au.com.obtedex.tracking.tracker.ga4

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.EventTrackingType.*
import au.com.obtedex.tracking.core.event.record.ClickArticleImageEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDisclaimerCTAEventRecord
import au.com.obtedex.tracking.core.event.record.ClickPropertyWidgetEventRecord
import au.com.obtedex.tracking.core.event.record.ClickRequestAppraisalEventRecord
import au.com.obtedex.tracking.core.event.record.NotificationSettingsEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingImpressionEventRecord
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersTapCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.PreferencesEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.RemovePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentEventRecord
import au.com.obtedex.tracking.core.event.record.SharePropertyProfileEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.TapAddPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.TapAddressSearchEventRecord
import au.com.obtedex.tracking.core.event.record.TapAgentCallEventRecord
import au.com.obtedex.tracking.core.event.record.TapBottomNavigationCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapCitySearchCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselHeaderCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.TapFunnelEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchesAlertEventRecord
import au.com.obtedex.tracking.core.event.record.TapMySearchesNewPropertyCountEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersToolkitButtonEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersUnfollowIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapSeeAllMySearchesEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackedPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.VendorLeadsComponentClickedGA4EventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfArticleEventRecord
import au.com.obtedex.tracking.core.event.record.YourHomeAlertsClickedEventRecord
import au.com.obtedex.tracking.core.event.record.auth.AuthEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarAuctionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarInspectionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ClickTapEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CtaDriverListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.FormSubmitListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.GenerateLeadListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShareListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShortlistUpdateEventRecord
import au.com.obtedex.tracking.core.event.record.search.AlertUpdateEventRecord
import au.com.obtedex.tracking.core.event.record.search.ListingSelectEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.search.SearchSuggestionSelectEventRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.SharedShortListInviteAcceptedRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistShareInviteEventRecord
import au.com.obtedex.tracking.tracker.ga4.GA4GroupingParametersHelper.createCommonEventParameterGrouping

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared by all callers. Because the class holds no fields, calls from
 * different callers cannot see each other's data, and the order in which they call does not
 * matter.
 */
@Singleton
class GA4EventsHelperImpl @Inject constructor() : GA4EventsHelper {

    override fun createShortlistUpdateTrackingEvent(event: ShortlistUpdateEventRecord): GA4Event.Track {
        // Only SHORTLIST_ADD yields "shortlist_add". Every other eventType reaches the else branch
        // and yields "shortlist_remove". For example, SHORTLIST_ADD gives "shortlist_add", while
        // any other value, whatever it is, gives "shortlist_remove".
        val eventName = if (event.eventType == EventTrackingType.SHORTLIST_ADD) {
            "shortlist_add"
        } else {
            "shortlist_remove"
        }

        // createShortlistUpdateEventParameterGrouping has no null path, so this method always
        // returns an event. The map may still hold few keys if the record's groups are empty.
        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createShortlistUpdateEventParameterGrouping(event)
        )
    }

    /**
     * The name is always "shortlist_share_invite". The parameter builder never returns null, so an
     * event is produced for every record, even one whose method value is absent.
     */
    override fun createShortlistShareInviteTrackingEvent(event: ShortlistShareInviteEventRecord): GA4Event.Track {
        val eventName = "shortlist_share_invite"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createShortlistShareInviteEventParameterGrouping(event)
        )
    }

    /**
     * The name is always "shortlist_share_accept". The map is built by
     * createShortlistAcceptInviteEventParameterGrouping, which has no null path, so an event is
     * always returned.
     */
    override fun createShortlistAcceptInviteTrackingEvent(event: SharedShortListInviteAcceptedRecord): GA4Event.Track {
        val eventName = "shortlist_share_accept"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createShortlistAcceptInviteEventParameterGrouping(event)
        )
    }

    /**
     * "generate_lead" is also what getEventType gives for TAP_AGENT_PHONE, on the
     * createHPGAgentEnquiryTapEvent path. That path adds "method" and lead keys. This one sends
     * element, listing, property, agency and info groups plus the user group, with no "method"
     * entry.
     */
    override fun createGenerateLeadTrackingEvent(event: GenerateLeadListingDetailsEventRecord): GA4Event.Track {
        val eventName = "generate_lead"
        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createGenerateLeadEventParameterGrouping(event)
        )
    }

    /**
     * Sends the same five groups as createCalendarAuctionAddTrackingEvent. Only the event name
     * tells the two apart in GA4.
     */
    override fun createCalendarInspectionAddTrackingEvent(event: CalendarInspectionAddListingDetailsEventRecord): GA4Event.Track {
        val eventName = "calendar_inspection_add"
        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createCalendarInspectionAddEventParameterGrouping(event)
        )
    }

    /**
     * Always returns an event named "calendar_auction_add". Its map has the same shape as the
     * inspection variant because the two builders pass identical groups.
     */
    override fun createCalendarAuctionAddTrackingEvent(event: CalendarAuctionAddListingDetailsEventRecord): GA4Event.Track {
        val eventName = "calendar_auction_add"
        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createCalendarAuctionAddEventParameterGrouping(event)
        )
    }

    /**
     * "form_submit" is the only listing-detail event whose builder also passes leadParameters to
     * the common grouping. Lead keys therefore appear alongside the listing, property and agency
     * keys.
     */
    override fun createFormSubmitTrackingEvent(event: FormSubmitListingDetailsEventRecord): GA4Event.Track {
        val eventName = "form_submit"
        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createFormSubmitEventParameterGrouping(event)
        )
    }

    /**
     * The "cta_driver" literal is shared with the owners toolkit, request appraisal and
     * getEventType paths. GA4 receives one event name for all of them, and only the parameters
     * tell them apart.
     */
    override fun createCtaDriverTrackingEvent(event: CtaDriverListingDetailsEventRecord): GA4Event.Track {
        val eventName = "cta_driver"
        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createCtaDriverEventParameterGrouping(event)
        )
    }

    /**
     * This "share" puts "method" as the fixed "Android". The other two "share" methods take it
     * from the record: shareToChannel for content and shareMethod for property profiles.
     */
    override fun createShareListingTrackingEvent(event: ShareListingDetailsEventRecord): GA4Event.Track {
        val eventName = "share"
        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createShareListingEventParameterGrouping(event)
        )
    }

    /**
     * Always emits "click_tap". Its builder passes the widest set of groups in this class:
     * element, school info, agency, listing, property, info and search.
     */
    override fun createClickTapTrackingEvent(event: ClickTapEventRecord): GA4Event.Track {
        val eventName = "click_tap"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createClickTapEventParameterGrouping(event)
        )
    }

    /**
     * Returns null only when the builder returns null, which happens when both infoParameters and
     * elementParameters are null. Otherwise tourStep 3 gives "click_tap" and any other step, for
     * example 1 or 2, gives "select_preference".
     */
    override fun createOnboardingInteractionTrackingEvent(event: OnboardingInteractionEventRecord): GA4Event.Track? {
        val eventParameters = createOnboardingInteractionEventParameterGrouping(event)

        return eventParameters?.let {
            GA4Event.Track(
                eventName = if (event.tourStep == 3) "click_tap" else "select_preference",
                eventParameters = it
            )
        }
    }

    /**
     * No event when infoParameters is null, because the builder requires it. Otherwise the name is
     * always "screen_view" and the map holds "method", the info group and the user group.
     */
    override fun createOnboardingImpressionTrackingEvent(event: OnboardingImpressionEventRecord): GA4Event.Track? {
        val eventParameters = createOnboardingImpressionEventParameterGrouping(event)

        return eventParameters?.let {
            GA4Event.Track(
                eventName = "screen_view",
                eventParameters = it
            )
        }
    }

    /**
     * Returns null when both infoParameters and elementParameters are null. The name is chosen
     * from eventType: the six email-list, list and calendar types all give "select_preference",
     * and every other type gives "click_tap". For example, CALENDAR_EVENT_OFF gives
     * "select_preference".
     */
    override fun createPreferencesTrackingEvent(event: PreferencesEventRecord): GA4Event.Track? {
        val eventParameters = createPreferencesEventParameterGrouping(event)

        return eventParameters?.let {
            GA4Event.Track(
                eventName = when (event.eventType) {
                    SUBSCRIBE_TO_EMAIL_LIST, UNSUBSCRIBE_FROM_EMAIL_LIST -> "select_preference"
                    SUBSCRIBE_FROM_LIST, UNSUBSCRIBE_FROM_LIST -> "select_preference"
                    CALENDAR_EVENT_ON, CALENDAR_EVENT_OFF -> "select_preference"
                    else -> "click_tap"
                },
                eventParameters = it
            )
        }
    }

    /**
     * @param event The event record for YourHomeAlertsClicked event.
     * @return The tracking event for YourHomeAlertsClicked event. If parameters are null it return null
     */
    override fun createYourHomeAlertsClickedTrackingEvent(event: YourHomeAlertsClickedEventRecord): GA4Event.Track? {
        // The fields are copied into a PreferencesEventRecord so the preferences builder can be
        // reused, including its null check and its "method" entry. Unlike
        // createPreferencesTrackingEvent, the name here is fixed to "click_tap" whatever eventType
        // holds.
        val eventParameters = createPreferencesEventParameterGrouping(
            event = PreferencesEventRecord(
                eventType = event.eventType,
                featureFlags = event.featureFlags,
                superProperties = event.superProperties,
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )

        return eventParameters?.let {
            GA4Event.Track(
                eventName = "click_tap",
                eventParameters = it
            )
        }
    }

    /**
     * Always "search", and always returns an event. The builder sends element, school info,
     * agency, listing, property and info groups, but no search group.
     */
    override fun createSearchTrackingEvent(event: SearchEventRecord): GA4Event.Track {
        val eventName = "search"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createSearchEventParameterGrouping(event)
        )
    }

    override fun createSearchResultsViewTrackingEvent(event: SearchResultsViewEventRecord): GA4Event.Track {
        // SEARCH_MAP_DRAW gives "search_map_draw". Any other eventType gives
        // "search_results_view". The parameter map is the same for both names.
        val eventName = when (event.eventType) {
            EventTrackingType.SEARCH_MAP_DRAW -> "search_map_draw"
            else -> "search_results_view"
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createSearchResultsViewEventParameterGrouping(event)
        )
    }

    /**
     * The name is fixed, and the builder below has no null path, so an event always results. The
     * map holds only the element and info groups plus the user group, with no "method" key.
     */
    override fun createSearchSuggestionSelectTrackingEvent(eventRecord: SearchSuggestionSelectEventRecord): GA4Event.Track {
        val eventName = "search_suggestion_select"
        val eventParameters = createSearchSuggestionSelectEventParameterGrouping(eventRecord)

        // The arguments are passed by position, in the same eventName-then-eventParameters order
        // that the other methods name explicitly.
        return GA4Event.Track(
            eventName,
            eventParameters
        )
    }

    private fun createSearchSuggestionSelectEventParameterGrouping(eventRecord: SearchSuggestionSelectEventRecord): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        putAll(
            GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                elementParameters = eventRecord.elementParameters,
                infoParameters = eventRecord.infoParameters
            )
        )
        // The user group is added only when superProperties is non-null and the helper returns a
        // non-null map. Otherwise no user keys appear. It is added last, and putAll overwrites
        // existing keys, so on a key clash the user value replaces the common one.
        eventRecord.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                putAll(parameters)
            }
        }
    }

    /**
     * Always "listing_select". This path passes six groups, including search, unlike the other
     * "listing_select" producers, which pass fewer.
     */
    override fun createListingSelectEvent(event: ListingSelectEventRecord): GA4Event.Track {
        val eventName = "listing_select"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createListingSelectEventParameterGrouping(event)
        )
    }

    /**
     * Three settings types give "select_preference" and every other type gives "click_tap". For
     * example, NOTIFICATION_SETTINGS_ALERT_FREQUENCY_UPDATED gives "select_preference". The map is
     * built inline rather than by a private builder.
     */
    override fun createNotificationSettingsTrackingEvent(event: NotificationSettingsEventRecord): GA4Event.Track {
        return GA4Event.Track(
            eventName = when (event.eventType) {
                NOTIFICATION_SETTINGS_EMAIL_OR_PUSH_TOGGLE_CHANGED, NOTIFICATION_SETTINGS_ALERT_FREQUENCY_UPDATED -> "select_preference"
                NOTIFICATION_SETTINGS_REMOVE_SEARCH_AND_PROPERTY_ALERT -> "select_preference"
                else -> "click_tap"
            },
            eventParameters = mutableMapOf<String, String>().apply {
                // "method" is put first. Because putAll replaces existing keys, a "method" key
                // coming from the common or user group would overwrite "Android". Moving this line
                // after them would reverse that precedence.
                put("method", "Android")
                putAll(
                    GA4GroupingParametersHelper.createCommonEventParameterGrouping(
                        elementParameters = event.elementParameters,
                        infoParameters = event.infoParameters
                    )
                )
                event.superProperties?.let {
                    GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                        putAll(parameters)
                    }
                }
            }
        )
    }

    /**
     * Only ALERT_ADD gives "alert_add". Every other eventType gives "alert_remove", and the
     * parameter map is the same for both names.
     */
    override fun createAlertUpdateEvent(event: AlertUpdateEventRecord): GA4Event.Track {
        val eventName = if (event.eventType == EventTrackingType.ALERT_ADD) {
            "alert_add"
        } else {
            "alert_remove"
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createAlertUpdateEventParameterGrouping(event)
        )
    }

    /**
     * Named "driver_cta". This is a different string from the "cta_driver" used by listing-detail
     * and owners events, so GA4 counts the two as separate events.
     */
    override fun createTapMembershipCardCTAEvent(event: TapMembershipCardCTAEventRecord): GA4Event.Track {
        val eventName = "driver_cta"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapMembershipCardCTAEventParameterGrouping(event)
        )
    }

    /**
     * Reported under "search", the same name that createSearchTrackingEvent uses. Its map holds
     * only "method", the element and info groups and the user group, with no listing or search
     * groups.
     */
    override fun createTapCitySearchCTAEvent(event: TapCitySearchCTAEventRecord): GA4Event.Track {
        val eventName = "search"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapCitySearchCTAEventParameterGrouping(event)
        )
    }

    /**
     * Always "click_tap". The map is "method" set to "Android" plus the element, info and user
     * groups.
     */
    override fun createTapBottomNavigationCTAEvent(event: TapBottomNavigationCTAEventRecord): GA4Event.Track {
        val eventName = "click_tap"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapBottomNavigationCTAEventParameterGrouping(event)
        )
    }

    /**
     * "select_content" is also emitted by createTapContentIndexEvent. That method's map lacks the
     * "method" entry this builder adds.
     */
    override fun createTapContentCarouselEvent(event: TapContentCarouselEventRecord): GA4Event.Track {
        val eventName = "select_content"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapContentCarouselEventParameterGrouping(event)
        )
    }

    /**
     * Always "driver_cta_view". The builder adds no "method" entry, only the element, info and
     * user groups.
     */
    override fun createViewContentCTADriverEvent(event: ViewContentCTADriverEventRecord): GA4Event.Track {
        val eventName = "driver_cta_view"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createViewContentCTADriverEventParameterGrouping(event)
        )
    }

    /**
     * Same "driver_cta" name as createTapMembershipCardCTAEvent. This builder, though, puts no
     * "method" entry.
     */
    override fun createTapContentCTADriverEvent(event: TapContentCTADriverEventRecord): GA4Event.Track {
        val eventName = "driver_cta"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapContentCTADriverEventParameterGrouping(event)
        )
    }

    /**
     * "share", with "method" taken from the record's shareToChannel rather than the fixed platform
     * string.
     */
    override fun createShareContentEvent(event: ShareContentEventRecord): GA4Event.Track {
        val eventName = "share"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createShareContentEventParameterGrouping(event)
        )
    }

    /**
     * The map is built inline: "method" is "Android", followed by the element, listing, property
     * and info groups and then the user group. The method never returns null.
     */
    override fun createTapListingCarouselTrackingEvent(event: TapListingCarouselItemRecord): GA4Event.Track {
        val eventName = "listing_select"

        val eventParameters = mutableMapOf<String, String>().apply {
            put("method", "Android")
            // This unqualified call reaches
            // GA4GroupingParametersHelper.createCommonEventParameterGrouping through the import.
            // It is the same function the qualified calls reach, and groups not named here take
            // that function's defaults.
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    listingParameters = event.listingParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * Unlike createShortlistUpdateTrackingEvent, this returns null unless both elementParameters
     * and infoParameters are present. Listing, property and user groups may still be absent.
     */
    override fun createShortlistAddedTrackingEvent(event: ShortlistAddedEventRecord): GA4Event.Track? {
        // After this check the compiler treats both properties as non-null below, so they reach
        // the common grouping as non-null values.
        if (event.elementParameters == null || event.infoParameters == null) return null
        val eventName = "shortlist_add"

        val eventParameters = mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    listingParameters = event.listingParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * Mirrors createShortlistAddedTrackingEvent and differs only in the name "shortlist_remove".
     * The same two groups are required, or null is returned.
     */
    override fun createShortlistRemovedTrackingEvent(event: ShortlistRemovedEventRecord): GA4Event.Track? {
        if (event.elementParameters == null || event.infoParameters == null) return null
        val eventName = "shortlist_remove"

        val eventParameters = mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    listingParameters = event.listingParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * LOGIN gives "login", SIGN_UP gives "sign_up", and any other type gives "click_tap". An event
     * is always returned, with "method" set to "Android".
     */
    override fun createAuthTrackingEvent(event: AuthEventRecord): GA4Event.Track {
        val eventName = when (event.eventType) {
            LOGIN -> "login"
            SIGN_UP -> "sign_up"
            else -> "click_tap"
        }

        val eventParameters = mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * Returns null when the record has no searchParameters. Otherwise the name is "search", and
     * the map adds "method" along with the element, search and info groups.
     */
    override fun createTapMySearchCardTrackingEvent(event: TapMySearchCardEventRecord): GA4Event.Track? {
        val eventName = "search"

        return createTapMySearchCardEventParameterGrouping(event)?.let {
            GA4Event.Track(
                eventName = eventName,
                eventParameters = it
            )
        }
    }

    /**
     * Always "click_tap", and always an event, with "method" set to "Android" and the element and
     * info groups.
     */
    override fun createTapSeeAllMySearchesTrackingEvent(event: TapSeeAllMySearchesEventRecord): GA4Event.Track {
        val eventName = "click_tap"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapSeeAllMySearchesEventParameterGrouping(event)
        )
    }

    /**
     * Reported as "search" even though the builder passes no search group, only the element and
     * info groups plus "method".
     */
    override fun createTapMySearchesNewPropertyCountTrackingEvent(event: TapMySearchesNewPropertyCountEventRecord): GA4Event.Track {
        val eventName = "search"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapMySearchesNewPropertyCountEventParameterGrouping(event)
        )
    }

    /**
     * Always "click_tap". The builder has the same shape as the other My Searches tap builders.
     */
    override fun createTapSearchBoxTrackingEvent(event: TapSearchBoxEventRecord): GA4Event.Track {
        val eventName = "click_tap"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapSearchBoxEventParameterGrouping(event)
        )
    }

    /**
     * Always "click_tap", with "method" set to "Android". An event is returned for every record.
     */
    override fun createTapMySearchesAlertTrackingEvent(event: TapMySearchesAlertEventRecord): GA4Event.Track {
        val eventName = "click_tap"

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = createTapMySearchesAlertEventParameterGrouping(event)
        )
    }

    /**
     * Returns null when elementParameters is null. Otherwise the name is "alert_add", and the map
     * carries the element, search and info groups.
     */
    override fun createPropertyAlertTrackingEvent(event: PropertyAlertEventRecord): GA4Event.Track? {
        val eventName = "alert_add"

        return createPropertyAlertEventParameterGrouping(event)?.let {
            GA4Event.Track(
                eventName = eventName,
                eventParameters = it
            )
        }
    }

    /**
     * Returns null when elementParameters is null. Otherwise it returns the fixed name below with
     * "method", the element group and the info group.
     */
    override fun createOpenPropertyAlertTrackingEvent(event: OpenPropertyAlertEventRecord): GA4Event.Track? {

        val eventName = "alert_remove"

        return createOpenPropertyAlertEventParameterGrouping(event)?.let {
            GA4Event.Track(
                eventName = eventName,
                eventParameters = it
            )
        }
    }

    /**
     * Returns null when elementParameters is null. Otherwise the name is "click_tap" with
     * "method", the element group and the info group.
     */
    override fun createRemovePropertyAlertTrackingEvent(event: RemovePropertyAlertEventRecord): GA4Event.Track? {
        val eventName = "click_tap"

        return createRemovePropertyAlertEventParameterGrouping(event)?.let {
            GA4Event.Track(
                eventName = eventName,
                eventParameters = it
            )
        }
    }

    /**
     * Built inline with "method" set to "Android" and only the element and info groups. It always
     * returns a "click_tap" event.
     */
    override fun createListingCarouselCardTrackingEvent(event: TapListingCarouselCardEventRecord): GA4Event.Track {
        val eventName = "click_tap"

        val eventParameters = mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * Returns null when elementParameters is null. The map has no "method" key and carries the
     * element, property and info groups.
     */
    override fun createOwnersTapListingCardTrackingEvent(event: OwnersTapCarouselItemEventRecord): GA4Event.Track? {
        val eventName = "listing_select"

        return createOwnersTapListingCardTrackingEventParameterGrouping(event)?.let {
            GA4Event.Track(
                eventName = eventName,
                eventParameters = it
            )
        }
    }

    /**
     * Returns null when elementParameters is null. Otherwise it emits "cta_driver" with the
     * element, property and info groups and no "method" entry.
     */
    override fun createOwnersTapToolkitButtonTrackingEvent(event: TapOwnersToolkitButtonEventRecord): GA4Event.Track? {
        val eventName = "cta_driver"

        return createOwnersTapToolkitTrackingEventParameterGrouping(event)?.let {
            GA4Event.Track(
                eventName = eventName,
                eventParameters = it
            )
        }
    }

    /**
     * Has the same null rule and map shape as createOwnersTapToolkitButtonTrackingEvent. Only the
     * record type differs, and the name is the same "cta_driver".
     */
    override fun createRequestAppraisalTrackingEvent(event: ClickRequestAppraisalEventRecord): GA4Event.Track? {
        val eventName = "cta_driver"

        return createRequestAppraisalParameterGrouping(event)?.let {
            GA4Event.Track(
                eventName = eventName,
                eventParameters = it
            )
        }
    }

    /**
     * "share", with "method" taken from the record's shareMethod. The map also carries the
     * element, property and info groups.
     */
    override fun createSharePropertyProfileEvent(event: SharePropertyProfileEventRecord): GA4Event.Track {
        val eventName = "share"
        val eventParameters = mutableMapOf<String, String>().apply {
            put("method", event.shareMethod)
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * Returns null when elementParameters is null. The name comes from getEventType, so
     * TAP_ESTIMATE_CARD gives "click_tap", while a type with no branch there gives "not recorded".
     */
    override fun createHomePriceGuideTapEvent(event: TapCardEventRecord): GA4Event.Track? {
        val eventParameters = createHomePriceGuideParameterGrouping(event)
        return eventParameters?.let {
            GA4Event.Track(
                eventName = getEventType(event.eventType),
                eventParameters = it
            )
        }
    }

    /**
     * The name comes from getEventType: TAP_AGENT_PHONE gives "generate_lead" and TAP_AGENT_EMAIL
     * gives "cta_driver". The builder returns null when elementParameters is null, and it changes
     * the map's contents by type.
     */
    override fun createHPGAgentEnquiryTapEvent(event: TapAgentCallEventRecord): GA4Event.Track? {
        val eventParameters = createHomePriceGuideAgentParameterGrouping(event)
        return eventParameters?.let {
            GA4Event.Track(
                eventName = getEventType(event.eventType),
                eventParameters = it
            )
        }
    }

    /**
     * Always "click_tap". The map has no "method" entry, only the element, info and user groups.
     */
    override fun createTapContentCarouselHeaderCTAEvent(event: TapContentCarouselHeaderCTAEventRecord): GA4Event.Track {
        val eventName = "click_tap"
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * Has the same map shape and name as the header CTA event. The record type is the only
     * difference.
     */
    override fun createTapContentCarouselCardEvent(event: TapContentCarouselCardEventRecord): GA4Event.Track {
        val eventName = "click_tap"
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * "select_content", the same name as createTapContentCarouselEvent. This map has no "method"
     * key.
     */
    override fun createTapContentIndexEvent(event: TapContentIndexEventRecord): GA4Event.Track {
        val eventName = "select_content"
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * Same name as createSearchSuggestionSelectTrackingEvent, but this map also carries a search
     * group, read from the record's searchParameter property.
     */
    override fun createAddressSearchEvent(event: TapAddressSearchEventRecord): GA4Event.Track {
        val eventName = "search_suggestion_select"
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters,
                    searchParameters = event.searchParameter,
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = eventName,
            eventParameters = eventParameters
        )
    }

    /**
     * The name comes from getEventType. An eventType with no branch there is sent as "not
     * recorded".
     */
    override fun createTapAddPropertyEvent(event: TapAddPropertyEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = getEventType(event.eventType),
            eventParameters = eventParameters
        )
    }

    /**
     * The property group is read from the record's propParameters. The name comes from
     * getEventType, so TAP_TRACK_PROPERTY_BUTTON gives "cta_driver".
     */
    override fun createTapTrackedPropertyEvent(event: TapTrackedPropertyEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    propertyParameters = event.propParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = getEventType(event.eventType),
            eventParameters = eventParameters
        )
    }

    /**
     * Only the info group and the user group are sent. The name is always "article_end_view".
     */
    override fun createViewEndOfArticleEvent(event: ViewEndOfArticleEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = "article_end_view",
            eventParameters = eventParameters
        )
    }

    /**
     * Always "click_tap", with the element and info groups. The event is never null.
     */
    override fun createClickArticleImageEvent(event: ClickArticleImageEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = "click_tap",
            eventParameters = eventParameters
        )
    }

    /**
     * Has the same map shape and name as createClickArticleImageEvent. Only the record type
     * differs.
     */
    override fun createClickDisclaimerCTAEvent(event: ClickDisclaimerCTAEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = "click_tap",
            eventParameters = eventParameters
        )
    }

    /**
     * "listing_select", with the element, listing and info groups but no property group. This
     * differs from the other "listing_select" paths.
     */
    override fun createClickPropertyWidgetEvent(event: ClickPropertyWidgetEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    listingParameters = event.listingParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = "listing_select",
            eventParameters = eventParameters
        )
    }

    /**
     * The name comes from getEventType: TAP_TRACK_PROPERTY gives "funnel_start",
     * TAP_SEARCH_PROPERTY_RESULT gives "funnel_progress", and TAP_CONFIRM_TRACK_PROPERTY or
     * TAP_ALREADY_TRACKED_PROPERTY gives "funnel_end". No element group is sent, only the
     * property, info and funnel groups.
     */
    override fun createTapFunnelEvent(event: TapFunnelEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters,
                    funnelParameters = event.funnelParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = getEventType(event.eventType),
            eventParameters = eventParameters
        )
    }

    /**
     * Sends five groups: element, listing, agency, property and info. With TAP_SEARCH_ICON,
     * getEventType gives "click_tap".
     */
    override fun createTapSearchIconEvent(event: TapSearchIconEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    listingParameters = event.listingParameters,
                    agencyParameters = event.agencyParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = getEventType(event.eventType),
            eventParameters = eventParameters
        )
    }

    /**
     * With TAP_UNFOLLOW_ICON or TAP_CONFIRM_UNFOLLOW, getEventType gives "click_tap". The map
     * carries the element, info and property groups.
     */
    override fun createPropertyUnfollowEvent(event: TapOwnersUnfollowIconEventRecord): GA4Event.Track {
        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters,
                    propertyParameters = event.propertyParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = getEventType(event.eventType),
            eventParameters = eventParameters
        )
    }

    /**
     * The name comes from getEventType, so TAP_LISTING_CTA gives "cta_driver". The map is built by
     * createHPGListingsParameterGrouping, which has no null path.
     */
    override fun createTapListingCTAEvent(event: TapListingCTAEventRecord): GA4Event.Track {

        return GA4Event.Track(
            eventName = getEventType(event.eventType),
            eventParameters = createHPGListingsParameterGrouping(event)
        )
    }

    /**
     * No info group is passed, only the element, agency and ad groups. With
     * VENDOR_LEAD_COMPONENT_CLICKED, getEventType gives "cta_driver".
     */
    override fun createVendorLeadsComponentClickedEvent(event: VendorLeadsComponentClickedGA4EventRecord): GA4Event.Track {

        val eventParameters = mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    agencyParameters = event.agencyParameters,
                    adParameters = event.adParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }

        return GA4Event.Track(
            eventName = getEventType(event.eventType),
            eventParameters = eventParameters
        )
    }

    /**
     * This is the shared name table for methods that do not fix their own name. Types in one
     * branch report the same name. Any type without a branch reaches else and is sent as the
     * literal "not recorded", so a new type routed here needs its own branch.
     */
    private fun getEventType(eventName: EventTrackingType): String {
        return when (eventName) {
            // Similar types can part here: TAP_PHOTO_HISTORY gives "gallery_open", while
            // TAP_PHOTO_HISTORY_TAB gives "click_tap" through the branch further down.
            TAP_FLOOR_PLAN_ICON, TAP_PHOTO_GALLERY, TAP_PHOTO_HISTORY -> "gallery_open"
            CTA_DRIVER, TAP_TRACK_PROPERTY_BUTTON, TAP_LISTING_CTA, TAP_APPRAISAL_LINK, TAP_AGENT_EMAIL -> "cta_driver"
            TAP_SHOW_MORE -> "view_more"
            TAP_TRACK_PROPERTY -> "funnel_start"
            TAP_SEARCH_PROPERTY_RESULT -> "funnel_progress"
            TAP_CONFIRM_TRACK_PROPERTY, TAP_ALREADY_TRACKED_PROPERTY -> "funnel_end"
            TAP_AGENT_PHONE -> "generate_lead"
            TAP_ESTIMATE_CARD, CLICK_TAP, TAP_SEARCH_ICON, TAP_UNFOLLOW_ICON, TAP_CONFIRM_UNFOLLOW, TAP_PHOTO_HISTORY_TAB -> "click_tap"
            // This is a separate branch, yet it returns the same "cta_driver" string as the
            // CTA_DRIVER branch above. GA4 cannot tell these types apart by name.
            VENDOR_LEAD_COMPONENT_CLICKED -> "cta_driver"
            else -> "not recorded"
        }
    }

    /**
     * Passes the element, school info, agency, listing, property and info groups. No search group
     * is passed, even though the event is named "search".
     */
    private fun createSearchEventParameterGrouping(event: SearchEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                schoolInfoParameters = event.schoolInfoParameters,
                agencyParameters = event.agencyParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Passes the element, search and info groups. The same map is used whether the name is
     * "search_map_draw" or "search_results_view".
     */
    private fun createSearchResultsViewEventParameterGrouping(event: SearchResultsViewEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                searchParameters = event.searchParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Passes six groups, including search, then appends the user group. The function has no null
     * path.
     */
    private fun createListingSelectEventParameterGrouping(event: ListingSelectEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                searchParameters = event.searchParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Passes the same six groups as the listing select builder. The name, chosen by the caller, is
     * the only difference.
     */
    private fun createShortlistUpdateEventParameterGrouping(event: ShortlistUpdateEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                searchParameters = event.searchParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Private, and called only by createShortlistShareInviteTrackingEvent. The "method" key it
     * puts can be replaced by a same-named key from the groups added after it.
     */
    private fun createShortlistShareInviteEventParameterGrouping(event: ShortlistShareInviteEventRecord) = mutableMapOf<String, String>().apply {
        // "method" takes the record's method value ("" when none), not the platform string.
        put("method", event.method.orEmpty())
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Called only by createShortlistAcceptInviteTrackingEvent. It has the same structure as the
     * share invite builder, with the "method" value taken from a different record field.
     */
    private fun createShortlistAcceptInviteEventParameterGrouping(event: SharedShortListInviteAcceptedRecord) = mutableMapOf<String, String>().apply {
        // "method" carries the record's interactionCTA value ("" when none) for accepted invites.
        put("method", event.interactionCTA.orEmpty())
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Passes the element, search and info groups, whether the caller names the event "alert_add"
     * or "alert_remove".
     */
    private fun createAlertUpdateEventParameterGrouping(event: AlertUpdateEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                searchParameters = event.searchParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * No "method" key is added here, unlike the TAP_AGENT_PHONE path. That path also emits
     * "generate_lead" but adds "method" and lead keys.
     */
    private fun createGenerateLeadEventParameterGrouping(event: GenerateLeadListingDetailsEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Puts "method" as "Android", then the element, listing, property, agency and info groups,
     * then the user group.
     */
    private fun createShareListingEventParameterGrouping(event: ShareListingDetailsEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Returns null only when both groups are null. If just one is null, the map is still built and
     * that null group goes to the common grouping. For example, info present with element null
     * still yields a map.
     */
    private fun createOnboardingInteractionEventParameterGrouping(event: OnboardingInteractionEventRecord): Map<String, String>? {
        if (event.infoParameters == null && event.elementParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
            }
        }
    }

    /**
     * Requires only infoParameters, since the impression event passes no element group.
     */
    private fun createOnboardingImpressionEventParameterGrouping(event: OnboardingImpressionEventRecord): Map<String, String>? {
        if (event.infoParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
            }
        }
    }

    /**
     * Both createPreferencesTrackingEvent and createYourHomeAlertsClickedTrackingEvent call this.
     * A change to its null rule or keys affects both events.
     */
    private fun createPreferencesEventParameterGrouping(event: PreferencesEventRecord): Map<String, String>? {
        if (event.infoParameters == null && event.elementParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
            }
        }
    }

    /**
     * Passes the same groups as the auction add and CTA driver builders below. Each record type
     * keeps its own builder because the record classes differ.
     */
    private fun createCalendarInspectionAddEventParameterGrouping(event: CalendarInspectionAddListingDetailsEventRecord) = mutableMapOf<String, String>().apply {

        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Only this builder, and the TAP_AGENT_PHONE branch, pass leadParameters into the common
     * grouping.
     */
    private fun createFormSubmitEventParameterGrouping(event: FormSubmitListingDetailsEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                leadParameters = event.leadParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same groups as the inspection add builder. It always returns a map.
     */
    private fun createCalendarAuctionAddEventParameterGrouping(event: CalendarAuctionAddListingDetailsEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Passes the element, listing, property, agency and info groups. There is no "method" key and
     * no null path.
     */
    private fun createCtaDriverEventParameterGrouping(event: CtaDriverListingDetailsEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * "method" is "Android", followed by the element and info groups and then the user group. The
     * same shape recurs in the next three builders.
     */
    private fun createTapMembershipCardCTAEventParameterGrouping(event: TapMembershipCardCTAEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same shape as the membership card builder, for the city search record.
     */
    private fun createTapCitySearchCTAEventParameterGrouping(event: TapCitySearchCTAEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same shape, for the bottom navigation record.
     */
    private fun createTapBottomNavigationCTAEventParameterGrouping(event: TapBottomNavigationCTAEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same shape, for the content carousel record.
     */
    private fun createTapContentCarouselEventParameterGrouping(event: TapContentCarouselEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has no "method" entry, only the element and info groups plus the user group.
     */
    private fun createViewContentCTADriverEventParameterGrouping(event: ViewContentCTADriverEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same shape as the view CTA driver builder, for the tap variant.
     */
    private fun createTapContentCTADriverEventParameterGrouping(event: TapContentCTADriverEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * The "method" value is the record's shareToChannel. Groups added after it can overwrite that
     * key.
     */
    private fun createShareContentEventParameterGrouping(event: ShareContentEventRecord) = mutableMapOf<String, String>().apply {
        put("method", event.shareToChannel)
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Passes seven groups, the widest set here, so a click_tap from a listing screen can carry
     * school, search and listing keys together.
     */
    private fun createClickTapEventParameterGrouping(event: ClickTapEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                schoolInfoParameters = event.schoolInfoParameters,
                agencyParameters = event.agencyParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                infoParameters = event.infoParameters,
                searchParameters = event.searchParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Only searchParameters is required. The element and info groups may be null and are passed on
     * as they are.
     */
    private fun createTapMySearchCardEventParameterGrouping(event: TapMySearchCardEventRecord): Map<String, String>? {
        if (event.searchParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    searchParameters = event.searchParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
            }
        }
    }

    /**
     * "method" is "Android", plus the element and info groups. The same shape recurs in the next
     * three builders.
     */
    private fun createTapSeeAllMySearchesEventParameterGrouping(event: TapSeeAllMySearchesEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same shape as the See All builder, for the new property count record.
     */
    private fun createTapMySearchesNewPropertyCountEventParameterGrouping(event: TapMySearchesNewPropertyCountEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same shape, for the search box record.
     */
    private fun createTapSearchBoxEventParameterGrouping(event: TapSearchBoxEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Has the same shape, for the My Searches alert record.
     */
    private fun createTapMySearchesAlertEventParameterGrouping(event: TapMySearchesAlertEventRecord) = mutableMapOf<String, String>().apply {
        put("method", "Android")
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                infoParameters = event.infoParameters
            )
        )
        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }

    /**
     * Requires elementParameters. searchParameters and infoParameters may be null and are still
     * passed on.
     */
    private fun createPropertyAlertEventParameterGrouping(event: PropertyAlertEventRecord): Map<String, String>? {
        if (event.elementParameters == null) return null

        return mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    searchParameters = event.searchParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
            }
        }
    }

    /**
     * Requires elementParameters. Unlike the property alert builder, it passes no search group.
     */
    private fun createOpenPropertyAlertEventParameterGrouping(event: OpenPropertyAlertEventRecord): Map<String, String>? {
        if (event.elementParameters == null) return null

        return mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
            }
        }
    }

    /**
     * Has the same null rule and groups as the open property alert builder.
     */
    private fun createRemovePropertyAlertEventParameterGrouping(event: RemovePropertyAlertEventRecord): Map<String, String>? {
        if (event.elementParameters == null) return null

        return mutableMapOf<String, String>().apply {
            put("method", "Android")
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
            }
        }
    }

    /**
     * Requires elementParameters. It has no "method" key and passes the element, property and info
     * groups.
     */
    private fun createOwnersTapListingCardTrackingEventParameterGrouping(
        event: OwnersTapCarouselItemEventRecord
    ): Map<String, String>? {
        if (event.elementParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }
    }

    /**
     * Has the same rule and groups as the owners listing card builder, for the toolkit record.
     */
    private fun createOwnersTapToolkitTrackingEventParameterGrouping(
        event: TapOwnersToolkitButtonEventRecord
    ): Map<String, String>? {
        if (event.elementParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }
    }

    /**
     * Has the same rule and groups again, for the request appraisal record.
     */
    private fun createRequestAppraisalParameterGrouping(
        event: ClickRequestAppraisalEventRecord
    ): Map<String, String>? {
        if (event.elementParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }
    }

    /**
     * Requires elementParameters and passes the element, property and info groups. The name is
     * chosen by the caller through getEventType.
     */
    private fun createHomePriceGuideParameterGrouping(
        event: TapCardEventRecord
    ): Map<String, String>? {
        if (event.elementParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            putAll(
                createCommonEventParameterGrouping(
                    elementParameters = event.elementParameters,
                    propertyParameters = event.propertyParameters,
                    infoParameters = event.infoParameters
                )
            )
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }
    }

    /**
     * Requires elementParameters, then shapes the map by eventType. For example, TAP_AGENT_PHONE
     * gives "method" plus lead keys, while TAP_AGENT_EMAIL gives neither.
     */
    private fun createHomePriceGuideAgentParameterGrouping(
        event: TapAgentCallEventRecord
    ): Map<String, String>? {
        if (event.elementParameters == null) {
            return null
        }

        return mutableMapOf<String, String>().apply {
            // Only the phone tap adds "method" and passes leadParameters. This matches its
            // "generate_lead" name from getEventType.
            if (event.eventType == EventTrackingType.TAP_AGENT_PHONE) {
                put("method", "Android")
                putAll(
                    createCommonEventParameterGrouping(
                        leadParameters = event.leadParameters,
                        elementParameters = event.elementParameters,
                        listingParameters = event.listingParameters,
                        propertyParameters = event.propertyParameters,
                        infoParameters = event.infoParameters,
                        agencyParameters = event.agencyParameters
                    )
                )
            } else {
                // All other types send the element, listing, property, info and agency groups,
                // with no "method" and no lead group.
                putAll(
                    createCommonEventParameterGrouping(
                        elementParameters = event.elementParameters,
                        listingParameters = event.listingParameters,
                        propertyParameters = event.propertyParameters,
                        infoParameters = event.infoParameters,
                        agencyParameters = event.agencyParameters
                    )
                )
            }

            // The user group is appended after either branch, so it follows the same overwrite
            // rule in both.
            event.superProperties?.let {
                GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters ->
                    putAll(parameters)
                }
            }
        }
    }

    /**
     * Passes the element, listing, property, agency and info groups. There is no "method" key and
     * no null path, so createTapListingCTAEvent always returns an event.
     */
    private fun createHPGListingsParameterGrouping(event: TapListingCTAEventRecord) = mutableMapOf<String, String>().apply {
        putAll(
            createCommonEventParameterGrouping(
                elementParameters = event.elementParameters,
                listingParameters = event.listingParameters,
                propertyParameters = event.propertyParameters,
                agencyParameters = event.agencyParameters,
                infoParameters = event.infoParameters
            )
        )

        event.superProperties?.let {
            GA4GroupingParametersHelper.createUserParameterGrouping(it)?.let { parameters -> putAll(parameters) }
        }
    }
}
