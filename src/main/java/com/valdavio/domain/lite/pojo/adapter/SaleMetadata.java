/*
 * Immutable record of a sale's date and type. Gson maps it from the JSON keys date_sold and
 * sale_type, and both fields carry @Expose for Gson setups that require it.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SaleMetadata {
    @SerializedName("date_sold")
    @Expose
    private final Date mDateSold;

    @SerializedName("sale_type")
    @Expose
    private final String mSaleType;

    public SaleMetadata(Date dateSold, String saleType) {
        mDateSold = dateSold;
        mSaleType = saleType;
    }

    public Date getDateSold() {
        return mDateSold;
    }

    public String getSaleType() {
        return mSaleType;
    }
}
