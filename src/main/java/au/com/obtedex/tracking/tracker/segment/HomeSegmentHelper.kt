/*
 * Converts home-screen tracking records into SegmentEventV3 events: one Screen event for the home
 * screen view, and Track events for taps, views and swipes on the search box, carousels and cards.
 * Every builder fills a mutable property map in the same order. First come the record's non-null
 * metadata or feature flag entries, then its super properties, then, for most events, three fixed
 * page properties, and finally the fields of that event. A later write replaces an earlier one
 * under the same key. The event or screen name comes from mapping the record's tracking type enum
 * to a display string, with an empty string for any type not listed.
 */
package au.com.obtedex.tracking.tracker.segment

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ClickDLFDriverEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeListingCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDLFCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselRecord
import au.com.obtedex.tracking.core.event.record.ViewMembershipCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewOwnersCardEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord

/**
 * Holds no fields, so the builders can be called in any order. Each call builds a fresh property
 * map, so no map is shared between the events it returns.
 */
object HomeSegmentHelper {

    /**
     * The only Screen builder: it starts from trackingMetadata, which may be null, where the Track
     * builders start from featureFlags.
     */
    fun createScreenViewEvent(homeScreenViewRecord: HomeScreenViewRecord): SegmentEventV3.Screen {
        // Null metadata and null-valued entries both drop out. For example, {"a" to 1, "b" to
        // null} becomes {"a" to 1}, and a null map becomes an empty one. The cast to Any cannot
        // fail because the filter has already removed every null.
        val trackingMetadata: Map<String, Any> = homeScreenViewRecord.trackingMetadata
            ?.filter { it.value != null }
            ?.mapValues { it.value as Any }.orEmpty()

        // Widening the type to Any? lets later writes hold nullable values. The order sets
        // precedence: super properties replace metadata keys of the same name, and the page
        // properties replace both. So location, primaryCategory and subCategory1 always end with
        // the fixed home values here.
        val properties: MutableMap<String, Any?> = trackingMetadata.toMutableMap<String, Any?>()
            .apply { homeScreenViewRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }

        return SegmentEventV3.Screen(
            name = getScreenName(homeScreenViewRecord.eventType),
            properties = properties
        )
    }

