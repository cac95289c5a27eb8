/*
 * Carries the details of a property listing that is on the market, as a data class implementing
 * InMarketPropertyDetails. Every constructor parameter has a default, so callers can build a
 * partial instance by naming only the fields they have. Equality, hashing and copy come from the
 * data class and cover all constructor parameters.
 */
package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.PriceRange
import com.valdavio.domain.homeloans.MortgageSummary
import com.valdavio.domain.immersive.ImmersiveResponse
import com.valdavio.domain.lite.pojo.adapter.MarketInsights
import com.valdavio.domain.lite.pojo.adapter.Project
import com.valdavio.domain.lite.pojo.adapter.School
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation
import com.valdavio.domain.pojo.AuctionMetaData
import com.valdavio.domain.pojo.ExternalApplicationForms
import com.valdavio.domain.pojo.InspectionMetaData
import com.valdavio.domain.pojo.TimeOnMarketFormat
import com.valdavio.domain.pojo.adapter.UserAddedContent

/**
 * Absent values default to id -1, an empty price string, an empty inspections list, false for each
 * Boolean and null for the rest. isFavourite and media are var, so they can change after
 * construction; because they also take part in equals and hashCode, changing either one changes
 * the instance's hash. isImmersive is the only property without override, so it can be read only
 * through this class, not through the interface.
 */
data class InMarketPropertyDetailsImpl(
    override val id: Long = -1,
    override val addressInfo: AddressInfo? = null,
    override val geoLocation: GeoLocation? = null,
    override val price: String = "",
    override val priceRange: PriceRange? = null,
    override val propertyInfo: PropertyInfo? = null,
    override val agencyInfo: AgencyInfo? = null,
    override val dateAvailable: String? = null,
    override val headline: String? = null,
    override val description: String? = null,
    override val schools: List<School>? = null,
    override val phoneEnquiryPreference: Boolean = false,
    override val statementOfInformation: StatementOfInformation? = null,
    override val propertyType: String? = null,
    override val additionalFeatures: List<String>? = null,
    override val inspectionMetadata: InspectionMetaData? = null,
    override val auctionMetaData: AuctionMetaData? = null,
    override val saleMetadata: SaleMetadata? = null,
    override val buildingArea: String? = null,
    override val listingType: Listing.ListingType? = null,
    override val listingCategory: Listing.ListingCategory? = null,
    override val marketInsights: MarketInsights? = null,
    override val promoLevel: ListingPromoLevel? = null,
    override var isFavourite: Boolean = false,
    val isImmersive: Boolean = false,
    override val matterportUrl: String? = null,
    override val project: Project? = null,
    override val immersiveResponse: ImmersiveResponse? = null,
    override val userAddedContent: UserAddedContent? = null,
    override val mortgageSummary : MortgageSummary? = null,
    override val daysOnMarket: Double? = null,
    override val timeOnMarketFormat: TimeOnMarketFormat? = null,
    override val seoUrl: String? = null,
    override val lifeCycleStatus: Property.LifecycleStatus? = null,
    override val inspections: List<Inspection> = listOf(),
    override val auction: Auction? = null,
    override val mediaInfo: MediaInfo? = null,
    override val isInspectionByAppointmentOnly: Boolean = false,
    override var media: List<Media>? = null,
    override val dataIndex : Int = 0,
    override val trackingMetaData : Map<String, Any>? = null,
    override val externalApplicationForms: ExternalApplicationForms? = null,
    override val isSharedAccommodation: Boolean = false,
    override val nbnInfo: NBNInformation? = null
) : InMarketPropertyDetails {
    // Overrides isNewListing but keeps the interface's behaviour, so the result is whatever
    // InMarketPropertyDetails computes from this object's properties.
    override fun isNewListing(): Boolean {
        // super resolves to the default body in InMarketPropertyDetails, which must exist for this
        // call to compile.
        return super.isNewListing()
    }
}
