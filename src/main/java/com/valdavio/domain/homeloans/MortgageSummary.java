package com.valdavio.domain.homeloans;

import com.google.gson.annotations.SerializedName;

/**
 * The "mortgage" summary of a listing's details. The repayment figure fills the repayments
 * calculator card's body.
 */
public class MortgageSummary extends com.valdavio.domain.pojo.adapter.MortgageSummary implements LoanFinderSummary {

    /**
     * True when the repayment was worked out from a default price, because the property shows
     * none.
     */
    @SerializedName("is_default_price")
    boolean mIsDefaultPrice;

    public MortgageSummary() {}

    public MortgageSummary(String providerThumbnailUrl, String term, String repayment, String deposit) {
        super(providerThumbnailUrl, term, repayment, deposit);
    }

    public boolean isDefaultPrice() {
        return mIsDefaultPrice;
    }

    @Override
    public String getBodyDetails() {
        return getRepayment();
    }
}
