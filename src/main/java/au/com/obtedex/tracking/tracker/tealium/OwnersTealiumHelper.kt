/*
 * Turns Owners-area screen views and taps into TealiumEventV3.Track events, each pairing an event
 * name with a property map. Every builder works in the same order: start from the record's own map
 * (trackingMetadata for the three screen views, featureFlags for the rest) with null-valued
 * entries dropped, merge the record's super properties, merge the fixed page properties, then put
 * the record's own fields. Because each later write replaces an earlier one with the same key,
 * record fields beat page properties, and page properties beat super properties and the starting
 * map. The three screen views share one literal name, while every other builder takes its name
 * from the record's eventType through getEventName.
 */
package au.com.obtedex.tracking.tracker.tealium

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
 * Holds no fields of its own. Each builder starts from a new map made by filterValues and
 * toMutableMap, so the record's own metadata or flag map is never changed.
 */
object OwnersTealiumHelper {

    /**
     * Builds the main Owners page view. trackingMetadata may be null: the safe call then yields
     * null and orEmpty turns it into an empty map, so the event still carries super, page and
     * record properties. For example, metadata {"a" to "x", "b" to null} starts the map as {"a" to
     * "x"}.
     */
    fun createScreenViewEvent(ownersScreenViewRecord: OwnersScreenViewRecord): TealiumEventV3.Track {
        // This literal is also used by the demand and local activity screen views. The page
        // properties are the same for all three too, so only infoPageName and the record fields
        // below tell these views apart.
        return TealiumEventV3.Track(
            "For Owners page view",
            ownersScreenViewRecord.trackingMetadata?.filterValues { it != null }.orEmpty().toMutableMap().apply {
                // When superProperties is null nothing is merged. They go in before the page
                // properties, so a fixed page value replaces any super property with the same key.
                ownersScreenViewRecord.superProperties?.let {
                    putAll(it.toMapForTealiumProperties())
                }
                // Any key from the metadata or super properties that matches one of the six page
                // keys is overwritten here. For example, a super property "platform" always ends
                // up as "Android".
                putAll(getPageProperty())
                // Record fields are written after the page properties, so they win on a clash.
                // These puts are not null-filtered like the starting map, so each value goes in
                // exactly as the record holds it.
                put("infoPageName", ownersScreenViewRecord.infoPageName)
                put("userClaim", ownersScreenViewRecord.userClaim)
                put("propertyId", ownersScreenViewRecord.propertyId)
                put("propertyType", ownersScreenViewRecord.propertyType)
                put("propertyBedrooms", ownersScreenViewRecord.propertyBedrooms)
                put("propertyBathrooms", ownersScreenViewRecord.propertyBathrooms)
                put("propertyParking", ownersScreenViewRecord.propertyParking)
                put("propertyState", ownersScreenViewRecord.propertyState)
                put("postcode", ownersScreenViewRecord.postcode)
                put("correlationId", ownersScreenViewRecord.correlationId)
            }
        )
    }