    /**
     * Search box tap: carries only flags, super properties and page properties, with no fields of
     * its own.
     */
    fun createTapSearchBoxEvent(tapSearchBoxEventRecord: TapSearchBoxEventRecord): SegmentEventV3.Track {
        // featureFlags is read without a null check, unlike trackingMetadata above, so it must be
        // non-null. Only its null-valued entries are dropped: {"x" to true, "y" to null}
        // contributes x alone. Every Track builder below opens with this same pipeline.
        val properties: MutableMap<String, Any?> = tapSearchBoxEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { tapSearchBoxEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }

        return SegmentEventV3.Track(
            eventName = getEventName(tapSearchBoxEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Tap on one listing carousel item. It is the only listing builder that records
     * interactionCTA. Like the item view builder, it puts listingId as the record holds it rather
     * than as a string.
     */
    fun createTapListingCarouselItemEvent(tapListingCarouselItemRecord: TapListingCarouselItemRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = tapListingCarouselItemRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { tapListingCarouselItemRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                // These fields are written after the page properties, so they would win on a
                // shared key. None of the keys written here is one of the three page keys.
                put("carouselName", tapListingCarouselItemRecord.carouselName)
                put("carouselTitle", tapListingCarouselItemRecord.carouselTitle)
                // A null subtitle leaves the key out of the map instead of storing null. The other
                // fields are put without such a check. Note that the key is spelled
                // carouselSubTitle.
                if (tapListingCarouselItemRecord.carouselSubtitle != null) {
                    put("carouselSubTitle", tapListingCarouselItemRecord.carouselSubtitle)
                }
                put("interactionCTA", tapListingCarouselItemRecord.interactionCTA)
                put("itemCount", tapListingCarouselItemRecord.itemCount)
                put("itemPosition", tapListingCarouselItemRecord.itemPosition)
                put("listingId", tapListingCarouselItemRecord.listingId)
                put("userHasShortlisted", tapListingCarouselItemRecord.userHasShortlisted)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(tapListingCarouselItemRecord.eventType),
            properties = properties
        )
    }

    /**
     * View of one listing carousel item: the same properties as the tap item event, minus
     * interactionCTA.
     */
    fun createViewListingCarouselItemEvent(viewListingCarouselItemRecord: ViewListingCarouselItemRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = viewListingCarouselItemRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { viewListingCarouselItemRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                put("carouselName", viewListingCarouselItemRecord.carouselName)
                put("carouselTitle", viewListingCarouselItemRecord.carouselTitle)
                if (viewListingCarouselItemRecord.carouselSubtitle != null) {
                    put("carouselSubTitle", viewListingCarouselItemRecord.carouselSubtitle)
                }
                put("itemCount", viewListingCarouselItemRecord.itemCount)
                put("itemPosition", viewListingCarouselItemRecord.itemPosition)
                put("listingId", viewListingCarouselItemRecord.listingId)
                put("userHasShortlisted", viewListingCarouselItemRecord.userHasShortlisted)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(viewListingCarouselItemRecord.eventType),
            properties = properties
        )
    }

    /**
     * View of a whole listing carousel. It carries the item count and listingId but no
     * itemPosition or userHasShortlisted.
     */
    fun createViewListingCarouselEvent(viewListingCarouselRecord: ViewListingCarouselRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = viewListingCarouselRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { viewListingCarouselRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                put("carouselName", viewListingCarouselRecord.carouselName)
                put("carouselTitle", viewListingCarouselRecord.carouselTitle)
                if (viewListingCarouselRecord.carouselSubtitle != null) {
                    put("carouselSubTitle", viewListingCarouselRecord.carouselSubtitle)
                }
                put("itemCount", viewListingCarouselRecord.itemCount)
                // listingId is stored in its toString form here and in the swipe builder, while
                // the two item builders put the raw value.
                put("listingId", viewListingCarouselRecord.listingId.toString())
            }

        return SegmentEventV3.Track(
            eventName = getEventName(viewListingCarouselRecord.eventType),
            properties = properties
        )
    }

    /**
     * Builds exactly the same property set as createViewListingCarouselEvent. Only the event name
     * taken from eventType differs.
     */
    fun createSwipeListingCarouselEvent(swipeListingCarouselRecord: SwipeListingCarouselEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = swipeListingCarouselRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { swipeListingCarouselRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                put("carouselName", swipeListingCarouselRecord.carouselName)
                put("carouselTitle", swipeListingCarouselRecord.carouselTitle)
                if (swipeListingCarouselRecord.carouselSubtitle != null) {
                    put("carouselSubTitle", swipeListingCarouselRecord.carouselSubtitle)
                }
                put("itemCount", swipeListingCarouselRecord.itemCount)
                put("listingId", swipeListingCarouselRecord.listingId.toString())
            }

        return SegmentEventV3.Track(
            eventName = getEventName(swipeListingCarouselRecord.eventType),
            properties = properties
        )
    }

    /**
     * DLF card view. Unlike most builders, it adds no page properties, so location,
     * primaryCategory and subCategory1 appear only if the super properties supply them.
     */
    fun createViewDLFDriverEvent(viewDLFCardEventRecord: ViewDLFCardEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = viewDLFCardEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { viewDLFCardEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply {
                put("DHLUser", viewDLFCardEventRecord.ISDHLUser)
                put("entryPoint", viewDLFCardEventRecord.entryPoint)
                put("interactionCTA", viewDLFCardEventRecord.interactionCTA)
                put("mainCardTitle", viewDLFCardEventRecord.mainCardTitle)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(viewDLFCardEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * DLF click: the four view fields plus five ltm values. Like the view builder, it adds no page
     * properties.
     */
    fun createClickDLFDriverEvent(clickDLFDriverEventRecord: ClickDLFDriverEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = clickDLFDriverEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { clickDLFDriverEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply {
                put("DHLUser", clickDLFDriverEventRecord.ISDHLUser)
                put("entryPoint", clickDLFDriverEventRecord.entryPoint)
                put("interactionCTA", clickDLFDriverEventRecord.interactionCTA)
                put("mainCardTitle", clickDLFDriverEventRecord.mainCardTitle)
                // The five ltm fields are copied under keys of the same name with no null check. A
                // null value therefore stays in the map as a null entry rather than being left
                // out.
                put("ltmCampaign", clickDLFDriverEventRecord.ltmCampaign)
                put("ltmContent", clickDLFDriverEventRecord.ltmContent)
                put("ltmMedium", clickDLFDriverEventRecord.ltmMedium)
                put("ltmSource", clickDLFDriverEventRecord.ltmSource)
                put("ltmTerm", clickDLFDriverEventRecord.ltmTerm)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(clickDLFDriverEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Membership card view. This builder and the tap builder below carry only flags, super
     * properties and page properties, so they differ only in the name picked from eventType.
     */
    fun createViewMembershipCardEvent(viewMembershipCardEventRecord: ViewMembershipCardEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = viewMembershipCardEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { viewMembershipCardEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }

        return SegmentEventV3.Track(
            eventName = getEventName(viewMembershipCardEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Builds the same property set as createViewMembershipCardEvent.
     */
    fun createTapMembershipCardCTAEvent(tapMembershipCardCTAEventRecord: TapMembershipCardCTAEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = tapMembershipCardCTAEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { tapMembershipCardCTAEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }

        return SegmentEventV3.Track(
            eventName = getEventName(tapMembershipCardCTAEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * View of a whole content carousel: count, ids, name and title, with no item position or
     * article fields.
     */
    fun createViewContentCarouselEvent(viewContentCarouselEventRecord: ViewContentCarouselEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = viewContentCarouselEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { viewContentCarouselEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                put("itemCount", viewContentCarouselEventRecord.itemCount)
                // itemIds is put as the record holds it, with no conversion to a string, unlike
                // listingId in the listing carousel builders.
                put("itemIds", viewContentCarouselEventRecord.itemIds)
                put("carouselName", viewContentCarouselEventRecord.carouselName)
                put("carouselTitle", viewContentCarouselEventRecord.carouselTitle)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(viewContentCarouselEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * View of one content carousel item, the builder with the most fields. It adds position,
     * content type, previouslyViewed, article id and tag, read length and two subcategories to the
     * carousel fields.
     */
    fun createViewContentCarouselItemEvent(viewContentCarouselItemEventRecord: ViewContentCarouselItemEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = viewContentCarouselItemEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { viewContentCarouselItemEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                put("itemCount", viewContentCarouselItemEventRecord.itemCount)
                put("itemIds", viewContentCarouselItemEventRecord.itemIds)
                put("itemPosition", viewContentCarouselItemEventRecord.itemPosition)
                // The property key is contentType, but the value comes from
                // contentTypeTrackingName, not from a field of the same name.
                put("contentType", viewContentCarouselItemEventRecord.contentTypeTrackingName)
                put("carouselName", viewContentCarouselItemEventRecord.carouselName)
                put("carouselTitle", viewContentCarouselItemEventRecord.carouselTitle)
                put("previouslyViewed", viewContentCarouselItemEventRecord.previouslyViewed)
                put("articleID", viewContentCarouselItemEventRecord.articleId)
                put("articleTag", viewContentCarouselItemEventRecord.articleTag)
                put("readLength", viewContentCarouselItemEventRecord.readLength)
                // This write comes after the page properties, so the record's subCategory1,
                // whatever it holds, replaces the fixed "Index" value for this event.
                put("subCategory1", viewContentCarouselItemEventRecord.subCategory1)
                put("subCategory2", viewContentCarouselItemEventRecord.subCategory2)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(viewContentCarouselItemEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Tap on one content carousel item. It writes the same twelve keys as
     * createViewContentCarouselItemEvent, in a different order, so subCategory1 is again replaced
     * by the record's value.
     */
    fun createTapContentCarouselEvent(tapContentCarouselEventRecord: TapContentCarouselEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = tapContentCarouselEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { tapContentCarouselEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                put("itemCount", tapContentCarouselEventRecord.itemCount)
                put("itemIds", tapContentCarouselEventRecord.itemIds)
                put("itemPosition", tapContentCarouselEventRecord.itemPosition)
                put("readLength", tapContentCarouselEventRecord.readLength)
                put("carouselName", tapContentCarouselEventRecord.carouselName)
                put("carouselTitle", tapContentCarouselEventRecord.carouselTitle)
                put("contentType", tapContentCarouselEventRecord.contentTypeTrackingName)
                put("articleID", tapContentCarouselEventRecord.articleId)
                put("articleTag", tapContentCarouselEventRecord.articleTag)
                put("subCategory1", tapContentCarouselEventRecord.subCategory1)
                put("subCategory2", tapContentCarouselEventRecord.subCategory2)
                put("previouslyViewed", tapContentCarouselEventRecord.previouslyViewed)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(tapContentCarouselEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Swipe on a content carousel. It writes the same four keys as createViewContentCarouselEvent.
     */
    fun createSwipeContentCarouselEvent(swipeContentCarouselEventRecord: SwipeContentCarouselEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = swipeContentCarouselEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { swipeContentCarouselEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply { putAll(getPageProperty()) }
            .apply {
                put("itemCount", swipeContentCarouselEventRecord.itemCount)
                put("itemIds", swipeContentCarouselEventRecord.itemIds)
                put("carouselName", swipeContentCarouselEventRecord.carouselName)
                put("carouselTitle", swipeContentCarouselEventRecord.carouselTitle)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(swipeContentCarouselEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Owners card view. Like the DLF builders, it skips the page properties, and it adds only
     * interactionCTA.
     */
    fun createViewOwnersCardEvent(viewOwnersCardEventRecord: ViewOwnersCardEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = viewOwnersCardEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { viewOwnersCardEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply {
                put("interactionCTA", viewOwnersCardEventRecord.interactionCTA)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(viewOwnersCardEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Builds the same property set as createViewOwnersCardEvent. The tracking type decides the
     * name.
     */
    fun createTapOwnersCardCTAEvent(tapOwnersCardCTAEventRecord: TapOwnersCardCTAEventRecord): SegmentEventV3.Track {
        val properties: MutableMap<String, Any?> = tapOwnersCardCTAEventRecord.featureFlags
            .filter { it.value != null }
            .mapValues { it.value as Any }
            .toMutableMap<String, Any?>()
            .apply { tapOwnersCardCTAEventRecord.superProperties?.toMapForSegmentProperties()?.let(this::putAll) }
            .apply {
                put("interactionCTA", tapOwnersCardCTAEventRecord.interactionCTA)
            }

        return SegmentEventV3.Track(
            eventName = getEventName(tapOwnersCardCTAEventRecord.eventType),
            properties = properties
        )
    }

    /**
     * Three fixed home page keys. All builders add them except the DLF and owners card builders,
     * and the two content item builders later overwrite subCategory1.
     */
    private fun getPageProperty(): Map<String, String> {
        return mapOf(
            ("location" to "Index"),
            ("primaryCategory" to "Home"),
            ("subCategory1" to "Index")
        )
    }

    /**
     * Maps a screen type to a screen name. Any type other than VIEW_HOME_SCREEN gets an empty
     * name, so such a record still produces a Screen event, just with a blank name instead of an
     * error.
     */
    private fun getScreenName(eventType: ScreenTrackingType): String {
        return when (eventType) {
            ScreenTrackingType.VIEW_HOME_SCREEN -> "View Homepage"
            else -> ""
        }
    }

    /**
     * Maps each event type handled here to its display name, and returns "" for any other type
     * instead of throwing. The name depends only on the record's eventType, not on which builder
     * was called. For example, createTapSearchBoxEvent given a record typed VIEW_OWNERS_CARD
     * returns a Track named "View Owners Card" with search box properties.
     */
    private fun getEventName(eventType: EventTrackingType): String {
        // These literals are the event names placed on every Track built here, so editing one
        // renames every event of that type.
        return when (eventType) {
            EventTrackingType.TAP_SEARCH_BOX -> "Tap Search Box"
            EventTrackingType.TAP_LISTING_CAROUSEL_ITEM -> "Tap Listing Carousel Item"
            EventTrackingType.VIEW_LISTING_CAROUSEL_ITEM -> "View Listing Carousel Item"
            EventTrackingType.VIEW_LISTING_CAROUSEL -> "View Listing Carousel"
            EventTrackingType.SWIPE_LISTING_CAROUSEL -> "Swipe Listing Carousel"
            // This name uses "Viewed", while the other view types use "View".
            EventTrackingType.VIEW_DLF_DRIVER -> "Viewed DLF Driver"
            EventTrackingType.CLICK_DLF_DRIVER -> "Click DLF Driver"
            EventTrackingType.VIEW_MEMBERSHIP_CARD -> "View Membership Card"
            EventTrackingType.TAP_MEMBERSHIP_CARD_CTA -> "Tap Membership Card CTA"
            EventTrackingType.VIEW_CONTENT_CAROUSEL -> "View Content Carousel"
            EventTrackingType.VIEW_CONTENT_CAROUSEL_ITEM -> "View Content Carousel Item"
            EventTrackingType.TAP_CONTENT_CAROUSEL -> "Tap Content Carousel"
            EventTrackingType.SWIPE_CONTENT_CAROUSEL -> "Swipe Content Carousel"
            EventTrackingType.VIEW_OWNERS_CARD -> "View Owners Card"
            EventTrackingType.TAP_OWNERS_CARD_CTA -> "Tap Owners Card CTA"
            else -> ""
        }
    }
}
