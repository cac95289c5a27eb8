/*
 * Gson serializes each field under the JSON key named in its SerializedName. The constructor fills
 * every field except the device type.
 */
package com.valdavio.domain.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Class for holding mortgage request parameters.
 */
public class MortgageRequest {

    @SerializedName("Price")
    long mPrice;

    @SerializedName("AdId")
    long mListingId;

    @SerializedName("Term")
    int mTerm;

    @SerializedName("Deposit")
    long mDeposit;

    /**
     * Not set by the constructor, so every request carries this default unless it is changed
     * elsewhere.
     */
    @SerializedName("Device")
    long mDeviceType = 3L;

    public MortgageRequest(long aListingId, long aPrice, long aDeposit, int aTerm) {
        mListingId = aListingId;
        mPrice = aPrice;
        mDeposit = aDeposit;
        mTerm = aTerm;
    }
}
