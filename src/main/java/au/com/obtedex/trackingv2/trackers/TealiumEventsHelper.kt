/*
 * Builds Tealium analytics track events from the app's tracking records. Each public function
 * picks an event name, either fixed or chosen by branching on the record, a flag or the event
 * source. It then assembles a property map by adding together maps from shared builders for
 * listings, pages, the home screen, search results and saved searches. The maps are joined with
 * Kotlin's Map plus, so when two builders emit the same key, the map added later wins. The object
 * declares no fields, and each public function returns a new TealiumEvent.Track, or null from
 * createMapEvent. Because the builders are shared, changing one changes every event that adds it.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.model.TypeaheadSuggestionTrackingInfo
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.feature.notification.settings.details.PreferenceData
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.feature.shortlist.util.ListingTypeMap
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.Registration
import au.com.obtedex.trackingv2.TealiumEvent
import au.com.obtedex.trackingv2.UserLoginRecord
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.data.CtaEnquiryType
import au.com.obtedex.trackingv2.interactions.ContentItemClickedEventRecord
import au.com.obtedex.trackingv2.interactions.ContentItemViewEventRecord
import au.com.obtedex.trackingv2.interactions.DHLCalculatorCTAClickEventRecord
import au.com.obtedex.trackingv2.interactions.DHLCalculatorViewedEventRecord
import au.com.obtedex.trackingv2.interactions.DHLCalculatorsMenuCTAClickEventRecord
import au.com.obtedex.trackingv2.interactions.DHLDriverCTAClickEventRecord
import au.com.obtedex.trackingv2.interactions.DHLDriverViewedEventRecord
import au.com.obtedex.trackingv2.interactions.DHLLandingCTAClickEventRecord
import au.com.obtedex.trackingv2.interactions.DHLMembershipUpdateEventRecord
import au.com.obtedex.trackingv2.interactions.DHLWebViewClosedEventRecord
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.interactions.FacebookAuthError
import au.com.obtedex.trackingv2.interactions.HomeCarouselImpression
import au.com.obtedex.trackingv2.interactions.HomeCarouselItemEvent
import au.com.obtedex.trackingv2.interactions.HomeCarouselShortlistEvent
import au.com.obtedex.trackingv2.interactions.HomeScreenMySearchesItemClickEvent
import au.com.obtedex.trackingv2.interactions.ImmediateListingNotificationDetails
import au.com.obtedex.trackingv2.interactions.LoginSuccessEvent
import au.com.obtedex.trackingv2.interactions.NotificationEventDetails
import au.com.obtedex.trackingv2.interactions.NotificationOpenedEvent
import au.com.obtedex.trackingv2.screens.ScreenViewRecord

import com.valdavio.domain.abtesting.ExperimentData

/**
 * Declares no fields, so every function depends only on its arguments and the calls need no setup
 * or ordering. Most of the property builders called here are not members of this object; only a
 * few private helpers are declared inside it.
 */
internal object TealiumEventsHelper {
    /**
     * The login record goes unchanged to the session-start property builder; the event name is
     * fixed.
     */
    fun createSessionStartImpressionEvent(userLoginRecords: UserLoginRecord) = TealiumEvent.Track(
        event = "Session Start", properties = createTealiumPropertiesForSessionStartImpression(
            userLoginRecords
        )
    )

    /**
     * Only the record's eventData reaches the property builder, so other fields on the click
     * record never appear in the event.
     */
    fun createContentItemClickEvent(eventRecord: ContentItemClickedEventRecord) =
        TealiumEvent.Track(
            event = "Tap Content List",
            properties = createTealiumPropertiesForContentItemClicked(eventRecord.eventData)
        )

    fun createLoginSuccessEvent(
        eventRecord: LoginSuccessEvent,
        userLoginRecords: UserLoginRecord
    ): TealiumEvent.Track {
        // An event counts as a registration only when its events value equals the SignUpSuccess
        // update of the Email, Google or Facebook flow. Every other value, sign-in successes
        // included, is reported as "Login Event". A new sign-up provider must be added to this
        // condition, or its sign-ups will be counted as logins.
        return TealiumEvent.Track(
            event = if (eventRecord.events == Registration.Email.SignUpSuccess.update || eventRecord.events == Registration.Google.SignUpSuccess.update || eventRecord.events == Registration.Facebook.SignUpSuccess.update) "Registration Event" else "Login Event",
            properties = createTealiumPropertiesForLoginEvent(eventRecord, userLoginRecords)
        )
    }

    /**
     * All three inputs are nullable and passed through untouched, so null handling belongs to the
     * builder; this function always returns an event.
     */
    fun createCompleteSearchEvent(
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Completed Search",
            properties = createTealiumPropertiesForCompleteSearchEvent(
                searchResult, displayMode, isMapLocked
            )
        )

    /**
     * Order matters because later maps overwrite earlier keys: listing basics first, then listing
     * extras from shortlist state and the previous event, then page properties. For example, if
     * the listing builder and the page builder both emitted "pageType", the page builder's value
     * would be sent.
     */
    fun createListingView(
        listing: Listing,
        screenEvent: DomainScreenViewEvent,
        isShortListed: Boolean,
        prevEvent: EventRecord?
    ): TealiumEvent.Track =
        TealiumEvent.Track(
            event = "Listing View",
            properties = generateBasePropertiesForListingTealium(listing) +
                createAdditionalPropertiesForListingTealium(
                    listing,
                    isShortListed,
                    prevEvent
                ) + generateBasePropertyForPageTealium(screenEvent)
        )

    /**
     * The source key is added only when source is non-null and non-empty. Otherwise listOfNotNull
     * yields an empty list, toMap yields an empty map, and the event carries listing properties
     * alone.
     */
    fun createListingViewPremarketDetail(
        preMarketListing: Listing,
        source: String?
    ): TealiumEvent.Track =
        TealiumEvent.Track(
            event = "View Premarket Detail",
            properties = generateBasePropertiesForListingTealium(preMarketListing) + listOfNotNull(
                source?.takeIf { it.isNotEmpty() }?.let {
                    "source" to it
                }
            ).toMap()
        )

    /**
     * The viewed and tapped My Search card events share createPropertiesForMySearchesItemInfo. The
     * view passes the six card fields, and the tap below passes four more. The variant flag
     * changes only the event name, never the properties.
     */
    fun createHomeScreenMySearchesItemViewedEvent(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        itemPosition: Int,
        savedSearchName: String?,
        savedSearchId: String?,
        savedSearchType: String?,
        hasAlertEnabled: Boolean?,
        searchMode: String?,
        isRecentSearchVariant: Boolean
    ) =
        TealiumEvent.Track(
            event = if (isRecentSearchVariant) "View My Search Card Variant" else "View My Search Card",
            properties = generateBasePropertiesForHomeScreen(correlationId, screenViewRecord) +
                createPropertiesForMySearchesItemInfo(
                    itemPosition,
                    savedSearchName,
                    savedSearchId,
                    savedSearchType,
                    hasAlertEnabled,
                    searchMode
                )
        )

