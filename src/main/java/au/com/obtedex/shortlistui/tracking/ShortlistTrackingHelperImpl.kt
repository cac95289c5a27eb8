/*
 * Turns user actions on the shortlist screen and the shared-shortlist invite screen into tracking
 * records and hands each record to TrackingSubmissionV3. Every method except
 * sendShortlistScreenViewEvent goes through event; that one goes through screenView. Each send
 * method reads the current ShortlistScreenState or ShortlistTogetherAcceptScreenState and any
 * listing passed in, builds one record, and submits it. No state is kept between calls beyond the
 * injected version name and submitter. Shared private helpers build the common blocks: user and
 * app context, shortlist counts, filters, sort and view type, listing details, and the listing,
 * agency, property and info parameter groups. Values are read from the state when the call is
 * made, so the state must already hold a change before that change is reported.
 */
package au.com.obtedex.shortlistui.tracking

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.listing.toTrackingAdType
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherAcceptScreenState
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.BasePropertyListing
import au.com.obtedex.tracking.core.event.record.GetDirectionsToInspectionEventRecord
import au.com.obtedex.tracking.core.event.record.InspectionListingImpressionEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithPhotoCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.MapPinClickedEventRecord
import au.com.obtedex.tracking.core.event.record.MoveMapEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.ViewPhotoRecord
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties
import au.com.obtedex.tracking.core.event.record.ViewedInspectionPlannerEventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.listingcards.ViewAgentCardRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShortlistUpdateEventRecord
import au.com.obtedex.tracking.core.event.record.search.ListingSelectEventRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortListInviteRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortlistRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.SharedShortListInviteAcceptedRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.UserCollaboratorRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ApplyFilterEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ChangeSortOrderEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ClickDirectionsEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.MakeAppointmentEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistButtonClickEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistShareInviteEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistViewChangeEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.SwipeMapListingCardEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewListingOnShortlistEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewShortlistEventRecord
import au.com.obtedex.tracking.core.event.record.streetview.ClickStreetViewRecord
import au.com.obtedex.tracking.core.event.record.streetview.ViewStreetViewPreviewRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.ShortlistScreenViewRecord
import javax.inject.Inject

/**
 * versionName is copied into the super properties of each record built here, and
 * trackingSubmission receives every record. Neither changes after construction, so one instance
 * can serve any number of calls.
 */
