package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.ui.OffMarketTimeline;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One entry of an off-market property's timeline: a sale or lease campaign, or a minor change.
 * Its history type says how the "all" tab shows it; a sale carries sale metadata and a lease
 * rental metadata.
 */
public class OffMarketTimelineEntry {

    @Expose
    @SerializedName("history_type")
    private OffMarketTimeline.HistoryType mHistoryEntryType;

    @Expose
    @SerializedName("event_type")
    private OffMarketTimelineEventType mEventType;

    @Expose
    @SerializedName("date")
    private Date mDate;

    @Expose
    @SerializedName("price")
    private Long mPrice;

    @Expose
    @SerializedName("price_warning")
    private String mPriceWarning;

    @Expose
    @SerializedName("label")
    private String mLabel;

    @Expose
    @SerializedName("days_on_market")
    private Long mDaysOnMarket;

    @Expose
    @SerializedName("advertiser")
    private Advertiser mAdvertiser;

    @Expose
    @SerializedName("sale_metadata")
    private OffMarketSaleMetadata mOffMarketSaleMetadata;

    @Expose
    @SerializedName("rental_metadata")
    private OffMarketRentalMetadata mOffMarketRentalMetadata;

    public OffMarketTimeline.HistoryType getHistoryEntryType() {
        return mHistoryEntryType;
    }

    /**
     * A minor change when the server gives no kind.
     */
    public OffMarketTimelineEventType getEventType() {
        return mEventType == null ? OffMarketTimelineEventType.OTHER : mEventType;
    }

    public Date getDate() {
        return mDate;
    }

    public Long getPrice() {
        return mPrice;
    }

    public String getPriceWarning() {
        return mPriceWarning;
    }

    public String getLabel() {
        return mLabel;
    }

    public Long getDaysOnMarket() {
        return mDaysOnMarket;
    }

    public Advertiser getAdvertiser() {
        return mAdvertiser;
    }

    public OffMarketSaleMetadata getOffMarketSaleMetadata() {
        return mOffMarketSaleMetadata;
    }

    public OffMarketRentalMetadata getOffMarketRentalMetadata() {
        return mOffMarketRentalMetadata;
    }
}
