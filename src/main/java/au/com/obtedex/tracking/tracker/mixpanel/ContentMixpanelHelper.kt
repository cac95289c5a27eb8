/*
 * Turns content-related tracking records into Mixpanel screen and track events, each carrying a
 * display name and a flat property map. Each builder takes the same path. It starts from the
 * record's non-null tracking metadata or feature flags, then merges in super properties. Most
 * builders then add shared article fields from getCommonProperties, and all finish by writing
 * their event-specific keys. Every step writes into one mutable map, so a later step silently
 * replaces an earlier value under the same key. Display names come from two private lookups keyed
 * by the record's tracking type.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ClickArticleImageEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDisclaimerCTAEventRecord
import au.com.obtedex.tracking.core.event.record.ClickExpandTableEventRecord
import au.com.obtedex.tracking.core.event.record.ClickPropertyWidgetEventRecord
import au.com.obtedex.tracking.core.event.record.LoadContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentOpenModalEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentIndexItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfArticleEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.ContentScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ViewContentIndexEventRecord
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Holds no state; every builder allocates its own map and returns it inside the event, so calls do
 * not affect one another.
 */
object ContentMixpanelHelper {

    // region Screen view

    fun createScreenViewEvent(screenViewRecord: ContentScreenViewRecord): MixpanelEventV3.Screen {
        // Screen views start from trackingMetadata rather than feature flags; when it is null the
        // safe call yields null and orEmpty turns it into an empty map. Null-valued entries are
        // dropped, and toMutableMap makes a new map, so the puts below never write into the
        // record's own map.
        val properties = screenViewRecord.trackingMetadata?.filterValues { it != null }
            .orEmpty()
            .toMutableMap()

        // Super properties are optional; when present they are flattened by
        // toMapForMixpanelProperties and overwrite any metadata key of the same name.
        screenViewRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }

        // Merged after super properties, so shared article fields such as subCategory1 or
        // articleTags win over a same-named super property.
        properties.putAll(getCommonProperties(screenViewRecord.commonProperties))

