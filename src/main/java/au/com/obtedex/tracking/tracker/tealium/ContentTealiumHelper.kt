/*
 * Turns content tracking records into Tealium track events, with one public builder per record
 * type. Each builder copies the record's feature flags or screen tracking metadata without their
 * null values, adds the super properties when present, then adds the content or article fields and
 * any record-specific keys, and takes the event name from getScreenName or getEventName. Because
 * later puts overwrite earlier ones, the order of these steps decides which source wins when two
 * use the same key. The object holds no state, and every call builds a new map.
 */
package au.com.obtedex.tracking.tracker.tealium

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

object ContentTealiumHelper {

    /**
     * Builds the content page screen event: tracking metadata, then super properties, then the
     * shared content fields from getCommonProperties.
     */
    fun createScreenViewEvent(
        screenViewRecord: ContentScreenViewRecord
    ): TealiumEventV3.Track {
        // trackingMetadata is nullable, so the safe call returns null and orEmpty supplies an
        // empty map; a record with no metadata still produces an event carrying only super and
        // common properties.
        val screenTrackingMetadata: MutableMap<String, Any?> =
            screenViewRecord.trackingMetadata?.filterValues { it != null }.orEmpty().toMutableMap()
        val superProperties: SuperProperties? = screenViewRecord.superProperties

        screenTrackingMetadata.run {
            // Super properties are skipped when null; when present, they replace any metadata
            // entry with the same key.
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            // Common properties go in last, so their keys (for example "author" or "pageID")
            // replace the same keys from metadata or super properties.
            putAll(getCommonProperties(screenViewRecord.commonProperties))
        }

        // Screen types that getScreenName does not map produce a Track whose name is the empty
        // string.
        return TealiumEventV3.Track(
            getScreenName(screenViewRecord.eventType),
            screenTrackingMetadata
        )
    }

