package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the adapter API tells of the latest published sales results: their version, the time they
 * came out as yyyy-MM-dd'T'HH:mm:ss.
 */
public class SalesResultsInfo {

    @Expose
    @SerializedName("auction_version")
    private String mAuctionVersion;

    public String getAuctionVersion() {
        return mAuctionVersion;
    }
}
