/*
 * Ranks kinds of history entries by an integer priority, from UNKNOWN at 0 up to
 * GEOFENCE_DWELL_INSPECTION at 400, and pairs each kind with a text color resource.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.lite.R;
import com.google.gson.annotations.SerializedName;

public enum HistoryEntryType {
    @SerializedName("peeked") PEEKED(R.color.translucent_black_60, 100),
    @SerializedName("visited") VISITED(R.color.translucent_black_30, 200),
    @SerializedName("geofence_dwell") GEOFENCE_DWELL(R.color.translucent_black_30, 300),
    @SerializedName("geofence_dwell_inspection") GEOFENCE_DWELL_INSPECTION(R.color.translucent_black_30, 400),
    UNKNOWN(R.color.andrew_title_grey, 0);

    private final int mPriority;
    private final int mTextColor;

    HistoryEntryType(final int textColor, final int priority) {
        mTextColor = textColor;
        mPriority = priority;
    }

    public HistoryEntryType getHighestPriority(final HistoryEntryType comparedTo) {
        // Ties go to the argument. For example, VISITED.getHighestPriority(GEOFENCE_DWELL) gives
        // GEOFENCE_DWELL (200 vs 300), and PEEKED.getHighestPriority(PEEKED) returns the argument.
        // comparedTo must be non-null.
        return mPriority <= comparedTo.getPriority() ? comparedTo : this;
    }

    public int getTextColor() {
        return mTextColor;
    }

    // A higher value means a higher priority.
    public int getPriority() {
        return mPriority;
    }
}
