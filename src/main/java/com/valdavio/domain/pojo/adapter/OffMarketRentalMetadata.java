/*
 * Gson fills this with the market steps of a lease entry. It exposes them through TimelineMetadata
 * so timeline code treats it like the sale metadata.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of a lease entry of a property's timeline.
 */
public class OffMarketRentalMetadata implements TimelineMetadata<OffMarketRentalSteps> {

    @Expose
    @SerializedName("market_steps")
    private List<OffMarketRentalSteps> mMarketSteps;

    @Override
    public List<OffMarketRentalSteps> getMarketSteps() {
        return mMarketSteps;
    }

    @Override
    public boolean hasMarketSteps() {
        // False for both a missing and an empty list, so callers can skip the steps section with
        // one check.
        return mMarketSteps != null && !mMarketSteps.isEmpty();
    }
}
