/*
 * Holds one property listing's details as parsed by Gson, with each snake_case JSON key bound to a
 * Kotlin property through @SerializedName. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor on the JVM, and keys missing from the JSON keep those
 * defaults. Alongside the parsed fields sits ExtraDetails, client-side state marked @Transient so
 * Gson skips it both ways. The Listing interface is met through getIdHash.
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

data class PropertyDetails(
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
        var bathroomCount: Double = 0.toDouble(),

        @Expose
        @SerializedName("bedroom_count")
        var bedroomCount: Double = 0.toDouble(),

        @Expose
        @SerializedName("carspace_count")
        var carspaceCount: Double = 0.toDouble(),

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
        var id: Long? = -1L,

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
        var seoUrl: String? = null
    ) : Listing {

    // Hashes the id with Long.hashCode, which XORs the high 32 bits into the low ones: id 5 gives
    // 5, and the default -1 gives 0. The !! throws a NullPointerException if id is null, for
    // instance when the JSON carries an explicit null id, since Gson then replaces the -1 default
    // with null.
    override fun getIdHash(): Int = this.id!!.hashCode()


    // Client-side flags that travel with the listing. The @Transient on the extraDetails property
    // keeps them out of JSON. Each new PropertyDetails gets a fresh instance with source
    // SOURCE_SEARCH and both enquiry flags false.
    @Deprecated("Don't ever use this - it isn't part of hte POJO")
    data class ExtraDetails(
            var source: DetailsSource = DetailsSource.SOURCE_SEARCH,
            var isShouldShowPostEnquiry: Boolean = false,
            var isHidingEnquiryForm: Boolean = false) {

        // Writes isHidingEnquiryForm under a should-hide name. Kotlin's own generated setter for
        // that property is setHidingEnquiryForm, so both paths change the same field.
        @Deprecated("Dont ever use this - it isn't part of hte POJO", ReplaceWith("Handle in PropertyDetailsPresenter"))
        fun setShouldHideEnquiryForm(shouldHideEnquiryForm: Boolean) {
            this.isHidingEnquiryForm = shouldHideEnquiryForm
        }
    }

    // Values for ExtraDetails.source, where SOURCE_SEARCH is the default unless a caller sets
    // another.
    enum class DetailsSource {
        SOURCE_SEARCH, SOURCE_PROPERTY_DETAILS
    }


}
