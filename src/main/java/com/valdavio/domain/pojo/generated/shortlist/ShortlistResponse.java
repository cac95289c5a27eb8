/*
 * Maps one shortlist row from the shortlist API's JSON to fields that the getters return
 * unchanged. Gson fills each @Expose field from its serialized name, and a key that is absent
 * leaves its boxed field null.
 */
package com.valdavio.domain.pojo.generated.shortlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One listing of the user's shortlist as the shortlist API gives it: what the member's shortlist
 * rows show (address, status, price, picture, rooms, next inspection, auction, whether they
 * enquired).
 */
public class ShortlistResponse {

    /**
     * Boxed, so an absent id reads as null rather than 0.
     */
    @Expose
    @SerializedName("ad_id")
    private Long adId;

    @Expose
    @SerializedName("status_label")
    private String statusLabel;

    @Expose
    @SerializedName("displayable_address")
    private String displayableAddress;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Room counts are whole numbers here and stay null when the API leaves them out, so a row can
     * tell "not given" from zero.
     */
    @Expose
    @SerializedName("bedroom_count")
    private Integer bedrooms;

    @Expose
    @SerializedName("bathroom_count")
    private Integer bathrooms;

    @Expose
    @SerializedName("carspace_count")
    private Integer carspaces;

    /**
     * Either date is null when its key is absent, for a listing with no coming inspection or
     * auction.
     */
    @Expose
    @SerializedName("inspection_date")
    private Date inspectionDate;

    @Expose
    @SerializedName("auction_date")
    private Date auctionDate;

    /**
     * A primitive, so an absent "enquired" key reads as false.
     */
    @Expose
    @SerializedName("enquired")
    private boolean enquired;

    public Long getAdId() {
        return adId;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getDisplayableAddress() {
        return displayableAddress;
    }

    public String getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getBedrooms() {
        return bedrooms;
    }

    public Integer getBathrooms() {
        return bathrooms;
    }

    public Integer getCarspaces() {
        return carspaces;
    }

    public Date getInspectionDate() {
        return inspectionDate;
    }

    public Date getAuctionDate() {
        return auctionDate;
    }

    public boolean isEnquired() {
        return enquired;
    }
}
