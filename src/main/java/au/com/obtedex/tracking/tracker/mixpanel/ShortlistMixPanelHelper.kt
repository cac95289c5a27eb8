/*
 * Turns shortlist tracking records into Mixpanel track events, each made of an event name and a
 * flat property map. Every create method follows the same path: it fills a mutable map with the
 * keys specific to its record, merges in the listing properties from BaseListingPropertiesMapper
 * when a listing is involved, and then merges the shared bundle from
 * bundleAllShortlistBaseProperties. Each step writes into one map with put or putAll, so a key
 * written by a later step replaces the value from an earlier one. As a result, the shared bundle
 * wins over any record-specific key with the same name. The object holds no state, so its methods
 * can be called in any order.
 */
package au.com.obtedex.tracking.tracker.mixpanel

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
import au.com.obtedex.tracking.util.BaseListingPropertiesMapper
import au.com.obtedex.tracking.util.PropertyLabelsTrackingStringProvider

object ShortlistMixPanelHelper {

    /**
     * This event has no record-specific keys; its properties are only the shared bundle of
     * shortlist, page and super properties.
     */
    fun createViewShortlistEvent(event: ViewShortlistEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )
        return MixpanelEventV3.Track(
            eventName = "View Shortlist",
            properties = properties
        )
    }

    fun createChangeShortlistViewEvent(event: ShortlistViewChangeEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            // The from and to keys are named differently from the bundle's shortlistViewType key,
            // so both survive the merge alongside the view type held in viewShortlistProperties.
            put("shortlistViewTypeFrom", event.shortlistTypeViewFrom)
            put("shortlistViewTypeTo", event.shortlistTypeViewTo)
            put("ctaPosition", event.ctaPosition)
        }
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "Change Shortlist View",
            properties = properties
        )
    }

    fun createViewListingOnShortlistEvent(event: ViewListingOnShortlistEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            // A null listing, or a listing with no property, still writes the listingId key with a
            // null value rather than leaving it out.
            put("listingId", event.listing?.property?.listingId)
            put("interactionCTA", event.interactionCTA)
            // A null label list is passed as an empty list, so getDisplayedLabels always receives
            // a list.
            put(
                "displayedLabels",
                PropertyLabelsTrackingStringProvider.getDisplayedLabels(
                    statuses = event.displayedPropertyLabels ?: emptyList()
                )
            )
        }
        // These keys are merged after the ones above, so if the listing mapper also returns
        // listingId or another of those keys, its value is the one kept.
        properties.putAll(BaseListingPropertiesMapper.createBasePropertiesForListing(event.listing))
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "View Listing on Shortlist",
            properties = properties
        )
    }

    fun createApplyFilterEvent(event: ApplyFilterEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("interactionCTA", event.interactionCTA)
        }
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "Apply Filter",
            properties = properties
        )
    }

    fun createShortlistButtonClickEvent(event: ShortlistButtonClickEventRecord): MixpanelEventV3.Track {
        // Only CLICK_SHORTLIST_BUTTON produces the click name; any other eventType on this record
        // is reported as a removal.
        val eventName = if (event.eventType == EventTrackingType.CLICK_SHORTLIST_BUTTON) {
            "Click Shortlist Button"
        } else {
            "Remove from Shortlist"
        }

        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("interactionCTA", event.interactionCTA)
        }
        properties.putAll(BaseListingPropertiesMapper.createBasePropertiesForListing(event.listing))
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(eventName = eventName, properties = properties)
    }

    fun createSwipeMapListingCardEvent(event: SwipeMapListingCardEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("listingId", event.listing?.property?.listingId)
        }
        // Unlike the view-listing event, no interactionCTA or label keys are added here; only the
        // listing id and the listing properties come before the bundle.
        properties.putAll(BaseListingPropertiesMapper.createBasePropertiesForListing(event.listing))
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "Swipe Map Listing Card",
            properties = properties
        )
    }

    fun createCollaboratorEvent(event: UserCollaboratorRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("interactionCTA", event.interactionCTA)
            put("shareObject", event.shareObject)
        }
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )

        // The event name is taken from the record's eventString, so this method emits whatever
        // name the caller supplies.
        return MixpanelEventV3.Track(
            eventName = event.eventString,
            properties = properties
        )
    }

    fun createSharedShortlistInviteAcceptEvent(event: SharedShortListInviteAcceptedRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("interactionCTA", event.interactionCTA)
            put("shareObject", event.shareObject)
        }
        // The invite properties fill the parameter that other methods fill with
        // viewShortlistProperties, so they share that type and produce the same shortlist keys.
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewSharedShortListInviteProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "Accept Shared Shortlist Invite",
            properties = properties
        )
    }

    fun createOpenSharedShortlistEvent(event: OpenSharedShortlistRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("interactionCTA", event.interactionCTA)
            put("shareObject", event.shareObject)
        }
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewShortlistProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "Open Shared Shortlist",
            properties = properties
        )
    }

    fun createOpenSharedShortlistInviteEvent(event: OpenSharedShortListInviteRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("shareObject", event.shareObject)
        }
        properties.putAll(
            bundleAllShortlistBaseProperties(
                event.viewSharedShortListInviteProperties,
                event.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "Open Shared Shortlist Invite",
            properties = properties
        )
    }

    /**
     * Besides the listing keys, this event adds bookingSystem, and it is the only method here
     * whose record holds nullable shortlist properties.
     */
    fun createMakeAppointmentEvent(eventRecord: MakeAppointmentEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("listingId", eventRecord.listing?.property?.listingId)
            put("interactionCTA", eventRecord.interactionCTA)
            put("bookingSystem", eventRecord.bookingSystem)
        }
        properties.putAll(BaseListingPropertiesMapper.createBasePropertiesForListing(eventRecord.listing))
        // When viewShortlistProperties is null, the whole bundle is skipped, so the super
        // properties and the page keys are left out as well, not just the shortlist keys.
        eventRecord.viewShortlistProperties?.let { viewShortlistProperties ->
            properties.putAll(
                bundleAllShortlistBaseProperties(
                    viewShortlistProperties,
                    eventRecord.superProperties
                )
            )
        }
        return MixpanelEventV3.Track(
            eventName = "Make an Appointment",
            properties = properties
        )
    }

    fun createClickDirectionsEvent(eventRecord: ClickDirectionsEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()
        properties.apply {
            put("listingId", eventRecord.listing?.property?.listingId)
            put("interactionCTA", eventRecord.interactionCTA)
        }
        properties.putAll(BaseListingPropertiesMapper.createBasePropertiesForListing(eventRecord.listing))

        properties.putAll(
            bundleAllShortlistBaseProperties(
                eventRecord.viewShortlistProperties,
                eventRecord.superProperties
            )
        )

        return MixpanelEventV3.Track(
            eventName = "Click Directions",
            properties = properties
        )
    }

    /**
     * Merges, in order, the shortlist keys, the page keys and the super properties. The super
     * properties go last, so any key they share with the other two maps overrides those values. A
     * null superProperties adds nothing.
     */
    fun bundleAllShortlistBaseProperties(
        viewShortlistProperties: ViewShortlistProperties,
        superProperties: SuperProperties?
    ): Map<String, Any?> {
        return buildMap {
            putAll(createViewShortlistProperties(viewShortlistProperties))
            putAll(generateBasePropertiesForShortlistScreen())
            superProperties?.toMapForMixpanelProperties()?.let { putAll(it) }
        }
    }

    /**
     * Maps each ViewShortlistProperties field to a fixed key, keeping null values, and then
     * appends the five page keys. The LinkedHashMap keeps insertion order, so iteration yields the
     * ten shortlist keys followed by the page keys.
     */
    fun createViewShortlistProperties(
        properties: ViewShortlistProperties
    ): Map<String, Any?> {
        val hashMap: LinkedHashMap<String, Any?> = linkedMapOf(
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
        )
        hashMap.putAll(generateBasePropertiesForShortlistScreen())
        return hashMap
    }

    /**
     * Returns a new map of five constant strings on each call; callers only merge it into their
     * own maps, so no caller shares or changes it.
     */
    fun generateBasePropertiesForShortlistScreen(): Map<String, String> {
        return linkedMapOf(
            "location" to "Index",
            "pageType" to "Shortlist",
            "primaryCategory" to "Seekers",
            "subCategory1" to "Index",
            "siteSection" to "Core Funnel"
        )
    }
}