    /**
     * Unpacks the click record field by field into the same builder as the card view; the last
     * four arguments are the extra card details that the view event does not pass.
     */
    fun createHomeScreenMySearchesItemClick(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        trackingData: HomeScreenMySearchesItemClickEvent,
        isRecentSearchVariant: Boolean
    ) =
        TealiumEvent.Track(
            event = if (isRecentSearchVariant) "Tap My Search Card Variant" else "Tap My Search Card",
            properties = generateBasePropertiesForHomeScreen(correlationId, screenViewRecord) +
                createPropertiesForMySearchesItemInfo(
                    trackingData.itemPosition,
                    trackingData.savedSearchName,
                    trackingData.savedSearchId,
                    trackingData.savedSearchType,
                    trackingData.hasAlertEnabled,
                    trackingData.searchMode,
                    trackingData.itemType,
                    trackingData.interactionCta,
                    trackingData.hasNewListings,
                    trackingData.newListingCount
                )
        )

    /**
     * The event name comes from the record through getSourceTealium, not from a fixed string.
     * additionalParameters is added last, so any key it shares with the listing properties or the
     * "Interaction" GA mapping replaces their value with the caller's value.
     */
    fun createInteractionListingDetail(
        propertyDetails: InMarketPropertyDetails,
        isShortListed: Boolean,
        event: EventRecord,
        additionalParameters: Map<String, Any?>
    ): TealiumEvent.Track =
        TealiumEvent.Track(
            event = getSourceTealium(event),
            properties = generateBasePropertiesForListingTealium(propertyDetails) +
                createAdditionalPropertiesForListingTealium(
                    propertyDetails,
                    isShortListed,
                    event
                ) + mapToGATealium(event, "Interaction") + additionalParameters
        )

    /**
     * Page properties come before the listing extras here, the reverse of createListingView, so
     * the listing-extra value wins on a shared key. The bookingSystem pair itself is never null,
     * so that key is always present and holds whatever getBookingData returns for the entry, null
     * included.
     */
    fun createListingDetailsBookingButtonClick(
        propertyDetails: Listing,
        screenEvent: DomainScreenViewEvent,
        bookingEntry: String?,
        isShortListed: Boolean,
        prevEvent: EventRecord?
    ) =
        TealiumEvent.Track(
            event = "Make an Appointment",
            properties = generateBasePropertiesForListingTealium(
                propertyDetails
            ) + generateBasePropertyForPageTealium(screenEvent) +
                createAdditionalPropertiesForListingTealium(
                    propertyDetails,
                    isShortListed,
                    prevEvent
                ) + listOfNotNull(
                "bookingSystem" to getBookingData(bookingEntry)
            ).toMap()
        )

    /**
     * Listing, page, then gallery properties built from the record's event field only; the CTA
     * event below is assembled in the same order.
     */
    fun createProjectDetailsOpenGalleryEvent(
        eventRecord: EventRecord,
        projectDetails: Listing,
        screenEvent: DomainScreenViewEvent
    ): TealiumEvent.Track =
        TealiumEvent.Track(
            event = "Open Gallery",
            properties = generateBasePropertiesForListingTealium(projectDetails) +
                generateBasePropertyForPageTealium(screenEvent) +
                generateOpenGalleryEventPropertiesTealium(
                    eventRecord.event
                )
        )

    fun createGalleryTapMediaCtaEvent(
        eventRecord: EventRecord,
        listing: Listing,
        screenEvent: DomainScreenViewEvent
    ) =
        TealiumEvent.Track(
            event = "Tap Media CTA",
            properties = generateBasePropertiesForListingTealium(listing) +
                generateBasePropertyForPageTealium(screenEvent) +
                generateTapMediaCtaEventPropertiesTealium(
                    eventRecord.event
                )
        )

    /**
     * The event name depends on the enquiry type through getProjectNewLotEventNameTealium; the
     * properties are listing ones only, with no page data.
     */
    fun createProjectNewLotAlert(projectDetails: Listing, ctaEnquiryType: CtaEnquiryType) =
        TealiumEvent.Track(
            event = getProjectNewLotEventNameTealium(ctaEnquiryType),
            properties = generateBasePropertiesForListingTealium(projectDetails)
        )

    /**
     * Carries listing and page properties only; no description content is passed in or sent.
     */
    fun createDescriptionReadMoreEvent(
        screenEvent: DomainScreenViewEvent,
        listing: Listing
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = "Reveal Full Description",
        properties = generateBasePropertiesForListingTealium(listing) +
            generateBasePropertyForPageTealium(screenEvent)
    )

    /**
     * linkTitle and url go to the outbound-link builder together with the domain event; that map
     * is added last, so its keys win over listing and page keys.
     */
    fun createOutboundLinkEvent(
        screenEvent: DomainScreenViewEvent,
        eventRecord: DomainEvent,
        linkTitle: String,
        url: String,
        listing: Listing
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = "Click Outbound Link",
        properties = generateBasePropertiesForListingTealium(listing) +
            generateBasePropertyForPageTealium(screenEvent) +
            generateOutboundLinkPropertiesTealium(
                eventRecord,
                linkTitle,
                url
            )
    )

    fun createViewDevelopmentDetailsEvent(listing: Listing): TealiumEvent.Track = TealiumEvent.Track(
        event = "Click View Development Details",
        properties = generateBasePropertiesForListingTealium(listing)
    )

    /**
     * Listing, page, then interaction-CTA properties, with the CTA derived from the domain event.
     */
    fun createDownloadBrochureEvent(
        screenEvent: DomainScreenViewEvent,
        domainEvent: DomainEvent,
        listing: Listing
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = "Download Brochure",
        properties = generateBasePropertiesForListingTealium(listing) +
            generateBasePropertyForPageTealium(screenEvent) +
            generateInteractionCtaPropertyTealium(domainEvent)
    )

