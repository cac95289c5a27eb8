package com.valdavio.domain.homeloans;

/**
 * The "mortgage" summary of a listing's details. The repayment figure fills the repayments
 * calculator card's body.
 */
public class MortgageSummary extends com.valdavio.domain.pojo.adapter.MortgageSummary implements LoanFinderSummary {

    public MortgageSummary() {}

    public MortgageSummary(String providerThumbnailUrl, String term, String repayment, String deposit) {
        super(providerThumbnailUrl, term, repayment, deposit);
    }

    @Override
    public String getBodyDetails() {
        return getRepayment();
    }
}
