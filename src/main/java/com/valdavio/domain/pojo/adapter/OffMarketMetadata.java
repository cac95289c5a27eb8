package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What is known about an off-market property beyond its details: the listing it is on the market
 * with, its price estimate, its history and timeline, comparable properties and any claim on it.
 */
public class OffMarketMetadata {

    @Expose
    @SerializedName("on_market_listing")
    private ListingReference mOnMarketListing;

    @Expose
    @SerializedName("valuation")
    private Valuation mValuation;

    @Expose
    @SerializedName("history")
    private History mHistory;

    @Expose
    @SerializedName("timeline")
    private OffMarketTimelineEntries mTimelineEntries;

    @Expose
    @SerializedName("comparable_properties")
    private ComparablePropertiesData mComparableProperties;

    @Expose
    @SerializedName("claim")
    private OffMarketClaimMetadata mOffMarketClaimMetadata;

    public ListingReference getOnMarketListing() {
        return mOnMarketListing;
    }

    public Valuation getValuation() {
        return mValuation;
    }

    public History getHistory() {
        return mHistory;
    }

    public OffMarketTimelineEntries getTimelineEntries() {
        return mTimelineEntries;
    }

    public ComparablePropertiesData getComparableProperties() {
        return mComparableProperties;
    }

    public OffMarketClaimMetadata getOffMarketClaimMetadata() {
        return mOffMarketClaimMetadata;
    }
}