    fun createViewEndOfArticleEvent(eventTrackingRecord: ViewEndOfArticleEventRecord): TealiumEventV3.Track {
        // Unlike screen metadata, featureFlags is read without a safe call, so it starts the map
        // directly; only entries whose value is null are dropped.
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()
        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            putAll(getCommonProperties(eventTrackingRecord.commonProperties))
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Same layering as the end-of-article event, plus the share options shown in the modal.
     */
    fun createShareContentOpenModalEvent(eventTrackingRecord: ShareContentOpenModalEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()
        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            putAll(getCommonProperties(eventTrackingRecord.commonProperties))
            // Put after the common properties, so it replaces any flag or super property named
            // "shareOtherOptions".
            put("shareOtherOptions", eventTrackingRecord.shareOtherOptions)
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Same layering as the share modal event, but it records the channel the content was shared
     * to.
     */
    fun createShareContentEvent(eventTrackingRecord: ShareContentEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()
        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            putAll(getCommonProperties(eventTrackingRecord.commonProperties))
            // Added last, after flags, super and common properties, so this value wins any clash
            // on "shareToChannel".
            put("shareToChannel", eventTrackingRecord.shareToChannel)
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Builds the CTA driver impression event. It carries the common content fields plus the CTA
     * and driver type.
     */
    fun createViewContentCTADriverEvent(eventTrackingRecord: ViewContentCTADriverEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()

        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }

            putAll(getCommonProperties(eventTrackingRecord.commonProperties))

            // interactionCTA and driverType are put as they are, with no null check, unlike
            // ctaLogic below.
            put(
                "interactionCTA",
                eventTrackingRecord.interactionCTA
            )

            put(
                "driverType",
                eventTrackingRecord.driverType
            )

            // ctaLogic is added only when non-null, so a missing value leaves the key out instead
            // of sending it empty.
            eventTrackingRecord.ctaLogic?.let {
                put(
                    "ctaLogic",
                    it
                )
            }
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Same keys and order as createViewContentCTADriverEvent; only the event type, and so the name
     * from getEventName, differs.
     */
    fun createTapContentCTADriverEvent(eventTrackingRecord: TapContentCTADriverEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()

        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }

            putAll(getCommonProperties(eventTrackingRecord.commonProperties))

            put(
                "interactionCTA",
                eventTrackingRecord.interactionCTA
            )

            put(
                "driverType",
                eventTrackingRecord.driverType
            )

            eventTrackingRecord.ctaLogic?.let {
                put(
                    "ctaLogic",
                    it
                )
            }
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Adds the widget's property id on top of flags, super properties and common content fields.
     */
    fun createClickPropertyWidgetEvent(eventRecord: ClickPropertyWidgetEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        val superProperties = eventRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }

            putAll(getCommonProperties(eventRecord.commonProperties))
            // Written after the common properties, so a flag or super property named "propertyId"
            // is replaced.
            put("propertyId", eventRecord.propertyId)
        }

        return TealiumEventV3.Track(
            getEventName(eventRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Carries no keys of its own beyond flags, super properties and common content fields; the
     * event type alone tells it apart.
     */
    fun createClickArticleImageEvent(eventRecord: ClickArticleImageEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        val superProperties = eventRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }

            putAll(getCommonProperties(eventRecord.commonProperties))
        }

        return TealiumEventV3.Track(
            getEventName(eventRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Same shape as createClickArticleImageEvent; only the event type, and so the event name,
     * differs.
     */
    fun createClickDisclaimerCTAEvent(eventRecord: ClickDisclaimerCTAEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        val superProperties = eventRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }

            putAll(getCommonProperties(eventRecord.commonProperties))
        }

        return TealiumEventV3.Track(
            getEventName(eventRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Adds the header of the table that was expanded to the usual flags, super and common
     * properties.
     */
    fun createClickExpandTableEvent(eventRecord: ClickExpandTableEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventRecord.featureFlags.filterValues { it != null }
                .toMutableMap()
        val superProperties = eventRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }

            putAll(getCommonProperties(eventRecord.commonProperties))
            put("tableHeader", eventRecord.tableHeader)
        }

        return TealiumEventV3.Track(
            getEventName(eventRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Maps ContentCommonProperties to Tealium keys in a new map. Nullable fields are left out when
     * null, while platform, authors and tags are always put. The key names do not always match the
     * field names, so a change to the record type has to be mirrored here.
     */
    private fun getCommonProperties(commonProperties: ContentCommonProperties): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        // The platform value is sent under the key "primaryCategory".
        put("primaryCategory", commonProperties.platform)
        commonProperties.subCategory1?.let {
            put("subCategory1", it)
        }
        commonProperties.subCategory2?.let {
            put("subCategory2", it)
        }
        put("author", commonProperties.authors)
        commonProperties.articleId?.let {
            // The article id goes under "pageID" after toInt(), whereas the index events send an
            // article's id under "articleID" without conversion.
            put("pageID", it.toInt())
        }
        put("articleTags", commonProperties.tags)
        commonProperties.readLength?.let {
            // Formatted as text with a unit, for example a read length that converts to 5 becomes
            // "5 minutes".
            put("readLength", "${it.toInt()} minutes")
        }
        // An empty postElements collection leaves the key out rather than sending an empty list.
        if (commonProperties.postElements.isNotEmpty()) {
            put("postElements", commonProperties.postElements)
        }
    }

    /**
     * Builds the content index screen event. It uses getScreenName and adds only the item count,
     * with no common content fields.
     */
    fun createViewContentIndexEvent(screenViewRecord: ViewContentIndexEventRecord): TealiumEventV3.Track {
        val screenTrackingMetadata: MutableMap<String, Any?> =
            screenViewRecord.trackingMetadata?.filterValues { it != null }.orEmpty().toMutableMap()
        val superProperties = screenViewRecord.superProperties

        screenTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            put("itemCount", screenViewRecord.itemCount)
        }

        return TealiumEventV3.Track(
            getScreenName(screenViewRecord.eventType),
            screenTrackingMetadata
        )
    }

    /**
     * Builds the tap event for one index item from the record's articleState rather than from
     * ContentCommonProperties, so getCommonProperties plays no part and its key names and null
     * handling do not apply here.
     */
    fun createTapContentIndexEvent(eventTrackingRecord: TapContentIndexEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()
        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            put("itemCount", eventTrackingRecord.itemCount)
            // subCategory1 and subCategory2 are put even when null, whereas getCommonProperties
            // leaves them out when null.
            put("subCategory1", eventTrackingRecord.articleState.subCategory1)
            put("subCategory2", eventTrackingRecord.articleState.subCategory2)
            put("contentType", eventTrackingRecord.articleState.contentTypeTrackingName)
            // itemPosition, together with itemCount, places the tapped item within the loaded
            // index.
            put("itemPosition", eventTrackingRecord.itemPosition)
            // The id is sent as it is under "articleID", unlike "pageID" in the common properties,
            // which goes through toInt().
            put("articleID", eventTrackingRecord.articleState.id)
            put("pageName", eventTrackingRecord.articleState.title)
            put("articleTags", eventTrackingRecord.articleState.tagList)
            // Same "<n> minutes" formatting as in getCommonProperties; when readTime is null the
            // key is left out.
            eventTrackingRecord.articleState.readTime?.let {
                put("readLength", "${it.toInt()} minutes")
            }
            put("contentSource", eventTrackingRecord.articleState.source)
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Puts the same keys in the same order as createTapContentIndexEvent; only the event name
     * differs, so a change to one article key list usually belongs in both.
     */
    fun createViewContentIndexItemEvent(eventTrackingRecord: ViewContentIndexItemEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()
        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            put("itemCount", eventTrackingRecord.itemCount)
            put("subCategory1", eventTrackingRecord.articleState.subCategory1)
            put("subCategory2", eventTrackingRecord.articleState.subCategory2)
            put("contentType", eventTrackingRecord.articleState.contentTypeTrackingName)
            put("itemPosition", eventTrackingRecord.itemPosition)
            put("articleID", eventTrackingRecord.articleState.id)
            put("pageName", eventTrackingRecord.articleState.title)
            put("articleTags", eventTrackingRecord.articleState.tagList)
            eventTrackingRecord.articleState.readTime?.let {
                put("readLength", "${it.toInt()} minutes")
            }
            put("contentSource", eventTrackingRecord.articleState.source)
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Carries only flags, super properties and the number of items loaded, with no per-article
     * fields.
     */
    fun createLoadContentIndexEvent(eventTrackingRecord: LoadContentIndexEventRecord): TealiumEventV3.Track {
        val eventTrackingMetadata: MutableMap<String, Any?> =
            eventTrackingRecord.featureFlags.filterValues { it != null }.toMutableMap()
        val superProperties = eventTrackingRecord.superProperties

        eventTrackingMetadata.run {
            if (superProperties != null) {
                putAll(superProperties.toMapForTealiumProperties())
            }
            put("itemCount", eventTrackingRecord.itemCount)
        }

        return TealiumEventV3.Track(
            getEventName(eventTrackingRecord.eventType),
            eventTrackingMetadata
        )
    }

    /**
     * Maps screen types to Tealium screen names. Any type without a branch falls to else and
     * yields "", so a new screen type sent through these builders gets a readable name only once
     * it has a branch here.
     */
    private fun getScreenName(eventType: ScreenTrackingType): String = when (eventType) {
        // Content Screens
        ScreenTrackingType.CONTENT_PAGE_VIEW -> "Content Page View"
        ScreenTrackingType.VIEW_CONTENT_INDEX -> "View Content Index"
        else -> ""
    }

    /**
     * Maps event types to Tealium event names, with "" for any unmapped type. The CTA driver types
     * drop the word "Content" from their names, for example TAP_CONTENT_CTA_DRIVER becomes "Tap
     * CTA Driver".
     */
    private fun getEventName(eventType: EventTrackingType): String = when (eventType) {
        // Events
        EventTrackingType.VIEW_END_OF_ARTICLE -> "View End of Article"
        EventTrackingType.SHARE_CONTENT_OPEN_MODAL -> "Share Content Open Modal"
        EventTrackingType.SHARE_CONTENT -> "Share Content"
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
}