    /**
     * The event name depends on the record's eventType, not on this method. A record typed
     * CLICK_OWNERS_PILL is named "For Owners pill click". featureFlags is read without a safe
     * call, so it must be present. Only its null-valued entries are dropped.
     */
    fun createClickOwnersPillEvent(
        clickOwnersPillEventRecord: ClickOwnersPillEventRecord,
    ): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(clickOwnersPillEventRecord.eventType),
            clickOwnersPillEventRecord.featureFlags.filterValues { it != null }.toMutableMap()
                .apply {
                    clickOwnersPillEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    // Along with the shared keys, the pill event carries the property's id and
                    // address.
                    put("propertyId", clickOwnersPillEventRecord.propertyId)
                    put("propertyAddress", clickOwnersPillEventRecord.propertyAddress)
                    put("correlationId", clickOwnersPillEventRecord.correlationId)
                }
        )
    }

    /**
     * Beyond the flags, super properties and page properties, the only record field sent is
     * correlationId.
     */
    fun createClickOwnersAddPropertyEvent(
        clickOwnersAddPropertyEventRecord: ClickOwnersAddPropertyEventRecord,
    ): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(clickOwnersAddPropertyEventRecord.eventType),
            clickOwnersAddPropertyEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    clickOwnersAddPropertyEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("correlationId", clickOwnersAddPropertyEventRecord.correlationId)
                }
        )
    }

    /**
     * A record typed TAP_OWNERS_MY_FINANCE_ITEM_CARD is named "For Owners My Finance item click".
     * The tapped item is identified only by articleName.
     */
    fun createTapOwnersMyFinanceCardEvent(
        tapOwnersMyFinanceEventRecord: TapOwnersMyFinanceEventRecord,
    ): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(tapOwnersMyFinanceEventRecord.eventType),
            tapOwnersMyFinanceEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    tapOwnersMyFinanceEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("articleName", tapOwnersMyFinanceEventRecord.articleName)
                    put("correlationId", tapOwnersMyFinanceEventRecord.correlationId)
                },
        )
    }

    /**
     * hasResult is the one record-specific value. createOwnersDemandCardEvent sends the same key,
     * so both card taps report it the same way.
     */
    fun createTapOwnersValueCardEvent(
        tapOwnersValueCardEventRecord: TapOwnersValueCardEventRecord,
    ): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(tapOwnersValueCardEventRecord.eventType),
            tapOwnersValueCardEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    tapOwnersValueCardEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("hasResult", tapOwnersValueCardEventRecord.hasResult)
                    put("correlationId", tapOwnersValueCardEventRecord.correlationId)
                },
        )
    }

    /**
     * The tapped toolkit button is identified only by elementName. With a
     * TAP_OWNERS_TOOLKIT_BUTTON type the name is "For Owners toolkit click".
     */
    fun createTapOwnersToolkitButtonEvent(
        tapOwnersToolkitButtonEventRecord: TapOwnersToolkitButtonEventRecord,
    ): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(tapOwnersToolkitButtonEventRecord.eventType),
            tapOwnersToolkitButtonEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    tapOwnersToolkitButtonEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("elementName", tapOwnersToolkitButtonEventRecord.elementName)
                    put("correlationId", tapOwnersToolkitButtonEventRecord.correlationId)
                },
        )
    }

    /**
     * Returns the same six constant entries on every call, and every builder in this object merges
     * them. Every event therefore reports pageType "Dashboard", siteSection "Owners" and platform
     * "Android", whichever screen it comes from. Changing a value here changes all of them at
     * once.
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
     * Maps an event type to the name sent as the Track event name. Any type without a branch falls
     * into the else case and gets an empty name rather than an exception. A new type therefore
     * needs its own branch here. For example, TAP_OWNERS_VALUE_CARD gives "For Owners Value
     * click".
     */
    private fun getEventName(eventType: EventTrackingType): String {
        return when (eventType) {
            EventTrackingType.CLICK_OWNERS_PILL -> "For Owners pill click"
            EventTrackingType.CLICK_OWNERS_ADD_PROPERTY -> "For Owners add property"
            EventTrackingType.TAP_OWNERS_VALUE_CARD -> "For Owners Value click"
            EventTrackingType.TAP_OWNERS_MY_FINANCE_ITEM_CARD -> "For Owners My Finance item click"
            EventTrackingType.TAP_OWNERS_TOOLKIT_BUTTON -> "For Owners toolkit click"
            EventTrackingType.CLICK_OWNERS_DEMAND_CAROUSEL -> "For Owners Demand carousel click"
            EventTrackingType.CLICK_OWNERS_HOW_TO_CALCULATE_BUTTON -> "For Owners How we calculate button click"
            EventTrackingType.CLICK_OWNERS_DEMAND_CARD -> "For Owners Demand click"
            EventTrackingType.CLICK_OWNERS_LOCAL_ACTIVITY_CARD -> "For Owners Local activity click"
            EventTrackingType.VIEW_LISTING_CAROUSEL -> "View Listing Carousel"
            EventTrackingType.VIEW_LISTING_CAROUSEL_ITEM -> "View Listing Carousel Item"
            EventTrackingType.TAP_LISTING_CAROUSEL_ITEM -> "Tap Listing Carousel Item"
            EventTrackingType.CLICK_REQUEST_APPRAISAL -> "Request Appraisal"
            EventTrackingType.TAP_UNFOLLOW_ICON -> "Tap Unfollow Icon"
            EventTrackingType.TAP_CONFIRM_UNFOLLOW -> "Unfollow Property"
            else -> ""
        }
    }

    /**
     * Follows the same steps as createScreenViewEvent, including the null-safe metadata start and
     * the fixed page-view name. It sends suburbName, and it leaves out userClaim and propertyId.
     */
    fun createDemandScreenViewEvent(ownersDemandScreenViewRecord: OwnersDemandScreenViewRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            "For Owners page view",
            ownersDemandScreenViewRecord.trackingMetadata?.filterValues { it != null }.orEmpty().toMutableMap().apply {
                ownersDemandScreenViewRecord.superProperties?.let {
                    putAll(it.toMapForTealiumProperties())
                }
                putAll(getPageProperty())
                put("infoPageName", ownersDemandScreenViewRecord.infoPageName)
                put("suburbName", ownersDemandScreenViewRecord.suburbName)
                put("propertyType", ownersDemandScreenViewRecord.propertyType)
                put("propertyBedrooms", ownersDemandScreenViewRecord.propertyBedrooms)
                put("propertyBathrooms", ownersDemandScreenViewRecord.propertyBathrooms)
                put("propertyParking", ownersDemandScreenViewRecord.propertyParking)
                put("propertyState", ownersDemandScreenViewRecord.propertyState)
                put("postcode", ownersDemandScreenViewRecord.postcode)
                put("correlationId", ownersDemandScreenViewRecord.correlationId)
            }
        )
    }

    /**
     * The name comes from the record's eventType through getEventName, so this builder can emit
     * any name that mapping gives. It sends infoPageName, elementName and suburbName so the sheet
     * and the suburb it was opened for can be told apart.
     */
    fun createDemandScreenBottomSheetViewEvent(
        clickOwnersDemandScreenBottomSheetEventRecord: ClickOwnersDemandScreenBottomSheetEventRecord,
    ): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(clickOwnersDemandScreenBottomSheetEventRecord.eventType),
            clickOwnersDemandScreenBottomSheetEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    clickOwnersDemandScreenBottomSheetEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("infoPageName", clickOwnersDemandScreenBottomSheetEventRecord.infoPageName)
                    put("elementName", clickOwnersDemandScreenBottomSheetEventRecord.elementName)
                    put("suburbName", clickOwnersDemandScreenBottomSheetEventRecord.suburbName)
                    put(
                        "correlationId",
                        clickOwnersDemandScreenBottomSheetEventRecord.correlationId
                    )
                },
        )

    }

    /**
     * Built like createDemandScreenBottomSheetViewEvent but without suburbName. Only infoPageName
     * and elementName identify the carousel that was clicked.
     */
    fun createDemandScreenCarouselEvent(
        clickOwnersDemandScreenCarouselEventRecord: ClickOwnersDemandScreenCarouselEventRecord,
    ): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(clickOwnersDemandScreenCarouselEventRecord.eventType),
            clickOwnersDemandScreenCarouselEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    clickOwnersDemandScreenCarouselEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("infoPageName", clickOwnersDemandScreenCarouselEventRecord.infoPageName)
                    put("elementName", clickOwnersDemandScreenCarouselEventRecord.elementName)
                    put("correlationId", clickOwnersDemandScreenCarouselEventRecord.correlationId)
                },
        )
    }

    /**
     * The third screen view to use the fixed "For Owners page view" name. Beyond the shared keys
     * it sends only infoPageName, propertyId and correlationId. As in the other screen views, null
     * metadata still gives an event.
     */
    fun createLocalActivityScreenViewEvent(ownersLocalActivityScreenViewRecord: OwnersLocalActivityScreenViewRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            "For Owners page view",
            ownersLocalActivityScreenViewRecord.trackingMetadata?.filterValues { it != null }.orEmpty().toMutableMap().apply {
                ownersLocalActivityScreenViewRecord.superProperties?.let {
                    putAll(it.toMapForTealiumProperties())
                }
                putAll(getPageProperty())
                put("infoPageName", ownersLocalActivityScreenViewRecord.infoPageName)
                put("propertyId", ownersLocalActivityScreenViewRecord.propertyId)
                put("correlationId", ownersLocalActivityScreenViewRecord.correlationId)
            }
        )
    }

    /**
     * Starts from featureFlags, which cannot be null, and adds hasResult in the same way
     * createTapOwnersValueCardEvent does.
     */
    fun createOwnersDemandCardEvent(clickDashboardDemandCardEventRecord: ClickDashboardDemandCardEventRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(clickDashboardDemandCardEventRecord.eventType),
            clickDashboardDemandCardEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    clickDashboardDemandCardEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("hasResult", clickDashboardDemandCardEventRecord.hasResult)
                    put("correlationId", clickDashboardDemandCardEventRecord.correlationId)
                },
        )
    }

    /**
     * Carries no card-specific data. Apart from the flags, super properties and page properties,
     * only correlationId is sent.
     */
    fun createOwnersLocalActivityCardEvent(clickDashboardLocalActivityCardEventRecord: ClickDashboardLocalActivityCardEventRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(clickDashboardLocalActivityCardEventRecord.eventType),
            clickDashboardLocalActivityCardEventRecord.featureFlags.filterValues { it != null }
                .toMutableMap().apply {
                    clickDashboardLocalActivityCardEventRecord.superProperties?.let {
                        putAll(it.toMapForTealiumProperties())
                    }
                    putAll(getPageProperty())
                    put("correlationId", clickDashboardLocalActivityCardEventRecord.correlationId)
                },
        )
    }

    /**
     * Describes a whole carousel. itemCount and itemIds go in unchanged, with no conversion, so
     * their form in the event is whatever the record holds.
     */
    fun createCarouselViewEvent(ownersCarouselViewEventRecord: OwnersCarouselViewEventRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(ownersCarouselViewEventRecord.eventType),
            ownersCarouselViewEventRecord.featureFlags.filterValues { it != null }.toMutableMap().apply {
                ownersCarouselViewEventRecord.superProperties?.let {
                    putAll(it.toMapForTealiumProperties())
                }
                putAll(getPageProperty())
                put("infoPageName", ownersCarouselViewEventRecord.infoPageName)
                put("propertyId", ownersCarouselViewEventRecord.propertyId)
                put("carouselName", ownersCarouselViewEventRecord.carouselName)
                put("carouselTitle", ownersCarouselViewEventRecord.carouselTitle)
                put("listingType", ownersCarouselViewEventRecord.listingType)
                put("itemCount", ownersCarouselViewEventRecord.itemCount)
                put("itemIds", ownersCarouselViewEventRecord.itemIds)
                put("correlationId", ownersCarouselViewEventRecord.correlationId)
            },
        )
    }

    /**
     * Uses exactly the same keys as createCarouselItemTapEvent. A view and a tap of an item
     * therefore report listing, position and style under identical names, and only the event name
     * from eventType differs.
     */
    fun createCarouselItemViewEvent(ownersCarouselItemViewEventRecord: OwnersCarouselItemViewEventRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(ownersCarouselItemViewEventRecord.eventType),
            ownersCarouselItemViewEventRecord.featureFlags.filterValues { it != null }.toMutableMap().apply {
                ownersCarouselItemViewEventRecord.superProperties?.let {
                    putAll(it.toMapForTealiumProperties())
                }
                putAll(getPageProperty())
                put("infoPageName", ownersCarouselItemViewEventRecord.infoPageName)
                put("propertyId", ownersCarouselItemViewEventRecord.propertyId)
                put("carouselName", ownersCarouselItemViewEventRecord.carouselName)
                put("listingType", ownersCarouselItemViewEventRecord.listingType)
                put("listingId", ownersCarouselItemViewEventRecord.listingId)
                put("itemCount", ownersCarouselItemViewEventRecord.itemCount)
                put("itemPosition", ownersCarouselItemViewEventRecord.itemPosition)
                // The record's itemStyle is sent under the key "itemType", not under its own name.
                // The tap builder does the same, so both must change together to keep the keys
                // matching.
                put("itemType", ownersCarouselItemViewEventRecord.itemStyle)
                put("correlationId", ownersCarouselItemViewEventRecord.correlationId)
            },
        )
    }

    fun createCarouselItemTapEvent(ownersTapCarouselItemEventRecord: OwnersTapCarouselItemEventRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(ownersTapCarouselItemEventRecord.eventType),
            ownersTapCarouselItemEventRecord.featureFlags.filterValues { it != null }.toMutableMap().apply {
                ownersTapCarouselItemEventRecord.superProperties?.let {
                    putAll(it.toMapForTealiumProperties())
                }
                putAll(getPageProperty())
                put("infoPageName", ownersTapCarouselItemEventRecord.infoPageName)
                put("propertyId", ownersTapCarouselItemEventRecord.propertyId)
                put("carouselName", ownersTapCarouselItemEventRecord.carouselName)
                put("listingType", ownersTapCarouselItemEventRecord.listingType)
                put("listingId", ownersTapCarouselItemEventRecord.listingId)
                put("itemCount", ownersTapCarouselItemEventRecord.itemCount)
                put("itemPosition", ownersTapCarouselItemEventRecord.itemPosition)
                // Same key renaming as in the item view event: the itemStyle value is sent as
                // "itemType".
                put("itemType", ownersTapCarouselItemEventRecord.itemStyle)
                put("correlationId", ownersTapCarouselItemEventRecord.correlationId)
            },
        )
    }

    /**
     * For a CLICK_REQUEST_APPRAISAL record the name is "Request Appraisal". This builder sends the
     * most property details of any builder here, and correlationId goes in first, because key
     * order does not affect the map's contents.
     */
    fun createRequestAppraisalEvent(clickRequestAppraisalEventRecord: ClickRequestAppraisalEventRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(clickRequestAppraisalEventRecord.eventType),
            clickRequestAppraisalEventRecord.featureFlags.filterValues { it != null }.toMutableMap().apply {
                clickRequestAppraisalEventRecord.superProperties?.let {
                    putAll(it.toMapForTealiumProperties())
                }
                putAll(getPageProperty())
                put("correlationId", clickRequestAppraisalEventRecord.correlationId)
                // corePropertyID is written twice, under "propertyId" and under "corePropertyID",
                // so both keys always hold the same value.
                put("propertyId", clickRequestAppraisalEventRecord.corePropertyID)
                put("corePropertyID", clickRequestAppraisalEventRecord.corePropertyID)
                put("address", clickRequestAppraisalEventRecord.address)
                put("bedrooms", clickRequestAppraisalEventRecord.bedrooms)
                put("propertyType", clickRequestAppraisalEventRecord.propertyType)
                put("propertySlug", clickRequestAppraisalEventRecord.propertySlug)
                put("state", clickRequestAppraisalEventRecord.state)
                put("suburb", clickRequestAppraisalEventRecord.suburb)
                put("postcode", clickRequestAppraisalEventRecord.postcode)
                put("entryPoint", clickRequestAppraisalEventRecord.entryPoint)
                put("ctaContext", clickRequestAppraisalEventRecord.ctaContext)
            },
        )
    }

    /**
     * For a TAP_UNFOLLOW_ICON record the name is "Tap Unfollow Icon". The property keys are sent
     * only when the record has property parameters. userClaim comes from the super properties
     * rather than from a record field.
     */
    fun createTapOwnersUnfollowIconEvent(tapOwnersUnfollowIconEventRecord: TapOwnersUnfollowIconEventRecord): TealiumEventV3.Track {
        return TealiumEventV3.Track(
            getEventName(tapOwnersUnfollowIconEventRecord.eventType),
            tapOwnersUnfollowIconEventRecord.featureFlags.filterValues { it != null }.toMutableMap().apply {
                tapOwnersUnfollowIconEventRecord.superProperties?.let {
                    putAll(it.toMapForMixpanelProperties())
                }
                putAll(getPageProperty())
                put("correlationId", tapOwnersUnfollowIconEventRecord.correlationId)
                put("infoPageName", tapOwnersUnfollowIconEventRecord.infoPageName)
                // Copied into a local so the null check below can smart-cast it for the nine reads
                // that follow.
                val propertyParams = tapOwnersUnfollowIconEventRecord.propertyParameters
                // When propertyParameters is null, none of the nine property keys are written. Any
                // key of the same name that came from the flags or the super properties is then
                // left in place.
                if (propertyParams != null) {
                    // The property id is taken from corePropertyId, just as the appraisal event
                    // fills "propertyId" from its core property id.
                    put("propertyId", propertyParams.corePropertyId)
                    put("propertyType", propertyParams.propertyType)
                    put("address", propertyParams.address)
                    put("bedrooms", propertyParams.bedrooms)
                    put("bathrooms", propertyParams.bathrooms)
                    put("parking", propertyParams.parking)
                    put("state", propertyParams.state)
                    put("suburb", propertyParams.suburb)
                    put("postcode", propertyParams.postcode)
                }
                // userClaim is written after everything else, so it replaces any userClaim from
                // the flags or the earlier super property merge. When superProperties is null the
                // key is not added.
                val superProperties =  tapOwnersUnfollowIconEventRecord.superProperties
                if (superProperties != null) {
                    put("userClaim", superProperties.userPropertyRelationship)
                }
            },
        )
    }
}
