/*
 * Describes one shortlisted listing as Gson reads it from JSON: each field takes the key in its
 * @SerializedName, and because the class has a no-argument constructor, fields whose keys are
 * absent keep their defaults.
 */
package com.valdavio.domain.inspectionplanner.service

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.basefeature.pojo.adapter.Inspection
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class ShortlistEntry {
    @Expose
    @SerializedName("id")
    var adId: Int? = null // The ID of the shortlisted property

    @Expose
    @SerializedName("advertiser")
    var advertiser: Advertiser? = null

    @Expose
    @SerializedName("auction_date")
    var auctionDate: Date? = null

    @Expose
    @SerializedName("address")
    var displayableAddress: String? = null // Address

    @Expose
    @SerializedName("geo_location")
    var geoLocation: GeoLocation? = null
        /**
         * The setter is private, so only this class or Gson's reflective field writes can assign
         * the location.
         */
        private set

    @Expose
    @SerializedName("listing_type")
    var listingType: String? = null

    @Expose
    @SerializedName("media")
    var mediaList: List<Media>? = null

    /**
     * Filled from the search_mode key, not from a property-type key.
     */
    @Expose
    @SerializedName("search_mode")
    var propertyType: String? = null

    /**
     * The counts default to -1, which an absent key leaves in place, so a missing count differs
     * from a real zero.
     */
    @Expose
    @SerializedName("bathroom_count")
    var bathrooms = -1.0

    @Expose
    @SerializedName("bedroom_count")
    var bedrooms = -1.0

    @Expose
    @SerializedName("carspace_count")
    var carspaces: Long = -1

    @Expose
    @SerializedName("earliest_inspections")
    var inspections: List<Inspection> = ArrayList()

    @Expose
    @SerializedName("land_area")
    var landArea: String? = ""
}
