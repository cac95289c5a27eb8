package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The price estimate of an off-market property: a range with its middle, how sure the estimate
 * is, and the weekly rent with its yield when known.
 */
public class Valuation {

    @Expose
    @SerializedName("lower_price")
    private Long mLowerPrice;

    @Expose
    @SerializedName("mid_price")
    private Long mMidPrice;

    @Expose
    @SerializedName("upper_price")
    private Long mUpperPrice;

    @Expose
    @SerializedName("price_confidence")
    private ValuationConfidence mPriceValuationConfidence;

    @Expose
    @SerializedName("rent")
    private Long mRent;

    @Expose
    @SerializedName("rent_yield")
    private Double mRentYield;

    public Long getLowerPrice() {
        return mLowerPrice;
    }

    public Long getMidPrice() {
        return mMidPrice;
    }

    public Long getUpperPrice() {
        return mUpperPrice;
    }

    public ValuationConfidence getPriceValuationConfidence() {
        return mPriceValuationConfidence;
    }

    public Long getRent() {
        return mRent;
    }

    public Double getRentYield() {
        return mRentYield;
    }
}