        // The name comes from the record's screen type, not from this method; a CONTENT_PAGE_VIEW
        // record gives "Content Page View".
        return MixpanelEventV3.Screen(
            getScreenName(screenViewRecord.eventType),
            properties
        )
    }

    // endregion

    // region Content trackers

    fun createViewEndOfArticleEvent(eventTrackingRecord: ViewEndOfArticleEventRecord): MixpanelEventV3.Track {
        // Track events seed the map from featureFlags, which is used without a null check, unlike
        // trackingMetadata in the screen builders; entries whose value is null are removed.
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        // Common properties come last among the shared steps, so event-specific keys written after
        // them can still override them.
        properties.putAll(getCommonProperties(eventTrackingRecord.commonProperties))
        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    fun createShareContentOpenModalEvent(eventTrackingRecord: ShareContentOpenModalEventRecord): MixpanelEventV3.Track {
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventTrackingRecord.commonProperties))
        // Written after the common properties, so this key is always present in the output even if
        // a common field used the same name.
        properties["shareOtherOptions"] = eventTrackingRecord.shareOtherOptions
        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    fun createShareContentEvent(eventTrackingRecord: ShareContentEventRecord): MixpanelEventV3.Track {
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventTrackingRecord.commonProperties))
        properties["shareToChannel"] = eventTrackingRecord.shareToChannel
        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    /**
     * Same assembly as createTapContentCTADriverEvent; the two differ only in the record type they
     * accept and the name their event type resolves to.
     */
    fun createViewContentCTADriverEvent(eventTrackingRecord: ViewContentCTADriverEventRecord): MixpanelEventV3.Track {
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventTrackingRecord.commonProperties))
        properties["interactionCTA"] = eventTrackingRecord.interactionCTA
        properties["driverType"] = eventTrackingRecord.driverType
        // ctaLogic is optional: when null the key is left out entirely rather than sent with no
        // value.
        eventTrackingRecord.ctaLogic?.let {
            properties["ctaLogic"] = it
        }
        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    fun createTapContentCTADriverEvent(eventTrackingRecord: TapContentCTADriverEventRecord): MixpanelEventV3.Track {
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventTrackingRecord.commonProperties))
        properties["interactionCTA"] = eventTrackingRecord.interactionCTA
        properties["driverType"] = eventTrackingRecord.driverType
        eventTrackingRecord.ctaLogic?.let {
            properties["ctaLogic"] = it
        }
        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    fun createClickPropertyWidgetEvent(eventRecord: ClickPropertyWidgetEventRecord): MixpanelEventV3.Track {
        val properties = eventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        eventRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventRecord.commonProperties))
        properties["propertyId"] = eventRecord.propertyId
        return MixpanelEventV3.Track(
            getEventName(eventRecord.eventType),
            properties
        )
    }

    /**
     * Carries only flags, super properties and common properties; no image-specific key is added.
     */
    fun createClickArticleImageEvent(eventRecord: ClickArticleImageEventRecord): MixpanelEventV3.Track {
        val properties =
            eventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        eventRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventRecord.commonProperties))
        return MixpanelEventV3.Track(
            getEventName(eventRecord.eventType),
            properties
        )
    }

    /**
     * Like the image click, this event adds no keys of its own beyond the shared ones.
     */
    fun createClickDisclaimerCTAEvent(eventRecord: ClickDisclaimerCTAEventRecord): MixpanelEventV3.Track {
        val properties =
            eventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        eventRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventRecord.commonProperties))
        return MixpanelEventV3.Track(
            getEventName(eventRecord.eventType),
            properties
        )
    }

    fun createClickExpandTableEvent(eventRecord: ClickExpandTableEventRecord): MixpanelEventV3.Track {
        val properties =
            eventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        eventRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties.putAll(getCommonProperties(eventRecord.commonProperties))
        properties["tableHeader"] = eventRecord.tableHeader
        return MixpanelEventV3.Track(
            getEventName(eventRecord.eventType),
            properties
        )
    }

    // endregion

    // region Content Index Screen

    fun createViewContentIndexEvent(screenViewRecord: ViewContentIndexEventRecord): MixpanelEventV3.Screen {
        // Mirrors createScreenViewEvent but skips getCommonProperties, so an index screen carries
        // no article fields; itemCount is its only own key.
        val properties = screenViewRecord.trackingMetadata?.filterValues { it != null }
            .orEmpty()
            .toMutableMap()

        screenViewRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }

        properties["itemCount"] = screenViewRecord.itemCount

        return MixpanelEventV3.Screen(
            getScreenName(screenViewRecord.eventType),
            properties,
        )
    }

    /**
     * Index taps skip getCommonProperties and read article fields straight from articleState
     * instead. Some key names overlap with the common ones (subCategory1, articleTags, readLength)
     * but are filled from a different source. pageName takes the article title, and articleID
     * takes its id.
     */
    fun createTapContentIndexEvent(eventTrackingRecord: TapContentIndexEventRecord): MixpanelEventV3.Track {
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties["itemCount"] = eventTrackingRecord.itemCount
        properties["subCategory1"] = eventTrackingRecord.articleState.subCategory1
        properties["subCategory2"] = eventTrackingRecord.articleState.subCategory2
        properties["contentType"] = eventTrackingRecord.articleState.contentTypeTrackingName
        properties["itemPosition"] = eventTrackingRecord.itemPosition
        properties["articleID"] = eventTrackingRecord.articleState.id
        properties["pageName"] = eventTrackingRecord.articleState.title
        properties["articleTags"] = eventTrackingRecord.articleState.tagList
        // readTime is optional; when present it is converted with toInt and suffixed, so a value
        // converting to 5 is sent as "5 minutes", the same format getCommonProperties uses.
        eventTrackingRecord.articleState.readTime?.let {
            properties["readLength"] = "${it.toInt()} minutes"
        }
        properties["contentSource"] = eventTrackingRecord.articleState.source

        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    /**
     * Builds exactly the same keys as createTapContentIndexEvent; only the record type and the
     * resolved event name differ.
     */
    fun createViewContentIndexItemEvent(eventTrackingRecord: ViewContentIndexItemEventRecord): MixpanelEventV3.Track {
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties["itemCount"] = eventTrackingRecord.itemCount
        properties["subCategory1"] = eventTrackingRecord.articleState.subCategory1
        properties["subCategory2"] = eventTrackingRecord.articleState.subCategory2
        properties["contentType"] = eventTrackingRecord.articleState.contentTypeTrackingName
        properties["itemPosition"] = eventTrackingRecord.itemPosition
        properties["articleID"] = eventTrackingRecord.articleState.id
        properties["pageName"] = eventTrackingRecord.articleState.title
        properties["articleTags"] = eventTrackingRecord.articleState.tagList
        eventTrackingRecord.articleState.readTime?.let {
            properties["readLength"] = "${it.toInt()} minutes"
        }
        properties["contentSource"] = eventTrackingRecord.articleState.source

        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    /**
     * Carries only flags, super properties and itemCount, with no article fields.
     */
    fun createLoadContentIndexEvent(eventTrackingRecord: LoadContentIndexEventRecord): MixpanelEventV3.Track {
        val properties =
            eventTrackingRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        eventTrackingRecord.superProperties?.let {
            properties.putAll(it.toMapForMixpanelProperties())
        }
        properties["itemCount"] = eventTrackingRecord.itemCount
        return MixpanelEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            properties
        )
    }

    // endregion

    // region private

    private fun getScreenName(eventType: ScreenTrackingType) = when (eventType) {
        // Only two screen types are mapped; any other type falls through to the else branch.
        ScreenTrackingType.CONTENT_PAGE_VIEW -> "Content Page View"
        ScreenTrackingType.VIEW_CONTENT_INDEX -> "View Content Index"
        else -> ""
    }

    /**
     * Shared by every track builder; a new EventTrackingType needs a branch here, or its events
     * fall through to the else branch.
     */
    private fun getEventName(eventType: EventTrackingType) = when (eventType) {
        EventTrackingType.VIEW_END_OF_ARTICLE -> "View End of Article"
        EventTrackingType.SHARE_CONTENT_OPEN_MODAL -> "Share Content Open Modal"
        EventTrackingType.SHARE_CONTENT -> "Share Content"
        // The sent name drops the word "Content" found in the enum constant, e.g.
        // VIEW_CONTENT_CTA_DRIVER becomes "View CTA Driver".
        EventTrackingType.VIEW_CONTENT_CTA_DRIVER -> "View CTA Driver"
        EventTrackingType.TAP_CONTENT_CTA_DRIVER -> "Tap CTA Driver"

        EventTrackingType.TAP_CONTENT_INDEX -> "Tap Content Index"
        EventTrackingType.VIEW_CONTENT_INDEX_ITEM -> "View Content Index Item"
        EventTrackingType.LOAD_CONTENT_INDEX -> "Load Content Index"
        EventTrackingType.CLICK_PROPERTY_WIDGET -> "Click Property Widget"
        EventTrackingType.CLICK_ARTICLE_IMAGE -> "Click Article Image"
        EventTrackingType.CLICK_DISCLAIMER_CTA -> "Click Disclaimer CTA"
        EventTrackingType.CLICK_EXPAND_TABLE -> "Click Expand Table"

        else -> ""
    }

    /**
     * Builds the article fields shared by most content events. Required fields are always written,
     * and optional ones only when non-null, so missing data leaves the key out instead of sending
     * null.
     */
    private fun getCommonProperties(commonProperties: ContentCommonProperties): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // The key is the singular "author" further down, while its value is the whole authors
        // field.
        map["primaryCategory"] = commonProperties.primaryCategory
        commonProperties.subCategory1?.let {
            map["subCategory1"] = it
        }
        commonProperties.subCategory2?.let {
            map["subCategory2"] = it
        }
        map["author"] = commonProperties.authors
        commonProperties.articleId?.let {
            // articleId is sent under the key pageID, not articleID, and converted with toInt, so
            // Mixpanel receives an integer.
            map["pageID"] = it.toInt()
        }
        map["articleTags"] = commonProperties.tags
        // Same "N minutes" format as the index events, e.g. a value converting to 7 becomes "7
        // minutes".
        commonProperties.readLength?.let {
            map["readLength"] = "${it.toInt()} minutes"
        }
        // An empty postElements collection is omitted, so the key appears only when there is at
        // least one element.
        if (commonProperties.postElements.isNotEmpty()) {
            map["postElements"] = commonProperties.postElements
        }
        // Returned as a read-only Map, which callers copy into their own mutable map with putAll.
        return map
    }

    // endregion
}
