/*
 * Builds Mixpanel tracking events for listings, shortlists, search results, property alerts,
 * notifications, authentication and ads. Each event is a MixpanelEvent.Track holding an event name
 * and a property map. Most builders join several property maps with Kotlin's map plus operator, so
 * a key found in more than one map takes its value from the rightmost map. Helpers such as
 * generateBasePropertiesForListing, generateBasePropertyForPage, getBasePropertiesForSearchResults
 * and mapToGA supply the listing, page, search and analytics parts. Private helpers here derive
 * alert frequencies, alert types, auth error labels and ad platforms, and no builder depends on an
 * earlier call.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.data.notification.state.DeliveryType
import au.com.obtedex.data.notification.state.Preference
import au.com.obtedex.data.notification.state.PreferenceType
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.feature.notification.settings.details.PreferenceData
import au.com.obtedex.feature.shortlist.util.ListingTypeMap
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import com.valdavio.domain.abtesting.ExperimentData
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.MixpanelEvent
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.Registration
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.data.CtaEnquiryType
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.interactions.FacebookAuthError
import au.com.obtedex.trackingv2.interactions.HomeScreenMySearchesItemClickEvent
import au.com.obtedex.trackingv2.interactions.ImmediateListingNotificationDetails
import au.com.obtedex.trackingv2.interactions.NBNOutboundLinkClickedEventRecord
import au.com.obtedex.trackingv2.interactions.NotificationEventDetails
import au.com.obtedex.trackingv2.interactions.NotificationOpenedEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsBYBClickEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsBYBImpressionEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsMediaAdsClickEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsMediaAdsImpressionEvent
import au.com.obtedex.trackingv2.screens.ScreenViewRecord

/**
 * The object declares no fields, so every builder reads only its arguments and the helpers it
 * calls, and needs no setup or call order.
 */
object MixpanelEventsHelper {
    /**
     * Joins the listing, page, extra-listing and analytics maps in that order. Because plus keeps
     * the right-hand value on duplicate keys, the mapToGA entries built with the verb "view"
     * replace any equal key from the earlier maps. prevEvent may be null and is passed unchanged
     * to both createAdditionalPropertiesForListing and mapToGA.
     */
    fun createViewListingDetail(
        listing: Listing,
        screenEvent: DomainScreenViewEvent,
        isShortListed: Boolean,
        prevEvent: EventRecord?
    ): MixpanelEvent.Track {
        return MixpanelEvent.Track(
            eventName = "View Listing Detail",
            additionalProperties = generateBasePropertiesForListing(listing) +
                    generateBasePropertyForPage(screenEvent) +
                    createAdditionalPropertiesForListing(
                        propertiesDetails = listing,
                        isShortListed = isShortListed,
                        eventRecord = prevEvent
                    ) +
                    mapToGA(prevEvent, "view")
        )
    }

    /**
     * Uses the same listing, page and extra properties as the detail view, then adds a
     * bookingSystem entry that getBookingData derives from bookingEntry. Unlike the detail view,
     * no mapToGA entries are added, and being last, bookingSystem replaces any earlier key of that
     * name.
     */
    fun createListingDetailsBookingButtonClick(
        propertyDetails: Listing,
        screenEvent: DomainScreenViewEvent,
        bookingEntry: String?,
        isShortListed: Boolean,
        prevEvent: EventRecord?
    ) = MixpanelEvent.Track(
        eventName = "Make an Appointment",
        additionalProperties = generateBasePropertiesForListing(propertyDetails) +
                generateBasePropertyForPage(screenEvent) +
                createAdditionalPropertiesForListing(
                    propertiesDetails = propertyDetails,
                    isShortListed = isShortListed,
                    eventRecord = prevEvent
                ) +
                mapOf(
                    "bookingSystem" to getBookingData(bookingEntry)
                )
    )

    /**
     * Takes the event name from event.getSource() rather than a fixed string, and includes no page
     * properties. additionalParameters is added last, so keys supplied by the caller override
     * listing, extra and analytics properties of the same name.
     */
    fun createInteractionListingDetail(
        propertyDetails: InMarketPropertyDetails,
        isShortListed: Boolean,
        event: EventRecord,
        additionalParameters: Map<String, Any?>
    ) = MixpanelEvent.Track(
        eventName = event.getSource(),
        additionalProperties = generateBasePropertiesForListing(propertyDetails) +
                createAdditionalPropertiesForListing(
                    propertiesDetails = propertyDetails,
                    isShortListed = isShortListed,
                    eventRecord = event
                ) +
                mapToGA(event, "Interaction") + additionalParameters
    )

    /**
     * getRentalData receives the details through a cast, so callers must pass an
     * InMarketPropertyDetails; any other PropertyDetails throws ClassCastException before the
     * event exists. interactionCTA is fixed to the apply button label.
     */
    fun createRentalFormApplyEvent(
        propertyDetails: PropertyDetails,
    ) = MixpanelEvent.Track(
        eventName = "Apply for Rental",
        additionalProperties = generateBasePropertiesForListing(propertyDetails) +
                mapOf(
                    "rentalSystem" to getRentalData(propertyDetails as InMarketPropertyDetails),
                    "interactionCTA" to "Apply Button"
                )
    )

    /**
     * Has the same cast precondition as createRentalFormApplyEvent. The fixed enquiryCTA records
     * the footer button as the trigger.
     */
    fun createViewInspectionsEvent(
        propertyDetails: PropertyDetails,
    ) = MixpanelEvent.Track(
        eventName = "View Inspections",
        additionalProperties = generateBasePropertiesForListing(propertyDetails) +
                mapOf(
                    "rentalSystem" to getRentalData(propertyDetails as InMarketPropertyDetails),
                    "enquiryCTA" to "Footer CTA"
                )
    )

    /**
     * Has the same shape and cast precondition as createViewInspectionsEvent and differs only in
     * the event name.
     */
    fun createViewAgentCardEvent(
        propertyDetails: PropertyDetails,
    ) = MixpanelEvent.Track(
        eventName = "View Agent Card",
        additionalProperties = generateBasePropertiesForListing(propertyDetails) +
                mapOf(
                    "rentalSystem" to getRentalData(propertyDetails as InMarketPropertyDetails),
                    "enquiryCTA" to "Footer CTA"
                )
    )

    /**
     * Adds the shortlist properties first and the page properties from the ScreenViewRecord last,
     * so page keys win on overlap. Every shortlist input is nullable and goes straight to
     * createViewShortlistProperties, with shortlistFilter passed as its shortlistSortOption.
     */
    fun generateViewShortlistEvent(
        screenViewRecord: ScreenViewRecord,
        shortlistResults: List<ShortlistResult>?,
        state: ShortlistSubscriptionState?,
        displayMode: DisplayMode?,
        shortlistCategory: ShortlistCategory?,
        shortlistFilter: ShortlistFilter?
    ) = MixpanelEvent.Track(
        eventName = "View Shortlist",
        additionalProperties = createViewShortlistProperties(
            shortlistResults = shortlistResults,
            shortlistSubscriptionState = state,
            displayMode = displayMode,
            shortlistCategory = shortlistCategory,
            shortlistSortOption = shortlistFilter
        ) +
                generateBasePropertiesForShortlistPage(screenViewRecord)
    )

