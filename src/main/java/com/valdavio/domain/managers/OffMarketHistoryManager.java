package com.valdavio.domain.managers;

import android.app.Application;

import com.google.gson.Gson;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;

/**
 * The off-market properties the user has viewed: a property's screen shown with its id marks it
 * visited.
 */
public class OffMarketHistoryManager extends BaseHistoryManager<HistoryEntry> {

    public OffMarketHistoryManager(Gson gson, Application application, BackgroundWorkExecutorManager executorManager,
                                   String fileName) {
        super(gson, application, executorManager, fileName, HistoryEntry[].class);
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        if (listingId != null && listingId > 0 && listingType == ListingType.OFF_MARKET_PROPERTY) {
            put(new HistoryEntry(listingId, HistoryEntryType.VISITED));
        }
    }

    @Override
    protected void onHistoryCleared() {
    }
}
