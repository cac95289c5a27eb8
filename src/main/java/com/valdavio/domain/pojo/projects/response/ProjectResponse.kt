/*
 * Holds one project's details as read from a JSON payload, with each property tied to its JSON key
 * through Gson's SerializedName annotation. Nested objects such as the advertiser, media items,
 * child listings, schools, category, price range, completion date and summary information map to
 * their own types, while tracking metadata stays an untyped map of values.
 */
package com.valdavio.domain.pojo.projects.response

import com.valdavio.domain.adapter.shortlist.pojo.GeoLocation
import com.valdavio.domain.lite.pojo.adapter.InspectionSchedule
import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable and default to null, so building this in Kotlin without a value
 * leaves them null. showRoomGeoLocation has no default and must always be passed when constructing
 * in Kotlin, and numberOfResidences is a non-null Int that defaults to 0. The price range reads
 * the camelCase key priceRange, unlike the snake_case keys used elsewhere, and schools is a var so
 * it can be replaced after construction.
 */
data class ProjectResponse(
    @SerializedName("advertiser")
    val advertiser: Advertiser? = null,

    @SerializedName("is_premium_project")
    val isPremiumProject: Boolean? = null,

    @SerializedName("geo_location")
    val geoLocation: GeoLocation? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("inspection_schedule")
    val inspectionSchedule: InspectionSchedule? = null,

    @SerializedName("project_color_hex")
    val projectColorHex: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("listing_type")
    val listingType: String? = null,

    @SerializedName("media")
    val media: List<MediaItem>? = null,

    @SerializedName("project_website_url")
    val projectWebsiteUrl: String? = null,

    @SerializedName("project_name")
    val projectName: String? = null,

    @SerializedName("additional_features")
    val additionalFeatures: List<String>? = null,

    @SerializedName("project_logo_image_url")
    val projectLogoImageUrl: String? = null,

    @SerializedName("child_listings")
    val childListings: List<ChildListingItem>? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("project_brochure_url")
    val projectBrochureUrl: String? = null,

    @SerializedName("showroom_address")
    val showRoomAddress: String? = null,

    @SerializedName("showroom_geo_location")
    val showRoomGeoLocation: GeoLocation?,

    @SerializedName("schools")
    var schools: List<SchoolItem>? = null,

    @SerializedName("dwelling_type")
    val dwellingType: String? = null,

    @SerializedName("project_category")
    val projectCategory: ProjectCategory? = null,

    @SerializedName("tracking_metadata")
    val trackingMetadata: Map<String, Any?>? = null,

    @SerializedName("priceRange")
    val priceRange: ProjectInfoCategory.PriceFrom? = null,

    @SerializedName("completion_date")
    val completionDateDetails: ProjectInfoCategory.CompletionDate? = null,

    @SerializedName("project_data_foundation")
    val summaryInformation: SummaryInformation? = null,

    @SerializedName("total_number_residences")
    val numberOfResidences: Int = 0,
)
