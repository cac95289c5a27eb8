package com.valdavio.domain.managers;

import com.google.gson.annotations.SerializedName;

/**
 * An enquiry the user sent about a listing, with the message they wrote.
 */
public class EnquiryHistoryEntry extends BaseHistoryEntry {

    @SerializedName("message")
    private final String mMessage;

    public EnquiryHistoryEntry(long created, long id, String message) {
        super(created, id);
        mMessage = message;
    }

    public EnquiryHistoryEntry(long id, String message) {
        this(System.currentTimeMillis(), id, message);
    }

    public String getMessage() {
        return mMessage;
    }
}
