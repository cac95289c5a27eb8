/*
 * Turns research landing records into Tealium track events for the landing screen view, property
 * carousel activity and the track home CTA tap. Each builder copies non-null base values, then
 * overlays super properties, then the fixed page properties, then its own record fields, so the
 * later source wins on a shared key. Most builders take their event name from a type lookup, while
 * the screen view uses a literal name.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemTapEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackHomeCTAEventRecord
import au.com.obtedex.tracking.core.screen.record.ResearchScreenViewRecord

object ResearchLandingTealiumHelper {
    fun createResearchLandingScreenViewEvent(researchScreenViewRecord: ResearchScreenViewRecord):
            TealiumEventV3.Track {
        // trackingMetadata may be null; the safe calls plus orEmpty turn that into an empty map.
        // Null values are then removed, so {x=1, y=null} keeps only x.
        val customProps  = researchScreenViewRecord.trackingMetadata
            ?.filterValues { it != null }
            ?.toMap()
            .orEmpty()
            .toMutableMap().apply {
                // Super properties go in before the page properties, so getPageProperty's fixed
                // values overwrite any super property named location, pageName and so on.
                putAll(researchScreenViewRecord.superProperties?.toMapForTealiumProperties() ?: mapOf())
                putAll(getPageProperty())
            }

        return TealiumEventV3.Track(
            name = "View Research Landing Screen",
            metadata = customProps
        )
    }


    fun createPropertyCarouselViewEvent(propertyCarouselViewEventRecord: PropertyCarouselViewEventRecord):
            TealiumEventV3.Track {
        // Feature flags form the base with null flags dropped. Super properties, page properties
        // and carousel fields are then layered on in that order, each overwriting earlier keys of
        // the same name.
        val customProps  = propertyCarouselViewEventRecord.featureFlags
            .filterValues { it != null }.toMap().toMutableMap().apply {
                propertyCarouselViewEventRecord.superProperties?.let { putAll(
                    it.toMapForTealiumProperties()
                ) }
                putAll(getPageProperty())
                put("carouselName", propertyCarouselViewEventRecord.carouselName)
                put("carouselTitle", propertyCarouselViewEventRecord.carouselTitle)
                put("itemCount", propertyCarouselViewEventRecord.itemCount)
                // The carousel fields are written without presence checks, so every key is always
                // put.
                put("propertyIds", propertyCarouselViewEventRecord.propertyIds)
            }

        return TealiumEventV3.Track(
            name = getEventName(propertyCarouselViewEventRecord.eventType),
            metadata = customProps
        )
    }


    fun createPropertyCarouselItemViewEvent(propertyCarouselItemViewEventRecord: PropertyCarouselItemViewEventRecord
    ): TealiumEventV3.Track {
        // Same layering as the carousel view event, but the position, style, property and
        // relationship fields describe a single item.
        val customProps  = propertyCarouselItemViewEventRecord.featureFlags
            .filterValues { it != null }.toMap().toMutableMap().apply {
                propertyCarouselItemViewEventRecord.superProperties?.let { putAll(
                    it.toMapForTealiumProperties()
                ) }
                putAll(getPageProperty())
                put("carouselName", propertyCarouselItemViewEventRecord.carouselName)
                put("itemCount", propertyCarouselItemViewEventRecord.itemCount)
                put("itemPosition", propertyCarouselItemViewEventRecord.itemPosition)
                put("itemStyle", propertyCarouselItemViewEventRecord.itemStyle)
                put("propertyId", propertyCarouselItemViewEventRecord.propertyId)
                put("propertyRelationship", propertyCarouselItemViewEventRecord.propertyRelationship)
            }

        return TealiumEventV3.Track(
            name = getEventName(propertyCarouselItemViewEventRecord.eventType),
            metadata = customProps
        )
    }


    fun createPropertyCarouselItemTapEvent(propertyCarouselItemTapEventRecord: PropertyCarouselItemTapEventRecord
    ): TealiumEventV3.Track {
        val customProps  = propertyCarouselItemTapEventRecord.featureFlags
            .filterValues { it != null }.toMap().toMutableMap().apply {
                propertyCarouselItemTapEventRecord.superProperties?.let { putAll(
                    it.toMapForTealiumProperties()
                ) }
                putAll(getPageProperty())
                put("carouselName", propertyCarouselItemTapEventRecord.carouselName)
                put("itemCount", propertyCarouselItemTapEventRecord.itemCount)
                put("itemPosition", propertyCarouselItemTapEventRecord.itemPosition)
                put("itemStyle", propertyCarouselItemTapEventRecord.itemStyle)
                put("propertyId", propertyCarouselItemTapEventRecord.propertyId)
                put("propertyRelationship", propertyCarouselItemTapEventRecord.propertyRelationship)
                // interactionCTA is the only field this tap event adds beyond the item view
                // event's set.
                put("interactionCTA", propertyCarouselItemTapEventRecord.interactionCTA)
            }

        return TealiumEventV3.Track(
            name = getEventName(propertyCarouselItemTapEventRecord.eventType),
            metadata = customProps
        )
    }


    fun createTapTrackHomeCTAEvent(tapTrackHomeCTAEventRecord: TapTrackHomeCTAEventRecord
    ): TealiumEventV3.Track {
        // Only the page properties and the CTA label are added on top of flags and super
        // properties, with no carousel fields.
        val customProps  = tapTrackHomeCTAEventRecord.featureFlags
            .filterValues { it != null }.toMap().toMutableMap().apply {
                tapTrackHomeCTAEventRecord.superProperties?.let { putAll(
                    it.toMapForTealiumProperties()
                ) }
                putAll(getPageProperty())
                put("interactionCTA", tapTrackHomeCTAEventRecord.interactionCTA)
            }

        return TealiumEventV3.Track(
            name = getEventName(tapTrackHomeCTAEventRecord.eventType),
            metadata = customProps
        )
    }

    /**
     * Covers only the four carousel and CTA types; any other type yields an empty event name.
     */
    private fun getEventName(eventType: EventTrackingType) = when (eventType) {
        EventTrackingType.VIEW_TRACKED_PROPERTIES_CAROUSEL -> {"View Property Carousel"}
        EventTrackingType.VIEW_TRACKED_PROPERTIES_CAROUSEL_ITEM -> {"View Property Carousel Item"}
        EventTrackingType.TAP_PROPERTY_CAROUSEL_ITEM -> {"Tap Property Carousel Item"}
        EventTrackingType.TRACK_HOME_CTA -> {"Track Home CTA"}
        else -> ""
    }

    /**
     * Fixed page context shared by the builders here, returned as a new map on each call. It is
     * put after super properties and before record fields.
     */
    private fun getPageProperty(): Map<String, String> {
        return mapOf(
            "location" to "Home Owners",
            "siteSection" to "Owners",
            "pageType" to "Dashboard",
            "platform" to "Android",
            "primaryCategory" to "Home Price Guide",
            "subCategory1" to "Index",
            "pageName" to "Research Landing Page"
        )
    }
}
