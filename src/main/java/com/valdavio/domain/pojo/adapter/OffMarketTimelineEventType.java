package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of a timeline entry. Sales and leases are major events, shown with their date in a
 * circle; other changes are minor and shown with a small circle.
 */
public enum OffMarketTimelineEventType {
    @SerializedName("sale") SALE(true),
    @SerializedName("rental") RENTAL(true),
    @SerializedName("other") OTHER(false);

    private final boolean mShowDateCircle;

    OffMarketTimelineEventType(boolean showDateCircle) {
        mShowDateCircle = showDateCircle;
    }

    public boolean shouldShowDateCircle() {
        return mShowDateCircle;
    }
}