class ShortlistTrackingHelperImpl @Inject constructor(
    private val versionName: String,
    private val trackingSubmission: TrackingSubmissionV3
) : ShortlistTrackingHelper {

    /**
     * Reports the shortlist as a whole. The base properties carry the total count, the per-status
     * counts, the selected filters, the sort label, the view type and whether a partner is
     * attached, all read from state when the call is made.
     */
    override suspend fun sendViewShortlistEvent(state: ShortlistScreenState) {
        val viewShortlistEvent = ViewShortlistEventRecord(
            eventType = EventTrackingType.VIEW_SHORTLIST,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
        )

        trackingSubmission.event(viewShortlistEvent)
    }

    /**
     * Only labels with a known status and non-blank text are reported, and each is reported by its
     * status. For example, labels (UNKNOWN, "A"), (S, "") and (T, "B") yield [T]. A null label
     * list stays null, while a filter that removes everything sends an empty list. adType is null
     * when the listing has no promoLevel.
     */
    override suspend fun sendInteractWithPhotoCarouselEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        eventSourceDetailsString: String
    ) {
        val createInteractWithPhotoCarouselEvent = InteractWithPhotoCarouselEventRecord(
            eventType = EventTrackingType.INTERACT_WITH_PHOTO_CAROUSEL,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            cardSource = when {
                // previewCardOpen decides which card raised the event: true gives "Map Popup" and
                // false gives "Shortlist Card". The same choice is repeated in
                // sendViewListingOnShortlistEvent and sendRemovedFromShortlistEvent, so a new card
                // source would need each of them changed.
                state.previewCardOpen -> "Map Popup"
                else -> "Shortlist Card"
            },
            recentlySold = listing.isRecentlySold,
            eventSourceDetailsString = eventSourceDetailsString,
            adType = listing.promoLevel?.toTrackingAdType(),
            propertyLabels = listing.propertyLabels
                ?.filter { label ->
                    label.status != PropertyLifecycleStatus.UNKNOWN &&
                        label.label.isNotBlank()
                }
                ?.map { it.status },
            baseListing = listing.generateBaseListing(),
            viewShortlistProperties = state.generateViewShortlistBaseProperties()
        )

        trackingSubmission.event(createInteractWithPhotoCarouselEvent)
    }

    override suspend fun sendViewPhotoEvent(state: ShortlistScreenState, eventData: PhotoViewedEventData) {
        // The arguments are positional, so their order must match the ViewPhotoRecord constructor.
        // The cast requires eventData.listing to be a PropertyListingState; any other listing type
        // makes the cast throw before anything is submitted.
        val viewPhotoEvent = ViewPhotoRecord(
            "View Photo",
            eventData.listing.id,
            "Carousel",
            eventData.mediaType,
            eventData.eventSource,
            (eventData.listing as PropertyListingState).isRecentlySold,
            null,
            createSuperProperties(state.userAccount),
            EventTrackingType.VIEW_PHOTO,
            emptyMap(),
            viewShortlistProperties = state.generateViewShortlistBaseProperties()
        )

        trackingSubmission.event(viewPhotoEvent)
    }

    override suspend fun sendMapPinClickedEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState
    ) {
        // listingId and listingPosition are sent as null. The listing is identified only through
        // baseListing, which carries its id along with its address, counts and agency details.
        val mapPinClickEventRecord = MapPinClickedEventRecord(
            eventType = EventTrackingType.SHORTLIST_MAP_PIN_CLICK,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            baseListing = listing.generateBaseListing(),
            listingId = null,
            listingPosition = null,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
        )

        trackingSubmission.event(mapPinClickEventRecord)
    }

    override suspend fun sendChangeShortlistViewEvent(state: ShortlistScreenState, oldSwipeState: SwipeState, ctaPosition: String) {
        // The view left comes from oldSwipeState and the view shown from state.swipeState. If this is
        // called before state holds the new swipe state, both views come out the same.
        val createShortlistViewChangeEvent = ShortlistViewChangeEventRecord(
            eventType = EventTrackingType.CHANGE_SHORTLIST_VIEW,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            shortlistTypeViewFrom = oldSwipeState.getShortlistViewType(),
            shortlistTypeViewTo = state.swipeState.getShortlistViewType(),
            ctaPosition = ctaPosition,
            viewShortlistProperties = state.generateViewShortlistBaseProperties()
        )

        trackingSubmission.event(createShortlistViewChangeEvent)
    }

    override suspend fun sendMoveShortlistMapEvent(state: ShortlistScreenState, interactionCTA: String) {
        // Carries only the caller's CTA and the shortlist context. No listing and no map position
        // are included.
        val moveMapEvent = MoveMapEventRecord(
            eventType = EventTrackingType.MOVE_SHORTLIST_MAP,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            interactionCTA = interactionCTA,
            viewShortlistProperties = state.generateViewShortlistBaseProperties()
        )

        trackingSubmission.event(moveMapEvent)
    }

    override suspend fun sendViewListingOnShortlistEvent(state: ShortlistScreenState, listing: PropertyListingState) {
        // Uses the same card-source choice and label filtering as
        // sendInteractWithPhotoCarouselEvent. Here the filtered statuses go into
        // displayedPropertyLabels.
        val createShortlistViewListingEvent = ViewListingOnShortlistEventRecord(
            eventType = EventTrackingType.VIEW_LISTING_ON_SHORTLIST,
            interactionCTA = when {
                state.previewCardOpen -> "Map Popup"
                else -> "Shortlist Card"
            },
            listing = listing.generateBaseListing(),
            displayedPropertyLabels = listing.propertyLabels
                ?.filter { label -> label.status != PropertyLifecycleStatus.UNKNOWN && label.label.isNotBlank() }
                ?.map { it.status },
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(createShortlistViewListingEvent)
    }

    override suspend fun sendApplyFilterEvent(
        state: ShortlistScreenState,
        interactionCTA: String
    ) {
        // Only the exact text "Inspections" is turned into "Inspection". The comparison is
        // case-sensitive, so "inspections" instead goes through capitalizeWords and comes out as
        // "Inspections".
        val filterGroups = if (interactionCTA == "Inspections") {
            "Inspection"
        } else {
            // Any other value is title-cased word by word. For example, "price range" becomes
            // "Price Range", and text that is already capitalised stays as it is.
            interactionCTA.capitalizeWords()
        }
        val applyFilterEventRecord = ApplyFilterEventRecord(
            eventType = EventTrackingType.APPLY_FILTER,
            interactionCTA = filterGroups,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(applyFilterEventRecord)
    }

    override suspend fun sendShortlistButtonClickEvent(
        eventType: EventTrackingType,
        state: ShortlistScreenState,
        listing: PropertyListingState
    ) {
        // The caller supplies the event type, so this one record type covers several shortlist
        // buttons. interactionCTA is always "Shortlist".
        val applyFilterEventRecord = ShortlistButtonClickEventRecord(
            eventType,
            interactionCTA = "Shortlist",
            listing = listing.generateBaseListing(),
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(applyFilterEventRecord)
    }

    /**
     * Records only the listing passed in and the shortlist context. No card position and no swipe
     * direction are included.
     */
    override suspend fun sendSwipeMapListingCardEvent(state: ShortlistScreenState, listing: PropertyListingState) {
        val swipeMapListingCardEvent = SwipeMapListingCardEventRecord(
            eventType = EventTrackingType.SWIPE_MAP_LISTING_CARD,
            listing = listing.generateBaseListing(),
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(swipeMapListingCardEvent)
    }

    override suspend fun sendViewAgentCardEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState?,
        eventSourceDetailsString: String
    ) {
        // listing may be null, and the event is still sent. In that case the id becomes an empty
        // string, recentlySold becomes false, and baseListing and adType are null. The arguments
        // are positional and must follow the ViewAgentCardRecord constructor order.
        val viewAgentCardEvent = ViewAgentCardRecord(
            "Shortlist",
            listing?.id.orEmpty(),
            "Carousel",
            eventSourceDetailsString,
            listing?.isRecentlySold ?: false,
            null,
            createSuperProperties(state.userAccount),
            EventTrackingType.VIEW_AGENT_CARD,
            emptyMap(),
            listing?.generateBaseListing(),
            listing?.promoLevel?.toTrackingAdType()
        )

        trackingSubmission.event(viewAgentCardEvent)
    }

    override suspend fun sendViewStreetViewPreviewEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        eventSourceDetailsString: String
    ) {
        // Built the same way as sendClickStreetViewEvent, apart from the event type, but with a
        // listing that cannot be null. Keep the positional order in step with the record
        // constructor.
        val viewStreetViewPreviewEvent = ViewStreetViewPreviewRecord(
            "Shortlist",
            listing.id,
            "Carousel",
            eventSourceDetailsString,
            listing.isRecentlySold,
            null,
            createSuperProperties(state.userAccount),
            EventTrackingType.VIEW_STREET_VIEW_PREVIEW,
            emptyMap(),
            listing.generateBaseListing(),
            listing.promoLevel?.toTrackingAdType()
        )

        trackingSubmission.event(viewStreetViewPreviewEvent)
    }

    override suspend fun sendClickStreetViewEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        eventSourceDetailsString: String
    ) {
        // Same positional layout as the street view preview record: the source "Shortlist", the
        // listing id, "Carousel", the caller's details string and the recently-sold flag come
        // first.
        val clickStreetViewEvent = ClickStreetViewRecord(
            "Shortlist",
            listing.id,
            "Carousel",
            eventSourceDetailsString,
            listing.isRecentlySold,
            null,
            createSuperProperties(state.userAccount),
            EventTrackingType.CLICK_STREET_VIEW,
            emptyMap(),
            listing.generateBaseListing(),
            listing.promoLevel?.toTrackingAdType()
        )

        trackingSubmission.event(clickStreetViewEvent)
    }

    override suspend fun sendInviteCollaborator(state: ShortlistScreenState, interactionCTA: String) {
        // This uses the same record type as sendRemoveShortlistPartnerEvent. Only the event name
        // and eventString tell the two apart.
        val createShortlistViewChangeEvent = UserCollaboratorRecord(
            eventType = EventTrackingType.INVITE_COLLABORATOR,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            interactionCTA = interactionCTA,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            shareObject = "Shortlist",
            eventString = "Invite Collaborator",
        )

        trackingSubmission.event(createShortlistViewChangeEvent)
    }

    override suspend fun sendRemoveShortlistPartnerEvent(state: ShortlistScreenState, interactionCTA: String) {
        val createShortlistViewChangeEvent = UserCollaboratorRecord(
            eventType = EventTrackingType.REMOVE_SHARED_SHORTLIST_PARTNER,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            interactionCTA = interactionCTA,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            shareObject = "Shortlist",
            eventString = "Remove Collaborator",
        )

        trackingSubmission.event(createShortlistViewChangeEvent)
    }

    /**
     * Works from the invite-accept screen state, so the shortlist properties hold only the shared
     * list's size and sharedShortlist = true. sendShortlistAcceptInviteEvent sends the same event
     * type and adds element and info parameters.
     */
    override suspend fun sendInviteAccepted(state: ShortlistTogetherAcceptScreenState, interactionCTA: String) {
        val event = SharedShortListInviteAcceptedRecord(
            eventType = EventTrackingType.SHARED_SHORTLIST_INVITE_ACCEPTED,
            interactionCTA = interactionCTA,
            viewSharedShortListInviteProperties = state.generateViewSharedShortListInviteBaseProperties(),
            shareObject = "Shortlist",
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(event)
    }

    /**
     * shareObject is "Shortlist" for every shared-shortlist record built in this class.
     */
    override suspend fun sendOpenSharedShortlist(state: ShortlistScreenState, interactionCTA: String) {
        val openSharedShortlistEvent = OpenSharedShortlistRecord(
            EventTrackingType.OPEN_SHARED_SHORTLIST,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount),
            interactionCTA = interactionCTA,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            shareObject = "Shortlist"
        )

        trackingSubmission.event(openSharedShortlistEvent)
    }

    override suspend fun sendOpenInviteLink(state: ShortlistTogetherAcceptScreenState) {
        // Carries no interactionCTA, only the invite properties, the share object and the super
        // properties.
        val event = OpenSharedShortListInviteRecord(
            superProperties = createSuperProperties(state.userAccount),
            eventType = EventTrackingType.OPEN_SHARED_SHORTLIST_INVITE,
            featureFlags = emptyMap(),
            viewSharedShortListInviteProperties = state.generateViewSharedShortListInviteBaseProperties(),
            shareObject = "Shortlist"
        )

        trackingSubmission.event(event)
    }

    override suspend fun sendMakeAppointmentEvent(state: ShortlistScreenState, listing: PropertyListingState?, interactionCTA: String, bookingSystem: String) {
        // listing may be null. The record then has no listing block but still carries the CTA, the
        // booking system and the shortlist context.
        val event = MakeAppointmentEventRecord(
            eventType = EventTrackingType.MAKE_APPOINTMENT,
            listing = listing?.generateBaseListing(),
            interactionCTA = interactionCTA,
            bookingSystem = bookingSystem,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(event)
    }

    override suspend fun sendClickDirectionsEvent(state: ShortlistScreenState, listing: PropertyListingState, interactionCTA: String) {
        // Unlike sendMakeAppointmentEvent, this always has a listing, so the base listing is
        // always present.
        val event = ClickDirectionsEventRecord(
            eventType = EventTrackingType.CLICK_DIRECTIONS,
            listing = listing.generateBaseListing(),
            interactionCTA = interactionCTA,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(event)
    }

    override suspend fun sendChangeSortOrderEvent(state: ShortlistScreenState, interactionCTA: String) {
        // shortlistSortBy in the base properties is read from state.selectedSort. It shows the new
        // order only if the state was updated before this call.
        val changeSortOrderEventRecord = ChangeSortOrderEventRecord(
            EventTrackingType.CHANGE_SORT_ORDER,
            interactionCTA = interactionCTA,
            viewShortlistProperties = state.generateViewShortlistBaseProperties(),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(changeSortOrderEventRecord)
    }

    /**
     * Builds the listing group from the listing alone: its id, an ad type taken from promoLevel
     * (null when there is none), and the raw price text.
     */
    override fun listingParameters(
        listing: PropertyListingState,
        listingIds: List<String>?
    ) = ListingParameters(
        listingId = listing.id,
        adType = listing.promoLevel?.toTrackingAdType(),
        price = listing.price
    )

    /**
     * agencyName and agentName are null when the listing has no agency.
     */
    fun agencyParameters(listing: PropertyListingState) = AgencyParameters(
        agencyId = listing.agency?.agencyId.toString(),
        agencyName = listing.agency?.agencyName,
        agentName = listing.agency?.agentNames
    )

    /**
     * The address fields are null when the listing has no address, and state is taken from the
     * name of the address state. searchCategory comes from getPropertyStatus, so a null
     * listingStatus is reported as "Unknown".
     */
    fun propertyParameters(
        listing: PropertyListingState,
        listingStatus: ListingStatusType?
    ) = PropertyParameters(
        bedCount = listing.bedroomCount,
        bathCount = listing.bathroomCount,
        carsCount = listing.parkingCount,
        landArea = listing.landArea,
        streetAddress = listing.address?.displayAddress,
        postCode = listing.address?.postCode,
        state = listing.address?.state?.name,
        suburb = listing.address?.suburbName,
        propertyType = listing.propertyType?.value,
        searchCategory = getPropertyStatus(listingStatus)
    )

    /**
     * listing may be null. That leaves propertyId, postalCode, state, suburb and propertyLabel
     * null, while the fixed page fields and infoCategorySub2 are still set. The shortlist-screen
     * callers pass "list" when the swipe state is EXPANDED and "map" otherwise.
     */
    override fun infoParameters(
        listing: PropertyListingState?,
        infoCategorySub2: String
    ) = InfoParameters(
        info_category = "Member",
        info_category_sub = "Index",
        infoCategorySub2 = infoCategorySub2,
        pageName = "Shortlist",
        propertyId = listing?.id,
        pageSubSection = "Shortlist",
        postalCode = listing?.address?.postCode,
        state = listing?.address?.state?.name,
        suburb = listing?.address?.suburbName,
        // Several labels are joined, a single one is used as is
        propertyLabel = listing?.propertyLabels?.let { labels ->
            when {
                // joinToString uses its default ", " separator, so labels A and B give "A, B".
                labels.size > 1 -> labels.joinToString { label -> label.label }
                // An empty label list gives null, the same result as no list at all.
                labels.size == 1 -> labels.first().label
                else -> null
            }
        },
        infosite_env = INFO_SITE_ENV
    )

    /**
     * Screen views go through screenView rather than event. They carry no super properties, no
     * shortlist properties and no listing. Only the view type is taken from swipeState: EXPANDED
     * gives "list" and any other state gives "map".
     */
    override suspend fun sendShortlistScreenViewEvent(swipeState: SwipeState) {
        val eventRecord = ShortlistScreenViewRecord(
            ScreenTrackingType.VIEW_SHORTLIST_SCREEN,
            infoParameters(infoCategorySub2 = if (swipeState == SwipeState.EXPANDED) "list" else "map")
        )
        trackingSubmission.screenView(eventRecord)
    }

    override suspend fun sendShortlistRemoveEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        elementListPosition: String,
        listingStatusType: ListingStatusType?
    ) {
        // Uses the parameter-group layout, with element, listing, agency, property and info groups
        // built by the helpers above. elementListPosition is passed through as text, and
        // infoCategorySub2 follows the current swipe state.
        val shortlistUpdateEventRecord = ShortlistUpdateEventRecord(
            eventType = EventTrackingType.SHORTLIST_REMOVE,
            superProperties = createSuperProperties(state.userAccount),
            elementParameters = ElementParameters(
                elementLabel = "shortlist star",
                elementType = "star icon",
                screenOrModal = "shortlist",
                listingPosition = elementListPosition,
            ),
            listingParameters = listingParameters(listing),
            agencyParameters = agencyParameters(listing),
            propertyParameters = propertyParameters(listing, listingStatusType),
            infoParameters = infoParameters(listing, if (state.swipeState == SwipeState.EXPANDED) "list" else "map"),
            featureFlags = emptyMap()
        )

        trackingSubmission.event(shortlistUpdateEventRecord)
    }

    override suspend fun sendListingSelectEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        elementListPosition: String,
        listingStatusType: ListingStatusType?
    ) {
        // Uses the same parameter groups as sendShortlistRemoveEvent, but the element here is the
        // card itself. Its label is the listing's display address, which is null when there is no
        // address, and floatingCard records whether the preview card is open.
        val listingSelectEventRecord = ListingSelectEventRecord(
            eventType = EventTrackingType.LISTING_SELECT,
            superProperties = createSuperProperties(state.userAccount),
            elementParameters = ElementParameters(
                elementLabel = listing.address?.displayAddress,
                elementType = "card",
                screenOrModal = "shortlist",
                listingPosition = elementListPosition,
                floatingCard = state.previewCardOpen
            ),
            listingParameters = listingParameters(listing),
            agencyParameters = agencyParameters(listing),
            propertyParameters = propertyParameters(listing, listingStatusType),
            infoParameters = infoParameters(listing, if (state.swipeState == SwipeState.EXPANDED) "list" else "map"),
            featureFlags = emptyMap()
        )

        trackingSubmission.event(listingSelectEventRecord)
    }

    override suspend fun sendShortlistShareInviteEvent(state: ShortlistScreenState, method: String) {
        // The share method becomes both the element label and method. No listing is involved, so
        // infoParameters holds only the page fields and the view type.
        val shortlistShareInviteEventRecord = ShortlistShareInviteEventRecord(
            superProperties = createSuperProperties(state.userAccount),
            eventType = EventTrackingType.SHORTLIST_SHARE_INVITE,
            featureFlags = emptyMap(),
            elementParameters = ElementParameters(
                elementLabel = method,
                elementType = "button",
                floatingCard = state.previewCardOpen
            ),
            infoParameters = infoParameters(infoCategorySub2 = if (state.swipeState == SwipeState.EXPANDED) "list" else "map"),
            method = method,
        )

        trackingSubmission.event(shortlistShareInviteEventRecord)
    }

    override suspend fun sendShortlistAcceptInviteEvent(state: ShortlistTogetherAcceptScreenState, method: String) {
        // Uses the same event type and record as sendInviteAccepted, but adds element and info
        // parameters. infoCategorySub2 is passed as an empty string here, not a list or map value.
        val event = SharedShortListInviteAcceptedRecord(
            eventType = EventTrackingType.SHARED_SHORTLIST_INVITE_ACCEPTED,
            interactionCTA = method,
            viewSharedShortListInviteProperties = state.generateViewSharedShortListInviteBaseProperties(),
            elementParameters = ElementParameters(
                elementLabel = method,
                elementType = "button"
            ),
            infoParameters = infoParameters(infoCategorySub2 = ""),
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(event)
    }

    override suspend fun sendRemovedFromShortlistEvent(state: ShortlistScreenState, listing: PropertyListingState?) {
        // The arguments are positional. The CTA follows the same preview-card rule as the other
        // card events. listing may be null, which leaves both the base listing and the id null.
        val event = ShortlistRemovedEventRecord(
            EventTrackingType.SHORTLIST_REMOVED,
            emptyMap(),
            createSuperProperties(state.userAccount),
            if (state.previewCardOpen) "Map Popup" else "Shortlist Card",
            listing?.generateBaseListing(),
            listing?.id
        )

        trackingSubmission.event(event)
    }

    override suspend fun sendGetDirectionsToInspectionEvent(state: ShortlistScreenState, listing: PropertyListingState?) {
        // listing may be null. The event then carries neither an id nor a base listing.
        val event = GetDirectionsToInspectionEventRecord(
            EventTrackingType.GET_DIRECTIONS_TO_INSPECTION,
            listing?.id,
            listing?.generateBaseListing(),
            emptyMap(),
            createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(event)
    }

    override suspend fun sendBulkShortlistedFromPromptEvent(state: ShortlistScreenState, shortlisted: Boolean) {
        // Neither record carries a listing. When shortlisted is true the event is SHORTLIST_ADDED
        // with ShortlistAddedEventRecord; otherwise it is SHORTLIST_REMOVED with
        // ShortlistRemovedEventRecord. Both use the same CTA.
        val event = if (shortlisted) {
            ShortlistAddedEventRecord(
                eventType = EventTrackingType.SHORTLIST_ADDED,
                featureFlags = emptyMap(),
                superProperties = createSuperProperties(state.userAccount),
                interactionCTA = BULK_SHORTLIST_PROMPT_CTA
            )
        } else {
            ShortlistRemovedEventRecord(
                eventType = EventTrackingType.SHORTLIST_REMOVED,
                featureFlags = emptyMap(),
                superProperties = createSuperProperties(state.userAccount),
                interactionCTA = BULK_SHORTLIST_PROMPT_CTA
            )
        }

        trackingSubmission.event(event)
    }

    override suspend fun sendSearchSavedEvent(state: ShortlistScreenState) {
        // sendSearchSavedEvent and sendDismissSearchLoadingEvent share
        // ShortlistSavedSearchEventRecord and differ only in the event type. Neither carries
        // shortlist properties.
        trackingSubmission.event(
            ShortlistSavedSearchEventRecord(
                EventTrackingType.SEARCH_SAVED,
                emptyMap(),
                createSuperProperties(state.userAccount)
            )
        )
    }

    override suspend fun sendDismissSearchLoadingEvent(state: ShortlistScreenState) {
        trackingSubmission.event(
            ShortlistSavedSearchEventRecord(
                EventTrackingType.DISMISS_SEARCH_LOADING,
                emptyMap(),
                createSuperProperties(state.userAccount)
            )
        )
    }

    override suspend fun sendViewedInspectionTabEvent(state: ShortlistScreenState) {
        // Carries only the event type, empty feature flags and the super properties.
        val event = ViewedInspectionPlannerEventRecord(
            EventTrackingType.VIEWED_INSPECTION_PLANNER,
            emptyMap(),
            createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(event)
    }

    override suspend fun sendInspectionListingImpressionEvent(state: ShortlistScreenState, listingId: String) {
        // Takes a bare listing id rather than a listing, so no base listing is built for this
        // impression.
        val event = InspectionListingImpressionEventRecord(
            EventTrackingType.INSPECTION_LISTING_IMPRESSION,
            listingId,
            emptyMap(),
            createSuperProperties(state.userAccount)
        )

        trackingSubmission.event(event)
    }

    /**
     * Used by every listing-based event in this class. The cast means the receiver must be a
     * PropertyListingState. Every call here passes one; any other SearchListingState would make
     * the cast throw.
     */
    private fun SearchListingState.generateBaseListing(): BaseListing {
        return BaseListing(
            basePropertyListing = (this as PropertyListingState).createBaseProperty()
        )
    }

    /**
     * Keeps only the selected tags, in their stored order, and reports each one by its filter type
     * label. When nothing is selected the list is empty.
     */
    private fun ShortlistScreenState.getShortlistFilterTags(): List<String> {
        return shortlistFilterTags
            .filter { it.isSelected }
            .map { it.filterType.label }
    }

    /**
     * Maps the listing into the flat base property record. The media counts come from imageUrls by
     * media type: they are null when imageUrls is null and 0 for an empty list. price is sent
     * twice: as a flag that is true for non-blank text, and as priceRange, which holds the raw
     * text.
     */
    private fun PropertyListingState.createBaseProperty(): BasePropertyListing {
        return BasePropertyListing(
            listingId = id,
            displayAddress = address?.displayAddress,
            bathroomCount = bathroomCount,
            bedroomCount = bedroomCount,
            parkingCount = parkingCount,
            videoCount = imageUrls.getMediaCategoryCount(MediaType.VIDEO),
            imageCount = imageUrls.getMediaCategoryCount(MediaType.IMAGE),
            inspectionCount = inspections.count(),
            propertyType = propertyType?.value,
            price = price.isNotBlank(),
            mediaAttached = imageUrls.getMediaCategoryCount(MediaType.IMAGE) != 0,
            postalCode = address?.postCode,
            suburb = address?.suburbName,
            state = address?.state?.name,
            priceRange = price,
            agencyId = agency?.agencyId,
            agencyName = agency?.agentNames
        )
    }

    /**
     * Counts the entries whose mediaType equals category. A null list gives null rather than 0.
     */
    private fun List<MediaState>?.getMediaCategoryCount(category: MediaType): Int? {
        return this?.count { it.mediaType == category }
    }

    /**
     * The total and the four status counts come from originalList, while
     * numberOfPropertiesMatchingFilters comes from shortListedListings. Listings with any other
     * status, such as LEASED, count toward the total but toward none of the four. For example, 5
     * listings with 2 for sale, 1 sold and 2 leased give a total of 5, then 2 for sale, 0 for
     * rent, 1 sold and 0 new homes.
     */
    private fun ShortlistScreenState.generateViewShortlistBaseProperties(): ViewShortlistProperties {
        return ViewShortlistProperties(
            numberOfProperties = originalList.size,
            sharedShortlist = isSharedShortlist(this),
            shortlistViewType = swipeState.getShortlistViewType(),
            shortlistFilter = this.getShortlistFilterTags(),
            shortlistSortBy = selectedSort.label,
            numberOfPropertiesForSale = getNumberOfShortlistPropertiesByListingType(originalList, ListingStatusType.FOR_SELL),
            numberOfPropertiesForRent = getNumberOfShortlistPropertiesByListingType(originalList, ListingStatusType.FOR_RENT),
            numberOfPropertiesSold = getNumberOfShortlistPropertiesByListingType(originalList, ListingStatusType.SOLD),
            numberOfPropertiesNewHomes = getNumberOfShortlistPropertiesByListingType(originalList, ListingStatusType.NEW),
            numberOfPropertiesMatchingFilters = shortListedListings.size
        )
    }

    /**
     * Only the list size is filled in. The other properties keep their defaults, and
     * sharedShortlist is always true.
     */
    private fun ShortlistTogetherAcceptScreenState.generateViewSharedShortListInviteBaseProperties(): ViewShortlistProperties {
        return ViewShortlistProperties(
            numberOfProperties = shortListedListingsSize,
            sharedShortlist = true,
        )
    }

    /**
     * A null list counts as 0. Otherwise, only the listings whose listingType equals type are
     * counted.
     */
    fun getNumberOfShortlistPropertiesByListingType(
        list: List<ShortlistedListingState>?,
        type: ListingStatusType
    ): Int =
        list?.count { listing -> listing.listingType == type } ?: 0

    /**
     * Splits on single spaces and rejoins with single spaces, so the spacing is kept. The first
     * character of each word is title-cased only if it is lowercase, and the rest of the word is
     * left alone; for example, "new HOMES" becomes "New HOMES".
     */
    private fun String.capitalizeWords(): String =
        split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase()
                } else {
                    it.toString()
                }
            }
        }

    /**
     * Only EXPANDED counts as the list view. Every other swipe state reports "MapView", so a new
     * swipe state falls under the map view unless it is added here.
     */
    private fun SwipeState.getShortlistViewType(): String =
        when (this) {
            SwipeState.EXPANDED -> "ListView"
            else -> "MapView"
        }

    fun isSharedShortlist(state: ShortlistScreenState): Boolean =
        when {
            // A partner counts as present when any of userId, firstName or lastName is non-null. A
            // null partner, or a partner with all three null, gives false. A partner with only
            // firstName set gives true.
            state.shortlistPartner?.userId == null &&
                state.shortlistPartner?.firstName == null &&
                state.shortlistPartner?.lastName == null -> false
            else -> true
        }

    /**
     * Statuses not listed here, including any added later, and no status are reported as "Unknown".
     */
    fun getPropertyStatus(listingStatus: ListingStatusType?): String =
        when (listingStatus) {
            // These fixed labels become searchCategory in the property parameter group; for
            // example, FOR_SELL is reported as "Buy".
            ListingStatusType.FOR_SELL -> "Buy"
            ListingStatusType.SOLD -> "Sold"
            ListingStatusType.FOR_RENT -> "Rent"
            ListingStatusType.OFF_MARKET -> "Off-market"
            ListingStatusType.LEASED -> "Leased"
            ListingStatusType.NEW -> "New Homes"
            ListingStatusType.SHARE -> "Share"
            ListingStatusType.ARCHIVED -> "Archived"
            else -> "Unknown"
        }

    /**
     * Builds the user and app context that is attached to every event.
     */
    private fun createSuperProperties(
        userAccount: UserAccount?
    ): SuperProperties =
        SuperProperties(
            version = versionName,
            theme = "Shortlist",
            isLoggedIn = userAccount?.isLoggedIn,
            userId = userAccount?.userId,
            domainId = userAccount?.userToken,
            subjectId = userAccount?.subjectId,
            userGoals = userAccount?.userGoals ?: emptyList()
        )

    /**
     * INFO_SITE_ENV is sent as infosite_env in every InfoParameters built here.
     * BULK_SHORTLIST_PROMPT_CTA is the interactionCTA for both outcomes of
     * sendBulkShortlistedFromPromptEvent.
     */
    companion object {
        private const val INFO_SITE_ENV = "domain"
        private const val BULK_SHORTLIST_PROMPT_CTA = "Bulk shortlist prompt"
    }
}
