/*
 * Builds group statistics StatEvents for screen views and view durations. Each public builder
 * picks an event name, a category and a source, then calls the private event function, which fills
 * the shared MetaData: a fixed platform, a membership state set by whether a user id is present,
 * and an agency taken from a listing's agency info. from, details and typeOf derive the source and
 * detail strings that the builders pass in.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.tracking.tracker.groupstats.entity.MetaData
import au.com.obtedex.tracking.tracker.groupstats.entity.StatData
import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.LastTouchUtm
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.interactions.EventRecord
import com.valdavio.domain.tracking.groupstatv2.GroupStatCategory

/**
 * Builds the group statistics events of the V2 tracker's screens: which listing, project, school
 * or screen was viewed or left, by whom ([userId], [adid] the session token) and from where.
 */
internal object GroupStatsEventsHelper {
    /**
     * Sent unchanged as clientPlatform on every event.
     */
    private const val CLIENT_PLATFORM = "App Platform"

    /**
     * The source string fills both sourceEntityType and eventSource. A null adid becomes an empty
     * userToken. A null userId marks the user NotLoggedIn and Visitor, and any id marks LoggedIn
     * and Member. With no agency, both agency fields stay null.
     */
    private fun event(
        name: String,
        userId: Int?,
        adid: String?,
        category: String,
        source: String?,
        targetType: String? = null,
        targetId: String? = null,
        sourceDetails: String? = null,
        agency: Property? = null,
    ) = StatEvent(
        data = StatData(
            eventName = name,
            metaData = MetaData(
                clientPlatform = CLIENT_PLATFORM,
                sourceEntityType = source,
                targetEntityType = targetType,
                targetEntityId = targetId,
                userToken = adid.orEmpty(),
                userId = userId,
                eventSource = source,
                eventCategory = category,
                eventSourceDetails = sourceDetails,
                userMemberShipState = if (userId == null) "NotLoggedIn" else "LoggedIn",
                userMemberShipType = if (userId == null) "Visitor" else "Member",
                agencyId = agency?.agencyInfo?.id?.toString(),
                agencyName = agency?.agencyInfo?.name,
            )
        )
    )

    /** "Search - map" style: the screen the user came from and, for list/map screens, its mode. */
    private fun from(screen: Screen, mode: DisplayMode?): String = mode?.let { "$screen - $it" } ?: screen.toString()

    /** The fired event before the view, or the campaign that opened the app. */
    private fun details(lastFiredEvent: EventRecord?, campaign: LastTouchUtm? = null): String? =
        lastFiredEvent?.getSource() ?: campaign?.campaign

    /**
     * Null, and any type not listed here, reports as buy; FOR_RENT gives rent.
     */
    private fun typeOf(listingType: Listing.ListingType?): String = when (listingType) {
        Listing.ListingType.FOR_RENT -> "rent"
        Listing.ListingType.SOLD -> "sold"
        Listing.ListingType.NEW_DEVELOPMENT -> "newdev"
        Listing.ListingType.OFF_MARKET -> "off-market"
        else -> "buy"
    }

    /**
     * The listing type goes into sourceDetails, so FOR_RENT reports rent and null reports buy; no
     * target is set.
     */
    fun buildFilterScreenViewEvent(userId: Int?, adid: String?, listingType: Listing.ListingType?): StatEvent? =
        event("FilterScreenView", userId, adid, GroupStatCategory.view, "SearchFilter", sourceDetails = typeOf(listingType))

    fun buildSchoolDetailsViewEvent(
        userId: Int?, adid: String?, previousScreen: Screen, previousScreenDisplayMode: DisplayMode?,
        schoolId: Long?, lastFiredEvent: EventRecord?,
    ): StatEvent? = schoolId?.let {
        // A null schoolId yields no event at all. The details come only from the last fired event,
        // never from a campaign.
        event("SchoolDetailsView", userId, adid, GroupStatCategory.view, from(previousScreen, previousScreenDisplayMode),
            targetType = "School", targetId = it.toString(), sourceDetails = details(lastFiredEvent))
    }

