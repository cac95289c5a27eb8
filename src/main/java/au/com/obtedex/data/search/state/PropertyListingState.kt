/*
 * Represents one property search result as a data class implementing SearchListingState, with a
 * default for every field so callers can set only what they have. Most fields are read-only, but
 * imageUrls, isRecentlySold, shortlisted, viewed and previewed are var and can be changed after
 * construction. Because data class equality and hashing include these vars, changing one changes
 * equals and hashCode. The companion builds a fixed sample listing.
 */
package au.com.obtedex.data.search.state

import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.address.type.StateType
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState

/**
 * Price and room counts are display strings defaulting to empty, while exactPrice holds the
 * number. propertyLabels and shortlistTags default to empty but are nullable, so readers must
 * handle both null and empty. promoLevel defaults to STANDARD_PP when not supplied.
 */
data class PropertyListingState(
    override val id: String = "",

    override val isTopSpot: Boolean = false,
    val topSpotAgencyHasMultipleListingsMatchingSearchCriteria: Boolean? = null,

    override val promoLevel: PromoLevel? = PromoLevel.STANDARD_PP,
    var imageUrls: List<MediaState> = listOf(),

    override val address: AddressState? = null,
    override val price: String = "",
    val exactPrice: Double? = null,
    val dateListed: Long? = null,
    val leasedDate: Long? = null,

    val bedroomCount: String = "",
    val bathroomCount: String = "",
    val parkingCount: String = "",

    val landArea: String = "",

    val propertyType: PropertyType? = PropertyType.UNKNOWN,
    val propertyLabels: List<PropertyLabelState>? = emptyList(),
    var isRecentlySold: Boolean = false,

    override var shortlisted: Boolean = false,
    override var viewed: Boolean = false,
    override var previewed: Boolean = false,
    override val geoLocation: GeoLocationState? = null,
    val inspections: List<InspectionState> = emptyList(),
    override val isSchool: Boolean = false,
    override val isProject: Boolean = false,
    val agency: AgencyState?=null,
    val featuredAgency: FeaturedAgencyState?=null,
    val shortlistTags: List<ShortlistTagState>? = emptyList(),
    override val isFeaturedAgencyWithoutListing: Boolean = false,
    val soldDetails: SoldDetailsState? = null,
    val auctionDetailsState: AuctionDetailsState? = null,
    val thirdPartyRentalForm: ThirdPartyRentalFormState? = null,
    val isNFZ: Boolean = false
) : SearchListingState {
    companion object {
        /**
         * Read once when the companion object initialises, so the value stays fixed for the rest
         * of the process instead of updating on each access.
         */
        private val currentTimeMillis = System.currentTimeMillis()

        /**
         * Each call returns a new instance with id "222", STANDARD promo level, apartment type and
         * empty counts. All fields not named here keep their defaults.
         */
        fun mockListing() = PropertyListingState(
            id = "222",
            promoLevel = PromoLevel.STANDARD,
            imageUrls = listOf(),
            address = AddressState(
                displayAddress = "1 Sample Street, Exampleton, NSW 2000",
                suburbName = "Exampleton",
                postCode = "2000",
                state = StateType.NSW
            ),
            price = "Price, Buyer Guide on Request",
            bedroomCount = "",
            bathroomCount = "",
            parkingCount = "",
            landArea = "",
            propertyType = PropertyType.APARTMENTUNITFLAT,
            agency = AgencyState(
                agencyId = 1475509,
                agencyName = "Alex Sample",
                agentPhotoUrl = "https://images.example/img/contact_photo.png",
                agencyBackgroundColor = "#fee512",
                agencyLogoUrl = "https://images.example/img/agency_logo.gif"
            )
        )
    }
}
