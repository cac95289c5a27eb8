package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.ui.OffMarketTimeline;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One step of a sale campaign: its kind, when, through which agency and at what price.
 */
public class OffMarketSaleSteps implements TimelineMarketStep {

    @Expose
    @SerializedName("type")
    private OffMarketTimeline.SaleMarketStepType mType;

    @Expose
    @SerializedName("date")
    private Date mDate;

    @Expose
    @SerializedName("advertiser")
    private Advertiser mAdvertiser;

    @Expose
    @SerializedName("price")
    private Long mPrice;

    /**
     * Null when the step's kind is none the app knows.
     */
    public OffMarketTimeline.SaleMarketStepType getType() {
        return mType;
    }

    @Override
    public Date getDate() {
        return mDate;
    }

    @Override
    public Advertiser getAdvertiser() {
        return mAdvertiser;
    }

    @Override
    public Long getPrice() {
        return mPrice;
    }
}