    /**
     * Reuses the shortlist properties of the View Shortlist event, then adds interactionCTA and,
     * when present, shareObject. The event name comes from the caller, and no page properties are
     * added, unlike generateViewShortlistEvent.
     */
    fun generateCollaborationEvent(
        event: String,
        interactionCta: String,
        shareObject: String?,
        shortlistResults: List<ShortlistResult>?,
        state: ShortlistSubscriptionState?,
        displayMode: DisplayMode?,
        shortlistCategory: ShortlistCategory?,
        shortlistFilter: ShortlistFilter?
    ) = MixpanelEvent.Track(
        eventName = event,
        additionalProperties =
        createViewShortlistProperties(
            shortlistResults = shortlistResults,
            shortlistSubscriptionState = state,
            displayMode = displayMode,
            shortlistCategory = shortlistCategory,
            shortlistSortOption = shortlistFilter
        ) + createSharedShortlistRequiredProperties(
            interactionCta = interactionCta,
            shareObject = shareObject
        )
    )

    private fun createSharedShortlistRequiredProperties(
        interactionCta: String,
        shareObject: String?
    ): Map<String, Any?> {

        // listOfNotNull drops the shareObject pair when it is null, empty or whitespace only,
        // while interactionCTA is always present. For example, shareObject " " with interactionCta
        // "Share" gives just {interactionCTA=Share}.
        return listOfNotNull(
            if (!shareObject.isNullOrBlank()) "shareObject" to shareObject else null,
            "interactionCTA" to interactionCta,
        ).toMap()
    }

    /**
     * Draws the listing properties from the ShortlistResult itself, then adds page properties on
     * top, which win on shared keys.
     */
    fun generateShortlistNotesClickToAddEvent(
        shortlistResult: ShortlistResult, screenEvent: DomainScreenViewEvent
    ) = MixpanelEvent.Track(
        eventName = "Click to Add Notes",
        additionalProperties = generateBasePropertiesForListing(shortlistResult) +
                generateBasePropertyForPage(screenEvent)
    )

    /**
     * Reads the Push delivery frequency of the PropertyAlerts and PreMarketListings preferences
     * and turns each into a pair keyed by that frequency's apiKey. A null or empty list returns an
     * empty map. For a non-empty list, first throws NoSuchElementException unless both preference
     * types are present and, where a delivery list is non-null, unless it has a Push entry. A null
     * delivery list or a null frequency drops only that one pair.
     */
    private fun getFrequencyProperties(preferenceData: List<PreferenceData>?): Map<String, Any?> {
        if (preferenceData.isNullOrEmpty()) return hashMapOf()

        val propertyAlertDeliveryFrequency = preferenceData
            .first { it.preferenceType == PreferenceType.PropertyAlerts }
            .delivery
            ?.first { it?.deliveryType == DeliveryType.Push }

        val preMarketAlertDeliveryFrequency = preferenceData
            .first { it.preferenceType == PreferenceType.PreMarketListings }
            .delivery
            ?.first { it?.deliveryType == DeliveryType.Push }

        // For example, a PropertyAlerts push frequency whose apiKey is K together with a
        // PreMarketListings push entry that has a null frequency gives {propertyAlertFrequency=K}.
        val propertyAlertDeliveryPairProperty = propertyAlertDeliveryFrequency?.frequency?.let {
            "propertyAlertFrequency" to it.apiKey
        }

        val preMarketAlertDeliveryPairProperty =
            preMarketAlertDeliveryFrequency?.frequency?.let {
                "premarketAlertFrequency" to it.apiKey
            }

        // listOfNotNull discards the missing pairs, so the map has zero, one or two keys.
        return listOfNotNull(propertyAlertDeliveryPairProperty, preMarketAlertDeliveryPairProperty)
            .toMap()
    }

    /**
     * Mirrors getFrequencyProperties for the stored Preference type used by SavedSearch. It keeps
     * the same empty-list result, the same two output keys, and the same requirement that both
     * preference types and their Push deliveries exist.
     */
    private fun getFrequencyPropertiesFromPreference(preference: List<Preference>?): Map<String, Any?> {
        if (preference.isNullOrEmpty()) return hashMapOf()

        val propertyAlertDeliveryFrequency = preference
            .first { it.preferenceType == PreferenceType.PropertyAlerts }
            .delivery
            ?.first { it?.deliveryType == DeliveryType.Push }

        val preMarketAlertDeliveryFrequency = preference
            .first { it.preferenceType == PreferenceType.PreMarketListings }
            .delivery
            ?.first { it?.deliveryType == DeliveryType.Push }

        val propertyAlertDeliveryPairProperty = propertyAlertDeliveryFrequency?.frequency?.let {
            "propertyAlertFrequency" to it.apiKey
        }

        val preMarketAlertDeliveryPairProperty =
            preMarketAlertDeliveryFrequency?.frequency?.let {
                "premarketAlertFrequency" to it.apiKey
            }

        return listOfNotNull(propertyAlertDeliveryPairProperty, preMarketAlertDeliveryPairProperty)
            .toMap()
    }

    /**
     * Builds the same properties as generateShortlistNotesClickToAddEvent; only the event name
     * differs.
     */
    fun generateShortlistNotesClickToViewEvent(
        shortlistResult: ShortlistResult, screenEvent: DomainScreenViewEvent
    ) = MixpanelEvent.Track(
        eventName = "View Notes",
        additionalProperties = generateBasePropertiesForListing(shortlistResult) +
                generateBasePropertyForPage(screenEvent)
    )

    /**
     * noteContents carries the note text exactly as given, including null, because mapOf keeps
     * null values. noteUpdated copies userNotesUpdated.
     */
    fun generateSaveNotesClickEvent(
        shortlistResult: ShortlistResult,
        screenEvent: DomainScreenViewEvent,
        userNotesUpdated: Boolean,
        userNotes: String?
    ) = MixpanelEvent.Track(
        eventName = "Add Notes",
        additionalProperties = generateBasePropertiesForListing(shortlistResult) +
                generateBasePropertyForPage(screenEvent) +
                mapOf(
                    "noteUpdated" to userNotesUpdated,
                    "noteContents" to userNotes
                )
    )

    /**
     * getPropertyAlertToggleEventName picks the event name from isToggleOn, while the properties
     * depend only on source.
     */
    fun createPropertyAlertToggleEvent(
        source: NotificationSource,
        isToggleOn: Boolean,
    ) = MixpanelEvent.Track(
        eventName = getPropertyAlertToggleEventName(isToggleOn),
        additionalProperties = createPropertiesForPropertyAlertToggleEvent(source = source)
    )

