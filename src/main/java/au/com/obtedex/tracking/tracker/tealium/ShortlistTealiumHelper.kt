/*
 * Turns shortlist and shared-shortlist tracking records into TealiumEventV3.Track events, each
 * made of an event name and one flat property map. Each builder starts with its own event keys.
 * Where a listing is involved it adds listing keys from BaseListingPropertiesMapper, then appends
 * the shared shortlist block from bundleAllShortlistBaseProperties. Maps are joined with Kotlin's
 * plus operator, which keeps the right-hand value on a duplicate key, so later blocks win over
 * earlier ones. The object holds no state, so the builders can be called in any order.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortListInviteRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.OpenSharedShortlistRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.SharedShortListInviteAcceptedRecord
import au.com.obtedex.tracking.core.event.record.sharedshortlist.UserCollaboratorRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ApplyFilterEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ClickDirectionsEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.MakeAppointmentEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistButtonClickEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ShortlistViewChangeEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.SwipeMapListingCardEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewListingOnShortlistEventRecord
import au.com.obtedex.tracking.core.event.record.shortlist.ViewShortlistEventRecord
import au.com.obtedex.tracking.tracker.mixpanel.ShortlistMixPanelHelper
import au.com.obtedex.tracking.util.BaseListingPropertiesMapper
import au.com.obtedex.tracking.util.PropertyLabelsTrackingStringProvider

object ShortlistTealiumHelper {

    /**
     * Sends only the shared shortlist block, because this record adds no keys of its own.
     */
    fun createViewShortlistEvent(event: ViewShortlistEventRecord) = TealiumEventV3.Track(
        "View Shortlist",
        bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )

    /**
     * The from/to view types and ctaPosition come first, so a key of the same name in the
     * shortlist block or in the super properties would replace them.
     */
    fun createChangeShortlistViewEvent(event: ShortlistViewChangeEventRecord) = TealiumEventV3.Track(
        "Change Shortlist View",
        mutableMapOf<String, Any?>(
            "shortlistViewTypeFrom" to event.shortlistTypeViewFrom,
            "shortlistViewTypeTo" to event.shortlistTypeViewTo,
            "ctaPosition" to event.ctaPosition
        ) + bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )

    /**
     * A null listing or property gives a null listingId value rather than a missing key. A null
     * displayedPropertyLabels is turned into an empty value by orEmpty before the label string is
     * built.
     */
    fun createViewListingOnShortlistEvent(event: ViewListingOnShortlistEventRecord) = TealiumEventV3.Track(
        "View Listing on Shortlist",
        mutableMapOf<String, Any?>(
            "listingId" to event.listing?.property?.listingId,
            "interactionCTA" to event.interactionCTA,
            "displayedLabels" to PropertyLabelsTrackingStringProvider.getDisplayedLabels(event.displayedPropertyLabels.orEmpty())
        ) + BaseListingPropertiesMapper.createBasePropertiesForListing(event.listing) + bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )

    fun createApplyFilterEvent(event: ApplyFilterEventRecord) = TealiumEventV3.Track(
        "Apply Filter",
        mutableMapOf<String, Any?>(
            "interactionCTA" to event.interactionCTA
        ) + bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )


    fun createShortlistButtonClickEvent(event: ShortlistButtonClickEventRecord) = TealiumEventV3.Track(
        // Any event type other than a shortlist click is reported as a removal
        if (event.eventType == EventTrackingType.CLICK_SHORTLIST_BUTTON) "Click Shortlist Button" else "Remove from Shortlist",
        mutableMapOf<String, Any?>(
            "interactionCTA" to event.interactionCTA
        ) + BaseListingPropertiesMapper.createBasePropertiesForListing(event.listing) + bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )

    fun createSwipeMapListingCardEvent(event: SwipeMapListingCardEventRecord) = TealiumEventV3.Track(
        "Swipe Map Listing Card",
        mutableMapOf<String, Any?>(
            "listingId" to event.listing?.property?.listingId
        ) + BaseListingPropertiesMapper.createBasePropertiesForListing(event.listing) + bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )

    /**
     * Joins three blocks in order: the view counts and settings, the fixed screen keys, then the
     * super properties converted with toMapForTealiumProperties. Because super properties come
     * last, they override any screen key of the same name; for example, a super property
     * "location" would replace "Index". A null superProperties contributes nothing.
     * createViewShortlistProperties already includes the screen keys, so adding them a second time
     * here leaves their values unchanged.
     */
    fun bundleAllShortlistBaseProperties(
        viewShortlistProperties: ViewShortlistProperties,
        superProperties: SuperProperties?
    ): Map<String, Any?> = createViewShortlistProperties(viewShortlistProperties) + generateBasePropertiesForShortlistScreen() + superProperties?.toMapForTealiumProperties().orEmpty()

    /**
     * Each ViewShortlistProperties field maps to one key, and null fields are kept as null values.
     * The fixed screen keys are appended, so a caller that uses this map on its own still gets the
     * page-context keys.
     */
    fun createViewShortlistProperties(properties: ViewShortlistProperties): Map<String, Any?> = mutableMapOf<String, Any?>(
        "numberOfProperties" to properties.numberOfProperties,
        "sharedShortlist" to properties.sharedShortlist,
        "shortlistViewType" to properties.shortlistViewType,
        "shortlistFilter" to properties.shortlistFilter,
        "numberOfPropertiesForSale" to properties.numberOfPropertiesForSale,
        "numberOfPropertiesForRent" to properties.numberOfPropertiesForRent,
        "numberOfPropertiesSold" to properties.numberOfPropertiesSold,
        "numberOfPropertiesNewHomes" to properties.numberOfPropertiesNewHomes,
        "numberOfPropertiesMatchingFilters" to properties.numberOfPropertiesMatchingFilters,
        "shortlistSortBy" to properties.shortlistSortBy
    ) + generateBasePropertiesForShortlistScreen()

    /**
     * The event name is read from the record's eventString instead of being fixed. The base block
     * comes from ShortlistMixPanelHelper.bundleAllShortlistBaseProperties rather than from this
     * object's method of the same name.
     */
    fun createCollaboratorEvent(event: UserCollaboratorRecord) = TealiumEventV3.Track(
        event.eventString,
        mutableMapOf<String, Any?>(
            "interactionCTA" to event.interactionCTA,
            "shareObject" to event.shareObject
        ) + ShortlistMixPanelHelper.bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )

    /**
     * Passes the record's viewSharedShortListInviteProperties in place of the view properties, so
     * the invite's counts and settings fill the shortlist keys.
     */
    fun createSharedShortlistAcceptInviteEvent(event: SharedShortListInviteAcceptedRecord) = TealiumEventV3.Track(
        "Accept Shared Shortlist Invite",
        mutableMapOf<String, Any?>(
            "interactionCTA" to event.interactionCTA,
            "shareObject" to event.shareObject
        ) + bundleAllShortlistBaseProperties(event.viewSharedShortListInviteProperties, event.superProperties)

    )

    fun createOpenSharedShortlistEvent(event: OpenSharedShortlistRecord) = TealiumEventV3.Track(
        "Open Shared Shortlist",
        mutableMapOf<String, Any?>(
            "interactionCTA" to event.interactionCTA,
            "shareObject" to event.shareObject
        ) + bundleAllShortlistBaseProperties(event.viewShortlistProperties, event.superProperties)
    )

    /**
     * Unlike the open and accept builders, this sends no interactionCTA key; only shareObject
     * comes before the shortlist block.
     */
    fun createOpenSharedShortlistInviteEvent(event: OpenSharedShortListInviteRecord) = TealiumEventV3.Track(
        "Open Shared Shortlist Invite",
        mutableMapOf<String, Any?>(
            "shareObject" to event.shareObject
        ) + bundleAllShortlistBaseProperties(event.viewSharedShortListInviteProperties, event.superProperties)
    )


    /**
     * Builds a new map on each call holding five fixed page-context keys. The return type exposes
     * it only as a read-only Map.
     */
    fun generateBasePropertiesForShortlistScreen(): Map<String, String> = mutableMapOf(
        "location" to "Index",
        "pageType" to "Shortlist",
        "primaryCategory" to "Seekers",
        "subCategory1" to "Index",
        "siteSection" to "Core Funnel"
    )

    /**
     * When viewShortlistProperties is null, the super properties and screen keys are dropped as
     * well. Only the event keys and the listing keys remain.
     */
    fun createMakeAppointmentEvent(eventRecord: MakeAppointmentEventRecord) = TealiumEventV3.Track(
        "Make an Appointment",
        mutableMapOf<String, Any?>(
            "listingId" to eventRecord.listing?.property?.listingId,
            "interactionCTA" to eventRecord.interactionCTA,
            "bookingSystem" to eventRecord.bookingSystem
        ) + BaseListingPropertiesMapper.createBasePropertiesForListing(eventRecord.listing) + eventRecord.viewShortlistProperties?.let {
            // Shortlist properties are only added when the record carries them
            bundleAllShortlistBaseProperties(it, eventRecord.superProperties)
        }.orEmpty()
    )

    /**
     * Has the same shape as the appointment event, except that the shortlist block is always added
     * because viewShortlistProperties is passed straight through.
     */
    fun createClickDirectionsEvent(eventRecord: ClickDirectionsEventRecord) = TealiumEventV3.Track(
        "Click Directions",
        mutableMapOf<String, Any?>(
            "listingId" to eventRecord.listing?.property?.listingId,
            "interactionCTA" to eventRecord.interactionCTA
        ) + BaseListingPropertiesMapper.createBasePropertiesForListing(eventRecord.listing) + bundleAllShortlistBaseProperties(eventRecord.viewShortlistProperties, eventRecord.superProperties)
    )
}
