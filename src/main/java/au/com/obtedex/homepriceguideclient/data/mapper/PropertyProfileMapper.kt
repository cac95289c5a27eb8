/*
 * Turns a property profile query result into a HomePriceGuidePropertyState, starting from
 * mapToHomePriceGuideState on PropertyByPropertySlug. Media is mapped first and sorted newest
 * first, and that sorted list is then handed to each major timeline event so it can pick images by
 * date. Listings are also mapped once and used twice: as the listings field, and to work out the
 * market status through checkListingsForStatus. Private extensions map the nested address,
 * valuation, advertiser, branding and contact objects, and a null nested object gives a null
 * field. Timestamps are parsed as ISO-8601 instants and converted to the device's default zone.
 */
package au.com.obtedex.homepriceguideclient.data.mapper

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.listing.mapToPromoLevel
import au.com.obtedex.data.property.state.ValuationCardState
import au.com.obtedex.homepriceguideclient.businesslogic.state.AdvertiserBrandingLogoState
import au.com.obtedex.homepriceguideclient.businesslogic.state.AdvertiserBrandingState
import au.com.obtedex.homepriceguideclient.businesslogic.state.AdvertiserContactState
import au.com.obtedex.homepriceguideclient.businesslogic.state.EventCategoryType
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.ListingAdvertiserState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyFeatureState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyListingsState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMarketStatusType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyTimelineEventState
import au.com.obtedex.homepriceguideclient.businesslogic.state.SaleMetadataState
import au.com.obtedex.homepriceguideclient.data.mapper.StateMapper.mapToStateType
import au.com.obtedex.network.GetPropertyProfileQuery
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.ListingStatus
import au.com.obtedex.utilities.helper.DateTimeHelper

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

object PropertyProfileMapper {
    fun GetPropertyProfileQuery.PropertyByPropertySlug.mapToHomePriceGuideState(): HomePriceGuidePropertyState {
        // Only image media survive, because mapToMediaState returns null for anything else. Kotlin
        // ranks null below any date, so media without a date sort to the end.
        val propertyMedia =
            media?.mapNotNullTo(mutableListOf()) { it?.mapToMediaState() }
                ?.sortedByDescending { it.date }
        // This list is built once so that the listings field and marketStatusType see exactly the
        // same mapped listings.
        val listingsState = listings?.mapNotNullTo(mutableListOf()) { it?.mapToListingState() }

        // The timeline keeps only events whose isMajorEvent is exactly true, so null and false are
        // both dropped. Each kept event receives the sorted media list, or an empty list when
        // media is null.
        return HomePriceGuidePropertyState(
            propertyId = propertyId,
            propertySlug = hpgSlug,
            address = address?.mapToAddressState(),
            propertyFeature =
                PropertyFeatureState(
                    bathrooms = bathrooms,
                    bedrooms = bedrooms,
                    carSpaces = parkingSpaces,
                    type = PropertyState.fromPropertyTypeString(type ?: "unknown"),
                    marketStatusType = checkListingsForStatus(listingsState),
                    landSize = landArea,
                    floorSize = internalArea,
                ),
            photoGroups = propertyMedia,
            propertyValuation = valuation?.mapToValuationState(),
            timeline =
                timeline?.mapNotNullTo(mutableListOf()) { timelineItem ->
                    timelineItem
                        ?.takeIf { it.isMajorEvent == true }
                        ?.mapToPropertyTimelineEventState(propertyMedia ?: emptyList())
                },
            listings = listingsState,
            areaName = locationProfile?.areaName,
        )
    }

    /**
     * The state goes through StateMapper, so a state it does not recognise ends up as null.
     */
    private fun GetPropertyProfileQuery.Address.mapToAddressState() =
        AddressState(
            displayAddress = displayAddress,
            unitNumber = unitNumber,
            streetNumber = streetNumber,
            street = street,
            streetName = streetName,
            streetType = streetType,
            suburbName = suburbName,
            postCode = postcode,
            state = state?.mapToStateType(),
        )

    /**
     * A non-image medium returns null. The id is a new random UUID on every call, so mapping the
     * same image twice gives two different ids. Instant.parse throws on a malformed date string,
     * and that exception reaches the caller.
     */
    private fun GetPropertyProfileQuery.Medium.mapToMediaState(): PropertyMediaState? =
        onImage?.let {
            PropertyMediaState(
                id = UUID.randomUUID().toString(),
                url = it.url,
                largeUrl = it.largeUrl,
                type = PropertyMediaStateType.fromPropertyMediaStateTypeString(it.type),
                date =
                    it.date?.let { dateString ->
                        LocalDateTime.ofInstant(
                            Instant.parse(dateString),
                            ZoneId.systemDefault(),
                        )
                    },
                mediaCategory = it.mediaCategory,
            )
        }

