package com.valdavio.domain.managers;

import com.google.gson.annotations.SerializedName;

/**
 * One listing in a history the app keeps on the device: the listing's id and when it was added.
 */
public abstract class BaseHistoryEntry {

    @SerializedName("id")
    private final long mId;

    @SerializedName("created")
    private final long mCreated;

    protected BaseHistoryEntry(long created, long id) {
        mCreated = created;
        mId = id;
    }

    public Long getId() {
        return mId;
    }

    public long getCreated() {
        return mCreated;
    }
}
