package com.valdavio.domain.history.enquiry;

import com.valdavio.domain.history.base.History;
import com.valdavio.domain.history.base.HistoryReportingType;
import com.google.gson.annotations.SerializedName;

/**
 * Describes the enquiry history class, that can be inherited by other history model
 * <p> History model that are expected to inherit this model are {@link EmailEnquiryHistory}
 * for more details sample usage.
 */

public abstract class EnquiryHistory extends History {

    /**
     * Sent as "listing_id". It is final and set once, so an entry never moves to another listing.
     */
    @SerializedName("listing_id")
    private final long mListingId;

    /**
     * The subclass picks the type, for example ENQUIRY_EMAIL.
     */
    public EnquiryHistory(long listingId, HistoryReportingType type, long created) {
        super(type, created);
        mListingId = listingId;
    }

    public long getListingId() {
        return mListingId;
    }

}
