/*
 * Builds named tracking events, each a SegmentEvent.Track with an event name and a flat map of
 * string keys to values, for listing pages, shortlists, search results, maps, property alerts,
 * notifications, home screen, auth and content screens. Each public factory picks or computes the
 * event name, then builds the properties by joining smaller maps from shared builder functions
 * with the map plus operator. With that operator a key in a later map replaces the same key from
 * an earlier one, so the order of the joined maps decides which value wins. The object keeps no
 * state, so its functions may be called in any order and from any caller.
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
import au.com.obtedex.feature.notification.settings.model.DeliveryType
import au.com.obtedex.feature.notification.settings.model.Preference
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
import au.com.obtedex.trackingv2.SegmentEvent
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
import au.com.obtedex.trackingv2.interactions.NotificationEventDetails
import au.com.obtedex.trackingv2.interactions.NotificationOpenedEvent
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import com.valdavio.domain.abtesting.ExperimentData

/**
 * Stateless singleton. Every factory returns a new Track built only from its arguments, so nothing
 * here needs to be reset or kept in order between calls.
 */
object SegmentEventsHelper {
    /**
     * Joins listing, page, extra listing and category maps in that order, so on a shared key the
     * mapToGA entries (built with category "view") replace earlier values. prevEvent may be null
     * and is passed unchanged to both builders that take it.
     */
    fun createViewListingDetail(
        listing: Listing,
        screenEvent: DomainScreenViewEvent,
        isShortListed: Boolean,
        prevEvent: EventRecord?
    ) = SegmentEvent.Track(
        name = "View Listing Detail",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            createAdditionalPropertiesForListing(listing, isShortListed, prevEvent) +
            mapToGA(prevEvent, eventCategory = "view")
    )

    /**
     * Builds the same listing, page and extra listing maps as the listing view event, plus a
     * "bookingSystem" entry taken from getBookingData. That entry is last, so it replaces any
     * earlier key of the same name. The parameter is named propertyDetails but takes any Listing.
     */
    fun createListingDetailsBookingButtonClick(
        propertyDetails: Listing,
        screenEvent: DomainScreenViewEvent,
        bookingEntry: String?,
        isShortListed: Boolean,
        prevEvent: EventRecord?
    ) = SegmentEvent.Track(
        name = "Make an Appointment",
        properties = generateBasePropertiesForListing(propertyDetails) +
            generateBasePropertyForPage(screenEvent) +
            createAdditionalPropertiesForListing(propertyDetails, isShortListed, prevEvent) +
            mapOf(
                "bookingSystem" to getBookingData(bookingEntry)
            )
    )

    /**
     * Takes its event name from getSource(event) rather than a fixed text, and adds no page
     * properties. additionalParameters is joined last, so the caller's keys replace any same-named
     * key from the listing or "Interaction" category maps.
     */
    fun createInteractionListingDetail(
        propertyDetails: InMarketPropertyDetails,
        isShortListed: Boolean,
        event: EventRecord,
        additionalParameters: Map<String, Any>
    ) = SegmentEvent.Track(
        name = getSource(event),
        properties = generateBasePropertiesForListing(propertyDetails) +
            createAdditionalPropertiesForListing(propertyDetails, isShortListed, event) +
            mapToGA(event, eventCategory = "Interaction") +
            additionalParameters
    )

    /**
     * The value for "rentalSystem" needs an InMarketPropertyDetails, and the as cast throws
     * ClassCastException for any other PropertyDetails. Callers must pass only in-market details
     * here.
     */
    fun createRentalFormApplyEvent(propertyDetails: PropertyDetails) =
        SegmentEvent.Track(
            name = "Apply for Rental",
            properties = generateBasePropertiesForListing(propertyDetails) +
                mapOf(
                    "rentalSystem" to getRentalData(propertyDetails as InMarketPropertyDetails)
                )
        )

