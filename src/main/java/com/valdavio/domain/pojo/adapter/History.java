package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sale and rental history of an off-market property, newest first.
 */
public class History {

    @Expose
    @SerializedName("sales")
    private List<HistoryEntry> mSales;

    @Expose
    @SerializedName("rentals")
    private List<HistoryEntry> mRentals;

    public List<HistoryEntry> getSales() {
        return mSales;
    }

    public List<HistoryEntry> getRentals() {
        return mRentals;
    }
}
