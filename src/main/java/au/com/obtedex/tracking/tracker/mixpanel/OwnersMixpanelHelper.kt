/*
 * Converts tracking records from the owners area into Mixpanel events, with screen-view records
 * becoming MixpanelEventV3.Screen and click, tap and carousel records becoming
 * MixpanelEventV3.Track. Each builder starts from a map taken from the record. Screen views use
 * trackingMetadata and the others use featureFlags, and in both cases null values are dropped. The
 * builder then layers super properties, the fixed page properties and the record's own fields on
 * top, in that order. Because later writes replace earlier ones with the same key, record fields
 * win over page properties, which win over super properties, which win over the starting map.
 * Track event names come from the shared getEventName lookup on the record's eventType.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ClickDashboardDemandCardEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDashboardLocalActivityCardEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersAddPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersDemandScreenBottomSheetEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersDemandScreenCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersPillEventRecord
import au.com.obtedex.tracking.core.event.record.ClickRequestAppraisalEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersTapCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersMyFinanceEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersToolkitButtonEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersUnfollowIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersValueCardEventRecord
import au.com.obtedex.tracking.core.screen.record.OwnersDemandScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersLocalActivityScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersScreenViewRecord

/**
 * Holds no fields, so every call builds and returns a fresh map, and no state carries over between
 * events.
 */
object OwnersMixpanelHelper {
    /**
     * Builds the main owners page view, which carries the property details (id, type, bedrooms,
     * bathrooms, parking, state, postcode) plus userClaim taken straight from the record.
     */
    fun createScreenViewEvent(ownersScreenViewRecord: OwnersScreenViewRecord): MixpanelEventV3.Screen {
        // trackingMetadata may be null, and then the start is an empty map. Otherwise entries with
        // null values are removed, so for example {"a" to 1, "b" to null} starts as {a=1}.
        val trackingParamsMap = ownersScreenViewRecord.trackingMetadata?.filterValues { it != null } ?: emptyMap()
        
        // Copies into a mutable map so the puts below never write into the record's own metadata
        // map.
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        ownersScreenViewRecord.superProperties?.let {
            // Super property entries overwrite metadata entries with the same key, because they
            // are put after the copy.
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())

        // Add record-specific properties
        combinedMap["infoPageName"] = ownersScreenViewRecord.infoPageName
        // Record-specific values are assigned as read; the null filter applied to the starting map
        // above does not apply to them.
        combinedMap["userClaim"] = ownersScreenViewRecord.userClaim
        combinedMap["propertyId"] = ownersScreenViewRecord.propertyId
        combinedMap["propertyType"] = ownersScreenViewRecord.propertyType
        combinedMap["propertyBedrooms"] = ownersScreenViewRecord.propertyBedrooms
        combinedMap["propertyBathrooms"] = ownersScreenViewRecord.propertyBathrooms
        combinedMap["propertyParking"] = ownersScreenViewRecord.propertyParking
        combinedMap["propertyState"] = ownersScreenViewRecord.propertyState
        combinedMap["postcode"] = ownersScreenViewRecord.postcode
        // correlationId is written last, so a metadata or super property key named correlationId
        // is always replaced by the record's value.
        combinedMap["correlationId"] = ownersScreenViewRecord.correlationId
        
        // The event name is a fixed string and the record's type is not consulted, so this, the
        // demand and the local activity screen views all share one name. They differ only in their
        // properties.
        return MixpanelEventV3.Screen("For Owners page view", combinedMap)
    }

