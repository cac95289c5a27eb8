/*
 * Holds four display strings for a mortgage: provider thumbnail URL, term, repayment and deposit.
 * They are set by Gson, by the four-argument constructor, or directly by
 * MortgageSummary$$Parcelable.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public class MortgageSummary {

    @SerializedName("provider_thumbnail_url")
    String mProviderThumbnailUrl;

    @SerializedName("term")
    String mTerm;

    @SerializedName("repayment")
    String mRepayment;

    @SerializedName("deposit")
    String mDeposit;

    /**
     * MortgageSummary$$Parcelable.read calls this before it assigns every field itself.
     */
    public MortgageSummary() {}

    public MortgageSummary(String providerThumbnailUrl, String term, String repayment, String deposit) {
        mProviderThumbnailUrl = providerThumbnailUrl;
        mTerm = term;
        mRepayment = repayment;
        mDeposit = deposit;
    }

    public String getProviderThumbnailUrl() {
        return mProviderThumbnailUrl;
    }

    public String getTerm() {
        return mTerm;
    }

    public String getRepayment() {
        return mRepayment;
    }

    public String getDeposit() {
        return mDeposit;
    }

    /**
     * Returns false for every instance, whatever the four fields hold.
     */
    public boolean isDisplayable() {
        return false;
    }

}
