/*
 * Turns home-screen tracking records into TealiumEventV3.Track objects, each made of a name and a
 * flat metadata map. Each builder layers its map the same way. It starts from the record's feature
 * flags, or from the tracking metadata for the screen view. It then merges in super properties,
 * then usually the fixed home page properties, then any fields specific to the event. Because
 * later writes replace earlier entries with the same key, the last layer wins. Names come from two
 * private lookups keyed by the record's tracking type, and nothing is kept between calls.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.SuperProperties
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
 * Has no fields. Each builder allocates its own metadata map and hands it to the Track it returns,
 * so one call never sees another call's map.
 */
object HomeTealiumHelper {
    /**
     * Builds the home screen view event. It is the only builder that starts from trackingMetadata
     * rather than featureFlags.
     */
    fun createScreenViewEvent(homeScreenViewRecord: HomeScreenViewRecord): TealiumEventV3.Track {

        // trackingMetadata may be null. The safe calls then fall back to an empty mutable map, so
        // the putAll calls below always have a target. toMutableMap returns a new map, so later
        // writes never land on the record's own map.
        val properties =
            homeScreenViewRecord.trackingMetadata?.filterNotNullValues()?.toMutableMap()
                ?: mutableMapOf()

        // Super properties are optional. When present, they are flattened by
        // toMapForTealiumProperties and, being merged second, replace any metadata entry with the
        // same key.
        homeScreenViewRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        // Page properties are merged last here. So location, primaryCategory and subCategory1
        // always read Index, Home and Index on the screen view, whatever the earlier layers held.
        properties.putAll(getPageProperty())
        // The name resolves to View Homepage only for VIEW_HOME_SCREEN. A record carrying any
        // other screen type still produces a Track, but with an empty name.
        return TealiumEventV3.Track(
            name = getScreenName(homeScreenViewRecord.eventType),
            metadata = properties
        )
    }

