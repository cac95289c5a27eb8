/*
 * Gson fills the three lists from the timeline JSON's all, sales and rentals arrays. Each list is
 * handed out as it is, with no copy.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An off-market property's timeline, whole and split into its sales and its leases, newest first.
 */
public class OffMarketTimelineEntries {

    /**
     * Null when the JSON leaves out the array. An empty array gives an empty list instead.
     */
    @Expose
    @SerializedName("all")
    private List<OffMarketTimelineEntry> mAllTypes;

    @Expose
    @SerializedName("sales")
    private List<OffMarketTimelineEntry> mSalesTimeline;

    @Expose
    @SerializedName("rentals")
    private List<OffMarketTimelineEntry> mRentalTimeline;

    /**
     * Returns the list held here, so changes by a caller show in this object.
     */
    public List<OffMarketTimelineEntry> getAllTypes() {
        return mAllTypes;
    }

    public List<OffMarketTimelineEntry> getSalesTimeline() {
        return mSalesTimeline;
    }

    public List<OffMarketTimelineEntry> getRentalTimeline() {
        return mRentalTimeline;
    }
}
