package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * One sale or lease of an off-market property: when, for how much, how long it was on the market,
 * through which agency, and the listings and media of that campaign.
 */
public class HistoryEntry {

    @Expose
    @SerializedName("date")
    private Date mDate;

    @Expose
    @SerializedName("price")
    private Long mPrice;

    @Expose
    @SerializedName("label")
    private String mLabel;

    @Expose
    @SerializedName("days_on_market")
    private Long mDaysOnMarket;

    @Expose
    @SerializedName("advertiser")
    private Advertiser mAdvertiser;

    @Expose
    @SerializedName("listings")
    private List<ListingReference> mListings;

    @Expose
    @SerializedName("media")
    private List<Media> mMedia;

    public Date getDate() {
        return mDate;
    }

    public Long getPrice() {
        return mPrice;
    }

    public String getLabel() {
        return mLabel;
    }

    public Long getDaysOnMarket() {
        return mDaysOnMarket;
    }

    public Advertiser getAdvertiser() {
        return mAdvertiser;
    }

    public List<ListingReference> getListings() {
        return mListings;
    }

    public List<Media> getMedia() {
        return mMedia;
    }
}