    /**
     * The valuation date is parsed into the device zone and then formatted by
     * DateTimeHelper.getDateMonthYear. A missing date or confidence stays null.
     */
    private fun GetPropertyProfileQuery.Valuation.mapToValuationState(): ValuationCardState =
        ValuationCardState(
            lowerPrice = lowerPrice?.toLong(),
            midPrice = midPrice?.toLong(),
            upperPrice = upperPrice?.toLong(),
            priceConfidence =
                priceConfidence?.let {
                    // The confidence mapping is an extension declared inside
                    // PriceConfidenceMapper, so `with` brings it into scope.
                    with(PriceConfidenceMapper) { it.mapToPropertyPriceConfidenceState() }
                },
            date = date?.let { DateTimeHelper.getDateMonthYear(LocalDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault())) },
        )

    private fun GetPropertyProfileQuery.Timeline.mapToPropertyTimelineEventState(
        allImages: List<PropertyMediaState>,
    ): PropertyTimelineEventState {
        // This stays null when the event has no date. The filters below then match only images
        // that also have no date, because null equals null.
        val parsedDate =
            eventDate?.let {
                LocalDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault())
            }
        // Images from the event's month, or from its year when that month has none
        val filteredImages =
            allImages.filter {
                // Example: for an event on 2021-03-15 with images from 2021-03-02 and 2021-07-09,
                // only the March image is kept. With no March image, both 2021 images are kept.
                // Either way they stay in the newest-first order they arrived in.
                val isSame = it.date?.year == parsedDate?.year && it.date?.month == parsedDate?.month

                isSame
            }.ifEmpty {
                allImages.filter {
                    val isSame = it.date?.year == parsedDate?.year
                    isSame
                }
            }

        return PropertyTimelineEventState(
            eventDate = parsedDate,
            eventPrice = eventPrice?.toLong(),
            category = category?.mapToEventCategoryType() ?: EventCategoryType.UNKNOWN,
            daysOnMarket = daysOnMarket,
            priceDescription = priceDescription,
            saleMetadata = saleMetadata?.mapToSaleData(),
            images = filteredImages,
        )
    }

    /**
     * The when has no else branch, so a new category constant in the network enum would stop this
     * from compiling until it is mapped.
     */
    private fun au.com.obtedex.network.type.PropertyTimelineEventCategories.mapToEventCategoryType(): EventCategoryType =
        when (this) {
            au.com.obtedex.network.type.PropertyTimelineEventCategories.Sale -> EventCategoryType.SALE
            au.com.obtedex.network.type.PropertyTimelineEventCategories.Rental -> EventCategoryType.RENTAL
            au.com.obtedex.network.type.PropertyTimelineEventCategories.UNKNOWN__ -> EventCategoryType.UNKNOWN
        }

    /**
     * When isSold is null there is no sale metadata state at all, rather than one holding an
     * unknown value.
     */
    private fun GetPropertyProfileQuery.SaleMetadata.mapToSaleData(): SaleMetadataState? =
        isSold?.let {
            SaleMetadataState(
                isSold = it,
            )
        }

    /**
     * Only the first contact is kept. virtualTourUrl becomes a flag that is true only for a
     * non-empty URL. A missing type or status becomes UNKNOWN__ or UNKNOWN, and
     * checkListingsForStatus never counts those as on market.
     */
    fun GetPropertyProfileQuery.Listing.mapToListingState(): PropertyListingsState =
        PropertyListingsState(
            listingId = listingId.toLong(),
            promoLevel = promoLevel?.mapToPromoLevel(),
            listingType = type ?: ListingMode.UNKNOWN__,
            listingStatus = status ?: ListingStatus.UNKNOWN,
            advertiser = advertiser?.mapToListingAdvertiserState(),
            contacts = contacts?.firstOrNull()?.mapToAdvertiserContactState(),
            displayPrice = priceDetails?.displayPrice,
            virtualTourUrl = !virtualTourUrl.isNullOrEmpty(),
        )

    private fun GetPropertyProfileQuery.Advertiser.mapToListingAdvertiserState(): ListingAdvertiserState =
        ListingAdvertiserState(
            agencyId = agencyId,
            name = name,
            branding = branding?.mapToAdvertiserBrandingState(),
        )

    private fun GetPropertyProfileQuery.Branding.mapToAdvertiserBrandingState(): AdvertiserBrandingState =
        AdvertiserBrandingState(
            backgroundColour = backgroundColour,
            logo = logo?.mapToAdvertiserBrandingLogoState(),
        )

    private fun GetPropertyProfileQuery.Logo.mapToAdvertiserBrandingLogoState(): AdvertiserBrandingLogoState =
        AdvertiserBrandingLogoState(
            mediaCategory = mediaCategory,
            url = url,
        )

    private fun GetPropertyProfileQuery.Contact.mapToAdvertiserContactState(): AdvertiserContactState =
        AdvertiserContactState(
            agencyId = agencyId,
            mobile = mobile,
            name = name,
            telephone = telephone,
            agentId = agentIdV2,
        )

    /**
     * The result is ON_MARKET when at least one listing has a BUY, RENT or LEASED mode together
     * with a LIVE, NEW, DEPOSIT_TAKEN, UNDER_OFFER or RECENTLY_UPDATED status. Example: a lone BUY
     * listing with UNKNOWN status gives OFF_MARKET, and adding a RENT listing that is LIVE turns
     * it to ON_MARKET.
     */
    fun checkListingsForStatus(listings: List<PropertyListingsState>?): PropertyMarketStatusType =
        listings?.filter {
            listOf(
                ListingMode.BUY,
                ListingMode.RENT,
                ListingMode.LEASED,
            ).contains(
                it.listingType,
            ) &&
                listOf(
                    ListingStatus.LIVE,
                    ListingStatus.NEW,
                    ListingStatus.DEPOSIT_TAKEN,
                    ListingStatus.UNDER_OFFER,
                    ListingStatus.RECENTLY_UPDATED,
                ).contains(it.listingStatus)
        }.isNullOrEmpty().let {
            // The value is true both when listings is null, since the safe call skips the filter,
            // and when no listing passed the filter.
            if (it) {
                PropertyMarketStatusType.OFF_MARKET
            } else {
                PropertyMarketStatusType.ON_MARKET
            }
        }
}