    /**
     * A search box tap carries only the shared layers (flags, super properties, page properties)
     * and adds no keys of its own.
     */
    fun createTapSearchBoxEvent(tapSearchBoxEventRecord: TapSearchBoxEventRecord): TealiumEventV3.Track {
        // The flag map is the lowest-priority layer. A flag whose key matches a super property or
        // a page key is replaced by that later value.
        val properties =
            tapSearchBoxEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        tapSearchBoxEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        // Page values are written after super properties. If super properties also carry location,
        // for example, the event ends up with Index.
        properties.putAll(getPageProperty())
        return TealiumEventV3.Track(
            name = getEventName(tapSearchBoxEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the listing carousel item tap event. It has the same keys as the view-item event
     * below plus interactionCTA.
     */
    fun createTapListingCarouselItemEvent(tapListingCarouselItemRecord: TapListingCarouselItemRecord): TealiumEventV3.Track {
        val properties =
            tapListingCarouselItemRecord.featureFlags.filterNotNullValues().toMutableMap()

        tapListingCarouselItemRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        // Event fields are written after the page layer, so they would win on a key clash. None of
        // the keys in this method overlaps the three page keys.
        properties["carouselName"] = tapListingCarouselItemRecord.carouselName
        properties["carouselTitle"] = tapListingCarouselItemRecord.carouselTitle

        // The subtitle key is added only when the subtitle is non-null, so a missing subtitle
        // leaves the key absent rather than present with no value. The key is spelled
        // carouselSubTitle, not carouselSubtitle.
        tapListingCarouselItemRecord.carouselSubtitle?.let {
            properties["carouselSubTitle"] = tapListingCarouselItemRecord.carouselSubtitle
        }

        // interactionCTA appears only in this tap variant of the listing carousel item events.
        properties["interactionCTA"] = tapListingCarouselItemRecord.interactionCTA
        properties["itemCount"] = tapListingCarouselItemRecord.itemCount
        properties["itemPosition"] = tapListingCarouselItemRecord.itemPosition
        // listingId is stored as the record holds it. The two carousel-level listing events
        // instead store its toString text.
        properties["listingId"] = tapListingCarouselItemRecord.listingId
        properties["userHasShortlisted"] = tapListingCarouselItemRecord.userHasShortlisted

        return TealiumEventV3.Track(
            name = getEventName(tapListingCarouselItemRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the listing carousel item view event. It matches the tap variant above except that
     * interactionCTA is left out.
     */
    fun createViewListingCarouselItemEvent(viewListingCarouselItemRecord: ViewListingCarouselItemRecord): TealiumEventV3.Track {
        val properties =
            viewListingCarouselItemRecord.featureFlags.filterNotNullValues().toMutableMap()

        viewListingCarouselItemRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        properties["carouselName"] = viewListingCarouselItemRecord.carouselName
        properties["carouselTitle"] = viewListingCarouselItemRecord.carouselTitle

        viewListingCarouselItemRecord.carouselSubtitle?.let {
            properties["carouselSubTitle"] = viewListingCarouselItemRecord.carouselSubtitle
        }

        properties["itemCount"] = viewListingCarouselItemRecord.itemCount
        properties["itemPosition"] = viewListingCarouselItemRecord.itemPosition
        properties["listingId"] = viewListingCarouselItemRecord.listingId
        properties["userHasShortlisted"] = viewListingCarouselItemRecord.userHasShortlisted

        return TealiumEventV3.Track(
            name = getEventName(viewListingCarouselItemRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the carousel-level listing view event. It has no itemPosition or userHasShortlisted,
     * since it describes the carousel as a whole.
     */
    fun createViewListingCarouselEvent(viewListingCarouselRecord: ViewListingCarouselRecord): TealiumEventV3.Track {
        val properties =
            viewListingCarouselRecord.featureFlags.filterNotNullValues().toMutableMap()

        viewListingCarouselRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        properties["carouselName"] = viewListingCarouselRecord.carouselName
        properties["carouselTitle"] = viewListingCarouselRecord.carouselTitle

        // The same null guard as in the item events applies: the carouselSubTitle key is added
        // only when a subtitle exists.
        viewListingCarouselRecord.carouselSubtitle?.let {
            properties["carouselSubTitle"] = viewListingCarouselRecord.carouselSubtitle
        }

        properties["itemCount"] = viewListingCarouselRecord.itemCount
        // toString turns listingId into text, so this value's type differs from the raw listingId
        // used by the item-level builders.
        properties["listingId"] = viewListingCarouselRecord.listingId.toString()

        return TealiumEventV3.Track(
            name = getEventName(viewListingCarouselRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the listing carousel swipe event. Its keys match createViewListingCarouselEvent,
     * including the string form of listingId, and only the name differs.
     */
    fun createSwipeListingCarouselEvent(swipeListingCarouselRecord: SwipeListingCarouselEventRecord): TealiumEventV3.Track {
        val properties =
            swipeListingCarouselRecord.featureFlags.filterNotNullValues().toMutableMap()

        swipeListingCarouselRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        properties["carouselName"] = swipeListingCarouselRecord.carouselName
        properties["carouselTitle"] = swipeListingCarouselRecord.carouselTitle

        swipeListingCarouselRecord.carouselSubtitle?.let {
            properties["carouselSubTitle"] = swipeListingCarouselRecord.carouselSubtitle
        }

        properties["itemCount"] = swipeListingCarouselRecord.itemCount
        properties["listingId"] = swipeListingCarouselRecord.listingId.toString()

        return TealiumEventV3.Track(
            name = getEventName(swipeListingCarouselRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the DLF view event. Unlike most builders, it does not merge page properties, so
     * location, primaryCategory and subCategory1 appear only if the flags or super properties
     * supply them.
     */
    fun createViewDLFDriverEvent(viewDLFCardEventRecord: ViewDLFCardEventRecord): TealiumEventV3.Track {
        val properties =
            viewDLFCardEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        viewDLFCardEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        // The DHLUser key takes the record's ISDHLUser value. These writes come after super
        // properties and override any matching key there.
        properties["DHLUser"] = viewDLFCardEventRecord.ISDHLUser
        properties["entryPoint"] = viewDLFCardEventRecord.entryPoint
        properties["interactionCTA"] = viewDLFCardEventRecord.interactionCTA
        properties["mainCardTitle"] = viewDLFCardEventRecord.mainCardTitle

        return TealiumEventV3.Track(
            name = getEventName(viewDLFCardEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the DLF click event. It carries the same four keys as the view event plus the five
     * ltm fields, and it also skips the page layer.
     */
    fun createClickDLFDriverEvent(clickDLFDriverEventRecord: ClickDLFDriverEventRecord): TealiumEventV3.Track {
        val properties =
            clickDLFDriverEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        clickDLFDriverEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties["DHLUser"] = clickDLFDriverEventRecord.ISDHLUser
        properties["entryPoint"] = clickDLFDriverEventRecord.entryPoint
        properties["interactionCTA"] = clickDLFDriverEventRecord.interactionCTA
        properties["mainCardTitle"] = clickDLFDriverEventRecord.mainCardTitle
        // The five ltm fields are copied one-to-one under matching keys. Unlike the carousel
        // subtitle, none of them is guarded by a null check before being written.
        properties["ltmCampaign"] = clickDLFDriverEventRecord.ltmCampaign
        properties["ltmContent"] = clickDLFDriverEventRecord.ltmContent
        properties["ltmMedium"] = clickDLFDriverEventRecord.ltmMedium
        properties["ltmSource"] = clickDLFDriverEventRecord.ltmSource
        properties["ltmTerm"] = clickDLFDriverEventRecord.ltmTerm

        return TealiumEventV3.Track(
            name = getEventName(clickDLFDriverEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the membership card view event. It carries only the shared layers: flags, super
     * properties and page properties.
     */
    fun createViewMembershipCardEvent(viewMembershipCardEventRecord: ViewMembershipCardEventRecord): TealiumEventV3.Track {
        val properties =
            viewMembershipCardEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        viewMembershipCardEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        return TealiumEventV3.Track(
            name = getEventName(viewMembershipCardEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the membership card CTA tap event. Its metadata is built exactly like the view event
     * above, and only the resolved name differs.
     */
    fun createTapMembershipCardCTAEvent(tapMembershipCardCTAEventRecord: TapMembershipCardCTAEventRecord): TealiumEventV3.Track {
        val properties =
            tapMembershipCardCTAEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        tapMembershipCardCTAEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        return TealiumEventV3.Track(
            name = getEventName(tapMembershipCardCTAEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the content carousel view event. It carries only carousel-level keys: count, item
     * ids, name and title.
     */
    fun createViewContentCarouselEvent(viewContentCarouselEventRecord: ViewContentCarouselEventRecord): TealiumEventV3.Track {
        val properties =
            viewContentCarouselEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        viewContentCarouselEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        properties["itemCount"] = viewContentCarouselEventRecord.itemCount
        // itemIds is stored unconverted, whatever type the record gives it. No per-item field is
        // added here.
        properties["itemIds"] = viewContentCarouselEventRecord.itemIds
        properties["carouselName"] = viewContentCarouselEventRecord.carouselName
        properties["carouselTitle"] = viewContentCarouselEventRecord.carouselTitle

        return TealiumEventV3.Track(
            name = getEventName(viewContentCarouselEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the content carousel item view event. It is the richest content event, adding
     * position, content type, article and category fields.
     */
    fun createViewContentCarouselItemEvent(viewContentCarouselItemEventRecord: ViewContentCarouselItemEventRecord): TealiumEventV3.Track {
        val properties =
            viewContentCarouselItemEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        viewContentCarouselItemEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        // Page properties go in before the event fields on purpose. The subCategory1 written below
        // overrides the page value, so if the record holds News, the event carries subCategory1 =
        // News while location stays Index.
        properties.putAll(getPageProperty())
        properties["itemCount"] = viewContentCarouselItemEventRecord.itemCount
        properties["itemIds"] = viewContentCarouselItemEventRecord.itemIds
        properties["itemPosition"] = viewContentCarouselItemEventRecord.itemPosition
        // The metadata key is contentType, but its value comes from contentTypeTrackingName.
        properties["contentType"] = viewContentCarouselItemEventRecord.contentTypeTrackingName
        properties["carouselName"] = viewContentCarouselItemEventRecord.carouselName
        properties["carouselTitle"] = viewContentCarouselItemEventRecord.carouselTitle
        properties["previouslyViewed"] = viewContentCarouselItemEventRecord.previouslyViewed
        // The key is spelled articleID, although the record property is articleId.
        properties["articleID"] = viewContentCarouselItemEventRecord.articleId
        properties["articleTag"] = viewContentCarouselItemEventRecord.articleTag
        properties["readLength"] = viewContentCarouselItemEventRecord.readLength
        // This replaces the Index value set by getPageProperty. subCategory2 has no page default
        // and is simply added.
        properties["subCategory1"] = viewContentCarouselItemEventRecord.subCategory1
        properties["subCategory2"] = viewContentCarouselItemEventRecord.subCategory2


        return TealiumEventV3.Track(
            name = getEventName(viewContentCarouselItemEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the content carousel tap event. It writes the same keys as the item view event in a
     * different order. The order matters only relative to the page layer, which again loses
     * subCategory1 to the record's value.
     */
    fun createTapContentCarouselEvent(tapContentCarouselEventRecord: TapContentCarouselEventRecord): TealiumEventV3.Track {
        val properties =
            tapContentCarouselEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        tapContentCarouselEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        properties["itemCount"] = tapContentCarouselEventRecord.itemCount
        properties["itemIds"] = tapContentCarouselEventRecord.itemIds
        properties["itemPosition"] = tapContentCarouselEventRecord.itemPosition
        properties["readLength"] = tapContentCarouselEventRecord.readLength
        properties["carouselName"] = tapContentCarouselEventRecord.carouselName
        properties["carouselTitle"] = tapContentCarouselEventRecord.carouselTitle
        properties["contentType"] = tapContentCarouselEventRecord.contentTypeTrackingName
        properties["articleID"] = tapContentCarouselEventRecord.articleId
        properties["articleTag"] = tapContentCarouselEventRecord.articleTag
        // This overwrites the page layer's subCategory1 value of Index, as in the item view event.
        properties["subCategory1"] = tapContentCarouselEventRecord.subCategory1
        properties["subCategory2"] = tapContentCarouselEventRecord.subCategory2
        properties["previouslyViewed"] = tapContentCarouselEventRecord.previouslyViewed

        return TealiumEventV3.Track(
            name = getEventName(tapContentCarouselEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the content carousel swipe event. Its keys match the carousel-level view event:
     * count, item ids, name and title.
     */
    fun createSwipeContentCarouselEvent(swipeContentCarouselEventRecord: SwipeContentCarouselEventRecord): TealiumEventV3.Track {
        val properties =
            swipeContentCarouselEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        swipeContentCarouselEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties.putAll(getPageProperty())

        properties["itemCount"] = swipeContentCarouselEventRecord.itemCount
        properties["itemIds"] = swipeContentCarouselEventRecord.itemIds
        properties["carouselName"] = swipeContentCarouselEventRecord.carouselName
        properties["carouselTitle"] = swipeContentCarouselEventRecord.carouselTitle

        return TealiumEventV3.Track(
            name = getEventName(swipeContentCarouselEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the owners card view event. It skips page properties and adds only interactionCTA on
     * top of flags and super properties.
     */
    fun createViewOwnersCardEvent(viewOwnersCardEventRecord: ViewOwnersCardEventRecord): TealiumEventV3.Track {
        val properties =
            viewOwnersCardEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        viewOwnersCardEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties["interactionCTA"] = viewOwnersCardEventRecord.interactionCTA

        return TealiumEventV3.Track(
            name = getEventName(viewOwnersCardEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Builds the owners card CTA tap event. Its metadata matches the owners card view event, and
     * only the name differs.
     */
    fun createTapOwnersCardCTAEvent(tapOwnersCardCTAEventRecord: TapOwnersCardCTAEventRecord): TealiumEventV3.Track {
        val properties =
            tapOwnersCardCTAEventRecord.featureFlags.filterNotNullValues().toMutableMap()

        tapOwnersCardCTAEventRecord.superProperties?.let {
            properties.putAll(it.toMapForTealiumProperties())
        }

        properties["interactionCTA"] = tapOwnersCardCTAEventRecord.interactionCTA

        return TealiumEventV3.Track(
            name = getEventName(tapOwnersCardCTAEventRecord.eventType),
            metadata = properties
        )
    }

    /**
     * Returns the constant home page keys as a new read-only map on each call. Callers merge it
     * with putAll, so it never needs to be mutable.
     */
    private fun getPageProperty(): Map<String, String> {
        return mapOf(
            "location" to "Index",
            "primaryCategory" to "Home",
            "subCategory1" to "Index"
        )
    }

    /**
     * Only VIEW_HOME_SCREEN has a name here. Every other ScreenTrackingType falls to the else
     * branch and yields an empty string rather than an error.
     */
    private fun getScreenName(eventType: ScreenTrackingType): String {
        return when (eventType) {
            ScreenTrackingType.VIEW_HOME_SCREEN -> "View Homepage"
            else -> ""
        }
    }

    /**
     * Each branch pairs with one builder above, which passes its record's eventType. For example,
     * a ViewDLFCardEventRecord typed VIEW_DLF_DRIVER gets the name Viewed DLF Driver, in the past
     * tense unlike the others. Any unlisted EventTrackingType produces an empty name while the
     * metadata is still built.
     */
    private fun getEventName(eventType: EventTrackingType): String {
        return when (eventType) {
            EventTrackingType.TAP_SEARCH_BOX -> "Tap Search Box"
            EventTrackingType.TAP_LISTING_CAROUSEL_ITEM -> "Tap Listing Carousel Item"
            EventTrackingType.VIEW_LISTING_CAROUSEL_ITEM -> "View Listing Carousel Item"
            EventTrackingType.VIEW_LISTING_CAROUSEL -> "View Listing Carousel"
            EventTrackingType.SWIPE_LISTING_CAROUSEL -> "Swipe Listing Carousel"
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