    /**
     * Builds the pill click event, adding propertyId, propertyAddress and correlationId to the
     * shared layers.
     */
    fun createClickOwnersPillEvent(clickOwnersPillEventRecord: ClickOwnersPillEventRecord): MixpanelEventV3.Track {
        // featureFlags is read without a null check, unlike trackingMetadata in the screen
        // builders; only its null-valued entries are removed.
        val trackingParamsMap = clickOwnersPillEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        clickOwnersPillEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["propertyId"] = clickOwnersPillEventRecord.propertyId
        // Stored under propertyAddress, whereas the request appraisal and unfollow builders use
        // the key address for their address value.
        combinedMap["propertyAddress"] = clickOwnersPillEventRecord.propertyAddress
        combinedMap["correlationId"] = clickOwnersPillEventRecord.correlationId
        
        // The name depends on the record's eventType, not on which builder is called. A
        // CLICK_OWNERS_PILL record gives "For Owners pill click", while a type missing from
        // getEventName gives an empty name.
        return MixpanelEventV3.Track(
            getEventName(clickOwnersPillEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the add property click event; beyond the shared layers it adds only correlationId.
     */
    fun createClickOwnersAddPropertyEvent(clickOwnersAddPropertyEventRecord: ClickOwnersAddPropertyEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = clickOwnersAddPropertyEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        clickOwnersAddPropertyEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["correlationId"] = clickOwnersAddPropertyEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(clickOwnersAddPropertyEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the My Finance card tap event, adding the tapped articleName and correlationId.
     */
    fun createTapOwnersMyFinanceCardEvent(tapOwnersMyFinanceEventRecord: TapOwnersMyFinanceEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = tapOwnersMyFinanceEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        tapOwnersMyFinanceEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["articleName"] = tapOwnersMyFinanceEventRecord.articleName
        combinedMap["correlationId"] = tapOwnersMyFinanceEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(tapOwnersMyFinanceEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the value card tap event, recording hasResult alongside correlationId.
     */
    fun createTapOwnersValueCardEvent(tapOwnersValueCardEventRecord: TapOwnersValueCardEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = tapOwnersValueCardEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        tapOwnersValueCardEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["hasResult"] = tapOwnersValueCardEventRecord.hasResult
        combinedMap["correlationId"] = tapOwnersValueCardEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(tapOwnersValueCardEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the toolkit button tap event, recording which elementName was tapped.
     */
    fun createTapOwnersToolkitButtonEvent(tapOwnersToolkitButtonEventRecord: TapOwnersToolkitButtonEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = tapOwnersToolkitButtonEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        tapOwnersToolkitButtonEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["elementName"] = tapOwnersToolkitButtonEventRecord.elementName
        combinedMap["correlationId"] = tapOwnersToolkitButtonEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(tapOwnersToolkitButtonEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Returns six fixed page properties (location, siteSection, pageType, platform,
     * primaryCategory, subCategory1). Every builder puts them after super properties, so these
     * values replace any super property or flag using the same keys, e.g. platform is always
     * "Android".
     */
    private fun getPageProperty(): Map<String, String> {
        return mapOf(
            "location" to "Home Owners",
            "siteSection" to "Owners",
            "pageType" to "Dashboard",
            "platform" to "Android",
            "primaryCategory" to "Home",
            "subCategory1" to "Index"
        )
    }

    /**
     * Maps a record's event type to its Mixpanel event name. This is the only place Track names
     * are chosen, so adding a new event type needs a branch here, or its events are sent with the
     * empty name from the else branch.
     */
    private fun getEventName(eventType: EventTrackingType): String {
        return when (eventType) {
            EventTrackingType.CLICK_OWNERS_PILL -> "For Owners pill click"
            EventTrackingType.CLICK_OWNERS_ADD_PROPERTY -> "For Owners add property"
            EventTrackingType.TAP_OWNERS_VALUE_CARD -> "For Owners Value click"
            EventTrackingType.TAP_OWNERS_MY_FINANCE_ITEM_CARD -> "For Owners My Finance item click"
            EventTrackingType.TAP_OWNERS_TOOLKIT_BUTTON -> "For Owners Toolkit click"
            EventTrackingType.CLICK_OWNERS_DEMAND_CAROUSEL -> "For Owners Demand carousel click"
            // No builder here is tied to this type; it is reached whenever a record handed to any
            // Track builder carries it as eventType.
            EventTrackingType.CLICK_OWNERS_HOW_TO_CALCULATE_BUTTON -> "For Owners How we calculate button click"
            EventTrackingType.CLICK_OWNERS_DEMAND_CARD -> "For Owners Demand click"
            EventTrackingType.CLICK_OWNERS_LOCAL_ACTIVITY_CARD -> "For Owners Local activity click"
            EventTrackingType.VIEW_LISTING_CAROUSEL -> "View Listing Carousel"
            EventTrackingType.VIEW_LISTING_CAROUSEL_ITEM -> "View Listing Carousel Item"
            EventTrackingType.TAP_LISTING_CAROUSEL_ITEM -> "Tap Listing Carousel Item"
            EventTrackingType.CLICK_REQUEST_APPRAISAL -> "Request Appraisal"
            EventTrackingType.TAP_UNFOLLOW_ICON -> "Tap Unfollow Icon"
            // Both the unfollow icon tap and the confirmed unfollow have names here, so one record
            // class can yield either name depending on its eventType.
            EventTrackingType.TAP_CONFIRM_UNFOLLOW -> "Unfollow Property"
            else -> ""
        }
    }

    /**
     * Builds the demand screen view under the same fixed name as the main page view. It carries
     * suburbName and the property attributes but no propertyId or userClaim.
     */
    fun createDemandScreenViewEvent(ownersDemandScreenViewRecord: OwnersDemandScreenViewRecord): MixpanelEventV3.Screen {
        val trackingParamsMap = ownersDemandScreenViewRecord.trackingMetadata?.filterValues { it != null } ?: emptyMap()
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        ownersDemandScreenViewRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())

        // Add record-specific properties
        combinedMap["infoPageName"] = ownersDemandScreenViewRecord.infoPageName
        combinedMap["suburbName"] = ownersDemandScreenViewRecord.suburbName
        combinedMap["propertyType"] = ownersDemandScreenViewRecord.propertyType
        combinedMap["propertyBedrooms"] = ownersDemandScreenViewRecord.propertyBedrooms
        combinedMap["propertyBathrooms"] = ownersDemandScreenViewRecord.propertyBathrooms
        combinedMap["propertyParking"] = ownersDemandScreenViewRecord.propertyParking
        combinedMap["propertyState"] = ownersDemandScreenViewRecord.propertyState
        combinedMap["postcode"] = ownersDemandScreenViewRecord.postcode
        combinedMap["correlationId"] = ownersDemandScreenViewRecord.correlationId
        
        // Same fixed name as the main owners page view; infoPageName and the property set tell the
        // two apart downstream.
        return MixpanelEventV3.Screen("For Owners page view", combinedMap)
    }

    /**
     * Returns a Track event, not a Screen event. Its name comes from the record's eventType, and
     * it adds infoPageName, elementName, suburbName and correlationId.
     */
    fun createDemandScreenBottomSheetViewEvent(clickOwnersDemandScreenBottomSheetEventRecord: ClickOwnersDemandScreenBottomSheetEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = clickOwnersDemandScreenBottomSheetEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        clickOwnersDemandScreenBottomSheetEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())

        // Add record-specific properties
        combinedMap["infoPageName"] = clickOwnersDemandScreenBottomSheetEventRecord.infoPageName
        combinedMap["elementName"] = clickOwnersDemandScreenBottomSheetEventRecord.elementName
        combinedMap["suburbName"] = clickOwnersDemandScreenBottomSheetEventRecord.suburbName
        combinedMap["correlationId"] = clickOwnersDemandScreenBottomSheetEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(clickOwnersDemandScreenBottomSheetEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the demand carousel click. It carries infoPageName and elementName but, unlike the
     * bottom sheet builder, no suburbName.
     */
    fun createDemandScreenCarouselEvent(clickOwnersDemandScreenCarouselEventRecord: ClickOwnersDemandScreenCarouselEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = clickOwnersDemandScreenCarouselEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        clickOwnersDemandScreenCarouselEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())

        // Add record-specific properties
        combinedMap["infoPageName"] = clickOwnersDemandScreenCarouselEventRecord.infoPageName
        combinedMap["elementName"] = clickOwnersDemandScreenCarouselEventRecord.elementName
        combinedMap["correlationId"] = clickOwnersDemandScreenCarouselEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(clickOwnersDemandScreenCarouselEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the local activity screen view, again under the shared page view name, identified by
     * infoPageName and propertyId.
     */
    fun createLocalActivityScreenViewEvent(ownersLocalActivityScreenViewRecord: OwnersLocalActivityScreenViewRecord): MixpanelEventV3.Screen {
        val trackingParamsMap = ownersLocalActivityScreenViewRecord.trackingMetadata?.filterValues { it != null } ?: emptyMap()
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        ownersLocalActivityScreenViewRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())

        // Add record-specific properties
        combinedMap["infoPageName"] = ownersLocalActivityScreenViewRecord.infoPageName
        combinedMap["propertyId"] = ownersLocalActivityScreenViewRecord.propertyId
        combinedMap["correlationId"] = ownersLocalActivityScreenViewRecord.correlationId
        
        return MixpanelEventV3.Screen(
            "For Owners page view", combinedMap
        )
    }

    /**
     * Builds the dashboard demand card click; like the value card builder it records only
     * hasResult and correlationId.
     */
    fun createOwnersDemandCardEvent(clickDashboardDemandCardEventRecord: ClickDashboardDemandCardEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = clickDashboardDemandCardEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        clickDashboardDemandCardEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["hasResult"] = clickDashboardDemandCardEventRecord.hasResult
        combinedMap["correlationId"] = clickDashboardDemandCardEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(clickDashboardDemandCardEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the dashboard local activity card click with no fields beyond correlationId.
     */
    fun createOwnersLocalActivityCardEvent(clickDashboardLocalActivityCardEventRecord: ClickDashboardLocalActivityCardEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = clickDashboardLocalActivityCardEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        clickDashboardLocalActivityCardEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["correlationId"] = clickDashboardLocalActivityCardEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(clickDashboardLocalActivityCardEventRecord.eventType),
            combinedMap
        )
    }
    
    /**
     * Builds the whole-carousel view event, recording the carousel's name, title, listing type,
     * item count and the item ids shown.
     */
    fun createCarouselViewEvent(ownersCarouselViewEventRecord: OwnersCarouselViewEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = ownersCarouselViewEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        ownersCarouselViewEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["infoPageName"] = ownersCarouselViewEventRecord.infoPageName
        combinedMap["propertyId"] = ownersCarouselViewEventRecord.propertyId
        combinedMap["carouselName"] = ownersCarouselViewEventRecord.carouselName
        combinedMap["carouselTitle"] = ownersCarouselViewEventRecord.carouselTitle
        combinedMap["listingType"] = ownersCarouselViewEventRecord.listingType
        combinedMap["itemCount"] = ownersCarouselViewEventRecord.itemCount
        // itemIds is stored as the record holds it, with no conversion or joining, so its shape in
        // Mixpanel follows the record's field type.
        combinedMap["itemIds"] = ownersCarouselViewEventRecord.itemIds
        combinedMap["correlationId"] = ownersCarouselViewEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(ownersCarouselViewEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds a single carousel item view. Compared with the carousel view it swaps carouselTitle
     * and itemIds for listingId, itemPosition and itemType.
     */
    fun createCarouselItemViewEvent(ownersCarouselItemViewEventRecord: OwnersCarouselItemViewEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = ownersCarouselItemViewEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        ownersCarouselItemViewEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["infoPageName"] = ownersCarouselItemViewEventRecord.infoPageName
        combinedMap["propertyId"] = ownersCarouselItemViewEventRecord.propertyId
        combinedMap["carouselName"] = ownersCarouselItemViewEventRecord.carouselName
        combinedMap["listingType"] = ownersCarouselItemViewEventRecord.listingType
        combinedMap["listingId"] = ownersCarouselItemViewEventRecord.listingId
        combinedMap["itemCount"] = ownersCarouselItemViewEventRecord.itemCount
        combinedMap["itemPosition"] = ownersCarouselItemViewEventRecord.itemPosition
        combinedMap["itemType"] = ownersCarouselItemViewEventRecord.itemStyle // itemStyle maps to itemType
        combinedMap["correlationId"] = ownersCarouselItemViewEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(ownersCarouselItemViewEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Writes exactly the same keys as the item view builder, so a tap and a view of one item
     * differ only in the event name from eventType.
     */
    fun createCarouselItemTapEvent(ownersTapCarouselItemEventRecord: OwnersTapCarouselItemEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = ownersTapCarouselItemEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        ownersTapCarouselItemEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["infoPageName"] = ownersTapCarouselItemEventRecord.infoPageName
        combinedMap["propertyId"] = ownersTapCarouselItemEventRecord.propertyId
        combinedMap["carouselName"] = ownersTapCarouselItemEventRecord.carouselName
        combinedMap["listingType"] = ownersTapCarouselItemEventRecord.listingType
        combinedMap["listingId"] = ownersTapCarouselItemEventRecord.listingId
        combinedMap["itemCount"] = ownersTapCarouselItemEventRecord.itemCount
        combinedMap["itemPosition"] = ownersTapCarouselItemEventRecord.itemPosition
        combinedMap["itemType"] = ownersTapCarouselItemEventRecord.itemStyle // itemStyle maps to itemType
        combinedMap["correlationId"] = ownersTapCarouselItemEventRecord.correlationId
        
        return MixpanelEventV3.Track(
            getEventName(ownersTapCarouselItemEventRecord.eventType),
            combinedMap
        )
    }

    /**
     * Builds the request appraisal event with location details and the entryPoint and ctaContext
     * values.
     */
    fun createRequestAppraisalEvent(clickRequestAppraisalEventRecord: ClickRequestAppraisalEventRecord): MixpanelEventV3.Track {
        val trackingParamsMap = clickRequestAppraisalEventRecord.featureFlags.filterValues { it != null }
        
        val combinedMap = trackingParamsMap.toMutableMap()
        
        // Add SuperProperties
        clickRequestAppraisalEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }
        
        // Add static properties
        combinedMap.putAll(getPageProperty())
        
        // Add record-specific properties
        combinedMap["correlationId"] = clickRequestAppraisalEventRecord.correlationId
        // propertyId and corePropertyID are both filled from corePropertyID, so the event keeps
        // the shared propertyId key used by the other events as well as its own key.
        combinedMap["propertyId"] = clickRequestAppraisalEventRecord.corePropertyID
        combinedMap["corePropertyID"] = clickRequestAppraisalEventRecord.corePropertyID
        combinedMap["address"] = clickRequestAppraisalEventRecord.address
        combinedMap["bedrooms"] = clickRequestAppraisalEventRecord.bedrooms
        combinedMap["propertyType"] = clickRequestAppraisalEventRecord.propertyType
        combinedMap["propertySlug"] = clickRequestAppraisalEventRecord.propertySlug
        // Stored under state and suburb rather than the propertyState key used by the screen
        // views, so queries must use these names for this event.
        combinedMap["state"] = clickRequestAppraisalEventRecord.state
        combinedMap["suburb"] = clickRequestAppraisalEventRecord.suburb
        combinedMap["postcode"] = clickRequestAppraisalEventRecord.postcode
        combinedMap["entryPoint"] = clickRequestAppraisalEventRecord.entryPoint
        combinedMap["ctaContext"] = clickRequestAppraisalEventRecord.ctaContext
        
        return MixpanelEventV3.Track(
            getEventName(clickRequestAppraisalEventRecord.eventType),
            combinedMap
        )
    }

    fun createTapOwnersUnfollowIconEvent(tapOwnersUnfollowIconEventRecord: TapOwnersUnfollowIconEventRecord): MixpanelEventV3.Track {
        // Filters and copies in one step, the same as the two-step form used in the other
        // builders.
        val combinedMap = tapOwnersUnfollowIconEventRecord.featureFlags.filterValues { it != null }.toMutableMap()

        // SuperProperties
        tapOwnersUnfollowIconEventRecord.superProperties?.let {
            combinedMap.putAll(it.toMapForMixpanelProperties())
        }

        // Static properties
        combinedMap.putAll(getPageProperty())

        // correlationId and infoPageName do not clash with the property keys below, so their
        // relative order has no effect on the result.
        combinedMap["correlationId"] = tapOwnersUnfollowIconEventRecord.correlationId

        combinedMap["infoPageName"] = tapOwnersUnfollowIconEventRecord.infoPageName
        // When propertyParameters is null none of these keys are written. Any same-named value
        // already present from flags or super properties then stays in the event.
        tapOwnersUnfollowIconEventRecord.propertyParameters?.let { param ->
            combinedMap["propertyId"] = param.corePropertyId
            combinedMap["propertyType"] = param.propertyType
            combinedMap["address"] = param.address
            combinedMap["bedrooms"] = param.bedrooms
            combinedMap["bathrooms"] = param.bathrooms
            combinedMap["parking"] = param.parking
            combinedMap["state"] = param.state
            combinedMap["suburb"] = param.suburb
            combinedMap["postcode"] = param.postcode
        }
        // superProperties is read a second time here, after the bulk put above.
        // userPropertyRelationship therefore replaces any userClaim entry from flags or super
        // properties. With no super properties, no userClaim is added.
        tapOwnersUnfollowIconEventRecord.superProperties?.let {
            // userClaim is taken only from SuperProperties
            combinedMap["userClaim"] = it.userPropertyRelationship
        }

        // The name follows the record's eventType, so TAP_UNFOLLOW_ICON gives "Tap Unfollow Icon"
        // and TAP_CONFIRM_UNFOLLOW gives "Unfollow Property".
        return MixpanelEventV3.Track(
            getEventName(tapOwnersUnfollowIconEventRecord.eventType),
            combinedMap
        )
    }
}
