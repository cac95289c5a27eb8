/*
 * Builds Mixpanel screen and track events for the research landing page and its property
 * carousels. Every builder follows the same order. It starts from the record's non-null metadata
 * or feature flags, merges super properties, adds a fixed block of page properties, then adds the
 * record's own fields. Because of that order, a later entry overwrites an earlier one under the
 * same key. Track names come from the record's type through a private lookup, while the screen
 * event uses a fixed name. No state is kept between calls.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemTapEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackHomeCTAEventRecord
import au.com.obtedex.tracking.core.screen.record.ResearchScreenViewRecord

object ResearchLandingMixpanelHelper {

    fun createResearchLandingScreenViewEvent(
        researchScreenViewRecord: ResearchScreenViewRecord
    ): MixpanelEventV3.Screen {
        // Metadata is optional, and with none the map starts empty. Values that are null are
        // filtered out before the mutable copy is made.
        val properties = (researchScreenViewRecord.trackingMetadata?.filterValues { it != null }
            ?: emptyMap()).toMutableMap()
        researchScreenViewRecord.superProperties?.let {
            properties += it.toMapForMixpanelProperties()
        }
        // Page properties are added after super properties, so any super property under the same
        // key, such as platform, is replaced by the fixed page value.
        properties += getPageProperty()
        return MixpanelEventV3.Screen(
            eventName = "View Research Landing Screen",
            properties = properties
        )

    }

    // Carousel Events
    fun createPropertyCarouselViewEvent(propertyCarouselViewEventRecord: PropertyCarouselViewEventRecord): MixpanelEventV3.Track {
        val properties =
            propertyCarouselViewEventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        propertyCarouselViewEventRecord.superProperties?.let {
            properties += it.toMapForMixpanelProperties()
        }
        properties += getPageProperty()
        // The carousel fields go in last, so they overwrite same-named keys from the flags, super
        // properties or page properties.
        properties += "carouselName" to propertyCarouselViewEventRecord.carouselName
        properties += "carouselTitle" to propertyCarouselViewEventRecord.carouselTitle
        properties += "itemCount" to propertyCarouselViewEventRecord.itemCount
        // The whole propertyIds value is stored under a single key.
        properties += "propertyIds" to propertyCarouselViewEventRecord.propertyIds
        return MixpanelEventV3.Track(
            getEventName(propertyCarouselViewEventRecord.eventType),
            properties
        )
    }

    /**
     * Describes one carousel entry by its position, style and property. Unlike the carousel view
     * event, it carries no carouselTitle.
     */
    fun createPropertyCarouselItemViewEvent(propertyCarouselItemViewEventRecord: PropertyCarouselItemViewEventRecord): MixpanelEventV3.Track {
        val properties =
            propertyCarouselItemViewEventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        propertyCarouselItemViewEventRecord.superProperties?.let {
            properties += it.toMapForMixpanelProperties()
        }
        properties += getPageProperty()
        properties += "carouselName" to propertyCarouselItemViewEventRecord.carouselName
        properties += "itemCount" to propertyCarouselItemViewEventRecord.itemCount
        properties += "itemPosition" to propertyCarouselItemViewEventRecord.itemPosition
        properties += "itemStyle" to propertyCarouselItemViewEventRecord.itemStyle
        properties += "propertyId" to propertyCarouselItemViewEventRecord.propertyId
        properties += "propertyRelationship" to propertyCarouselItemViewEventRecord.propertyRelationship

        return MixpanelEventV3.Track(
            getEventName(propertyCarouselItemViewEventRecord.eventType),
            properties
        )
    }

    /**
     * Builds the same map as the item view event and then adds interactionCTA last.
     */
    fun createPropertyCarouselItemTapEvent(propertyCarouselItemTapEventRecord: PropertyCarouselItemTapEventRecord): MixpanelEventV3.Track {
        val properties =
            propertyCarouselItemTapEventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        propertyCarouselItemTapEventRecord.superProperties?.let {
            properties += it.toMapForMixpanelProperties()
        }
        properties += getPageProperty()
        properties += "carouselName" to propertyCarouselItemTapEventRecord.carouselName
        properties += "itemCount" to propertyCarouselItemTapEventRecord.itemCount
        properties += "itemPosition" to propertyCarouselItemTapEventRecord.itemPosition
        properties += "itemStyle" to propertyCarouselItemTapEventRecord.itemStyle
        properties += "propertyId" to propertyCarouselItemTapEventRecord.propertyId
        properties += "propertyRelationship" to propertyCarouselItemTapEventRecord.propertyRelationship
        properties += "interactionCTA" to propertyCarouselItemTapEventRecord.interactionCTA

        return MixpanelEventV3.Track(
            getEventName(propertyCarouselItemTapEventRecord.eventType),
            properties
        )
    }

    /**
     * After the super properties, only the page properties and interactionCTA are added, with no
     * carousel fields.
     */
    fun createTapTrackHomeCTAEvent(tapTrackHomeCTAEventRecord: TapTrackHomeCTAEventRecord): MixpanelEventV3.Track {
        val properties =
            tapTrackHomeCTAEventRecord.featureFlags.filterValues { it != null }.toMutableMap()
        tapTrackHomeCTAEventRecord.superProperties?.let {
            properties += it.toMapForMixpanelProperties()
        }
        properties += getPageProperty()
        properties += "interactionCTA" to tapTrackHomeCTAEventRecord.interactionCTA

        return MixpanelEventV3.Track(
            getEventName(tapTrackHomeCTAEventRecord.eventType),
            properties
        )
    }

    /**
     * Names only the four carousel and home types. Any other type yields an empty string, so a
     * record with an unlisted type still produces a Track event, just with an empty name.
     */
    private fun getEventName(eventType: EventTrackingType): String {
        return when (eventType) {
            EventTrackingType.VIEW_TRACKED_PROPERTIES_CAROUSEL -> "View Property Carousel"
            EventTrackingType.VIEW_TRACKED_PROPERTIES_CAROUSEL_ITEM -> "View Property Carousel Item"
            EventTrackingType.TAP_PROPERTY_CAROUSEL_ITEM -> "Tap Property Carousel Item"
            EventTrackingType.TRACK_HOME_CTA -> "Track Home CTA"
            else -> ""
        }
    }

    /**
     * Returns a new fixed map on every call. These values describe the research landing page and
     * are the same for all five builders in this object.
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
