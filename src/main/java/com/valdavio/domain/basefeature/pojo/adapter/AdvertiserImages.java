/*
 * Holds an advertiser's logo and banner image URLs, filled from JSON by Gson or field by field by
 * AdvertiserImages$$Parcelable, and read only through getters.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertiserImages {

    @Expose
    @SerializedName("logo_url")
    String logoUrl;

    @Expose
    @SerializedName("agency_banner_image_url")
    String agencyBannerImageUrl;

    /**
     * The JSON key says wide while the field says Wider, but both name the same value.
     */
    @Expose
    @SerializedName("agency_banner_wide_image_url")
    String agencyBannerWiderImageUrl;

    /**
     * Used by the parcel reader, which creates an empty instance and then sets its fields
     * directly.
     */
    AdvertiserImages() { }

    public AdvertiserImages(String logoUrl, String agencyBannerImageUrl, String agencyBannerWiderImageUrl) {
        this.logoUrl = logoUrl;
        this.agencyBannerImageUrl = agencyBannerImageUrl;
        this.agencyBannerWiderImageUrl = agencyBannerWiderImageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getAgencyBannerImageUrl() {
        return agencyBannerImageUrl;
    }

    public String getAgencyBannerWiderImageUrl() {
        return agencyBannerWiderImageUrl;
    }
}
