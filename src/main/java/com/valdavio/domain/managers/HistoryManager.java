package com.valdavio.domain.managers;

import com.valdavio.domain.data.PropertyHistory;

import javax.inject.Inject;
import javax.inject.Singleton;

import android.app.Application;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;

/**
 * The listings the user has viewed: a listing's screen shown with its id marks it visited.
 */
@Singleton
public class HistoryManager extends BaseHistoryManager<HistoryEntry> {

    /** Posted on the bus when the viewed history is cleared. */
    public static class HistoryClearedEvent {
    }

    static final String FILE_NAME = "view_history.json";

    private final Bus mBus;

    public HistoryManager(Application application, Gson gson, BackgroundWorkExecutorManager executorManager, Bus bus) {
        super(gson, application, executorManager, FILE_NAME, HistoryEntry[].class);
        mBus = bus;
    }

    /** Keeps the history in the given file instead of the default one. */
    @Inject
    public HistoryManager(Gson gson, Application application, BackgroundWorkExecutorManager executorManager, Bus bus, @PropertyHistory String fileName) {
        super(gson, application, executorManager, fileName, HistoryEntry[].class);
        mBus = bus;
    }

    /** How closely the user has looked at listing {@code id}; UNKNOWN when not at all. */
    public HistoryEntryType getHistoryEntryType(long id) {
        HistoryEntry entry = getEntry(id);
        return entry == null ? HistoryEntryType.UNKNOWN : entry.getType();
    }

    /** Records listing {@code id} as {@code type}, keeping a closer look recorded before. */
    public void track(long id, HistoryEntryType type) {
        HistoryEntryType known = getHistoryEntryType(id);
        put(new HistoryEntry(id, known.getHighestPriority(type)));
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        if (listingId != null && listingId > 0) {
            track(listingId, HistoryEntryType.VISITED);
        }
    }

    @Override
    protected void onHistoryCleared() {
        mBus.post(new HistoryClearedEvent());
    }
}
