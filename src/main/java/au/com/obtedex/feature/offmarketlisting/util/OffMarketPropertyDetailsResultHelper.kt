/*
 * Converts the adapter API's off-market listing response into the domain details object the
 * screens use. It also matches a dwelling-type text to the search's PropertyType.
 * toPropertyDetails copies most fields straight across and builds the rest: a media list, a
 * display price, a one-line address, an agency with its contacts, and the room counts.
 */
package au.com.obtedex.feature.offmarketlisting.util

import au.com.obtedex.common.domain.interfaces.AgencyInfo
import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetailsImpl
import au.com.obtedex.common.domain.interfaces.PropertyInfo
import au.com.obtedex.common.model.searchservice.AddressInfoImpl
import au.com.obtedex.common.model.searchservice.PropertyType
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.MediaType
import com.valdavio.domain.pojo.OffMarketPropertyDetailsResponse

/** Reads the adapter API's off-market listing for the screens and searches. */
object OffMarketPropertyDetailsResultHelper {

    /** The search's property type for a listing's dwelling type ("House", "apartment"...), or null when none matches. */
    fun getPropertyTypeForSearch(propertyType: String?): PropertyType? =
        PropertyType.values().firstOrNull { it.name.equals(propertyType?.trim()?.replace(' ', '_'), ignoreCase = true) }

    /** The off-market listing the adapter API sends as the details the screen shows. */
    fun toPropertyDetails(response: OffMarketPropertyDetailsResponse): OffMarketPropertyDetails = with(response) {
        // Two media lists are kept. propertyMedia is the response's media as sent, while media
        // drops items with no URL and treats a missing type as IMAGE. A null media list in the
        // response stays null for both. price falls back to an empty string when either the price
        // info or its display price is missing.
        OffMarketPropertyDetailsImpl(
            preListingId = preListingId,
            listingId = listingId,
            propertyId = propertyId,
            listingStatus = listingStatus,
            providerDetails = providerDetails,
            propertyMedia = media,
            media = media?.mapNotNull { item -> item.mediaUrl?.let { Media(item.mediaType ?: MediaType.IMAGE, it) } }?.toMutableList(),
            mapCertainty = mapCertainty,
            price = priceInfo?.displayPrice.orEmpty(),
            priceInfo = priceInfo,
            addressInfo = address?.let {
                // The address line joins number and street with a space, then adds the suburb,
                // then state and postcode joined with a space. Blank parts are dropped before the
                // parts are joined with commas. For example, streetNumber 5, street High St, no
                // suburb, state ST and postcode 1000 give 5 High St, ST 1000.
                AddressInfoImpl(
                    address = listOfNotNull(
                        listOfNotNull(it.streetNumber, it.street).joinToString(" "), it.suburb,
                        listOfNotNull(it.state, it.postcode).joinToString(" ")
                    ).filter(String::isNotBlank).joinToString(", "),
                    streetNumber = it.streetNumber, street = it.street, suburb = it.suburb,
                    postcode = it.postcode, stateShort = it.state
                )
            },
            dateListed = dateListed,
            dateCreated = dateCreated,
            agencyInfo = advertiser?.let { advertiser ->
                object : AgencyInfo {
                    override val id = advertiser.id
                    override val name = advertiser.name
                    override val logoUrl = advertiser.images?.logoUrl
                    override val preferredColor = advertiser.preferredColourHex
                    override val profileUrl: String? = null
                    // A null contact list stays null. An agent id that does not parse as a Long
                    // gives a contact with a null id.
                    override val contacts = advertiser.advertiserContactList?.map { contact ->
                        object : AgentContact {
                            override val id = contact.agentId?.toLongOrNull()
                            override val fullname = contact.displayFullName
                            override val imageUrl = contact.imageUrl
                        }
                    }
                }
            },
            headline = headline,
            description = description,
            propertyInfo = object : PropertyInfo {
                // The three counts are converted with toInt without a null check.
                override val bedsCount = bedroomCount.toInt()
                override val bathsCount = bathroomCount.toInt()
                override val parkingCount = carspaceCount.toInt()
                override val landArea: String? = null
            },
            schools = schools,
            phoneEnquiryPreference = phoneEnquiryPreference,
            propertyType = dwellingType,
            trackingMetaData = trackingMetaData
        )
    }
}
