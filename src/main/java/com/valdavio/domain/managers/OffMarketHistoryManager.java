/*
 * Keeps a separate history of off-market property views in the injected file. screen() puts a
 * plain VISITED entry without reading any earlier entry's type, unlike HistoryManager.track(), and
 * clearing the history posts no bus event.
 */
package com.valdavio.domain.managers;

import com.valdavio.domain.data.OffMarketHistory;

import javax.inject.Inject;
import javax.inject.Singleton;

import android.app.Application;

import com.google.gson.Gson;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;

/**
 * The off-market properties the user has viewed: a property's screen shown with its id marks it
 * visited.
 */
@Singleton
public class OffMarketHistoryManager extends BaseHistoryManager<HistoryEntry> {

    @Inject
    public OffMarketHistoryManager(Gson gson, Application application, BackgroundWorkExecutorManager executorManager,
                                   @OffMarketHistory String fileName) {
        super(gson, application, executorManager, fileName, HistoryEntry[].class);
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        // A null id, an id of zero or less, or any other listing type adds nothing; an off-market
        // screen with id 42 adds entry 42 as VISITED.
        if (listingId != null && listingId > 0 && listingType == ListingType.OFF_MARKET_PROPERTY) {
            put(new HistoryEntry(listingId, HistoryEntryType.VISITED));
        }
    }

    @Override
    protected void onHistoryCleared() {
    }
}
