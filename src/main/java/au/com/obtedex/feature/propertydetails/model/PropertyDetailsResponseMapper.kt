/*
 * Converts the adapter API's PropertyDetailsResponse into the InMarketPropertyDetailsImpl that the
 * details screens use. Most fields pass straight through. The rest are rebuilt in one of two ways:
 * as small anonymous implementations of PropertyInfo, AgencyInfo, AgentContact and Inspection, or
 * by mapping the response's enums onto the Listing and Property enums. Where the code supplies a
 * default, a missing value takes it instead of failing: -1 for the id, an empty price and an empty
 * inspection list.
 */
package au.com.obtedex.feature.propertydetails.model

import au.com.obtedex.common.domain.interfaces.AgencyInfo
import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.GeoLocationImpl
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetailsImpl
import au.com.obtedex.common.domain.interfaces.Inspection
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.PropertyInfo
import au.com.obtedex.common.model.searchservice.AddressInfoImpl
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.valdavio.domain.pojo.PropertyDetailsResponse

/** The listing the adapter API sends (GET /v1/listings/{id}) as the details the screens show. */
fun PropertyDetailsResponse.toInMarketPropertyDetails(): InMarketPropertyDetails {
    // Inside the anonymous PropertyInfo, an unqualified landArea would name the override being
    // declared, so the receiver is aliased to reach the response's own fields.
    val response = this
    return InMarketPropertyDetailsImpl(
        id = id ?: -1,
        addressInfo = address?.let {
            // The components are optional independently of the address. A response with an address
            // but no metadata still yields an AddressInfoImpl whose parts are all null.
            val parts = propertyMetadata?.addressComponents
            AddressInfoImpl(
                address = it, streetNumber = parts?.streetNumber, street = parts?.street, suburb = parts?.suburb,
                postcode = parts?.postcode, stateShort = parts?.stateShort
            )
        },
        geoLocation = geoLocation?.let { GeoLocationImpl(it.latitude, it.longitude) },
        price = price.orEmpty(),
        propertyInfo = object : PropertyInfo {
            // toInt drops any fraction toward zero.
            override val bedsCount = response.bedroomCount.toInt()
            override val bathsCount = response.bathroomCount.toInt()
            override val parkingCount = response.carspaceCount.toInt()
            override val landArea = response.landArea
        },
        agencyInfo = advertiser?.let { advertiser ->
            object : AgencyInfo {
                override val id = advertiser.id
                override val name = advertiser.name
                override val logoUrl = advertiser.images?.logoUrl
                override val preferredColor = advertiser.preferredColourHex
                // Always null here; the agency card passes it on as its agency URL.
                override val profileUrl: String? = null
                // Null when the advertiser has no contact list, which is not the same as an empty
                // list.
                override val contacts = advertiser.advertiserContactList?.map { contact ->
                    object : AgentContact {
                        // toLongOrNull gives null for a missing or non-numeric id: "1042" becomes
                        // 1042, while "A12" becomes null.
                        override val id = contact.agentId?.toLongOrNull()
                        override val fullname = contact.displayFullName
                        override val imageUrl = contact.imageUrl
                    }
                }
            }
        },
        dateAvailable = dateAvailable,
        headline = headline,
        description = description,
        schools = schools,
        phoneEnquiryPreference = phoneEnquiryPreference,
        statementOfInformation = statementOfInformation,
        propertyType = dwellingType,
        additionalFeatures = additionalFeatures,
        inspectionMetadata = inspectionMetadata,
        inspections = inspectionSchedule?.inspections.orEmpty().map { inspection ->
            object : Inspection {
                // Either time is null when the schedule leaves it out; the presenter later skips
                // inspections that have no open time.
                override val openTime = inspection.timeOpen?.time
                override val closeTime = inspection.timeClose?.time
            }
        },
        isInspectionByAppointmentOnly = inspectionSchedule?.isByAppointmentOnly == true,
        auctionMetaData = auctionMetaData,
        buildingArea = buildingArea,
        listingType = when (searchMode) {
            // Rent and share both map to FOR_RENT. Any other mode, a null one included, falls to
            // FOR_SELL.
            SearchMode.RENT, SearchMode.SHARE -> Listing.ListingType.FOR_RENT
            SearchMode.SOLD -> Listing.ListingType.SOLD
            SearchMode.NEW -> Listing.ListingType.NEW_DEVELOPMENT
            SearchMode.OFF_MARKET -> Listing.ListingType.OFF_MARKET
            else -> Listing.ListingType.FOR_SELL
        },
        listingCategory = Listing.ListingCategory.PROPERTY,
        marketInsights = marketInsights,
        promoLevel = promoLevel,
        isFavourite = isFavourite,
        isImmersive = isImmersive,
        matterportUrl = matterportUrl,
        project = project,
        immersiveResponse = immersiveResponse,
        userAddedContent = userAddedContent,
        mortgageSummary = mortgageSummary,
        daysOnMarket = daysOnMarket,
        timeOnMarketFormat = timeOnMarketFormat,
        seoUrl = seoUrl,
        lifeCycleStatus = when (lifecycleStatus) {
            null -> null
            // NEW_HOME is renamed to NEW, and every other status is matched by name.
            // Property.LifecycleStatus therefore needs a constant of the same name, or valueOf
            // throws IllegalArgumentException.
            LifecycleStatus.NEW_HOME -> Property.LifecycleStatus.NEW
            else -> Property.LifecycleStatus.valueOf(lifecycleStatus!!.name)
        },
        media = media,
        trackingMetaData = trackingMetaData,
        externalApplicationForms = externalApplicationForms
    )
}