    /**
     * Shares its event name with createPremarketAlertFrequencyUpdateEvent; the two differ only in
     * which builder turns the chosen frequency into properties. savedSearchId is required, while
     * allowImmediatePropertyAlert and listingType may be null and are passed on unchanged.
     */
    fun createPropertyAlertFrequencyUpdateEvent(
        source: NotificationSource,
        type: PreferenceType,
        frequency: NotificationFrequency,
        allowImmediatePropertyAlert: Boolean?,
        listingType: Listing.ListingType?,
        savedSearchId: String,
    ) = MixpanelEvent.Track(
        eventName = "Update Property Alert",
        additionalProperties = createPropertiesForPropertyAlertFrequencyEvent(
            source = source,
            preferenceType = type,
            frequencySelected = frequency,
            allowsImmediateAlert = allowImmediatePropertyAlert,
            listingType = listingType,
            savedSearchId = savedSearchId
        )
    )

    /**
     * Takes the same arguments as the property alert variant under the same event name, so any
     * difference between the two events lies only in the properties from the premarket builder.
     */
    fun createPremarketAlertFrequencyUpdateEvent(
        source: NotificationSource,
        type: PreferenceType,
        frequency: NotificationFrequency,
        allowImmediatePropertyAlert: Boolean?,
        listingType: Listing.ListingType?,
        savedSearchId: String,
    ) = MixpanelEvent.Track(
        eventName = "Update Property Alert",
        additionalProperties = createPropertiesForPremarketAlertFrequencyEvent(
            source = source,
            preferenceType = type,
            frequencySelected = frequency,
            allowsImmediateAlert = allowImmediatePropertyAlert,
            listingType = listingType,
            savedSearchId = savedSearchId
        )
    )

    fun createRemovePropertyAlertEvent(
        allowImmediatePropertyAlert: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Remove Property Alert",
        additionalProperties = listOfNotNull(
            allowImmediatePropertyAlert?.let { "immediateExperiment" to it }
        ).toMap()
    )

    /**
     * Carries only an event name and passes no properties.
     */
    fun createViewPropertyAlertEvent() = MixpanelEvent.Track(
        eventName = "View Notification Preferences",
    )

    fun createProjectNewLotAlert(
        projectDetails: Listing,
        ctaEnquiryType: CtaEnquiryType
    ): MixpanelEvent.Track {
        generateBasePropertiesForListing(projectDetails)
        // This event can't be built; it always fails after the base properties.
        throw NullPointerException()
    }

    /**
     * Derives the gallery properties from eventRecord.event rather than from the record itself,
     * and adds them after the listing and page maps.
     */
    fun createProjectDetailsOpenGalleryEvent(
        eventRecord: EventRecord,
        projectDetails: Listing,
        screenEvent: DomainScreenViewEvent
    ) = MixpanelEvent.Track(
        eventName = "Open Gallery",
        additionalProperties = generateBasePropertiesForListing(projectDetails) +
                generateBasePropertyForPage(screenEvent) +
                generateOpenGalleryEventProperties(eventRecord.event)
    )

    /**
     * Builds the Tap Media CTA properties from the DomainEvent held in eventRecord; they come last
     * and so win over listing and page keys of the same name.
     */
    fun createGalleryTapMediaCtaEvent(
        eventRecord: EventRecord,
        listing: Listing,
        screenEvent: DomainScreenViewEvent
    ) = MixpanelEvent.Track(
        eventName = "Tap Media CTA",
        additionalProperties = generateBasePropertiesForListing(listing) +
                generateBasePropertyForPage(screenEvent) +
                generateTapMediaCtaEventProperties(eventRecord.event)
    )

    /**
     * Takes a ScreenViewRecord for the page properties, where the open-gallery and tap-media
     * builders take a DomainScreenViewEvent. The photo properties come from eventRecord.event.
     */
    fun createGalleryViewPhotoEvent(
        eventRecord: EventRecord,
        listing: Listing,
        screenEvent: ScreenViewRecord
    ) = MixpanelEvent.Track(
        eventName = "View Photo",
        additionalProperties = generateBasePropertiesForListing(listing) +
                generateBasePropertyForPage(screenEvent) +
                generateViewPhotoEventProperties(eventRecord.event)
    )

    /**
     * Builds the carousel properties from eventRecord.event; they come last and override any
     * listing or page key of the same name.
     */
    fun createGalleryInteractWithCarouselEvent(
        eventRecord: EventRecord,
        listing: Listing,
        screenEvent: ScreenViewRecord
    ) = MixpanelEvent.Track(
        eventName = "Interact with Carousel",
        additionalProperties = generateBasePropertiesForListing(listing) +
                generateBasePropertyForPage(screenEvent) +
                generateInteractWithCarouselEventProperties(eventRecord.event)
    )

    /**
     * Reports both availability flags, so the card event carries masterplanProvided and
     * brochureProvided, followed by analytics entries built with the verb Impression.
     */
    fun createViewedMasterPlanEvent(
        eventRecord: EventRecord,
        screenEvent: DomainScreenViewEvent,
        masterPlanAvailable: Boolean,
        brochureAvailable: Boolean,
        listing: Listing
    ) = MixpanelEvent.Track(
        eventName = when (eventRecord.event) {
            // Picks the name from the impression the event matches: the project master plan
            // impression gives View Masterplan Card and the brochure form master plan impression
            // gives View Development Details Card. Any other event gets an empty name, and its
            // properties are still built.
            ProjectDetails.MasterPlanCard.Viewed.impression -> "View Masterplan Card"
            PropertyDetail.BrochureForm.MasterPlanCard.Viewed.impression -> "View Development Details Card"
            else -> ""
        },
        additionalProperties = generateBasePropertiesForListing(listing) +
                generateBasePropertyForPage(screenEvent) +
                generatePropertiesForMasterplanCard(masterPlanAvailable, brochureAvailable) +
                mapToGA(eventRecord, "Impression")
    )

