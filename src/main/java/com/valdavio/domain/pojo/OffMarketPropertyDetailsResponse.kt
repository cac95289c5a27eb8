/*
 * Gson-mapped model of an off-market property's details, read from a JSON response and used
 * wherever a Listing is expected. Every field carries @Expose, so a Gson built to require that
 * annotation still reads them. Snake_case keys are mapped through @SerializedName, while fields
 * without it, such as media, priceInfo, address and schools, use the Kotlin property name as the
 * JSON key.
 */
package com.valdavio.domain.pojo

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.lite.pojo.adapter.School
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. A key missing from the JSON then keeps its default: null for objects, 0.0 for
 * the room counts and false for phoneEnquiryPreference. A count of 0.0 therefore cannot be told
 * apart from an absent count, and the Double type allows fractional values like 2.5.
 */
data class OffMarketPropertyDetailsResponse(
        @field:Expose @field:SerializedName("id") var preListingId: String? = null,
        @field:Expose @field:SerializedName("listing_id") var listingId: String? = null,
        @field:Expose @field:SerializedName("property_id") var propertyId: String? = null,

        //General (Listing) info
        @field:Expose @field:SerializedName("listing_status") var listingStatus: OffMarketListingStatus? = null,

        @field:Expose @field:SerializedName("authority_type") var authorityType: OffMarketAuthorityType? = null,
        @field:Expose @field:SerializedName("provider_details") var providerDetails: OffMarketProviderDetails? = null,
        @field:Expose var media : List<OffMarketPropertyMedia>? = null,
        @field:Expose @field:SerializedName("statement_of_information") var statementOfInformation : OffMarketStatementOfInformation? = null,
        @field:Expose @field:SerializedName("metadata") var metadata : OffMarketMetadata? = null,
        @field:Expose @field:SerializedName("map_certainty") var mapCertainty : Int?=null,


        //Details as for Listing or Summary
        @field:Expose var priceInfo: OffMarketPriceInfo? = null,
        @field:Expose var address: AddressComponents? = null,
        @field:Expose @field:SerializedName("date_listed") var dateListed: String? = null,
        @field:Expose @field:SerializedName("date_created") var dateCreated: String? = null,
        @field:Expose var advertiser: Advertiser? = null,
        @field:Expose var headline: String? = null,
        @field:Expose var description: String? = null,

        //property geo location
        @field:Expose @field:SerializedName("geo_location") var geoLocation: GeoLocation? = null,

        //property dwelling type as text
        @field:Expose @field:SerializedName("dwelling_type") var dwellingType: String? = null,

        //property features
        @field:Expose @field:SerializedName("bedroom_count")
        val bedroomCount: Double = 0.0,

        @field:Expose @field:SerializedName("bathroom_count")
        val bathroomCount: Double = 0.0,

        @field:Expose @field:SerializedName("carspace_count")
        val carspaceCount: Double = 0.0,

        //properties schools
        @field:Expose var schools:List<School>? = null,

        //extra tracking information attached to the listing
        @field:Expose @field:SerializedName("tracking_metadata")
        var trackingMetaData: Map<String, Any>? = null,

        @field:Expose @field:SerializedName("phone_enquiry_preference")
        var phoneEnquiryPreference: Boolean = false

): Listing {

     // The hash comes only from preListingId, the JSON "id", so two responses with equal ids hash
     // alike. If that id was absent or null, !! throws NullPointerException.
     override fun getIdHash() = preListingId!!.hashCode()
}
