/*
 * Gson fills one lease step. TimelineMarketStep exposes its date, agency and rent, so timeline
 * rows read lease steps and sale steps alike.
 */
package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One step of a lease campaign: when, through which agency and at what weekly rent.
 */
public class OffMarketRentalSteps implements TimelineMarketStep {

    @Expose
    @SerializedName("date")
    private Date mDate;

    @Expose
    @SerializedName("advertiser")
    private Advertiser mAdvertiser;

    /**
     * Boxed Long, so a step without a rent gives null rather than 0.
     */
    @Expose
    @SerializedName("price")
    private Long mPrice;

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