    /**
     * Sends only the listing properties, with no page or analytics entries.
     */
    fun createViewDevelopmentDetailsEvent(
        listing: Listing,
    ) = MixpanelEvent.Track(
        eventName = "Click View Development Details",
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        )
    )

    /**
     * A method call binds tighter than plus, so the filter applies only to the masterplan card
     * map. For example, generatePropertiesForMasterplanCard(true) gives {masterplanProvided=true,
     * brochureProvided=false}, and filtering leaves {masterplanProvided=true}, so this step adds
     * no brochureProvided key. The interaction CTA entry is also derived from masterPlanAvailable.
     */
    fun createRequestMasterPlanEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        masterPlanAvailable: Boolean,
        listing: Listing
    ) = MixpanelEvent.Track(
        eventName = "Request Masterplan",
        additionalProperties = generateBasePropertiesForListing(listing) +
                generateBasePropertyForPage(screenEvent) +
                generateMasterPlanRequestInteractionCTA(masterPlanAvailable) +
                generatePropertiesForMasterplanCard(masterPlanAvailable)
            .filter { !it.key.equals("brochureProvided") } +
                mapToGA(event, "view")
    )

    /**
     * brochureAvailable defaults to false, so callers that pass only the master plan flag still
     * get both keys.
     */
    private fun generatePropertiesForMasterplanCard(
        masterPlanAvailable: Boolean,
        brochureAvailable: Boolean = false
    ) = mapOf(
        "masterplanProvided" to masterPlanAvailable,
        "brochureProvided" to brochureAvailable
    )

    /**
     * The listing type label is sent with New Development renamed: a display label "New
     * Development" becomes "New Homes". Other labels pass through unchanged unless they contain
     * that exact, case-sensitive phrase. enquiryCTA and interactionCTA may be null and reach the
     * property builder as they are.
     */
    fun createShowEnquiryFormEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        enquiryCTA: String?,
        interactionCTA: String?,
        listing: Listing
    ) = MixpanelEvent.Track(
        eventName = "Display Contact Agent Form",
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) +
                generateBasePropertyForPage(screenEvent) +
                createPropertiesForShowEnquiryFormEvent(
                    ListingTypeMap.getDisplayLabel(listing.listingType)
                        .replace("New Development", "New Homes"),
                    enquiryCTA,
                    interactionCTA
                ) +
                mapToGA(event, "view")
    )

    /**
     * Copies the search result's tracking metadata without its null-valued entries, and a null
     * result or null metadata gives an empty map. For example, metadata {a=1, b=null} becomes the
     * properties {a=1}.
     */
    internal fun createViewAllListingCardImpressionEvent(
        searchResult: SearchResult?
    ) = MixpanelEvent.Track(
        eventName = "Viewed all new results",
        additionalProperties = searchResult?.trackingMetadata?.filterValues { it != null }
            ?: hashMapOf()
    )

    /**
     * Takes the event name from the record's source. The enquiry builder gets the same renamed
     * listing type label as the form event, plus the selections, name, email, a flag for whether a
     * phone was given, the postcode and the enquiry source. Analytics entries with the verb
     * Conversion are added last, so they win on shared keys.
     */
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
    ) = MixpanelEvent.Track(
        eventName = event.getSource(),
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + generateBasePropertyForPage(
            screenViewRecord = screenEvent
        ) + createPropertiesForEnquiryEvent(
            ListingTypeMap.getDisplayLabel(listing.listingType)
                .replace("New Development", "New Homes"),
            enquirySelections,
            name,
            email,
            hasPhone,
            postcode,
            enquirySource
        ) + mapToGA(eventRecord = event, verb = "Conversion")
    )

    /**
     * The order decides duplicate keys: listing, analytics, CTA type, page properties, then
     * interactionCTA. interactionCTA is always present and holds null when the caller leaves it
     * out.
     */
    fun createContactAgentEvent(
        event: EventRecord,
        ctaEnquiryType: String,
        listing: Listing,
        interactionCTA: String? = null,
        screenEvent: DomainScreenViewEvent,
    ) = MixpanelEvent.Track(
        eventName = event.getSource(),
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + mapToGA(
            eventRecord = event, verb = "Conversion"
        ) + mapEnquiryCTATypeEvent(
            itemName = ctaEnquiryType,
        ) + generateBasePropertyForPage(screenEvent) +
                mapOf(
                    "interactionCTA" to interactionCTA
                )
    )

    /**
     * shareObject is always passed as true, and sharedChannel defaults to null. The share-specific
     * parameters come last, so they win over listing and analytics keys.
     */
    fun createShareListingEvent(
        event: EventRecord,
        listing: Listing,
        interactionCTA: String,
        sharedChannel: String? = null
    ) = MixpanelEvent.Track(
        eventName = event.getSource(),
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + mapToGA(
            eventRecord = event, verb = "Conversion"
        ) + mapRequiredParamsSpecificToShareEvent(
            interactionCTA = interactionCTA,
            sharedChannel = sharedChannel,
            shareObject = true
        )
    )

    /**
     * listing is typed Any and goes unchanged to generateBasePropertiesForListing. The interaction
     * CTA is taken from event.event.
     */
    internal fun createShortlistIconClickEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        listing: Any,
        savedSearchId: String?
    ) = MixpanelEvent.Track(
        eventName = "Click Shortlist Button",
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + generateBasePropertyForPage(screenEvent) +
                generateInteractionCtaProperty(event.event) +
                mapOf(
                    "savedSearchId" to savedSearchId
                ).takeIf {
                    // takeIf returns the savedSearchId map only when the page equals
                    // Screen.SAVED_NEW_SEARCH_VIEW and the id is neither null nor blank. Otherwise
                    // takeIf returns null and orEmpty turns it into an empty map, so an id of ""
                    // on that screen adds nothing.
                    screenEvent == Screen.SAVED_NEW_SEARCH_VIEW &&
                            savedSearchId.isNullOrBlank().not()
                }.orEmpty()
    )

    /**
     * Uses the same properties and savedSearchId rule as createShortlistIconClickEvent.
     * addSuccessEvent only chooses the name: Add to Shortlist for true, Remove from Shortlist for
     * false.
     */
    internal fun createShortlistSuccessEvent(
        event: EventRecord,
        addSuccessEvent: Boolean,
        screenEvent: DomainScreenViewEvent,
        listing: Any,
        savedSearchId: String?
    ) = MixpanelEvent.Track(
        eventName = if (addSuccessEvent) {
            "Add to Shortlist"
        } else {
            "Remove from Shortlist"
        },
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + generateBasePropertyForPage(screenEvent) +
                generateInteractionCtaProperty(event.event) +
                mapOf(
                    "savedSearchId" to savedSearchId
                ).takeIf {
                    // Gives the same result as the click event: the id map is kept only on the
                    // saved new search view with a non-blank id, and is otherwise replaced by an
                    // empty map.
                    screenEvent == Screen.SAVED_NEW_SEARCH_VIEW &&
                            savedSearchId.isNullOrBlank().not()
                }.orEmpty()
    )

    /**
     * Takes no arguments and sends no properties, only the event name.
     */
    fun createTrackExperimentData(
    ) = MixpanelEvent.Track(
        eventName = "View Membership Experiment",
    )

    /**
     * Shares getBasePropertiesForSearchResults with createViewSearchResultsEvent and passes its
     * nullable inputs straight through; only the event name differs between the two.
     */
    internal fun createViewAllListingClickedEvent(
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Click to view all listings",
        additionalProperties = getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        )
    )

    internal fun createViewSearchResultsEvent(
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "View Search Results",
        additionalProperties = getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        )
    )

    /**
     * Uses the target mode both for the base search properties and for the change-specific
     * properties, so the event reports the mode being switched to. The change-specific keys come
     * last and win on overlap.
     */
    internal fun createChangeSearchResultsViewEvent(
        targetDisplayMode: DisplayMode,
        searchResult: SearchResult?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Change Search Results View",
        additionalProperties = getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = targetDisplayMode,
            isMapLocked = isMapLocked
        ) + generateChangeSearchResultsViewProperties(targetDisplayMode)
    )

    /**
     * Joins the search, listing and per-card properties in that order. position, the
     * recommendation flag (default false) and mapVitalCardPosition (default null) are passed, with
     * the DomainEvent from eventRecord, only to
     * createPropertiesForViewListingDetailsOnSearchResults.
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
    ) = MixpanelEvent.Track(
        eventName = "View Listing on Search Results",
        additionalProperties =
        getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        ) +
                generateBasePropertiesForListing(
                    propertiesDetails = listing
                ) + createPropertiesForViewListingDetailsOnSearchResults(
            event = eventRecord.event,
            listing = listing,
            position = position,
            isRecommendationListing = isRecommendationListing,
            mapVitalCardPosition = mapVitalCardPosition
        )
    )

    /**
     * Shares its event name with createMapToolbarClickEvent; this variant adds no buttonStatus
     * key.
     */
    internal fun createMapToolbarEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Tap Floating Action Button",
        additionalProperties =
        getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        ) + generateInteractionCtaProperty(domainEvent)
    )

    internal fun createMapToolbarClickEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        buttonStatus: Boolean,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Tap Floating Action Button",
        additionalProperties =
        getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        ) + generateInteractionCtaProperty(domainEvent) +
                mapOf(
                    "buttonStatus" to if (buttonStatus) "Unselected" else "Selected"
                )
    )

    /**
     * experimentStatus is written under the capitalised key Experiment, as On for true and Off for
     * false.
     */
    internal fun createMapToolbarInsightsClickEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        experimentStatus: Boolean,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Open Insights",
        additionalProperties =
        getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        ) + generateInteractionCtaProperty(domainEvent) +
                mapOf(
                    "Experiment" to if (experimentStatus) "On" else "Off"
                )
    )

    /**
     * Holds only listing and page properties.
     */
    fun createDescriptionReadMoreEvent(
        screenEvent: DomainScreenViewEvent,
        listing: Listing
    ) = MixpanelEvent.Track(
        eventName = "Reveal Full Description",
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + generateBasePropertyForPage(screenEvent)
    )

    /**
     * linkTitle and url are passed with the DomainEvent to generateOutboundLinkProperties, and its
     * keys override listing and page entries of the same name.
     */
    fun createOutboundLinkEvent(
        screenEvent: DomainScreenViewEvent,
        eventRecord: DomainEvent,
        linkTitle: String,
        url: String,
        listing: Listing
    ) = MixpanelEvent.Track(
        eventName = "Click Outbound Link",
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + generateBasePropertyForPage(screenEvent) +
                generateOutboundLinkProperties(eventRecord, linkTitle, url)
    )

    /**
     * Derives the interaction CTA from domainEvent and adds it after the listing and page
     * properties.
     */
    fun createDownloadBrochureEvent(
        screenEvent: DomainScreenViewEvent,
        domainEvent: DomainEvent,
        listing: Listing
    ) = MixpanelEvent.Track(
        eventName = "Download Brochure",
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = listing
        ) + generateBasePropertyForPage(screenEvent) +
                generateInteractionCtaProperty(domainEvent)
    )

    fun createMapEvent(
        screenEvent: DomainScreenViewEvent,
        domainEvent: DomainEvent,
        listing: Listing
    ): MixpanelEvent.Track? {
        // generateMapEventName decides whether the DomainEvent counts as a map event to track.
        val eventName = generateMapEventName(domainEvent)
        // When no name is found, no event is built and the function returns null, so callers must
        // handle null and send nothing. Otherwise the map provider property is added last.
        return if (eventName != null) {
            MixpanelEvent.Track(
                eventName = eventName,
                additionalProperties = generateBasePropertiesForListing(
                    propertiesDetails = listing
                ) + generateBasePropertyForPage(
                    screenViewRecord = screenEvent
                ) + generateInteractionCtaProperty(
                    interactionCta = domainEvent
                ) + generateMapProviderProperty(domainEvent)
            )
        } else null
    }

    /**
     * Passes badgeCount and the navigation event to createPropertiesForMenuItemNavigation; the
     * page properties from the record come first.
     */
    internal fun createMenuNavigationEvent(
        event: DomainEvent,
        badgeCount: Int,
        screenViewRecord: ScreenViewRecord
    ) = MixpanelEvent.Track(
        eventName = "Tap Nav",
        additionalProperties = generateBasePropertyForPage(screenViewRecord) +
                createPropertiesForMenuItemNavigation(event, badgeCount)
    )

    /**
     * The new-listing count uses payload.numberOfNewResult and falls back to
     * payload.numberOfProperties; without notification details, both the count and the type are
     * null. Each new listing id is converted with toLong, so the id list is null when no list is
     * given and empty for an empty list.
     */
    internal fun createPushNotificationOpenedEvent(
        event: DomainEvent,
        savedSearch: SavedSearch?,
        newPropertiesList: List<SearchResultListing>?,
        notificationDetails: NotificationEventDetails?
    ) = MixpanelEvent.Track(
        eventName = "Notification Opened",
        additionalProperties = generateBasePropertiesForSaveSearch(savedSearch) +
                createNotificationOpenedProperties(
                    notificationType = notificationDetails?.type,
                    numberOfNewListingsMapperString = notificationDetails?.payload?.numberOfNewResult
                        ?: notificationDetails?.payload?.numberOfProperties,
                    newListingIds = newPropertiesList?.map { it.id.toLong() }
                )
    )

    /**
     * Built from a single immediate listing notification. The count is fixed at "1", and the id
     * list holds one element when listingId is present or is null when it is absent. The
     * notification's eventSource is reported as the saved search session id.
     */
    internal fun createImmediateListingPushNotificationOpenedEvent(
        event: DomainEvent,
        notificationDetails: ImmediateListingNotificationDetails
    ) = MixpanelEvent.Track(
        eventName = "Notification Opened",
        additionalProperties = generateBasePropertyForImmediateNotification(
            savedSearchId = notificationDetails.savedSearchId,
            createdDate = notificationDetails.createdDate,
            searchMode = notificationDetails.searchMode,
            savedSearchSessionId = notificationDetails.eventSource
        ) + createNotificationOpenedProperties(
            notificationType = notificationDetails.type,
            numberOfNewListingsMapperString = "1",
            newListingIds = notificationDetails.listingId?.toLong()?.let { listOf(it) }
        )
    )

    /**
     * Counts listings as text from the list size, so a list of 3 gives "3". When the list is null,
     * Kotlin's nullable toString turns the null size into the text "null". The session id comes
     * from eventSource and the screen from the record.
     */
    internal fun createNewPropertiesScreenViewedEvent(
        event: DomainEvent,
        savedSearch: SavedSearch?,
        newPropertiesList: List<SearchResultListing>?,
        screenViewRecord: ScreenViewRecord,
        eventSource: String?
    ) = MixpanelEvent.Track(
        eventName = "View New Properties",
        additionalProperties = generateBasePropertiesForSaveSearch(savedSearch) +
                createNewPropertiesScreenViewProperties(
                    screen = screenViewRecord.screen,
                    savedSearchSessionId = eventSource,
                    numListingsValue = newPropertiesList?.size.toString(),
                    newListingIds = newPropertiesList?.map { it.id.toLong() }
                )
    )

    /**
     * The home base properties from correlationId and the record come first. Each tracking field
     * then goes to createPropertiesForMySearchesItem, with savedSearchType passed as
     * savedSearchProfile and hasAlertEnabled as isPropertyAlertOn.
     */
    fun createHomeScreenMySearchesItemClick(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        trackingData: HomeScreenMySearchesItemClickEvent
    ) = MixpanelEvent.Track(
        eventName = "Tap My Search Card",
        additionalProperties = generateBasePropertiesForHome(
            correlationId,
            screenViewRecord
        ) + createPropertiesForMySearchesItem(
            itemPosition = trackingData.itemPosition,
            savedSearchName = trackingData.savedSearchName,
            savedSearchId = trackingData.savedSearchId,
            savedSearchProfile = trackingData.savedSearchType,
            isPropertyAlertOn = trackingData.hasAlertEnabled,
            searchMode = trackingData.searchMode,
            itemType = trackingData.itemType,
            interactionCta = trackingData.interactionCta,
            hasNewListings = trackingData.hasNewListings,
            newListingsCount = trackingData.newListingCount
        )
    )


    /**
     * addSuccessEvent chooses between the create and remove names. The saved search properties and
     * interactionCTA come first, so the page part from the source switch overrides them on shared
     * keys.
     */
    fun createSavedSearchInteractionSuccessEvent(
        screenViewRecord: ScreenViewRecord,
        event: DomainEvent,
        addSuccessEvent: Boolean,
        savedSearch: SavedSearch?,
        eventSourceType: EventSourceType,
        interactionCta: String?,
        searchResult: SearchResult?,
        correlationId: String?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = if (addSuccessEvent) {
            "Create Property Alert"
        } else {
            "Remove Property Alert"
        },
        additionalProperties = generateBasePropertiesForSaveSearch(
            savedSearch = savedSearch
        ) + mapOf(
            "interactionCTA" to interactionCta
        ) + when (eventSourceType) {
            // The page part depends on where the action happened. Search results use the search
            // base properties, the home screen uses the home properties with correlationId, and
            // any other source adds only siteSection.
            EventSourceType.VIEW_SEARCH_RESULT -> getBasePropertiesForSearchResults(
                searchResult = searchResult,
                displayMode = displayMode,
                isMapLocked = isMapLocked
            )
            EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHome(
                correlationId,
                screenViewRecord = screenViewRecord
            )
            else -> {
                // getSiteSectionForThePage computes siteSection from the screen of the given
                // record.
                mapOf(
                    "siteSection" to screenViewRecord.screen.getSiteSectionForThePage()
                )
            }
        }
    )

    /**
     * Adds properties in this order: interactionCTA, alert types, frequencies, then the
     * source-specific page part, with later keys winning. preferenceData must meet the
     * preconditions of getFrequencyProperties. Home and My Searches sources also add properties
     * from searchRequest, and unknown sources add nothing.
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
    ) =
        MixpanelEvent.Track(
            eventName = "Click Create Property Alert",
            additionalProperties = mapOf(
                "interactionCTA" to interactionCta
            ) + getAlertTypesPropertiesForPreferenceData(preferenceData = preferenceData) +
                    getFrequencyProperties(preferenceData) +
                    when (eventSourceType) {
                        EventSourceType.VIEW_SEARCH_RESULT -> getBasePropertiesForSearchResults(
                            searchResult = searchResult,
                            displayMode = displayMode,
                            isMapLocked = isMapLocked
                        )
                        EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHome(
                            correlationId,
                            screenViewRecord = screenViewRecord
                        ) + generateBasePropertiesForSavedSearchSearchRequest(searchRequest)
                        // My Searches uses a fixed page type and page name instead of a builder
                        // fed by the record.
                        EventSourceType.VIEW_MY_SEARCHES -> mapOf(
                            "pageType" to "My Searches",
                            "pageName" to "My Searches"
                        ) + generateBasePropertiesForSavedSearchSearchRequest(
                            searchRequest
                        )
                        else -> {
                            hashMapOf()
                        }
                    }
        )

    /**
     * Maps each preference, in list order, to its alert type, and a preference with no type adds
     * null, so two preferences might give [type, null]. A null or empty list adds no alertType key
     * at all.
     */
    private fun getAlertTypesPropertiesForPreferenceData(
        preferenceData: List<PreferenceData>?
    ): Map<String, Any?> = if (preferenceData.isNullOrEmpty()) hashMapOf() else {
        mapOf(
            "alertType" to preferenceData.map { it.preferenceType?.getPropertyAlertType() }
        )
    }

    /**
     * Applies the same rule as getAlertTypesPropertiesForPreferenceData to stored Preference
     * objects.
     */
    private fun getAlertTypesPropertiesForPreference(
        preference: List<Preference>?,
    ): Map<String, Any?> = if (preference.isNullOrEmpty()) hashMapOf() else {
        mapOf(
            "alertType" to preference.map { it.preferenceType?.getPropertyAlertType() }
        )
    }

    /**
     * Uses the same source switch as the bell icon event, with no alert type or frequency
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
    ) = MixpanelEvent.Track(
        eventName = "Open Property Alert Modal",
        additionalProperties = mapOf(
            "interactionCTA" to interactionCta
        ) + when (eventSourceType) {
            EventSourceType.VIEW_SEARCH_RESULT -> getBasePropertiesForSearchResults(
                searchResult = searchResult,
                displayMode = displayMode,
                isMapLocked = isMapLocked
            )
            EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHome(
                correlationId,
                screenViewRecord = screenViewRecord
            ) + generateBasePropertiesForSavedSearchSearchRequest(searchRequest)
            EventSourceType.VIEW_MY_SEARCHES -> mapOf(
                "pageType" to "My Searches",
                "pageName" to "My Searches"
            ) +
                    generateBasePropertiesForSavedSearchSearchRequest(
                        searchRequest
                    )
            else -> {
                hashMapOf()
            }
        }
    )

    /**
     * Takes alert types and frequencies from the saved search's stored preferences. A null
     * savedSearch or null preferences gives no alertType or frequency keys, while non-empty
     * preferences must contain both alert types for the frequency lookup. The search results
     * branch also reports whether the result allowed immediate alerts. The home and My Searches
     * branches build request properties from the saved search's own request and immediate-alert
     * flag.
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
        preferenceData: List<PreferenceData>
    ) = MixpanelEvent.Track(
        eventName = eventName,
        additionalProperties = mapOf(
            "interactionCTA" to interactionCta
        ) + generateBasePropertiesForSaveSearch(
            savedSearch = savedSearch
        ) + getAlertTypesPropertiesForPreference(preference = savedSearch?.preferences) +
                getFrequencyPropertiesFromPreference(preference = savedSearch?.preferences) +
                when (eventSourceType) {
                    EventSourceType.VIEW_SEARCH_RESULT -> getBasePropertiesForSearchResults(
                        searchResult = searchResult,
                        displayMode = displayMode,
                        isMapLocked = isMapLocked,
                        isAllowedImmediatePropertyAlert = searchResult?.allowedImmediatePropertyAlert
                    )
                    EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHome(
                        correlationId,
                        screenViewRecord = screenViewRecord
                    ) + generateBasePropertiesForSavedSearchSearchRequest(
                        savedSearchRequest = savedSearch?.savedSearchRequest,
                        allowImmediatePropertyAlert = savedSearch?.allowsImmediatePropertyAlert
                    )
                    EventSourceType.VIEW_MY_SEARCHES -> mapOf(
                        "pageType" to "My Searches",
                        "pageName" to "My Searches"
                    ) +
                            generateBasePropertiesForSavedSearchSearchRequest(
                                savedSearchRequest = savedSearch?.savedSearchRequest,
                                allowImmediatePropertyAlert = savedSearch?.allowsImmediatePropertyAlert
                            )
                    else -> {
                        hashMapOf()
                    }
                }
    )

    /**
     * Adds the search properties, then the interaction CTA taken from the map move event.
     */
    internal fun createSearchResultsMapMoveEvent(
        domainEvent: DomainEvent,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Move Map",
        additionalProperties = getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        ) + generateInteractionCtaProperty(domainEvent)
    )

    /**
     * listingId is placed first, so a listingId key in the listing or search maps would replace
     * it, because later maps win on duplicate keys.
     */
    internal fun createSearchResultsMapPinClickEvent(
        searchResult: SearchResult?,
        propertyDetails: Listing,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?,
    ) = MixpanelEvent.Track(
        eventName = "Click Map Pin",

        additionalProperties = mapOf(
            "listingId" to propertyDetails.id,
        ) + generateBasePropertiesForListing(
            propertiesDetails = propertyDetails
        ) + getBasePropertiesForSearchResults(
            searchResult = searchResult,
            displayMode = displayMode,
            isMapLocked = isMapLocked
        )
    )

    /**
     * Uses the same merge order as the map pin click: listingId first, then listing and search
     * properties that override it on overlap.
     */
    internal fun createSearchResultsMapListingSwipeEvent(
        searchResult: SearchResult?,
        propertyDetails: Listing,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = MixpanelEvent.Track(
        eventName = "Swipe Map Listing Card",
        additionalProperties = mapOf(
            "listingId" to propertyDetails.id
        ) +
                generateBasePropertiesForListing(
                    propertiesDetails = propertyDetails
                ) +
                getBasePropertiesForSearchResults(
                    searchResult = searchResult,
                    displayMode = displayMode,
                    isMapLocked = isMapLocked
                )
    )

    /**
     * The backslash escapes the dollar sign, so the event name is the literal text
     * $experiment_started rather than a string template.
     */
    fun createExperimentStartedEvent(
        experimentData: ExperimentData
    ) = MixpanelEvent.Track(
        eventName = "\$experiment_started",
        additionalProperties = generateExperimentEventProperties(
            experimentData = experimentData
        )
    )

    /**
     * pageType Auth is added after the auth properties, so it overrides any pageType they contain.
     * source and landingScreen default to null.
     */
    fun authScreenViewed(pageName: String, source: EventSourceValue? = null, landingScreen: Boolean? = null) = MixpanelEvent.Track(
        eventName = "View Auth Screen",
        additionalProperties = createAuthScreenViewedProperties(
            pageName = pageName,
            source = source,
            isLandingScreen = landingScreen
        ) + mapOf(
            "pageType" to "Auth"
        )
    )

    /**
     * Fixes pageName to forgot-password and puts the page properties from the record first.
     */
    fun submitForgotPassword(screenEvent: ScreenViewRecord, source: EventSourceValue?) = MixpanelEvent.Track(
        eventName = "Forgot your password",
        additionalProperties = generateBasePropertyForPage(
            screenViewRecord = screenEvent
        ) + createAuthScreenViewedProperties(
            pageName = "forgot-password",
            source = source
        )
    )

    /**
     * The event name comes from the caller, and the page name from authPageName, so
     * forgot-password and logout error events override contextRegistrationType. provider is always
     * present and is null when not given.
     */
    fun successfulRegistration(event: EventRecord, eventName: String, screenEvent: ScreenViewRecord, source: EventSourceValue? = null, landingScreen: Boolean? = null, provider: String? = null, contextRegistrationType: String?) = MixpanelEvent.Track(
        eventName = eventName,
        additionalProperties = generateBasePropertyForPage(
            screenViewRecord = screenEvent
        ) + createAuthScreenViewedProperties(
            pageName = authPageName(contextRegistrationType, event),
            source = source,
            isLandingScreen = landingScreen
        ) + mapOf(
            "provider" to provider
        )
    )

    /**
     * Uses the same page name rule as successfulRegistration, without the landing screen flag, and
     * always includes provider, possibly null.
     */
    fun identifyWithThirdParty(event: EventRecord, screenEvent: ScreenViewRecord, source: EventSourceValue?, provider: String?, contextRegistrationType: String?) = MixpanelEvent.Track(
        eventName = "Identify With 3rd Party",
        additionalProperties = generateBasePropertyForPage(
            screenViewRecord = screenEvent
        ) + createAuthScreenViewedProperties(
            pageName = authPageName(contextRegistrationType, event),
            source = source
        ) + mapOf(
            "provider" to provider
        )
    )

    /**
     * Holds the page properties and the auth properties, with the page name resolved by
     * authPageName.
     */
    fun emailSignInClick(event: EventRecord, screenEvent: ScreenViewRecord, source: EventSourceValue?, contextRegistrationType: String?) = MixpanelEvent.Track(
        eventName = "Click Login Button",
        additionalProperties = generateBasePropertyForPage(
            screenViewRecord = screenEvent
        ) + createAuthScreenViewedProperties(
            pageName = authPageName(contextRegistrationType, event),
            source = source
        )
    )

    /**
     * Built exactly like emailSignInClick except for the event name.
     */
    fun emailSignUpClick(event: EventRecord, screenEvent: ScreenViewRecord, source: EventSourceValue?, contextRegistrationType: String?) = MixpanelEvent.Track(
        eventName = "Click Signup Button",
        additionalProperties = generateBasePropertyForPage(
            screenViewRecord = screenEvent
        ) + createAuthScreenViewedProperties(
            pageName = authPageName(contextRegistrationType, event),
            source = source
        )
    )

    /**
     * Carries only pageType Auth.
     */
    fun logout() = MixpanelEvent.Track(
        eventName = "Logout",
        additionalProperties = mapOf(
            "pageType" to "Auth"
        )
    )

    /**
     * Works like authScreenViewed, with the page name given by the caller and pageType Auth added
     * last.
     */
    fun loginSkip(pageName: String, source: EventSourceValue?, landingScreen: Boolean?) = MixpanelEvent.Track(
        eventName = "Skip",
        additionalProperties = createAuthScreenViewedProperties(
            pageName = pageName,
            source = source,
            isLandingScreen = landingScreen
        ) + mapOf(
            "pageType" to "Auth"
        )
    )

    /**
     * errorType is always present. Events that getAuthErrorType does not match carry it with a
     * null value, because mapOf keeps null values.
     */
    fun authErrors(event: EventRecord, screenEvent: ScreenViewRecord, source: EventSourceValue?, contextRegistrationType: String?) = MixpanelEvent.Track(
        eventName = "Auth Error",
        additionalProperties = generateBasePropertyForPage(
            screenViewRecord = screenEvent
        ) + createAuthScreenViewedProperties(
            pageName = authPageName(contextRegistrationType, event),
            source = source
        ) + mapOf(
            "errorType" to getAuthErrorType(event)
        )
    )

    private fun getAuthErrorType(event: EventRecord): String? {
        // Compares the record's DomainEvent against each error impression in order and returns the
        // first matching label; any event not listed returns null.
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
            // Facebook errors need the record itself, not only its event, to read the error
            // message.
            Registration.Errors.Facebook.impression -> getFacebookAuthError(event)
            Registration.Errors.FailedToIdentifyWithThirdParty.impression -> "Failed to identify with 3rd party"
            Registration.Errors.FailedToIdentifyWithFacebook.impression -> "Facebook error Failed to identify with 3rd party"
            Registration.Errors.FailedToLogout.impression -> "Logout failure"
            else -> null
        }
    }

    private fun getFacebookAuthError(event: EventRecord): String? {
        // Only a FacebookAuthError record carries errorMessage, so a record of another type with
        // the Facebook impression gives null. For example, errorMessage "cancelled" gives
        // "Facebook error cancelled".
        return if (event is FacebookAuthError) {
            "Facebook error ${event.errorMessage}"
        } else {
            null
        }
    }

    private fun authPageName(contextRegistrationType: String?, event: EventRecord): String? {
        return when (event.event) {
            // Forgot-password errors always report the forgot-password page and logout failures
            // the logout page, whatever the registration context. Every other event uses
            // contextRegistrationType, which may be null.
            Registration.Errors.ForgotPasswordFailure.impression,
            Registration.Errors.ForgotPasswordInvalidUsername.impression -> "forgot-password"
            Registration.Errors.FailedToLogout.impression -> "logout"
            else -> contextRegistrationType
        }
    }

    /**
     * source is included only when it is neither null nor empty. Unlike shareObject, a
     * whitespace-only source is kept, because isNullOrEmpty is used rather than isNullOrBlank.
     */
    fun createViewPremarketDetail(
        preMarketListing: Listing,
        source: String?
    ) = MixpanelEvent.Track(
        eventName = "View Premarket Detail",
        additionalProperties = generateBasePropertiesForListing(
            propertiesDetails = preMarketListing
        ) + listOfNotNull(
            if (!source.isNullOrEmpty()) "source" to source else null
        ).toMap()
    )

    /**
     * Takes every property from the opened notification event.
     */
    fun createContentSummaryNotificationClickedEvent(
        event: NotificationOpenedEvent
    ) = MixpanelEvent.Track(
        eventName = "Notification Opened",
        additionalProperties = createPropertiesContentNotificationClickEvent(
            notificationOpenedEvent = event
        )
    )

    /**
     * The impression and click events share createPropertiesForBYBDriverEvent and differ only in
     * the event name.
     */
    fun createBYBViewEvent(
        event: PropertyDetailsBYBImpressionEvent
    ) = MixpanelEvent.Track(
        eventName = "View BYB Details",
        additionalProperties = createPropertiesForBYBDriverEvent(
            event = event
        )
    )

    fun createBYBClickEvent(
        event: PropertyDetailsBYBClickEvent
    ) = MixpanelEvent.Track(
        eventName = "Click out to BYB",
        additionalProperties = createPropertiesForBYBDriverEvent(
            event = event
        )
    )

    /**
     * The !! operators require the event data to hold both a link text and a link URL; if either
     * is null, a NullPointerException is thrown before the event is built. The whole event data is
     * also passed as extra link parameters.
     */
    fun createNBNOutboundLinkClickEvent(
        event: NBNOutboundLinkClickedEventRecord
    ) = MixpanelEvent.Track(
        eventName = "Click Outbound Link",
        additionalProperties = generateOutboundLinkProperties(
            eventRecord = event.event,
            outboundLinkText = event.eventData.outboundLinkText!!,
            outboundLinkUrl =  event.eventData.outboundLinkURL!!,
            outboundLinkParameters = event.eventData
        )
    )

    /**
     * The ad slot and platform come first, so listing keys of the same name replace them; the
     * platform is derived from the slot name.
     */
    fun createMediaAdViewedEvent(
        event: PropertyDetailsMediaAdsImpressionEvent
    ) = MixpanelEvent.Track(
        eventName = "View Ad",
        additionalProperties = mapOf(
            "adSlot" to event.mediaAdName,
            "AdTech platform" to getAdTechPlatform(event.mediaAdName)
        ) + generateBasePropertiesForListing(
            propertiesDetails = event.propertyDetails
        )
    )

    /**
     * Builds the same properties as createMediaAdViewedEvent under the Open Ad name.
     */
    fun createMediaAdClickEvent(
        event: PropertyDetailsMediaAdsClickEvent
    ) = MixpanelEvent.Track(
        eventName = "Open Ad",
        additionalProperties = mapOf(
            "adSlot" to event.mediaAdName,
            "AdTech platform" to getAdTechPlatform(event.mediaAdName)
        ) + generateBasePropertiesForListing(
            propertiesDetails = event.propertyDetails
        )
    )

    private fun getAdTechPlatform(mediaAdName: String?): String {
        // An exact, case-sensitive match against one slot name returns Native Ads; every other
        // name, null included, returns Google Ads.
        return if (mediaAdName == "adb-slp-native-abb") {
            "Native Ads"
        } else "Google Ads"
    }
}
