package com.valdavio.domain.search.pojo

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.basefeature.pojo.adapter.Inspection
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.PropertyMetadata
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One entry of a search or recommendations result: a listing, a project or an agency top spot.
 * Every parameter has a default, so Gson builds it through the no-argument constructor and the
 * in-memory [uiSettings] always exist.
 */
data class SearchResultEntry @JvmOverloads constructor(
    @Expose val id: Long? = null,
    @Expose @SerializedName("listing_type") val listingType: ListingType? = null,
    @Expose val advertiser: Advertiser? = null,
    @Expose val title: String? = null,
    @Expose val address: String? = null,
    @Expose @SerializedName("geo_location") val geoLocation: GeoLocation? = null,
    @Expose @SerializedName("metadata") val propertyMetadata: PropertyMetadata? = null,
    /** The listing's photos and other media, in gallery order. */
    @Expose @SerializedName("media") val mediaList: List<Media>? = null,
    @Expose @SerializedName("promo_level") val promoLevel: ListingPromoLevel? = null,
    @Expose val price: String? = null,
    @Expose @SerializedName("bedroom_count") val bedroomCount: Double? = null,
    @Expose @SerializedName("bathroom_count") val bathroomCount: Double? = null,
    @Expose @SerializedName("carspace_count") val carspaceCount: Double? = null,
    /** The land size as shown, with its unit (e.g. "450m²"). */
    @Expose @SerializedName("land_area") val landArea: String? = null,
    @Expose @SerializedName("lifecycle_status") val lifecycleStatus: LifecycleStatus? = null,
    @Expose @SerializedName("earliest_inspections") val earliestInspections: List<Inspection>? = null,
    @Expose @SerializedName("auction_date") val auctionDate: Date? = null
) {
    @Transient
    var uiSettings: UiSettings = UiSettings()

    /** Set on the entries shown in a recommendations list; their clicks are tracked as such. */
    @Transient
    var isInRecommendation: Boolean = false

    /** Whether the user shortlisted this listing, as its card shows it. */
    @Transient
    var isFavourite: Boolean = false
}
