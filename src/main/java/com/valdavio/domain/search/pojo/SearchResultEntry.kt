package com.valdavio.domain.search.pojo

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.PropertyMetadata
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of a search or recommendations result: a listing, a project or an agency top spot.
 * Every parameter has a default, so Gson builds it through the no-argument constructor and the
 * in-memory [uiSettings] always exist.
 */
data class SearchResultEntry(
    @Expose val id: Long? = null,
    @Expose @SerializedName("listing_type") val listingType: ListingType? = null,
    @Expose val advertiser: Advertiser? = null,
    @Expose val title: String? = null,
    @Expose val address: String? = null,
    @Expose @SerializedName("geo_location") val geoLocation: GeoLocation? = null,
    @Expose @SerializedName("metadata") val propertyMetadata: PropertyMetadata? = null,
    /** The listing's photos and other media, in gallery order. */
    @Expose @SerializedName("media") val mediaList: List<Media>? = null,
    @Expose @SerializedName("promo_level") val promoLevel: ListingPromoLevel? = null
) {
    @Transient
    var uiSettings: UiSettings = UiSettings()

    /** Set on the entries shown in a recommendations list; their clicks are tracked as such. */
    @Transient
    var isInRecommendation: Boolean = false
}
