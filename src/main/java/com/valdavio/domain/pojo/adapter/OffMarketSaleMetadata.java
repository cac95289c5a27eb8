package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of a sale entry of a property's timeline: how the campaign ended and its steps.
 */
public class OffMarketSaleMetadata implements TimelineMetadata<OffMarketSaleSteps> {

    @Expose
    @SerializedName("status")
    private OffMarketSaleStatus mStatus;

    @Expose
    @SerializedName("market_steps")
    private List<OffMarketSaleSteps> mMarketSteps;

    public OffMarketSaleStatus getStatus() {
        return mStatus;
    }

    @Override
    public List<OffMarketSaleSteps> getMarketSteps() {
        return mMarketSteps;
    }

    @Override
    public boolean hasMarketSteps() {
        return mMarketSteps != null && !mMarketSteps.isEmpty();
    }
}
