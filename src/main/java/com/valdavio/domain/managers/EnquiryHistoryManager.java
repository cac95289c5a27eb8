package com.valdavio.domain.managers;

import com.valdavio.domain.data.EnquiryHistory;

import javax.inject.Inject;
import javax.inject.Singleton;

import android.app.Application;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;

/**
 * The enquiries the user has sent, one per listing, with the last message sent about it.
 */
@Singleton
public class EnquiryHistoryManager extends BaseHistoryManager<EnquiryHistoryEntry> {

    /** Posted on the bus when the enquiry history is cleared. */
    public static class HistoryClearedEvent {
    }

    private final Bus mBus;

    @Inject
    public EnquiryHistoryManager(Gson gson, Application application, BackgroundWorkExecutorManager executorManager,
                                 Bus bus, @EnquiryHistory String fileName) {
        super(gson, application, executorManager, fileName, EnquiryHistoryEntry[].class);
        mBus = bus;
    }

    public void saveToHistory(long listingId, String message) {
        put(new EnquiryHistoryEntry(listingId, message));
    }

    @Override
    protected void onHistoryCleared() {
        mBus.post(new HistoryClearedEvent());
    }
}