    /**
     * The target is the project id when there is one, else the property id: project 7 with
     * property 42 reports 7. The details join the fired event's source (or, without one, the
     * campaign) with shortlisted. No source, campaign spring and a saved property give "spring,
     * shortlisted"; with neither part the field is null, not empty.
     */
    fun buildPDScreenViewEvent(
        userId: Int?, adid: String?, previousScreen: Screen, propertyId: Long, projectId: Long?,
        phone: InMarketPropertyDetails?, isPropertySaved: Boolean, previousPDScreenDisplayMode: DisplayMode?,
        lastFiredEvent: EventRecord?, campaign: LastTouchUtm?,
    ): StatEvent = event(
        "AdvertView", userId, adid, GroupStatCategory.view, from(previousScreen, previousPDScreenDisplayMode),
        targetType = GroupStatCategory.listing, targetId = (projectId ?: propertyId).toString(),
        sourceDetails = listOfNotNull(details(lastFiredEvent, campaign), if (isPropertySaved) "shortlisted" else null)
            .joinToString(", ").ifEmpty { null },
        agency = phone,
    )

    /**
     * The target id comes from the details object, not from a passed id, so it is null when phone
     * is null. A duration of 12 on a saved property gives "12s, shortlisted", and on an unsaved
     * one "12s".
     */
    fun buildPDScreenGoneEvent(
        userId: Int?, adid: String?, from: Screen, phone: InMarketPropertyDetails?,
        lastPdpScreenDisplayMode: DisplayMode?, duration: Long, isPropertySaved: Boolean,
    ): StatEvent = event(
        "AdvertViewDuration", userId, adid, GroupStatCategory.view, from(from, lastPdpScreenDisplayMode),
        targetType = GroupStatCategory.listing, targetId = phone?.id?.toString(),
        sourceDetails = "${duration}s" + if (isPropertySaved) ", shortlisted" else "",
        agency = phone,
    )

    /**
     * Named after the given Event. The source is always the property-details category, and the
     * target is the off-market listing's pre-listing id, which is null when no listing is given.
     */
    fun buildOffMarketListingEvent(
        event: Event, userId: Int?, adid: String?, selectedOffMarketListing: OffMarketPropertyDetails?,
    ): StatEvent = event(
        event.name, userId, adid, GroupStatCategory.view, GroupStatCategory.propertyDetails,
        targetType = "PreMarketListing", targetId = selectedOffMarketListing?.preListingId,
        agency = selectedOffMarketListing,
    )

    /**
     * No user id is passed, so this event always reports NotLoggedIn and Visitor.
     */
    fun buildOwnerScreenEvent(adid: String?): StatEvent =
        event("OwnerScreenView", null, adid, GroupStatCategory.view, "Owners")

    /**
     * The two counts are strings used as given: 5 and 2 give "total 5, unread 2".
     */
    fun buildNotificationScreenEvent(
        userId: Int?, adid: String?, totalUnreadBefore: String, filterUnreadAfter: String,
    ): StatEvent = event(
        "NotificationScreenView", userId, adid, GroupStatCategory.view, "Notifications",
        sourceDetails = "total $totalUnreadBefore, unread $filterUnreadAfter",
    )

    /**
     * Uses the same name as the property view and is told apart by the project-details target
     * type; no agency is attached.
     */
    fun buildProjectDetailsScreenViewEvent(
        userId: Int?, adid: String?, from: Screen, projectDetail: ProjectDetails?,
        lastPdpScreenDisplayMode: DisplayMode?, lastFiredEvent: EventRecord?, campaign: LastTouchUtm?,
    ): StatEvent = event(
        "AdvertView", userId, adid, GroupStatCategory.view, from(from, lastPdpScreenDisplayMode),
        targetType = GroupStatCategory.projectDetails, targetId = projectDetail?.id?.toString(),
        sourceDetails = details(lastFiredEvent, campaign),
    )

    /**
     * Unlike the property duration event, the source is the project-details category rather than
     * the previous screen, and no shortlisted suffix is added.
     */
    fun buildProjectDetailsScreenGoneEvent(
        userId: Int?, adid: String?, projectDetails: ProjectDetails?, duration: Long,
    ): StatEvent = event(
        "AdvertViewDuration", userId, adid, GroupStatCategory.view, GroupStatCategory.projectDetails,
        targetType = GroupStatCategory.projectDetails, targetId = projectDetails?.id?.toString(),
        sourceDetails = "${duration}s",
    )
}
