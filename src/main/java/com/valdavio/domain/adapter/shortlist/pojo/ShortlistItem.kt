/*
 * Holds one shortlisted listing as Gson reads it from JSON or writes it back. Each property is
 * bound to a snake_case JSON key through SerializedName and carries Expose, so a Gson instance set
 * to honor Expose still includes it. Nested values such as the advertiser, media, auction result,
 * sale metadata, inspections and geo location are turned into their own types.
 */
package com.valdavio.domain.adapter.shortlist.pojo

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null rather than failing, and because every parameter has a default, Kotlin also
 * generates a no-argument constructor on the JVM. Callers must null-check each value, including
 * counts and flags. auctionDate is the only var and can be reassigned after parsing; equals and
 * hashCode from the data class include it, so changing it also changes equality.
 */
data class ShortlistItem(

    @field:Expose
    @SerializedName("added_date")
    val addedDate: Date? = null,

    @field:Expose
    @field:SerializedName("additional_features")
    val additionalFeatures: List<String>? = null,

    @field:Expose
    @field:SerializedName("address")
    val address: String? = null,

    @field:Expose
    @field:SerializedName("advertiser")
    val advertiser: Advertiser? = null,

    @field:Expose
    @field:SerializedName("auction_date")
    var auctionDate: Date? = null,

    @field:Expose
    @field:SerializedName("auction_result")
    val auctionResult: AuctionResultsResponse? = null,

    @field:Expose
    @field:SerializedName("bathroom_count")
    val bathroomCount: Int? = null,

    @field:Expose
    @field:SerializedName("bedroom_count")
    val bedroomCount: Int? = null,

    @field:Expose
    @field:SerializedName("carspace_count")
    val carspaceCount: Int? = null,

    @field:Expose
    @field:SerializedName("description")
    val description: String? = null,

    @field:Expose
    @field:SerializedName("dwelling_type")
    val dwellingType: String? = null,

    @field:Expose
    @field:SerializedName("earliest_inspections")
    val earliestInspections: List<EarliestInspectionsItem>? = null,

    @field:Expose
    @field:SerializedName("geo_location")
    val geoLocation: GeoLocation? = null,

    @field:Expose
    @field:SerializedName("has_video")
    val hasVideo: Boolean? = null,

    @field:Expose
    @field:SerializedName("headline")
    val headline: String? = null,

    @field:Expose
    @field:SerializedName("id")
    val id: Int? = null,

    @field:Expose
    @field:SerializedName("sale_metadata")
    val saleMetadata: SaleMetadata? = null,

    @field:Expose
    @field:SerializedName("search_mode")
    val searchMode: String? = null,

    @field:Expose
    @field:SerializedName("land_area")
    val landArea: String? = null,

    @field:Expose
    @field:SerializedName("large_land")
    val largeLand: Boolean? = null,

    @field:Expose
    @field:SerializedName("last_enquired_date")
    val lastEnquiredDate: Date? = null,

    @field:Expose
    @field:SerializedName("lifecycle_status")
    val lifecycleStatus: String? = null,

    @field:Expose
    @field:SerializedName("listing_type")
    val listingType: String? = null,

    @field:Expose
    @field:SerializedName("media")
    val media: List<Media>? = null,

    @field:Expose
    @field:SerializedName("owners")
    val owners: List<String>? = null,

    @field:Expose
    @field:SerializedName("price")
    val price: String? = null
)