    /**
     * All shortlist filters are nullable and passed straight to createViewShortlistProperties. The
     * shortlist page base map is joined after them, so on a key clash the page values win.
     */
    fun generateViewShortlistEvent(
        screenViewRecord: ScreenViewRecord,
        shortlistResults: List<ShortlistResult>?,
        state: ShortlistSubscriptionState?,
        displayMode: DisplayMode?,
        shortlistCategory: ShortlistCategory?,
        shortlistFilter: ShortlistFilter?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "View Shortlist",
            properties = createViewShortlistProperties(
                shortlistResults,
                state,
                displayMode,
                shortlistCategory,
                shortlistFilter
            ) + generateBasePropertiesForShortlistPage(screenViewRecord)
        )
    }

    /**
     * Same properties as the View Notes event; only the event name differs.
     */
    fun generateShortlistNotesClickToAddEvent(
        shortlistResult: ShortlistResult,
        screenEvent: DomainScreenViewEvent
    ) = SegmentEvent.Track(
        name = "Click to Add Notes",
        properties = generateBasePropertiesForListing(shortlistResult) +
            generateBasePropertyForPage(screenEvent)
    )

    fun generateShortlistNotesClickToViewEvent(
        shortlistResult: ShortlistResult,
        screenEvent: DomainScreenViewEvent
    ) = SegmentEvent.Track(
        name = "View Notes",
        properties = generateBasePropertiesForListing(shortlistResult) +
            generateBasePropertyForPage(screenEvent)
    )

    /**
     * Both note entries are always present. When userNotes is null, "noteContents" is kept with a
     * null value, because mapOf keeps null values.
     */
    fun generateSaveNotesClickEvent(
        shortlistResult: ShortlistResult,
        screenEvent: DomainScreenViewEvent,
        userNotesUpdated: Boolean,
        userNotes: String?
    ) = SegmentEvent.Track(
        name = "Add Notes",
        properties = generateBasePropertiesForListing(shortlistResult) +
            generateBasePropertyForPage(screenEvent) +
            mapOf(
                "noteUpdated" to userNotesUpdated,
                "noteContents" to userNotes
            )
    )

    /**
     * The event name depends only on the toggle state, while the properties depend only on the
     * notification source.
     */
    fun createPropertyAlertToggleEvent(
        source: NotificationSource,
        isToggleOn: Boolean
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = getPropertyAlertToggleEventName(isToggleOn),
            properties = createPropertiesForPropertyAlertToggleEvent(source)
        )
    }

    /**
     * Returns up to two entries, "propertyAlertFrequency" and "premarketAlertFrequency", each the
     * apiKey of the Push delivery frequency. A null or empty list gives an empty map. A non-empty
     * list must hold entries of both PropertyAlerts and PreMarketListings type, and a non-null
     * delivery list must hold a Push entry, or first throws NoSuchElementException.
     */
    private fun getFrequencyProperties(preferenceData: List<PreferenceData>?): Map<String, Any?> =
        if (!preferenceData.isNullOrEmpty()) {
            // isNullOrEmpty lets the compiler treat preferenceData as non-null inside this branch.
            // A null delivery list makes the result null through the safe call instead of
            // throwing.
            val propertyPush = preferenceData.first { it.preferenceType == PreferenceType.PropertyAlerts }.delivery?.first { it.deliveryType == DeliveryType.Push }
            val premarketPush = preferenceData.first { it.preferenceType == PreferenceType.PreMarketListings }.delivery?.first { it.deliveryType == DeliveryType.Push }

            // listOfNotNull drops a pair whose frequency is null. For example, a PropertyAlerts
            // Push frequency with a premarket Push frequency of null gives only the
            // "propertyAlertFrequency" key.
            listOfNotNull(
                propertyPush?.frequency?.let {
                    "propertyAlertFrequency" to propertyPush.frequency?.apiKey
                },
                premarketPush?.frequency?.let {
                    "premarketAlertFrequency" to premarketPush.frequency?.apiKey
                }
            ).toMap()
        } else {
            // A null or empty input gives an empty map, so joining it with plus adds nothing.
            HashMap()
        }

    /**
     * Same rules and output keys as getFrequencyProperties, but it reads a list of Preference, as
     * held on a saved search. On a non-empty list a missing PropertyAlerts or PreMarketListings
     * entry, or a missing Push delivery, makes first throw.
     */
    private fun getFrequencyPropertiesFromPreference(preference: List<Preference>?): Map<String, Any?> =
        if (!preference.isNullOrEmpty()) {
            // The Push delivery is looked up only when delivery is non-null. Otherwise the value
            // is null and no pair is produced.
            val propertyPush = preference.first { it.preferenceType == PreferenceType.PropertyAlerts }.delivery?.first { it.deliveryType == DeliveryType.Push }
            val premarketPush = preference.first { it.preferenceType == PreferenceType.PreMarketListings }.delivery?.first { it.deliveryType == DeliveryType.Push }

            listOfNotNull(
                propertyPush?.frequency?.let {
                    "propertyAlertFrequency" to propertyPush.frequency?.apiKey
                },
                premarketPush?.frequency?.let {
                    "premarketAlertFrequency" to premarketPush.frequency?.apiKey
                }
            ).toMap()
        } else {
            // A null or empty preference list yields no frequency keys.
            HashMap()
        }

    /**
     * Uses the fixed name "Update Property Alert". All details, including the nullable
     * immediate-alert flag, come from createPropertiesForPropertyAlertFrequencyEvent.
     */
    fun createPropertyAlertFrequencyUpdateEvent(
        source: NotificationSource,
        type: PreferenceType,
        frequency: NotificationFrequency,
        allowImmediatePropertyAlert: Boolean?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Update Property Alert",
            properties = createPropertiesForPropertyAlertFrequencyEvent(
                source,
                type,
                frequency,
                allowImmediatePropertyAlert
            )
        )
    }

    /**
     * "immediateExperiment" is added only when the flag is non-null. For example, true gives
     * {immediateExperiment=true}, while null gives an empty map instead of a null entry.
     */
    fun createRemovePropertyAlertEvent(allowImmediatePropertyAlert: Boolean?): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Remove Property Alert",
            properties = listOfNotNull(
                allowImmediatePropertyAlert?.let { "immediateExperiment" to it }
            ).toMap()
        )
    }

    /**
     * Passes no properties argument, so the event carries whatever SegmentEvent.Track sets by
     * default.
     */
    fun createViewPropertyAlertEvent(): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "View Notification Preferences"
        )
    }

    fun createProjectNewLotAlert(
        projectDetails: Listing,
        ctaEnquiryType: CtaEnquiryType
    ): SegmentEvent.Track {
        generateBasePropertiesForListing(projectDetails)
        throw NullPointerException()
    }

    /**
     * The open-gallery properties come from the wrapped DomainEvent (eventRecord.event), not from
     * the record itself. They are joined after the listing and page maps.
     */
    fun createProjectDetailsOpenGalleryEvent(
        eventRecord: EventRecord,
        projectDetails: Listing,
        screenEvent: DomainScreenViewEvent,
    ) = SegmentEvent.Track(
        name = "Open Gallery",
        properties = generateBasePropertiesForListing(projectDetails) +
            generateBasePropertyForPage(screenEvent) +
            generateOpenGalleryEventProperties(eventRecord.event)
    )

    /**
     * Same shape as the gallery-open event, with the tap-media properties built from
     * eventRecord.event and joined last.
     */
    fun createGalleryTapMediaCtaEvent(
        eventRecord: EventRecord,
        listing: Listing,
        screenEvent: DomainScreenViewEvent
    ) = SegmentEvent.Track(
        name = "Tap Media CTA",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generateTapMediaCtaEventProperties(eventRecord.event)
    )

    /**
     * Here the page properties come from a ScreenViewRecord, while the gallery-open and tap-media
     * events use a DomainScreenViewEvent.
     */
    fun createGalleryViewPhotoEvent(
        eventRecord: EventRecord,
        listing: Listing,
        screenEvent: ScreenViewRecord,
    ) = SegmentEvent.Track(
        name = "View Photo",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generateViewPhotoEventProperties(eventRecord.event)
    )

    /**
     * The event name is chosen by comparing the wrapped event with two known impressions. A
     * project master plan card view and a brochure-form master plan card view get different names.
     * Both availability flags are recorded, then the "Impression" category map is joined last.
     */
    fun createViewedMasterPlanEvent(
        eventRecord: EventRecord,
        screenEvent: DomainScreenViewEvent,
        masterPlanAvailable: Boolean,
        brochureAvailable: Boolean,
        listing: Listing,
    ) = SegmentEvent.Track(
        name = when (eventRecord.event) {
            // The project master plan card impression is named "View Masterplan Card".
            ProjectDetails.MasterPlanCard.Viewed.impression -> "View Masterplan Card"
            // The master plan card impression under the brochure form is named "View Development
            // Details Card".
            PropertyDetail.BrochureForm.MasterPlanCard.Viewed.impression -> "View Development Details Card"
            else -> ""
        },
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generatePropertiesForMasterplanCard(masterPlanAvailable, brochureAvailable) +
            mapToGA(eventRecord, eventCategory = "Impression")
    )

    /**
     * Listing properties only, with no page or event data.
     */
    fun createViewDevelopmentDetailsEvent(
        listing: Listing
    ) = SegmentEvent.Track(
        name = "Click View Development Details",
        properties = generateBasePropertiesForListing(listing)
    )

    /**
     * The masterplan card map is built with the default brochureAvailable of false, copied to a
     * mutable map, and stripped of "brochureProvided". For example, masterPlanAvailable true
     * leaves only masterplanProvided=true from that step, and the "view" category map is still
     * joined last.
     */
    fun createRequestMasterPlanEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        masterPlanAvailable: Boolean,
        listing: Listing,
    ) = SegmentEvent.Track(
        name = "Request Masterplan",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generateMasterPlanRequestInteractionCTA(masterPlanAvailable) +
            generatePropertiesForMasterplanCard(masterPlanAvailable).toMutableMap()
                .also { it.remove("brochureProvided") } +
            mapToGA(event, eventCategory = "view")
    )

    /**
     * Returns exactly two keys. brochureAvailable defaults to false for callers that only know
     * about the master plan.
     */
    private fun generatePropertiesForMasterplanCard(
        masterPlanAvailable: Boolean,
        brochureAvailable: Boolean = false
    ): Map<String, Boolean> {
        return mapOf(
            "masterplanProvided" to masterPlanAvailable,
            "brochureProvided" to brochureAvailable
        )
    }

    /**
     * The listing type label has every "New Development" substring replaced by "New Homes" before
     * it is recorded. For example, a label of "New Development" is sent as "New Homes", and a
     * label without that text is unchanged.
     */
    fun createShowEnquiryFormEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        enquiryCTA: String?,
        listing: Listing
    ) = SegmentEvent.Track(
        name = "Display Contact Agent Form",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            createPropertiesForShowEnquiryFormEvent(
                ListingTypeMap.getDisplayLabel(listing.listingType).replace("New Development", "New Homes"),
                enquiryCTA
            ) +
            mapToGA(event, eventCategory = "view")
    )

    /**
     * Shares the "Click Search" name with createLocationSearchClickEvent. This one builds its
     * properties from the list of searched locations, which may be null.
     */
    fun createSearchIconClickEvent(
        locationsSearched: List<SearchLocationInfo>?,
        screenViewRecord: ScreenViewRecord,
        listingType: Listing.ListingType?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Click Search",
            properties = createSearchIconClickProperties(
                locationsSearched,
                screenViewRecord,
                listingType
            )
        )
    }

    /**
     * Same event name as createSearchIconClickEvent, but the properties come from a single
     * suggested location, which may be null.
     */
    fun createLocationSearchClickEvent(
        suggestedLocation: SuggestedLocation?,
        screenViewRecord: ScreenViewRecord,
        listingType: Listing.ListingType?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Click Search",
            properties = createLocationSearchClickProperties(
                suggestedLocation,
                screenViewRecord,
                listingType
            )
        )
    }

    /**
     * Records the chosen typeahead suggestion together with the screen and listing type. The
     * listing type may be null.
     */
    fun createSuburbSuggestionEvent(
        trackingInfo: TypeaheadSuggestionTrackingInfo,
        screenViewRecord: ScreenViewRecord,
        listingType: Listing.ListingType?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Select Search Suggestion",
            properties = createSearchSuggestionProperties(trackingInfo, screenViewRecord, listingType)
        )
    }

    /**
     * The name comes from getSource(event) and the category is "Conversion". The listing type
     * label gets the same "New Development" to "New Homes" rewrite as the contact form event. The
     * phone is passed only as the hasPhone flag, not as a value.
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
    ) = SegmentEvent.Track(
        name = getSource(event),
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            createPropertiesForEnquiryEvent(
                ListingTypeMap.getDisplayLabel(listing.listingType).replace("New Development", "New Homes"),
                enquirySelections, name, email, hasPhone, postcode, enquirySource
            ) +
            mapToGA(event, eventCategory = "Conversion")
    )

    /**
     * The page map is joined last, so on a key clash it replaces the "Conversion" category and CTA
     * type entries. The CTA type is a plain string mapped by mapEnquiryCTATypeEvent.
     */
    fun createContactAgentEvent(
        event: EventRecord,
        ctaEnquiryType: String,
        listing: Listing,
        screenEvent: DomainScreenViewEvent,
    ) = SegmentEvent.Track(
        name = getSource(event),
        properties = generateBasePropertiesForListing(listing) +
            mapToGA(event, eventCategory = "Conversion") +
            mapEnquiryCTATypeEvent(ctaEnquiryType) +
            generateBasePropertyForPage(screenEvent)
    )

    /**
     * Uses only the non-null values of the search result's tracking metadata. For example, {a=1,
     * b=null} gives {a=1}. A null search result or null metadata gives an empty map.
     */
    internal fun createViewAllListingCardImpressionEvent(
        searchResult: SearchResult?,
    ): SegmentEvent.Track {
        val properties = searchResult?.trackingMetadata?.filterValues { it != null } ?: hashMapOf()
        return SegmentEvent.Track(
            name = "Viewed all new results",
            properties = properties,
        )
    }

    /**
     * "savedSearchId" is added only on the SAVED_NEW_SEARCH_VIEW screen with a non-blank id.
     * Otherwise takeIf yields null and orEmpty turns it into an empty map. The listing is typed
     * Any and is passed straight to generateBasePropertiesForListing.
     */
    internal fun createShortlistIconClickEvent(
        event: EventRecord,
        screenEvent: DomainScreenViewEvent,
        listing: Any,
        savedSearchId: String?
    ) = SegmentEvent.Track(
        name = "Click Shortlist Button",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generateInteractionCtaProperty(event.event) +
            mapOf(
                "savedSearchId" to savedSearchId
            )
                .takeIf { screenEvent == Screen.SAVED_NEW_SEARCH_VIEW && !savedSearchId.isNullOrBlank() }
                .orEmpty()
    )

    /**
     * Same properties and savedSearchId rule as the shortlist icon click. addSuccessEvent picks
     * between "Add to Shortlist" and "Remove from Shortlist".
     */
    internal fun createShortlistSuccessEvent(
        event: EventRecord,
        addSuccessEvent: Boolean,
        screenEvent: DomainScreenViewEvent,
        listing: Any,
        savedSearchId: String?
    ) = SegmentEvent.Track(
        name = if (addSuccessEvent) "Add to Shortlist" else "Remove from Shortlist",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generateInteractionCtaProperty(event.event) +
            mapOf(
                "savedSearchId" to savedSearchId
            )
                .takeIf { screenEvent == Screen.SAVED_NEW_SEARCH_VIEW && !savedSearchId.isNullOrBlank() }
                .orEmpty()
    )

    /**
     * Fixed name with no properties argument.
     */
    fun createTrackExperimentData() = SegmentEvent.Track(
        name = "View Membership Experiment"
    )

    /**
     * The search result, display mode and map lock flag may each be null; they are handed to the
     * shared search-results builder without checks.
     */
    internal fun createViewAllListingClickedEvent(
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Click to view all listings",
        properties = getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked)
    )

    /**
     * The new-to-you experiment map is joined after the search-results base, so its keys win on a
     * clash.
     */
    internal fun createViewSearchResultsEvent(
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?,
        isNewToYouExperimentOn: Boolean
    ) = SegmentEvent.Track(
        name = "View Search Results",
        properties = getBasePropertiesForSearchResults(
            searchResult, displayMode, isMapLocked
        ) + newToYouExperimentProperty(isNewToYouExperimentOn, searchResult)
    )

    /**
     * The target display mode is used both for the base search-results map and for the view-change
     * map. The base properties therefore describe the view being switched to, not the current one.
     */
    internal fun createChangeSearchResultsViewEvent(
        targetDisplayMode: DisplayMode,
        searchResult: SearchResult?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Change Search Results View",
        properties = getBasePropertiesForSearchResults(
            searchResult, targetDisplayMode, isMapLocked
        ) + generateChangeSearchResultsViewProperties(
            targetDisplayMode
        )
    )

    /**
     * Joins the search-results base, then the listing map, then the position-specific map, so
     * later maps win on shared keys. Callers that omit the last two arguments record a
     * non-recommendation listing with no map vital card position.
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
    ) = SegmentEvent.Track(
        name = "View Listing on Search Results",
        properties = getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked) +
            generateBasePropertiesForListing(listing) +
            createPropertiesForViewListingDetailsOnSearchResults(
                eventRecord.event,
                listing,
                position,
                isRecommendationListing,
                mapVitalCardPosition
            )
    )

    /**
     * Properties are the search-results base plus the interaction CTA from the given event.
     */
    internal fun createOpenFiltersEvent(
        domainEvent: DomainEvent,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Open Filters",
        properties = getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked) +
            generateInteractionCtaProperty(domainEvent)
    )

    /**
     * Shares the "Tap Floating Action Button" name with createMapToolbarClickEvent, but adds no
     * button status.
     */
    internal fun createMapToolbarEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Tap Floating Action Button",
        properties = getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked) +
            generateInteractionCtaProperty(domainEvent)
    )

    /**
     * Maps buttonStatus true to "Unselected" and false to "Selected". For example, passing true
     * records buttonStatus=Unselected.
     */
    internal fun createMapToolbarClickEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        buttonStatus: Boolean,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Tap Floating Action Button",
        properties = getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked) +
            generateInteractionCtaProperty(domainEvent) +
            mapOf("buttonStatus" to if (buttonStatus) "Unselected" else "Selected")
    )

    /**
     * The experiment flag is recorded under the capitalised key "Experiment" as "On" for true and
     * "Off" for false.
     */
    internal fun createMapToolbarInsightsClickEvent(
        searchResult: SearchResult?,
        domainEvent: DomainEvent,
        experimentStatus: Boolean,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Open Insights",
        properties = getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked) +
            generateInteractionCtaProperty(domainEvent) +
            mapOf("Experiment" to if (experimentStatus) "On" else "Off")
    )

    /**
     * Listing and page maps only.
     */
    fun createDescriptionReadMoreEvent(
        screenEvent: DomainScreenViewEvent,
        listing: Listing
    ) = SegmentEvent.Track(
        name = "Reveal Full Description",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent)
    )

    /**
     * The link title, URL and event go to generateOutboundLinkProperties, which is joined after
     * the listing and page maps.
     */
    fun createOutboundLinkEvent(
        screenEvent: DomainScreenViewEvent,
        eventRecord: DomainEvent,
        linkTitle: String,
        url: String,
        listing: Listing
    ) = SegmentEvent.Track(
        name = "Click Outbound Link",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generateOutboundLinkProperties(eventRecord, linkTitle, url)
    )

    /**
     * Listing, page and interaction CTA maps.
     */
    fun createDownloadBrochureEvent(
        screenEvent: DomainScreenViewEvent,
        domainEvent: DomainEvent,
        listing: Listing
    ) = SegmentEvent.Track(
        name = "Download Brochure",
        properties = generateBasePropertiesForListing(listing) +
            generateBasePropertyForPage(screenEvent) +
            generateInteractionCtaProperty(domainEvent)
    )

    /**
     * Returns null when generateMapEventName has no name for the event, so callers must handle
     * null and send nothing. When a name exists the map provider property is joined last.
     */
    fun createMapEvent(
        screenEvent: DomainScreenViewEvent,
        domainEvent: DomainEvent,
        listing: Listing
    ): SegmentEvent.Track? {
        // The name is computed first because it decides whether any properties are built at all.
        val eventName = generateMapEventName(domainEvent)
        return if (eventName != null) {
            SegmentEvent.Track(
                name = eventName,
                properties = generateBasePropertiesForListing(listing) +
                    generateBasePropertyForPage(screenEvent) +
                    generateInteractionCtaProperty(domainEvent) +
                    generateMapProviderProperty(domainEvent)
            )
        } else {
            null
        }
    }

    /**
     * The page map comes first and the menu item map last, so menu item keys win on a clash.
     * isDHLUser may be null.
     */
    internal fun createMenuNavigationEvent(
        event: DomainEvent,
        badgeCount: Int,
        screenViewRecord: ScreenViewRecord,
        isDHLUser: Boolean?
    ) = SegmentEvent.Track(
        name = "Tap Nav",
        properties = generateBasePropertyForPage(screenViewRecord) +
            createPropertiesForMenuItemNavigation(event, badgeCount, isDHLUser)
    )

    /**
     * The count prefers payload.numberOfNewResult and falls back to numberOfProperties. A null
     * notificationDetails makes type, count and payload all null. A null listing list gives null
     * ids rather than an empty list.
     */
    internal fun createPushNotificationOpenedEvent(
        event: DomainEvent,
        savedSearch: SavedSearch?,
        newPropertiesList: List<SearchResultListing>?,
        notificationDetails: NotificationEventDetails?
    ) = SegmentEvent.Track(
        name = "Notification Opened",
        properties = generateBasePropertiesForSaveSearch(
            savedSearch
        ) +
            createNotificationOpenedProperties(
                notificationDetails?.type,
                notificationDetails?.payload?.numberOfNewResult ?: notificationDetails?.payload?.numberOfProperties,
                newPropertiesList?.map {
                    it.id
                }
            )
    )

    /**
     * The count is always the text "1". The listing id list holds the converted id when listingId
     * is present and is null when it is absent.
     */
    internal fun createImmediateListingPushNotificationOpenedEvent(
        event: DomainEvent,
        notificationDetails: ImmediateListingNotificationDetails
    ) = SegmentEvent.Track(
        name = "Notification Opened",
        properties = generateBasePropertyForImmediateNotification(
            notificationDetails.savedSearchId,
            notificationDetails.createdDate,
            notificationDetails.searchMode,
            notificationDetails.eventSource
        ) +
            createNotificationOpenedProperties(
                notificationDetails.type,
                "1",
                notificationDetails.listingId?.toLong()?.let { listOf(it) }
            )
    )

    /**
     * The property count is sent as text. For example, 3 listings give "3", and a null list gives
     * "null" through the nullable toString. The ids list is null when the listing list is null.
     */
    internal fun createNewPropertiesScreenViewedEvent(
        event: DomainEvent,
        savedSearch: SavedSearch?,
        newPropertiesList: List<SearchResultListing>?,
        screenViewRecord: ScreenViewRecord,
        eventSource: String?
    ) = SegmentEvent.Track(
        name = "View New Properties",
        properties = generateBasePropertiesForSaveSearch(
            savedSearch
        ) +
            createNewPropertiesScreenViewProperties(
                screenViewRecord.screen,
                eventSource,
                newPropertiesList?.size.toString(),
                newPropertiesList?.map {
                    it.id
                }
            )
    )

    /**
     * The recent-search variant flag only changes the event name, adding " Variant". The
     * properties are the same in both cases.
     */
    fun createHomeScreenMySearchesViewedEvent(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        searchCount: Int?,
        searchIds: List<String>?,
        moreEnabled: Boolean?,
        hasAlerts: Boolean?,
        isRecentSearchVariant: Boolean
    ) = SegmentEvent.Track(
        name = if (isRecentSearchVariant) "View My Searches Variant" else "View My Searches",
        properties = generateBasePropertiesForHome(correlationId, screenViewRecord) +
            createPropertiesForMySearchesViewed(searchCount, searchIds, moreEnabled, hasAlerts)
    )

    /**
     * The variant flag changes only the event name. All item fields except itemPosition may be
     * null.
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
    ) = SegmentEvent.Track(
        name = if (isRecentSearchVariant) "View My Search Card Variant" else "View My Search Card",
        properties = generateBasePropertiesForHome(correlationId, screenViewRecord) +
            createPropertiesForMySearchesItem(
                itemPosition,
                savedSearchName,
                savedSearchId,
                savedSearchType,
                hasAlertEnabled,
                searchMode
            )
    )

    /**
     * Unpacks the click record into the same item builder used for card views, adding the item
     * type, CTA and new-listing fields. As elsewhere, the variant flag changes only the name.
     */
    fun createHomeScreenMySearchesItemClick(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        trackingData: HomeScreenMySearchesItemClickEvent,
        isRecentSearchVariant: Boolean
    ) = SegmentEvent.Track(
        name = if (isRecentSearchVariant) "Tap My Search Card Variant" else "Tap My Search Card",
        properties = generateBasePropertiesForHome(correlationId, screenViewRecord) +
            createPropertiesForMySearchesItem(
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
     * The name comes from getHomeEventNames, and the interaction CTA from the wrapped event. The
     * carousel item and shortlist factories extend this result.
     */
    fun createHomeEventWithMinimalProperties(
        screenViewRecord: ScreenViewRecord,
        eventRecord: EventRecord,
        correlationId: String?
    ) = SegmentEvent.Track(
        name = getHomeEventNames(eventRecord),
        properties = generateBasePropertiesForHome(correlationId, screenViewRecord) +
            generateInteractionCtaProperty(eventRecord.event)
    )

    /**
     * The name gets the " Variant" suffix only when the recent-search variant is on and the source
     * is the home screen. For example, a variant from search results still records "Create
     * Property Alert". The source type picks the third map of properties.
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
        isMapLocked: Boolean?,
        isRecentSearchVariant: Boolean
    ): SegmentEvent.Track {
        // Both conditions must hold for the variant name; addSuccessEvent then picks Create or
        // Remove.
        val eventName = if (isRecentSearchVariant && eventSourceType == EventSourceType.VIEW_HOME_SCREEN) {
            if (addSuccessEvent) "Create Property Alert Variant" else "Remove Property Alert Variant"
        } else {
            if (addSuccessEvent) "Create Property Alert" else "Remove Property Alert"
        }

        return SegmentEvent.Track(
            name = eventName,
            properties = generateBasePropertiesForSaveSearch(savedSearch) +
                mapOf(
                    "interactionCTA" to interactionCta
                ) +
                when (eventSourceType) {
                    // Search-result sources get the search-results base map.
                    EventSourceType.VIEW_SEARCH_RESULT ->
                        getBasePropertiesForSearchResults(
                            searchResult,
                            displayMode,
                            isMapLocked
                        )
                    // Home-screen sources get the home base map, built from the correlation id.
                    EventSourceType.VIEW_HOME_SCREEN -> generateBasePropertiesForHome(correlationId, screenViewRecord)
                    else ->
                        mapOf(
                            "siteSection" to getSiteSectionForThePage(screenViewRecord.screen)
                        )
                }
        )
    }

    /**
     * Order is interactionCTA, alert types, frequencies, then the source-specific map. The
     * frequency lookup throws if a non-empty preferenceData lacks a PropertyAlerts or
     * PreMarketListings entry, or a non-null delivery list lacks Push. The search request is read
     * only for home and My Searches sources.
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
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Click Create Property Alert",
            properties = mapOf(
                "interactionCTA" to interactionCta
            ) + getAlertTypesPropertiesForPreferenceData(preferenceData) + getFrequencyProperties(preferenceData) + when (eventSourceType) {
                // The search result, display mode and map lock flag are used only on this branch.
                EventSourceType.VIEW_SEARCH_RESULT ->
                    getBasePropertiesForSearchResults(
                        searchResult,
                        displayMode,
                        isMapLocked
                    )

                // Home sources add properties taken from the search request.
                EventSourceType.VIEW_HOME_SCREEN ->
                    generateBasePropertiesForHome(correlationId, screenViewRecord) +
                        generateBasePropertiesForSavedSearchSearchRequest(searchRequest)

                // My Searches sources set fixed page type and name values, then add the request
                // properties.
                EventSourceType.VIEW_MY_SEARCHES ->
                    mapOf(
                        "pageType" to "My Searches",
                        "pageName" to "My Searches"
                    ) + generateBasePropertiesForSavedSearchSearchRequest(searchRequest)
                else -> HashMap()
            }
        )
    }

    /**
     * Produces one alertType element per preference, in list order. Duplicates are kept, and an
     * element is null when preferenceType is null. A null or empty input gives an empty map.
     */
    private fun getAlertTypesPropertiesForPreferenceData(preferenceData: List<PreferenceData>?): Map<String, Any?> = if (!preferenceData.isNullOrEmpty()) {
        mapOf("alertType" to preferenceData.map { it.preferenceType?.getPropertyAlertType() })
    } else {
        HashMap()
    }

    /**
     * Same rule as the PreferenceData variant, applied to saved-search Preference entries.
     */
    private fun getAlertTypesPropertiesForPreference(preference: List<Preference>?): Map<String, Any?> = if (!preference.isNullOrEmpty()) {
        mapOf("alertType" to preference.map { it.preferenceType?.getPropertyAlertType() })
    } else {
        HashMap()
    }

    /**
     * Same source branches as the bell-icon click, but without alert type or frequency properties.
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
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Open Property Alert Modal",
            properties = mapOf(
                "interactionCTA" to interactionCta
            ) + when (eventSourceType) {
                EventSourceType.VIEW_SEARCH_RESULT ->
                    getBasePropertiesForSearchResults(
                        searchResult,
                        displayMode,
                        isMapLocked
                    )

                EventSourceType.VIEW_HOME_SCREEN ->
                    generateBasePropertiesForHome(correlationId, screenViewRecord) +
                        generateBasePropertiesForSavedSearchSearchRequest(searchRequest)

                EventSourceType.VIEW_MY_SEARCHES ->
                    mapOf(
                        "pageType" to "My Searches",
                        "pageName" to "My Searches"
                    ) + generateBasePropertiesForSavedSearchSearchRequest(searchRequest)
                else -> HashMap()
            }
        )
    }

    /**
     * The caller supplies the event name. Alert types and frequencies are read from
     * savedSearch?.preferences, so a null saved search gives neither. The source branches pass the
     * immediate-alert flag: from the search result for search sources, and from the saved search
     * otherwise.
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
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = eventName,
            properties = mapOf(
                "interactionCTA" to interactionCta
            ) + generateBasePropertiesForSaveSearch(
                savedSearch
            ) + getAlertTypesPropertiesForPreference(savedSearch?.preferences) + getFrequencyPropertiesFromPreference(savedSearch?.preferences) + when (eventSourceType) {
                // Only this branch passes the fourth argument, taken from the search result.
                EventSourceType.VIEW_SEARCH_RESULT ->
                    getBasePropertiesForSearchResults(
                        searchResult,
                        displayMode,
                        isMapLocked,
                        searchResult?.allowedImmediatePropertyAlert
                    )

                // Home sources read the request and immediate-alert flag from the saved search. A
                // null saved search passes nulls for both.
                EventSourceType.VIEW_HOME_SCREEN ->
                    generateBasePropertiesForHome(correlationId, screenViewRecord) +
                        generateBasePropertiesForSavedSearchSearchRequest(
                            savedSearch?.savedSearchRequest,
                            savedSearch?.allowsImmediatePropertyAlert
                        )

                // Same fixed My Searches page values as the other alert events, with the saved
                // search's request and flag.
                EventSourceType.VIEW_MY_SEARCHES ->
                    mapOf(
                        "pageType" to "My Searches",
                        "pageName" to "My Searches"
                    ) + generateBasePropertiesForSavedSearchSearchRequest(
                        savedSearch?.savedSearchRequest,
                        savedSearch?.allowsImmediatePropertyAlert
                    )
                else -> HashMap()
            }
        )
    }

    /**
     * Search-results base plus the interaction CTA of the map move.
     */
    internal fun createSearchResultsMapMoveEvent(
        domainEvent: DomainEvent,
        searchResult: SearchResult?,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Move Map",
        properties = getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked) +
            generateInteractionCtaProperty(domainEvent)
    )

    /**
     * "listingId" is placed first, so if a later listing or search-results map also holds that
     * key, the later value replaces it.
     */
    internal fun createSearchResultsMapPinClickEvent(
        searchResult: SearchResult?,
        propertyDetails: Listing,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Click Map Pin",
        properties = mapOf("listingId" to propertyDetails.id) +
            generateBasePropertiesForListing(propertyDetails) +
            getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked)
    )

    /**
     * Same properties and key order as the map pin click; only the name differs.
     */
    internal fun createSearchResultsMapListingSwipeEvent(
        searchResult: SearchResult?,
        propertyDetails: Listing,
        displayMode: DisplayMode?,
        isMapLocked: Boolean?
    ) = SegmentEvent.Track(
        name = "Swipe Map Listing Card",
        properties = mapOf("listingId" to propertyDetails.id) +
            generateBasePropertiesForListing(propertyDetails) +
            getBasePropertiesForSearchResults(searchResult, displayMode, isMapLocked)
    )

    /**
     * The dollar sign is escaped so the name is the literal text and not a string template.
     * Properties are passed positionally from the experiment data.
     */
    fun createExperimentStartedEvent(experimentData: ExperimentData) = SegmentEvent.Track(
        name = "\$experiment_started",
        generateExperimentEventProperties(experimentData)
    )

    /**
     * "pageType" to "Auth" is joined last, so it replaces any pageType from the auth properties.
     * source and landingScreen default to null.
     */
    fun authScreenViewed(
        pageName: String,
        source: EventSourceValue? = null,
        landingScreen: Boolean? = null
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "View Auth Screen",
            properties = createAuthScreenViewedProperties(pageName, source, landingScreen) + mapOf("pageType" to "Auth")
        )
    }

    /**
     * The auth page name is always "forgot-password", whatever screen is passed.
     */
    fun submitForgotPassword(
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Forgot your password",
            properties = generateBasePropertyForPage(screenEvent) + createAuthScreenViewedProperties("forgot-password", source)
        )
    }

    /**
     * The caller supplies the event name. The auth page name comes from authPageName. "provider"
     * is always present, with a null value when none is passed.
     */
    fun successfulRegistration(
        event: EventRecord,
        eventName: String,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue? = null,
        landingScreen: Boolean? = null,
        provider: String? = null,
        contextRegistrationType: String?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = eventName,
            properties = generateBasePropertyForPage(screenEvent) + createAuthScreenViewedProperties(authPageName(contextRegistrationType, event), source, landingScreen) + mapOf("provider" to provider)
        )
    }

    /**
     * Fixed name, with the same page, auth and provider maps as successful registration but no
     * landing screen flag.
     */
    fun identifyWithThirdParty(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        provider: String?,
        contextRegistrationType: String?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Identify With 3rd Party",
            properties = generateBasePropertyForPage(screenEvent) + createAuthScreenViewedProperties(authPageName(contextRegistrationType, event), source) + mapOf("provider" to provider)
        )
    }

    /**
     * Page and auth maps only, with the page name worked out from the registration context and
     * event.
     */
    fun emailSignInClick(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        contextRegistrationType: String?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Click Login Button",
            properties = generateBasePropertyForPage(screenEvent) + createAuthScreenViewedProperties(authPageName(contextRegistrationType, event), source)
        )
    }

    /**
     * Same properties as the login click; only the name differs.
     */
    fun emailSignUpClick(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        contextRegistrationType: String?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Click Signup Button",
            properties = generateBasePropertyForPage(screenEvent) + createAuthScreenViewedProperties(authPageName(contextRegistrationType, event), source)
        )
    }

    /**
     * Carries only the Auth page type, with no page or source properties.
     */
    fun logout(): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Logout",
            properties = mapOf("pageType" to "Auth")
        )
    }

    /**
     * Adds "errorType" from getAuthErrorType. An event with no known error gives a null value
     * under that key.
     */
    fun authErrors(
        event: EventRecord,
        screenEvent: ScreenViewRecord,
        source: EventSourceValue?,
        contextRegistrationType: String?
    ): SegmentEvent.Track {
        return SegmentEvent.Track(
            name = "Auth Error",
            properties = generateBasePropertyForPage(screenEvent) + createAuthScreenViewedProperties(authPageName(contextRegistrationType, event), source) + mapOf(
                "errorType" to getAuthErrorType(event)
            )
        )
    }

    /**
     * Compares the wrapped impression with each known registration error and returns fixed text.
     * Facebook errors are delegated so the message can be included. Anything unmatched returns
     * null.
     */
    private fun getAuthErrorType(event: EventRecord) = when (event.event) {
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
        // The text depends on the event's own error message, so it is built separately.
        Registration.Errors.Facebook.impression -> getFacebookAuthError(event)
        Registration.Errors.FailedToIdentifyWithThirdParty.impression -> "Failed to identify with 3rd party"
        Registration.Errors.FailedToIdentifyWithFacebook.impression -> "Facebook error Failed to identify with 3rd party"
        Registration.Errors.FailedToLogout.impression -> "Logout failure"
        else -> null
    }

    /**
     * Returns null unless the record is a FacebookAuthError. The inner return leaves the function
     * with the text, so an errorMessage of "x" gives "Facebook error x".
     */
    private fun getFacebookAuthError(event: EventRecord): String? {
        val facebookError = event as? FacebookAuthError
        return facebookError?.let {
            return "Facebook error ${it.errorMessage}"
        }
    }

    /**
     * Starts from the registration context and overrides it for three errors. For example, a
     * ForgotPasswordFailure event gives "forgot-password" and FailedToLogout gives "logout",
     * whatever context was passed.
     */
    private fun authPageName(contextRegistrationType: String?, event: EventRecord): String? {
        var pageName = contextRegistrationType
        if (event.event == Registration.Errors.ForgotPasswordFailure.impression || event.event == Registration.Errors.ForgotPasswordInvalidUsername.impression) {
            pageName = "forgot-password"
        } else if (event.event == Registration.Errors.FailedToLogout.impression) {
            pageName = "logout"
        }

        return pageName
    }

    /**
     * Name from getHomeEventNames, with carousel data from the impression joined after the home
     * base map.
     */
    internal fun createHomeScreenCarouselImpression(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventRecord: HomeCarouselImpression
    ) = SegmentEvent.Track(
        name = getHomeEventNames(eventRecord),
        properties = generateBasePropertiesForHome(correlationId, screenViewRecord) +
            generateHomeScreenCarouselEventData(eventRecord.eventData)
    )

    /**
     * Builds the minimal home event, then copies it with the carousel item data joined last. The
     * name and base properties stay the same, while item keys win on a clash.
     */
    fun createHomeScreenCarouselItemEvents(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventRecord: HomeCarouselItemEvent
    ) = createHomeEventWithMinimalProperties(
        screenViewRecord,
        eventRecord,
        correlationId
    ).let { track ->
        track.copy(
            properties = track.properties +
                generateHomeScreenCarouselItemEventData(eventRecord.eventData)
        )
    }

    /**
     * Same copy approach as carousel items, adding the carousel's listing properties after the
     * minimal home properties.
     */
    fun createHomeScreenCarouselShortlistEvents(
        screenViewRecord: ScreenViewRecord,
        correlationId: String?,
        eventRecord: HomeCarouselShortlistEvent
    ) = createHomeEventWithMinimalProperties(
        screenViewRecord,
        eventRecord,
        correlationId
    ).let { track ->
        track.copy(
            properties = track.properties +
                generateBasePropertiesForListing(
                    eventRecord.listing
                )
        )
    }

    /**
     * "source" is added only when it is non-null and non-empty. Otherwise listOfNotNull drops it
     * and only the listing properties remain.
     */
    fun createViewPremarketDetail(
        preMarketListing: Listing,
        source: String?
    ) = SegmentEvent.Track(
        name = "View Premarket Detail",
        properties = generateBasePropertiesForListing(preMarketListing) +
            listOfNotNull(
                source?.takeIf { source.isNotEmpty() }?.let { "source" to source },
            ).toMap()
    )

    /**
     * Name and properties come from the landing CTA event data only.
     */
    fun createDHLLandingCTAClickEvent(eventRecord: DHLLandingCTAClickEventRecord): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Click DHL CTA",
            properties = createPropertiesForDHLLandingCTAClickEvent(eventRecord.eventData)
        )

    /**
     * Shares the "Viewed DHL Calculator" name with createDHLCalculatorViewedEvent, but builds its
     * properties from the menu CTA click data.
     */
    fun createDHLCalculatorsMenuCTAClickEvent(eventRecord: DHLCalculatorsMenuCTAClickEventRecord): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Viewed DHL Calculator",
            properties = createPropertiesForDHLCalculatorsMenuCTAClickEvent(eventRecord.eventData)
        )

    /**
     * Return type is inferred. Properties come from the calculator view data.
     */
    fun createDHLCalculatorViewedEvent(eventRecord: DHLCalculatorViewedEventRecord) =
        SegmentEvent.Track(
            name = "Viewed DHL Calculator",
            properties = createPropertiesForDHLCalculatorViewedEvent(eventRecord.eventData)
        )

    /**
     * Properties come from the calculator CTA click data.
     */
    fun createDHLCalculatorCTAClickEvent(
        eventRecord: DHLCalculatorCTAClickEventRecord
    ): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Click DHL Calculator",
            properties = createPropertiesForDHLCalculatorCTAClickEvent(eventRecord.eventData)
        )

    /**
     * isDHLUser may be null and is passed to the property builder unchanged.
     */
    fun createDHLDriverViewedEvent(
        eventRecord: DHLDriverViewedEventRecord,
        isDHLUser: Boolean?
    ): SegmentEvent.Track = SegmentEvent.Track(
        name = "Viewed DLF Driver",
        properties = createPropertiesForDHLDriverViewedEvent(eventRecord.eventData, isDHLUser)
    )

    /**
     * Shares its property builder with createDHLCTAClickEvent; only the event name differs.
     */
    fun createDHLDriveCTAClickEvent(
        eventRecord: DHLDriverCTAClickEventRecord,
        isDHLUser: Boolean?
    ): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Click DLF Driver",
            properties = createPropertiesForDHLDriverCTAClickEvent(eventRecord.eventData, isDHLUser)
        )

    /**
     * Same record type and properties as the driver CTA click, under the "Click DHL CTA" name also
     * used by the landing CTA event.
     */
    fun createDHLCTAClickEvent(
        eventRecord: DHLDriverCTAClickEventRecord,
        isDHLUser: Boolean?
    ): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Click DHL CTA",
            properties = createPropertiesForDHLDriverCTAClickEvent(eventRecord.eventData, isDHLUser)
        )

    /**
     * Properties are passed positionally from the membership update data.
     */
    fun createUpdateDHLMembershipEvent(eventRecord: DHLMembershipUpdateEventRecord): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Update DHL Membership",
            createPropertiesForDHLMembershipUpdateEvent(eventRecord.eventData)
        )

    /**
     * Properties come from the web view close data.
     */
    fun createDHLWebViewClosedEvent(eventRecord: DHLWebViewClosedEventRecord): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Close DHL Webview",
            createPropertiesForDHLWebView(eventRecord.eventData)
        )

    /**
     * Unlike the other content events, the whole notification record goes to the property builder,
     * not just its event data.
     */
    fun createContentSummaryNotificationClickedEvent(event: NotificationOpenedEvent): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Notification Opened",
            createPropertiesContentNotificationClickEvent(event)
        )

    /**
     * Properties come from the clicked content item data.
     */
    fun createContentItemClickEvent(eventRecord: ContentItemClickedEventRecord): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "Tap Content List",
            createPropertiesForContentItemClicked(eventRecord.eventData)
        )

    /**
     * Properties come from the viewed content list data.
     */
    fun createContentItemViewEvent(eventRecord: ContentItemViewEventRecord): SegmentEvent.Track =
        SegmentEvent.Track(
            name = "View Content List",
            createPropertiesForContentItemViewed(eventRecord.eventData)
        )
}
