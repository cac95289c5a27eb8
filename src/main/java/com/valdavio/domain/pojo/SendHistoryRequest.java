package com.valdavio.domain.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdavio.domain.managers.HistoryEntry;

import java.util.List;

/**
 * The body that sends the user's viewing history to the server.
 */
public class SendHistoryRequest {

    @Expose
    @SerializedName("history")
    private final List<HistoryEntry> mEntries;

    public SendHistoryRequest(List<HistoryEntry> entries) {
        mEntries = entries;
    }
}