    /**
     * The enquiry label is the listing type's display label with every occurrence of "New
     * Development" replaced by "New Homes". For example, "New Development" becomes "New Homes",
     * while other labels pass through unchanged. The GA mapping with "view" is added last, so its
     * keys overwrite earlier ones.
     */
    fun createShowEnquiryFormEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        enquiryCTA: String?,
        listing: Listing
    ) = TealiumEvent.Track(
        event = "Display Contact Agent Form",
        properties = generateBasePropertiesForListingTealium(listing) +
            generateBasePropertyForPageTealium(screenEvent) +
            createPropertiesForShowEnquiryFormEventTealium(
                ListingTypeMap.getDisplayLabel(listing.listingType).replace("New Development", "New Homes"),
                enquiryCTA
            ) + mapToGATealium(event, "view")
    )

    /**
     * Builds both masterplan flags in one map; brochureProvided defaults to false when a caller
     * supplies only the masterplan flag.
     */
    private fun generatePropertiesForMasterplanCard(
        masterPlanAvailable: Boolean,
        brochureAvailable: Boolean = false
    ) = mapOf(
        "masterplanProvided" to masterPlanAvailable,
        "brochureProvided" to brochureAvailable
    )

    fun createViewedMasterPlanEvent(
        eventRecord: EventRecord,
        screenEvent: DomainScreenViewEvent,
        masterPlanAvailable: Boolean,
        brochureAvailable: Boolean,
        listing: Listing
    ): TealiumEvent.Track {
        // Picks the card name from the record: the project masterplan impression gives "View
        // Masterplan Card", and the brochure-form masterplan impression gives "View Development
        // Details Card". Any other record falls to the else branch and still produces an event
        // with the same properties.
        val tealiumEvent = when (eventRecord.event) {
            ProjectDetails.MasterPlanCard.Viewed.impression -> {
                "View Masterplan Card"
            }
            PropertyDetail.BrochureForm.MasterPlanCard.Viewed.impression -> {
                "View Development Details Card"
            }
            else -> ""
        }

        // Unlike the request event below, both flags are kept here. The GA mapping with
        // "Impression" comes last and wins on shared keys.
        return TealiumEvent.Track(
            event = tealiumEvent,
            properties = generateBasePropertiesForListingTealium(listing) +
                generateBasePropertyForPageTealium(screenEvent) +
                generatePropertiesForMasterplanCard(masterPlanAvailable, brochureAvailable) +
                mapToGATealium(eventRecord, "Impression")
        )
    }

    fun createRequestMasterPlanEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        masterPlanAvailable: Boolean,
        listing: Listing
    ): TealiumEvent.Track {

        // Called without a brochure flag, so the map holds brochureProvided=false from the
        // default.
        val masterplanProperty = generatePropertiesForMasterplanCard(
            masterPlanAvailable
        ).toMutableMap()
        // Only masterplanProvided should go out with a request. Without this removal the event
        // would also carry brochureProvided=false, which comes from the default and not from the
        // listing.
        masterplanProperty.remove("brochureProvided")

        // The interaction CTA properties are also derived from the availability flag, and the
        // "view" GA mapping is added last.
        return TealiumEvent.Track(
            event = "Request Masterplan",
            properties = generateBasePropertiesForListingTealium(listing) +
                generateBasePropertyForPageTealium(screenEvent) +
                generateMasterPlanRequestInteractionCTATealium(masterPlanAvailable) +
                masterplanProperty + mapToGATealium(event, "view")
        )
    }

    /**
     * The enquiry type arrives as a string here, whereas createProjectNewLotAlert takes a
     * CtaEnquiryType. Page properties are added last, so they win over the "Conversion" GA mapping
     * and the enquiry CTA map on duplicate keys.
     */
    fun createContactAgentEvent(
        event: EventRecord,
        ctaEnquiryType: String,
        listing: Listing,
        screenEvent: DomainScreenViewEvent
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = getSourceTealium(event),
        properties = generateBasePropertiesForListingTealium(
            listing
        ) +
            mapToGATealium(event, "Conversion") +
            mapEnquiryCTATypeEventTealium(
                ctaEnquiryType
            ) + generateBasePropertyForPageTealium(screenEvent)
    )

    fun createMapEvent(
        screenEvent: DomainScreenViewEvent,
        domainEvent: DomainEvent,
        listing: Listing
    ): TealiumEvent.Track? {
        // generateMapEventNameTealium returns a nullable name for the domain event.
        val eventName = generateMapEventNameTealium(domainEvent)
        // When the name is null, no event is built and null is returned, so callers must handle a
        // missing event. Only when a name exists are the listing, page, CTA and map-provider
        // properties assembled.
        return eventName?.let {
            TealiumEvent.Track(
                event = it,
                properties = generateBasePropertiesForListingTealium(listing) +
                    generateBasePropertyForPageTealium(screenEvent) +
                    generateInteractionCtaPropertyTealium(domainEvent) +
                    generateMapProviderPropertyTealium(domainEvent)
            )
        }
    }

    /**
     * Takes a ScreenViewRecord rather than a DomainScreenViewEvent;
     * generateBasePropertyForPageTealium is called with both kinds of screen argument in this
     * object.
     */
    fun createGalleryViewPhotoEvent(
        eventRecord: EventRecord,
        listing: Listing,
        screenEvent: ScreenViewRecord
    ) =
        TealiumEvent.Track(
            event = "View Photo",
            properties = generateBasePropertiesForListingTealium(listing) +
                generateBasePropertyForPageTealium(screenEvent) +
                generateViewPhotoEventPropertiesTealium(eventRecord.event)
        )

    /**
     * The two notes events differ only in their names. Both send the shortlist result's listing
     * properties plus page properties, with no note data.
     */
    fun generateShortlistNotesClickToAddEvent(
        shortlistResult: ShortlistResult,
        screenEvent: DomainScreenViewEvent
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = "Click to Add Notes",
        properties = generateBasePropertiesForListingTealium(shortlistResult) +
            generateBasePropertyForPageTealium(screenEvent)
    )

    fun generateShortlistNotesClickToViewEvent(
        shortlistResult: ShortlistResult,
        screenEvent: DomainScreenViewEvent
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = "View Notes",
        properties = generateBasePropertiesForListingTealium(shortlistResult) +
            generateBasePropertyForPageTealium(screenEvent)
    )

    /**
     * Sends the full note text as noteContents, null when the user has none, together with the
     * noteUpdated flag.
     */
    fun generateSaveNotesClickEvent(
        shortlistResult: ShortlistResult,
        screenEvent: DomainScreenViewEvent,
        userNotesUpdated: Boolean,
        userNotes: String?
    ): TealiumEvent.Track =
        TealiumEvent.Track(
            event = "Add Notes",
            properties = generateBasePropertiesForListingTealium(shortlistResult) +
                generateBasePropertyForPageTealium(screenEvent) +
                mapOf(
                    "noteUpdated" to userNotesUpdated,
                    "noteContents" to userNotes
                )
        )

    /**
     * The search result's tracking metadata becomes the entire property map, minus entries whose
     * value is null. For example, {a=1, b=null} becomes {a=1}. When the result or its metadata is
     * null, an empty map is sent.
     */
    internal fun createViewAllListingCardImpressionEvent(searchResult: SearchResult?): TealiumEvent.Track =
        TealiumEvent.Track(
            event = "Viewed all new results",
            properties = (searchResult?.trackingMetadata?.filterValues { it != null }) ?: hashMapOf()
        )

    /**
     * Precondition: propertyDetails must be an InMarketPropertyDetails. The rental-system value is
     * read through a hard cast, which throws ClassCastException for any other implementation,
     * while the listing builder receives the uncast value.
     */
    fun createRentalFormApplyEvent(propertyDetails: PropertyDetails) =
        TealiumEvent.Track(
            event = "Apply for Rental",
            properties = generateBasePropertiesForListingTealium(
                propertyDetails
            ) + mapOf(
                "rentalSystem" to getRentalDataTealium(
                    propertyDetails as InMarketPropertyDetails
                )
            )
        )

    /**
     * Passes only the event name, so the properties come from the Track constructor's default.
     */
    fun createViewPropertyAlertEvent() = TealiumEvent.Track("View Notification Preferences")

    /**
     * The toggle direction chooses the event name; the properties describe only the notification
     * source.
     */
    fun createPropertyAlertToggleEvent(source: NotificationSource, isToggleOn: Boolean) =
        TealiumEvent.Track(
            event = getPropertyAlertToggleEventNameTealium(isToggleOn),
            properties = createPropertiesForPropertyAlertToggleEventTealium(source)
        )

    /**
     * Positional arguments: event name first, then the property map built from source, type,
     * frequency and the nullable immediate-alert flag.
     */
    fun createPropertyAlertFrequencyUpdateEvent(
        source: NotificationSource,
        type: PreferenceType,
        frequency: NotificationFrequency,
        allowImmediatePropertyAlert: Boolean?
    ) = TealiumEvent.Track(
        "Update Property Alert",
        createPropertiesForPropertyAlertFrequencyEventTealium(
            source, type, frequency, allowImmediatePropertyAlert
        )
    )

    fun createRemovePropertyAlertEvent(allowImmediatePropertyAlert: Boolean?): TealiumEvent.Track {
        // immediateExperiment is sent only when the flag is known; with null the event goes out
        // with an empty property map.
        return TealiumEvent.Track(
            "Remove Property Alert",
            listOfNotNull(
                allowImmediatePropertyAlert?.let { "immediateExperiment" to it }
            ).toMap()
        )
    }

    /**
     * listing is typed Any here and handed straight to generateBasePropertiesForListingTealium.
     * The CTA is taken from the record's event field, not the record itself.
     */
    internal fun createShortlistIconClickEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        listing: Any,
        savedSearchId: String?
    ) =
        TealiumEvent.Track(
            event = "Click Shortlist Button",
            properties = generateBasePropertiesForListingTealium(listing) +
                generateBasePropertyForPageTealium(
                    screenEvent
                ) + generateInteractionCtaPropertyTealium(event.event) + listOfNotNull(
                savedSearchId?.takeIf {
                    // savedSearchId is attached only on the saved-new-search screen and only when
                    // the id is not blank. On any other screen, or with a null or blank id, the
                    // extra map is empty; for example, id "42" on another screen is dropped.
                    screenEvent == Screen.SAVED_NEW_SEARCH_VIEW && it.isNotBlank()
                }?.let {
                    "savedSearchId" to it
                }
            ).toMap()
        )

    /**
     * Uses the same properties and savedSearchId rule as the shortlist click; addSuccessEvent only
     * chooses between the add and remove names.
     */
    internal fun createShortlistSuccessEvent(
        event: EventRecord,
        addSuccessEvent: Boolean,
        screenEvent: DomainScreenViewEvent,
        listing: Any,
        savedSearchId: String?
    ) =
        TealiumEvent.Track(
            event = if (addSuccessEvent) "Add to Shortlist" else "Remove from Shortlist",
            properties = generateBasePropertiesForListingTealium(listing) +
                generateBasePropertyForPageTealium(screenEvent)
                + generateInteractionCtaPropertyTealium(event.event) + listOfNotNull(
                savedSearchId?.takeIf {
                    screenEvent == Screen.SAVED_NEW_SEARCH_VIEW && it.isNotBlank()
                }?.let {
                    "savedSearchId" to it
                }
            ).toMap()
        )

    /**
     * Takes no arguments and sends only the event name.
     */
    fun createTrackExperimentData(): TealiumEvent.Track = TealiumEvent.Track(
        event = "View Membership Experiment"
    )

    /**
     * Page properties come from the screen record. The menu builder receives the domain event, the
     * badge count and the nullable DHL-user flag, and its map wins on shared keys.
     */
    internal fun createMenuNavigationEvent(
        event: DomainEvent,
        badgeCount: Int,
        screenViewRecord: ScreenViewRecord,
        isDHLUser: Boolean?
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = "Tap Nav",
        properties = generateBasePropertyForPageTealium(
            screenViewRecord
        ) + createPropertiesForMenuItemNavigationTealium(event, badgeCount, isDHLUser)
    )

    /**
     * The notification's saved-search id, created date, search mode and source feed the base
     * properties. The count is fixed at the string "1", and the listing id, when present, becomes
     * a one-element list of Long; a null listingId sends null instead of a list.
     */
    internal fun createImmediateListingPushNotificationOpenedEvent(
        event: DomainEvent,
        notificationDetails: ImmediateListingNotificationDetails
    ) =
        TealiumEvent.Track(
            event = "Notification Opened",
            properties = generateBasePropertyForImmediateNotificationTealium(
                notificationDetails.savedSearchId,
                notificationDetails.createdDate,
                notificationDetails.searchMode,
                notificationDetails.eventSource
            ) + createNotificationOpenedPropertiesTealium(
                notificationDetails.type, "1",
                notificationDetails.listingId?.let {
                    listOf(it.toLong())
                }
            )
        )

    /**
     * The count prefers payload.numberOfNewResult and falls back to numberOfProperties. When
     * notificationDetails is null, the type and count are both null. Listing ids are mapped from
     * newPropertiesList, or null when the list is null.
     */
    internal fun createPushNotificationOpenedEvent(
        event: DomainEvent,
        savedSearch: SavedSearch?,
        newPropertiesList: List<SearchResultListing>?,
        notificationDetails: NotificationEventDetails?
    ) =
        TealiumEvent.Track(
            event = "Notification Opened",
            properties = generateBasePropertiesForSaveSearchTealium(savedSearch) +
                createNotificationOpenedPropertiesTealium(
                    notificationDetails?.type, notificationDetails?.payload?.numberOfNewResult
                        ?: notificationDetails?.payload?.numberOfProperties,
                    newPropertiesList?.map { it.id }
                )
        )

    /**
     * The count is passed as text built from the list size, so a list of three listings sends "3",
     * and the ids are mapped from the same list. The screen passed on is the record's screen.
     */
    internal fun createNewPropertiesScreenViewedEvent(
        event: DomainEvent,
        savedSearch: SavedSearch?,
        newPropertiesList: List<SearchResultListing>?,
        screenViewRecord: ScreenViewRecord,
        eventSource: String?
    ) =
        TealiumEvent.Track(
            event = "View New Properties",
            properties = generateBasePropertiesForSaveSearchTealium(
                savedSearch
            ) + createNewPropertiesScreenViewPropertiesTealium(
                screenViewRecord.screen,
                eventSource,
                newPropertiesList?.size.toString(), newPropertiesList?.map { it.id }
            )
        )

    /**
     * The name comes from getHomeEventNamesTealium for the record, and the properties are
     * home-screen basics plus the CTA from the record's event. The carousel item and shortlist
     * functions below start from this result and extend it.
     */
    fun createHomeEventWithMinimalProperties(
        screenViewRecord: ScreenViewRecord,
        eventRecord: EventRecord,
        correlationId: String?
    ) = TealiumEvent.Track(
        event = getHomeEventNamesTealium(eventRecord),
        properties = generateBasePropertiesForHomeScreen(
            correlationId,
            screenViewRecord
        ) + generateInteractionCtaPropertyTealium(eventRecord.event)
    )

    /**
     * The variant flag changes only the event name. The count, ids and both flags are nullable and
     * passed straight to the builder.
     */
    fun createHomeScreenMySearchesViewedEvent(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        searchCount: Int?,
        searchIds: List<String>?,
        moreEnabled: Boolean?,
        hasAlerts: Boolean?,
        isRecentSearchVariant: Boolean
    ) = TealiumEvent.Track(
        event = if (isRecentSearchVariant) "View My Searches Variant" else "View My Searches",
        properties = generateBasePropertiesForHomeScreen(
            correlationId,
            screenViewRecord
        ) + createPropertiesForMySearchesViewedTealium(
            searchCount, searchIds, moreEnabled, hasAlerts
        )
    )

    /**
     * Impressions add carousel data from the impression's eventData directly onto the home basics;
     * unlike the item events, they do not start from the minimal event, so no interaction CTA is
     * added.
     */
    fun createHomeScreenCarouselImpression(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventRecord: HomeCarouselImpression
    ) = TealiumEvent.Track(
        event = getHomeEventNamesTealium(eventRecord),
        properties = generateBasePropertiesForHomeScreen(
            correlationId,
            screenViewRecord
        ) + generateHomeScreenCarouselEventDataTealium(eventRecord.eventData)
    )

    /**
     * Starts from the minimal home event and copies it with the carousel item data appended. Since
     * that map is added last, its keys replace any same-named home or CTA key.
     */
    fun createHomeScreenCarouselItemEvents(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventRecord: HomeCarouselItemEvent
    ) = createHomeEventWithMinimalProperties(screenViewRecord, eventRecord, correlationId).let { track ->
        track.copy(
            properties = track.properties + generateHomeScreenCarouselItemEventDataTealium(
                eventRecord.eventData
            ),
        )
    }

    /**
     * Same pattern, but appends the listing properties of the record's listing instead of item
     * data.
     */
    fun createHomeScreenCarouselShortlistEvents(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventRecord: HomeCarouselShortlistEvent
    ) = createHomeEventWithMinimalProperties(screenViewRecord, eventRecord, correlationId).let { track ->
        track.copy(
            properties = track.properties + generateBasePropertiesForListingTealium(
                eventRecord.listing
            ),
        )
    }

    /**
     * Shortlist properties come first and page properties are added after them, so page values win
     * on duplicate keys.
     */
    fun generateViewShortlistEvent(
        screenViewRecord: ScreenViewRecord,
        shortlistResults: List<ShortlistResult>?,
        state: ShortlistSubscriptionState?,
        displayMode: DisplayMode?,
        shortlistCategory: ShortlistCategory?,
        shortlistFilter: ShortlistFilter?
    ) = TealiumEvent.Track(
        event = "View Shortlist",
        properties = createViewShortlistPropertiesTealium(
            shortlistResults, state, displayMode, shortlistCategory, shortlistFilter
        )
            .plus(generateBasePropertiesForShortlistPage(screenViewRecord) as Map<String, Any?>)
    )

    /**
     * Search-results basics come first, then listing properties, then the per-card properties
     * built from the event, position, recommendation flag and optional map card position. The last
     * two default to false and null when callers omit them.
     */
    internal fun createViewListingDetailsOnSearchResultsEvent(
        eventRecord: EventRecord,
        listing: Listing,
        searchResult: SearchResult?,
        position: Int,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?,
        isRecommendationListing: Boolean = false,
        mapVitalCardPosition: Int? = null
    ) =
        TealiumEvent.Track(
            event = "View Listing on Search Results",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            ) + generateBasePropertiesForListingTealium(listing) +
                createPropertiesForViewListingDetailsOnSearchResultsTealium(
                    eventRecord.event, listing, position, isRecommendationListing, mapVitalCardPosition
                )
        )

    /**
     * The target display mode feeds both the search-results basics and the change properties, so
     * every display mode reported is the new one, not the one being left.
     */
    internal fun createChangeSearchResultsViewEvent(
        targetDisplayMode: DisplayMode,
        searchResult: SearchResult?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Change Search Results View",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, targetDisplayMode, isMapLocked
            ) + generateChangeSearchResultsViewPropertiesTealium(
                targetDisplayMode
            )
        )

    /**
     * buttonStatus is turned into text: true sends "Unselected" and false sends "Selected".
     * Callers must pass the flag with that mapping in mind.
     */
    internal fun createMapToolbarClickEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        buttonStatus: Boolean,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Tap Floating Action Button",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            ) + generateInteractionCtaPropertyTealium(domainEvent) + mapOf(
                "buttonStatus" to if (buttonStatus) "Unselected" else "Selected"
            )
        )

    /**
     * Sends "Experiment" as "On" when experimentStatus is true and "Off" otherwise, after the
     * search basics and CTA.
     */
    internal fun createMapToolbarInsightsClickEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        experimentStatus: Boolean,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Open Insights",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            ) + generateInteractionCtaPropertyTealium(domainEvent)
                + mapOf("Experiment" to if (experimentStatus) "On" else "Off")
        )

    /**
     * Same event name as createMapToolbarClickEvent but sends no buttonStatus key.
     */
    internal fun createMapToolbarEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Tap Floating Action Button",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            ) + generateInteractionCtaPropertyTealium(domainEvent)
        )

    /**
     * Map moves carry only the search-results basics and the CTA from the domain event.
     */
    internal fun createSearchResultsMapMoveEvent(
        domainEvent: DomainEvent,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Move Map",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            ) + generateInteractionCtaPropertyTealium(domainEvent)
        )

    /**
     * listingId is the first map, so a listingId key from the listing or search-results builders
     * would replace it. The search-results basics come last and win on any shared key.
     */
    internal fun createSearchResultsMapPinClickEvent(
        searchResult: SearchResult?,
        propertyDetails: Listing,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Click Map Pin",
            properties = mapOf("listingId" to propertyDetails.id) +
                generateBasePropertiesForListingTealium(propertyDetails)
                + getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            )
        )

    /**
     * Property assembly is identical to the pin click; only the event name differs.
     */
    internal fun createSearchResultsMapListingSwipeEvent(
        searchResult: SearchResult?,
        propertyDetails: Listing,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Swipe Map Listing Card",
            properties = mapOf("listingId" to propertyDetails.id) +
                generateBasePropertiesForListingTealium(propertyDetails)
                + getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            )
        )

    internal fun createOpenFiltersEvent(
        domainEvent: DomainEvent,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) =
        TealiumEvent.Track(
            event = "Open Filters",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            ) + generateInteractionCtaPropertyTealium(domainEvent)
        )

    /**
     * Only the owner view counts as the Owners section; every other screen is reported as Core
     * Funnel.
     */
    private fun getSiteSectionForThePage(screenEvent: DomainScreenViewEvent): String {
        return if (screenEvent == Screen.OWNER_VIEW) "Owners" else "Core Funnel"
    }

    fun createSavedSearchInteractionSuccessEvent(
        screenViewRecord: ScreenViewRecord,
        @Suppress("UNUSED_PARAMETER") event: DomainEvent,
        addSuccessEvent: Boolean,
        savedSearch: SavedSearch?,
        eventSourceType: EventSourceType,
        interactionCta: String?,
        searchResult: SearchResult?,
        correlationId: String?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?,
        isRecentSearchVariant: Boolean
    ) = run {

        val eventName = when {
            // The variant name is used only when the recent-search variant is on and the source is
            // the home screen. For example, with the variant on and source VIEW_SEARCH_RESULT, an
            // add still gives "Create Property Alert".
            isRecentSearchVariant && eventSourceType == EventSourceType.VIEW_HOME_SCREEN ->
                if (addSuccessEvent) {
                    "Create Property Alert Variant"
                } else "Remove Property Alert Variant"
            else -> {
                if (addSuccessEvent) {
                    "Create Property Alert"
                } else "Remove Property Alert"
            }
        }

        // interactionCTA is added after the saved-search properties, so it overwrites any
        // interactionCTA they contain, even with null. The source-specific map comes last.
        TealiumEvent.Track(
            event = eventName,
            properties = generateBasePropertiesForSaveSearchTealium(savedSearch)
                .plus(mapOf("interactionCTA" to interactionCta))
                .plus(
                    when (eventSourceType) {
                        // Search results add the search basics and the home screen adds the home
                        // basics. Any other source gets only siteSection, Owners or Core Funnel
                        // depending on the screen.
                        EventSourceType.VIEW_SEARCH_RESULT ->
                            getBasePropertiesForSearchResultsTealium(
                                searchResult, displayMode, isMapLocked
                            )
                        EventSourceType.VIEW_HOME_SCREEN -> {
                            generateBasePropertiesForHomeScreen(correlationId, screenViewRecord)
                        }
                        else -> mapOf("siteSection" to getSiteSectionForThePage(screenViewRecord.screen))
                    }
                )
        )
    }

    /**
     * The page name comes from authPageNameTealium. provider is added last and is sent even when
     * null.
     */
    fun identifyWithThirdParty(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        provider: String?,
        contextRegistrationType: String?
    ) = TealiumEvent.Track(
        event = "Identify With 3rd Party",
        properties = generateBasePropertyForPageTealium(screenEvent) +
            createAuthScreenViewedPropertiesTealium(
                authPageNameTealium(contextRegistrationType, event), source
            ) + mapOf("provider" to provider)
    )

    private fun authPageName(
        contextRegistrationType: String?,
        event: EventRecord
    ): String? {
        // Forgot-password failures map to the forgot-password page and logout failures to logout;
        // every other event uses the caller's registration context, which may be null.
        return when (event.event) {
            Registration.Errors.ForgotPasswordFailure.impression,
            Registration.Errors.ForgotPasswordInvalidUsername.impression -> "forgot-password"
            Registration.Errors.FailedToLogout.impression -> "logout"
            else -> contextRegistrationType
        }
    }

    /**
     * Login and signup button clicks build identical properties through authPageName and differ
     * only in event name.
     */
    fun emailSignInClick(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        contextRegistrationType: String?
    ) = TealiumEvent.Track(
        event = "Click Login Button",
        properties = generateBasePropertyForPageTealium(
            screenEvent
        ) + createAuthScreenViewedPropertiesTealium(
            authPageName(contextRegistrationType, event), source
        )
    )

    fun emailSignUpClick(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        contextRegistrationType: String?
    ) = TealiumEvent.Track(
        event = "Click Signup Button",
        properties = generateBasePropertyForPageTealium(
            screenEvent
        ) + createAuthScreenViewedPropertiesTealium(
            authPageName(contextRegistrationType, event), source
        )
    )

    /**
     * The page name is fixed to forgot-password, so no registration context is needed.
     */
    fun submitForgotPassword(
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?
    ) = TealiumEvent.Track(
        event = "Forgot your password",
        properties = generateBasePropertyForPageTealium(
            screenEvent
        ) + createAuthScreenViewedPropertiesTealium(
            pageName = "forgot-password", source = source
        )
    )

    /**
     * Logout carries only pageType Auth, with no screen or source data.
     */
    fun logout() = TealiumEvent.Track(event = "Logout", properties = mapOf("pageType" to "Auth"))

    /**
     * pageType Auth is added last, so it overrides any pageType from the auth builder; source and
     * landingScreen default to null.
     */
    fun authScreenViewed(
        pageName: String,
        source: EventSourceValue? = null,
        landingScreen: Boolean? = null
    ) =
        TealiumEvent.Track(
            event = "View Auth Screen",
            properties = createAuthScreenViewedPropertiesTealium(
                pageName, source, landingScreen
            ) + mapOf("pageType" to "Auth")
        )

    private fun getFacebookAuthError(event: EventRecord): String? {
        // The Facebook message is built from errorMessage only when the record is a
        // FacebookAuthError; any other record type gets null.
        return if (event is FacebookAuthError) {
            "Facebook error ${event.errorMessage}"
        } else {
            null
        }
    }

    private fun getAuthErrorType(event: EventRecord): String? {
        // Maps a registration error impression to readable errorType text, with the Facebook case
        // delegated to getFacebookAuthError. Unmapped events give null, and the errorType key is
        // then sent with a null value.
        return when (event.event) {
            Registration.Errors.InvalidUsername.impression -> "Invalid username"
            Registration.Errors.EmailRequired.impression -> "Username is required"
            Registration.Errors.EmailExists.impression -> "Email already in use"
            Registration.Errors.PasswordLength.impression -> "Password length"
            Registration.Errors.NetworkError.impression -> "Network error"
            Registration.Errors.InvalidCredentials.impression -> "Invalid username or password"
            Registration.Errors.AccountLocked.impression -> "Account locked"
            Registration.Errors.SignupFailure.impression -> "Signup failure"
            Registration.Errors.ForgotPasswordInvalidUsername.impression -> "Invalid username for forgot password"
            Registration.Errors.ForgotPasswordFailure.impression -> "Forgot password failure"
            Registration.Errors.Unknown.impression -> "Unknown error"
            Registration.Errors.Google.impression -> "Google error unknown"
            Registration.Errors.Facebook.impression -> getFacebookAuthError(
                event
            )
            Registration.Errors.FailedToIdentifyWithThirdParty.impression -> "Failed to identify with 3rd party"
            Registration.Errors.FailedToIdentifyWithFacebook.impression -> "Facebook error Failed to identify with 3rd party"
            Registration.Errors.FailedToLogout.impression -> "Logout failure"
            else -> null
        }
    }

    /**
     * errorType is added last, so it wins over any errorType key from the page or auth builders.
     */
    fun authErrors(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        contextRegistrationType: String?
    ) = TealiumEvent.Track(
        event = "Auth Error",
        properties = generateBasePropertyForPageTealium(
            screenEvent
        ) + createAuthScreenViewedPropertiesTealium(
            authPageName(contextRegistrationType, event), source
        ) + mapOf("errorType" to getAuthErrorType(event))
    )

    /**
     * Both search clicks use the name "Click Search"; they differ in builder and input, a chosen
     * suggestion here and the list of searched locations below.
     */
    fun createLocationSearchClickEvent(
        suggestedLocation: SuggestedLocation?,
        screenViewRecord: ScreenViewRecord,
        listingType: Listing.ListingType?
    ) = TealiumEvent.Track(
        event = "Click Search",
        properties = createLocationSearchClickPropertiesTealium(
            suggestedLocation, screenViewRecord, listingType
        )
    )

    fun createSearchIconClickEvent(
        locationsSearched: List<SearchLocationInfo>?,
        screenViewRecord: ScreenViewRecord,
        listingType: Listing.ListingType?
    ) = TealiumEvent.Track(
        event = "Click Search",
        properties = createSearchIconClickPropertiesTealium(
            locationsSearched, screenViewRecord, listingType
        )
    )

    fun createSuburbSuggestionEvent(
        trackingInfo: TypeaheadSuggestionTrackingInfo,
        screenViewRecord: ScreenViewRecord,
        listingType: Listing.ListingType?
    ) = TealiumEvent.Track(
        event = "Select Search Suggestion",
        properties = createSearchSuggestionPropertiesTealium(
            trackingInfo,
            screenViewRecord,
            listingType
        )
    )

    internal fun createViewAllListingClickedEvent(
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ): TealiumEvent.Track =
        TealiumEvent.Track(
            event = "Click to view all listings",
            properties = getBasePropertiesForSearchResultsTealium(
                searchResult, displayMode, isMapLocked
            )
        )

    /**
     * Alert types and frequency come from the preferenceData passed in, ahead of the
     * source-specific map. Home screen and My Searches also add saved-search request properties,
     * and any other source adds an empty map.
     */
    fun createClickPropertyAlertBellIcnEvent(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventSourceType: EventSourceType,
        interactionCta: String?,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?,
        preferenceData: List<PreferenceData>,
        searchRequest: SearchServiceRequestBody
    ) = TealiumEvent.Track(
        event = "Click Create Property Alert",
        properties = mapOf(
            "interactionCTA" to interactionCta
        )
            .plus(getAlertTypesPropertiesForPreferenceDataTealium(preferenceData))
            .plus(getFrequencyPropertiesTealium(preferenceData))
            .plus(
                when (eventSourceType) {
                    // Search results use getBasePropertiesForSearchResults here, not the
                    // Tealium-suffixed builder used by the modal-open event.
                    EventSourceType.VIEW_SEARCH_RESULT -> getBasePropertiesForSearchResults(
                        searchResult,
                        displayMode,
                        isMapLocked
                    )
                    EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHomeScreen(
                        correlationId, screenViewRecord
                    ).plus(
                        generateBasePropertiesForSavedSearchSearchRequestTealium(
                            searchRequest
                        )
                    )
                    // My Searches sets a fixed pageType and pageName before the request
                    // properties, so those request properties can override them.
                    EventSourceType.VIEW_MY_SEARCHES ->
                        mapOf(
                            "pageType" to "My Searches",
                            "pageName" to "My Searches"
                        ).plus(
                            generateBasePropertiesForSavedSearchSearchRequestTealium(
                                searchRequest
                            )
                        )
                    else -> hashMapOf()
                }
            )
    )

    /**
     * Same source branching as the bell-icon click, but without alert-type or frequency
     * properties.
     */
    fun createPropertyAlertBottomSheetOpenEvent(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventSourceType: EventSourceType,
        interactionCta: String?,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?,
        searchRequest: SearchServiceRequestBody
    ) = TealiumEvent.Track(
        event = "Open Property Alert Modal",
        properties = mapOf(
            "interactionCTA" to interactionCta
        )
            .plus(
                when (eventSourceType) {
                    EventSourceType.VIEW_SEARCH_RESULT -> getBasePropertiesForSearchResultsTealium(
                        searchResult,
                        displayMode,
                        isMapLocked
                    )
                    EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHomeScreen(
                        correlationId, screenViewRecord
                    ).plus(
                        generateBasePropertiesForSavedSearchSearchRequestTealium(
                            searchRequest
                        )
                    )
                    EventSourceType.VIEW_MY_SEARCHES ->
                        mapOf(
                            "pageType" to "My Searches",
                            "pageName" to "My Searches"
                        ).plus(
                            generateBasePropertiesForSavedSearchSearchRequestTealium(
                                searchRequest
                            )
                        )
                    else -> hashMapOf()
                }
            )
    )

    /**
     * The event name is supplied by the caller. Alert types and frequency are read from
     * savedSearch?.preferences, so with no saved search those builders receive null.
     */
    fun createPropertyAlertBottomSheetCtaButtonOnSuccessEvent(
        eventName: String,
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventSourceType: EventSourceType,
        savedSearch: SavedSearch?,
        interactionCta: String?,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?,
        @Suppress("UNUSED_PARAMETER") preferenceData: List<PreferenceData>
    ) = TealiumEvent.Track(
        event = eventName,
        properties = mapOf(
            "interactionCTA" to interactionCta
        )
            .plus(generateBasePropertiesForSaveSearchTealium(savedSearch))
            .plus(getAlertTypesPropertiesForPreferenceTealium(savedSearch?.preferences))
            .plus(getFrequencyPropertiesFromPreferenceTealium(savedSearch?.preferences))
            .plus(
                when (eventSourceType) {
                    // This branch also passes the result's allowedImmediatePropertyAlert flag to
                    // the search-results builder.
                    EventSourceType.VIEW_SEARCH_RESULT -> getBasePropertiesForSearchResults(
                        searchResult, displayMode, isMapLocked, searchResult?.allowedImmediatePropertyAlert
                    )
                    // Home and My Searches build request properties from the saved search's own
                    // request and allowsImmediatePropertyAlert; both are null when savedSearch is
                    // null.
                    EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHome(
                        correlationId,
                        screenViewRecord
                    )
                        .plus(
                            generateBasePropertiesForSavedSearchSearchRequest(
                                savedSearch?.savedSearchRequest, savedSearch?.allowsImmediatePropertyAlert
                            )
                        )
                    EventSourceType.VIEW_MY_SEARCHES ->
                        mapOf(
                            "pageType" to "My Searches",
                            "pageName" to "My Searches"
                        )
                            .plus(generateBasePropertiesForSavedSearchSearchRequest(savedSearch?.savedSearchRequest, savedSearch?.allowsImmediatePropertyAlert))
                    else -> hashMapOf()
                }
            )
    )

    // <editor-fold desc="DLF EVENTS"
    fun createDHLLandingCTAClickEvent(eventRecord: DHLLandingCTAClickEventRecord): TealiumEvent.Track {
        // Each DHL event hands only the record's eventData to its own property builder; the rest
        // of the record is not read.
        return TealiumEvent.Track(
            event = "Click DHL CTA",
            properties = createPropertiesForDHLLandingCTAClickEventTealium(
                eventRecord.eventData
            )
        )
    }

    fun createDHLCalculatorsMenuCTAClickEvent(eventRecord: DHLCalculatorsMenuCTAClickEventRecord): TealiumEvent.Track {
        // Sends the same event name as the calculator-viewed event below; only the property
        // builder differs.
        return TealiumEvent.Track(
            event = "Viewed DHL Calculator",
            properties = createPropertiesForDHLCalculatorsMenuCTAClickEventTealium(
                eventRecord.eventData
            )
        )
    }

    fun createDHLCalculatorViewedEvent(eventRecord: DHLCalculatorViewedEventRecord): TealiumEvent.Track {
        return TealiumEvent.Track(
            event = "Viewed DHL Calculator",
            properties = createPropertiesForDHLCalculatorViewedEventTealium(
                eventRecord.eventData
            )
        )
    }

    fun createDHLCalculatorCTAClickEvent(eventRecord: DHLCalculatorCTAClickEventRecord): TealiumEvent.Track {
        return TealiumEvent.Track(
            event = "Click DHL Calculator",
            properties = createPropertiesForDHLCalculatorCTAClickEventTealium(
                eventRecord.eventData
            )
        )
    }

    fun createDHLDriverViewedEvent(
        eventRecord: DHLDriverViewedEventRecord,
        isDHLUser: Boolean?
    ): TealiumEvent.Track {
        // The nullable DHL-user flag goes to the builder together with the eventData.
        return TealiumEvent.Track(
            event = "Viewed DLF Driver",
            properties = createPropertiesForDHLDriverViewedEventTealium(
                eventRecord.eventData, isDHLUser
            )
        )
    }

    fun createDHLDriveCTAClickEvent(
        eventRecord: DHLDriverCTAClickEventRecord,
        isDHLUser: Boolean?
    ): TealiumEvent.Track {
        return TealiumEvent.Track(
            event = "Click DLF Driver",
            properties = createPropertiesForDHLDriverCTAClickEventTealium(
                eventRecord.eventData, isDHLUser
            )
        )
    }

    fun createDHLCTAClickEvent(
        eventRecord: DHLDriverCTAClickEventRecord,
        isDHLUser: Boolean?
    ): TealiumEvent.Track {
        // Takes a driver CTA record and reuses the driver CTA builder, but sends the same name as
        // the landing CTA click.
        return TealiumEvent.Track(
            event = "Click DHL CTA",
            properties = createPropertiesForDHLDriverCTAClickEventTealium(
                eventRecord.eventData, isDHLUser
            )
        )
    }

    fun createUpdateDHLMembershipEvent(eventRecord: DHLMembershipUpdateEventRecord): TealiumEvent.Track {
        return TealiumEvent.Track(
            event = "Update DHL Membership",
            properties = createPropertiesForDHLMembershipUpdateEventTealium(
                eventRecord.eventData
            )
        )
    }

    fun createDHLWebViewClosedEvent(eventRecord: DHLWebViewClosedEventRecord): TealiumEvent.Track {
        return TealiumEvent.Track(
            event = "Close DHL Webview",
            properties = createPropertiesForDHLWebViewTealium(eventRecord.eventData)
        )
    }
    // </editor-fold>

    // <editor -fold desc="CONTENT HUB EVENTS">

    fun createContentSummaryNotificationClickedEvent(
        event: NotificationOpenedEvent
    ) = TealiumEvent.Track(
        event = "Notification Opened",
        properties = createPropertiesContentNotificationClickEventTealium(
            event
        )
    )

    fun createContentItemViewEvent(eventRecord: ContentItemViewEventRecord): TealiumEvent.Track {
        // Only the record's eventData is sent, through the content-view builder.
        return TealiumEvent.Track(
            event = "View Content List",
            properties = createPropertiesForContentItemViewedTealium(
                eventRecord.eventData
            )
        )
    }
    // </editor-fold>

    fun createEnquiryEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        listing: Listing,
        enquirySelections: Array<String>?,
        name: String?,
        email: String?,
        hasPhone: Boolean,
        postcode: String?,
        enquirySource: String?
    ): TealiumEvent.Track = TealiumEvent.Track(
        event = getSourceTealium(event),
        properties = generateBasePropertiesForListingTealium(
            listing
        ) + generateBasePropertyForPageTealium(screenEvent) +
            createPropertiesForEnquiryEventTealium(
                ListingTypeMap.getDisplayLabel(listing.listingType).replace("New Development", "New Homes"),
                enquirySelections,
                name,
                email,
                hasPhone,
                postcode,
                enquirySource
            ) + mapToGA(event, "Conversion")
    )

    /**
     * The backslash escapes the dollar sign, so the event name is literally $experiment_started
     * rather than a string template.
     */
    fun createExperimentStartedEvent(experimentData: ExperimentData) =
        TealiumEvent.Track(
            event = "\$experiment_started",
            properties = generateExperimentEventPropertiesTealium(experimentData)
        )
}
