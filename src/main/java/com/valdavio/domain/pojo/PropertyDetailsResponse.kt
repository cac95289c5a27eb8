/*
 * Holds one property listing's details as Gson reads them from JSON. Each @SerializedName maps a
 * snake_case key to a property. Keys without that annotation match the property name. Every
 * constructor parameter has a default, so Kotlin also builds a no-argument constructor, and a key
 * missing from the JSON keeps its default. The class implements Listing and gives it a hash taken
 * from id. The nested ExtraDetails carries screen state that is marked transient and kept out of
 * the JSON.
 */
package com.valdavio.domain.pojo

import com.valdavio.domain.adapter.shortlist.pojo.SaleMetadata
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.PropertyMetadata
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.valdavio.domain.homeloans.MortgageSummary
import com.valdavio.domain.immersive.ImmersiveResponse
import com.valdavio.domain.lite.pojo.adapter.AuctionSchedule
import com.valdavio.domain.lite.pojo.adapter.InspectionSchedule
import com.valdavio.domain.lite.pojo.adapter.MarketInsights
import com.valdavio.domain.lite.pojo.adapter.Project
import com.valdavio.domain.lite.pojo.adapter.School
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation
import com.valdavio.domain.pojo.adapter.UserAddedContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.ReplaceWith

data class PropertyDetailsResponse(

    @Expose
    @SerializedName("additional_features")
    var additionalFeatures: List<String>? = null,

    @Expose
    var address: String? = null,

    @Expose
    var advertiser: Advertiser? = null,

    @Expose
    @SerializedName("auction_schedule")
    val auctionSchedule: AuctionSchedule? = null,

    @Expose
    @SerializedName("bathroom_count")
    val bathroomCount: Double = 0.0,

    @Expose
    @SerializedName("bedroom_count")
    val bedroomCount: Double = 0.0,

    @Expose
    @SerializedName("carspace_count")
    val carspaceCount: Double = 0.0,

    @Expose
    var description: String? = null,

    @Expose
    @SerializedName("dwelling_type")
    var dwellingType: String? = null,

    @Expose
    @SerializedName("geo_location")
    var geoLocation: GeoLocation? = null,

    @Expose
    @SerializedName("phone_enquiry_preference")
    var phoneEnquiryPreference: Boolean = false,

    @Expose
    var headline: String? = null,

    @Expose
    var id: Long? = -1,

    @Expose
    @SerializedName("inspection_schedule")
    var inspectionSchedule: InspectionSchedule? = null,

    @Expose
    @SerializedName("land_area")
    var landArea: String? = null,

    @Expose
    @SerializedName("inspection_metadata")
    var inspectionMetadata: InspectionMetaData? = null,

    @SerializedName("auction_metadata")
    var auctionMetaData: AuctionMetaData? = null,

    @Expose
    @SerializedName("area")
    var buildingArea: String? = null,

    @Expose
    @SerializedName("lifecycle_status")
    var lifecycleStatus: LifecycleStatus? = null,

    @Expose
    @SerializedName("listing_type")
    var listingType: ListingType? = null,

    @Expose
    @SerializedName("market_insights")
    var marketInsights: MarketInsights? = null,

    @Expose
    var media: List<Media>? = null,

    @Expose
    @SerializedName("large_land")
    var largeLand: Boolean? = false,

    @Expose
    var price: String? = null,

    @Expose
    @SerializedName("promo_level")
    var promoLevel: ListingPromoLevel? = null,

    @Expose
    var schools: List<School>? = null,

    @Expose
    @SerializedName("search_mode")
    var searchMode: SearchMode? = null,

    var isFavourite: Boolean = false,
    var isImmersive: Boolean = false,

    @Expose
    @SerializedName("date_available")
    var dateAvailable: String? = null,

    @Expose
    @SerializedName("sale_metadata")
    var saleMetadata: SaleMetadata? = null,

    @Expose
    @SerializedName("matterportUrl")
    var matterportUrl: String? = null,

    @Expose
    @SerializedName("statement_of_information")
    var statementOfInformation: StatementOfInformation? = null,

    var project: Project? = null,

    @Expose
    @SerializedName("metadata")
    var propertyMetadata: PropertyMetadata? = null,

    @Expose
    @SerializedName("immersive_floorplan")
    var immersiveResponse: ImmersiveResponse? = null,

    @Deprecated("Don't ever use this - it isn't part of the POJO")
    @Transient
    var extraDetails: ExtraDetails = ExtraDetails(),

    @Expose
    @SerializedName("user_added_content")
    var userAddedContent: UserAddedContent? = null,

    @Expose
    @SerializedName("mortgage")
    var mortgageSummary: MortgageSummary? = null,

    @Expose
    @SerializedName("days_on_market")
    var daysOnMarket: Double? = null,

    @Expose
    @SerializedName("time_on_market_formats")
    var timeOnMarketFormat: TimeOnMarketFormat? = null,

    @Expose
    @SerializedName("seo_url")
    var seoUrl: String? = null,

    @Expose
    @SerializedName("tracking_metadata")
    var trackingMetaData: Map<String, Any>? = null,

    @Expose
    @SerializedName("rental_application_form")
    var externalApplicationForms: ExternalApplicationForms? = null

) : Listing {

    // Returns Long.hashCode of id, which xors the high 32 bits into the low 32. For id 42 this
    // gives 42. For the default -1 it gives 0, because the two halves cancel.
    override fun getIdHash(): Int {
        // Requires id to be non-null. An explicit JSON null for "id" replaces the -1 default, and
        // the !! then throws NullPointerException.
        return id!!.hashCode()
    }

    // Records which flow built this response. ExtraDetails stores it as its source field.
    enum class DetailsSource {
        /**
         * This is the default source in ExtraDetails.
         */
        SOURCE_SEARCH,
        SOURCE_PROPERTY_DETAILS
    }

    // Holds enquiry-form display flags next to the source. Because extraDetails is @Transient,
    // Gson skips it by default, and a freshly parsed response gets a new ExtraDetails() with all
    // defaults.
    @Deprecated("Don't ever use this - it isn't part of hte POJO")
    data class ExtraDetails(var source: DetailsSource = DetailsSource.SOURCE_SEARCH,
                            var isShouldShowPostEnquiry: Boolean = false,
                            var isHidingEnquiryForm: Boolean = false) {

        /**
         * Calls to this method trigger the deprecation warning, with a suggested replacement.
         * Assigning isHidingEnquiryForm directly has the same effect.
         */
        @Deprecated("Dont ever use this - it isn't part of hte POJO",
            ReplaceWith(expression = "Handle in PropertyDetailsPresenter"))
        /**
         * Only sets isHidingEnquiryForm. It leaves isShouldShowPostEnquiry and source unchanged.
         */
        fun setShouldHideEnquiryForm(shouldHideEnquiryForm: Boolean) {
            isHidingEnquiryForm = shouldHideEnquiryForm
        }
    }
}
