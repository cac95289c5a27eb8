/*
 * Lists the properties the user has visited. getEntryIds pulls the VISITED ids from the history
 * manager, and getDetailsForIds either shows the empty message or asks the API for their details.
 * The reply comes back over the Otto bus as a HistoryDetailsAvailableEvent, which leads to setData
 * or an error message. The fragment is registered on the bus only between onResume and onPause, so
 * events posted while it is paused do not reach it. A history-cleared event triggers reloadData.
 */
package com.valdavio.domain.ui.profile;

import android.os.Bundle;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.io.DomainServiceCallback;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;
import com.valdavio.domain.managers.HistoryEntry;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.pojo.adapter.SearchRequestBody;
import com.valdavio.domain.pojo.adapter.SearchResult;
import com.valdavio.domain.util.CollectionUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

public class ViewHistoryFragment extends BaseHistoryFragment {

    @Inject
    HistoryManager mHistoryManager;
    @Inject
    Bus mBus;

    public static ViewHistoryFragment newInstance() {
        ViewHistoryFragment fragment = new ViewHistoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected HistoryManager getHistoryManager() {
        return mHistoryManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregister in onPause, so the bus subscriptions below are
        // active only while the fragment is resumed.
        mBus.register(this);
    }

    @Override
    protected int getEmptyMessageId() {
        return R.string.error_no_history;
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    @Override
    void getDetailsForIds(List<Long> idsToGet) {
        // When there are no ids, the no-history message is shown and no request is made.
        if (CollectionUtils.isEmpty(idsToGet)) {
            showError(getEmptyMessageId());
        } else {
            // The callback is given the bus and the event class; the reply is received in
            // onHistoryDetailsAvailableEvent below.
            mAdapterApiService.getPropertyDetailsFromIds(new SearchRequestBody(idsToGet),
                new DomainServiceCallback<>(mBus, HistoryDetailsAvailableEvent.class));
        }
    }

    @Override
    protected List<Long> getEntryIds() {
        final Collection<HistoryEntry> historyEntries = mHistoryManager.getEntries();
        List<Long> entryIds = new ArrayList<>();
        for (HistoryEntry entry : historyEntries) {
            // Entries of any other type are skipped.
            if (entry.getType() == HistoryEntryType.VISITED) {
                entryIds.add(entry.getId());
            }
        }
        return entryIds;
    }

    @Subscribe
    public void onHistoryDetailsAvailableEvent(HistoryDetailsAvailableEvent ioEvent) {
        if (ioEvent.isError()) {
            // Network failures are logged at debug level only, and other failures are logged with
            // their cause at error level; both show the same message.
            if (ioEvent.getError().getKind() == RetrofitError.Kind.NETWORK) {
                Timber.d("Network error encountered");
            } else {
                Timber.e(ioEvent.getError().getCause(), "Failed to get details");
            }
            showError(R.string.error_failed_to_retrieve_history);
        } else {
            SearchResult response = ioEvent.getResult();
            // A null body or a null result list is treated like a failure.
            if (response == null || response.getSearchResults() == null) {
                showError(R.string.error_failed_to_retrieve_history);
            } else {
                setData(response.getSearchResults(), false);
            }
        }
    }

    @Subscribe
    public void onHistoryCleared(HistoryManager.HistoryClearedEvent event) {
        // Clearing the history rebuilds the list from the now-changed manager.
        reloadData();
    }

    public static class HistoryDetailsAvailableEvent extends DomainServiceCallback.BaseIoEvent<SearchResult> {
    }
}
