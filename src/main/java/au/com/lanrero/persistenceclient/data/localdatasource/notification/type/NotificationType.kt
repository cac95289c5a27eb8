/*
 * Categories of notification content. Each @SerializedName equals its constant's name, so Gson
 * maps a JSON string such as PROPERTY_PRICE to the constant of that name.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class NotificationType {
    /**
     * Only the string UNKNOWN matches this constant; for a string that matches no name, Gson's
     * enum handling gives null, not UNKNOWN.
     */
    @SerializedName("UNKNOWN")
    @Expose
    UNKNOWN,

    @SerializedName("PROPERTY_PRICE")
    @Expose
    PROPERTY_PRICE,

    @SerializedName("PROPERTY_STATUS")
    @Expose
    PROPERTY_STATUS,

    @SerializedName("PROPERTY_AUCTION")
    @Expose
    PROPERTY_AUCTION,

    @SerializedName("SAVED_NEW_SEARCH")
    @Expose
    SAVED_NEW_SEARCH,

    @SerializedName("SHORTLIST_GENERAL")
    @Expose
    SHORTLIST_GENERAL,

    @SerializedName("AUCTION_UPDATE")
    @Expose
    AUCTION_UPDATE,

    @SerializedName("OFFMARKET_LISTING")
    @Expose
    OFFMARKET_LISTING,

    @SerializedName("SHARED_SHORTLIST_UPDATES")
    @Expose
    SHARED_SHORTLIST_UPDATES,

    @SerializedName("SHARED_SHORTLIST_PARTNER_MERGED")
    @Expose
    SHARED_SHORTLIST_PARTNER_MERGED,

    @SerializedName("OFFMARKET_DIGEST")
    @Expose
    OFFMARKET_DIGEST,

    @SerializedName("IMMEDIATE_LISTING")
    @Expose
    IMMEDIATE_LISTING,

    @SerializedName("CONTENT_SUMMARY")
    @Expose
    CONTENT_SUMMARY,

    @SerializedName("LISTING_ENQUIRY")
    @Expose
    LISTING_ENQUIRY
}
