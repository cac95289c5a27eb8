package com.valdavio.domain.history.base;

import com.google.gson.annotations.SerializedName;

/**
 * Describes the base history class, that can be inherited by other history model
 * <p> History model that are expected to inherit this model are {@link com.valdavio.domain.history.enquiry.EnquiryHistory}
 */

public abstract class History {
    /**
     * Gson writes this as "type" using each constant's SerializedName, so ENQUIRY_EMAIL goes out
     * as "EmailEnquiry".
     */
    @SerializedName("type")
    private HistoryReportingType mType;
    private final long mCreated;

    public History(HistoryReportingType type, long created) {
        mType = type;
        mCreated = created;
    }

    public HistoryReportingType getType() {
        return mType;
    }

    public long getCreated() {
        return mCreated;
    }
}
