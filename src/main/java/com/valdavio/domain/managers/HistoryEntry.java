/*
 * Holds one listing the user looked at with the kind of look, stored by Gson under the "type" key
 * beside the base entry's time and id.
 */
package com.valdavio.domain.managers;

import com.google.gson.annotations.SerializedName;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;

/**
 * A listing the user has looked at, and how closely.
 */
public class HistoryEntry extends BaseHistoryEntry {

    @SerializedName("type")
    private final HistoryEntryType mType;

    public HistoryEntry(long created, long id, HistoryEntryType type) {
        super(created, id);
        mType = type;
    }

    public HistoryEntry(long id, HistoryEntryType type) {
        this(System.currentTimeMillis(), id, type);
    }

    public HistoryEntryType getType() {
        // A null type reads as UNKNOWN, so callers never see null.
        return mType == null ? HistoryEntryType.UNKNOWN : mType;
    }
}
