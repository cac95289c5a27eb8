package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The claim already made on an off-market property: who claimed it and the label its status
 * shows.
 */
public class OffMarketClaimMetadata {

    @Expose
    @SerializedName("claimant_type")
    private OffMarketClaimantType mClaimantType;

    @Expose
    @SerializedName("status_label")
    private String mStatusLabel;

    public OffMarketClaimantType getClaimantType() {
        return mClaimantType;
    }

    public String getStatusLabel() {
        return mStatusLabel;
    }
}
