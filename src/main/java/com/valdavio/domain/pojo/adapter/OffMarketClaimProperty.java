package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A claim of an off-market property: the property, who claims it and the details they suggest.
 * The claim screens pass it on with Parcels.
 */
public class OffMarketClaimProperty {

    @Expose
    @SerializedName("id")
    long mId;

    @Expose
    @SerializedName("claimant_type")
    OffMarketClaimantType mClaimantType;

    @Expose
    @SerializedName("address")
    String mAddress;

    @Expose
    @SerializedName("suggested_edits")
    OffMarketClaimPropertyEdits mSuggestedEdits;

    /**
     * For OffMarketClaimProperty$$Parcelable, which fills the fields after.
     */
    public OffMarketClaimProperty() {
    }

    public OffMarketClaimProperty(long id, OffMarketClaimantType claimantType, String address,
                                  OffMarketClaimPropertyEdits suggestedEdits) {
        mId = id;
        mClaimantType = claimantType;
        mAddress = address;
        mSuggestedEdits = suggestedEdits;
    }

    public long getId() {
        return mId;
    }

    public String getAddress() {
        return mAddress;
    }

    public OffMarketClaimantType getClaimantType() {
        return mClaimantType;
    }

    public void setClaimantType(OffMarketClaimantType claimantType) {
        mClaimantType = claimantType;
    }

    public OffMarketClaimPropertyEdits getSuggestedEdits() {
        return mSuggestedEdits;
    }

    public void setSuggestedEdits(OffMarketClaimPropertyEdits suggestedEdits) {
        mSuggestedEdits = suggestedEdits;
    }
}
