/*
 * Lists the enquiry history. It gives the base fragment the enquiry history manager and the
 * empty-list message, requests property details for the ids it is asked for, and gets the reply as
 * a bus event. The fragment is registered on the bus only from onResume to onPause, so replies
 * posted while it is paused do not reach it. Success and failure both end in setData; failure
 * passes an empty list.
 */
package com.valdavio.domain.ui.profile;

import android.os.Bundle;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.io.DomainServiceCallback;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.pojo.adapter.SearchRequestBody;
import com.valdavio.domain.pojo.adapter.SearchResult;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * History of enquiries that we have made
 */
public class EnquiryHistoryFragment extends BaseHistoryFragment {

    @Inject
    Bus mBus;

    @Inject EnquiryHistoryManager mHistoryManager;

    public static EnquiryHistoryFragment newInstance() {
        EnquiryHistoryFragment fragment = new EnquiryHistoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected EnquiryHistoryManager getHistoryManager() {
        return mHistoryManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
    }

    @Override
    protected int getEmptyMessageId() {
        return R.string.error_no_enquiries;
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    @Override
    void getDetailsForIds(List<Long> idsToGet) {
        // The callback posts a HistoryDetailsAvailableEvent on this class's own mBus, the same bus
        // it registers with in onResume.
        mAdapterApiService.getPropertyDetailsFromIds(new SearchRequestBody(idsToGet),
                new DomainServiceCallback<>(mBus, HistoryDetailsAvailableEvent.class));
    }

    @Subscribe
    public void onHistoryDetailsAvailableEvent(HistoryDetailsAvailableEvent ioEvent) {
        if (ioEvent.isError()) {
            // Network errors are logged only at debug level; other failures log their cause as an
            // error. Either way the list is then set empty.
            if (ioEvent.getError().getKind() == RetrofitError.Kind.NETWORK) {
                Timber.d("Network error encountered");
            } else {
                Timber.e(ioEvent.getError().getCause(), "Failed to get details");
            }
            setData(new ArrayList<>());
        } else {
            SearchResult response = ioEvent.getResult();
            setData(response.getSearchResults());
        }
    }

    @Subscribe
    public void onHistoryCleared(EnquiryHistoryManager.HistoryClearedEvent event) {
        // Clearing the history triggers a full reload through the base fragment.
        super.reloadData();
    }

    /**
     * Call back from server api after we have requested {@link SearchResult}
     */
    public static class HistoryDetailsAvailableEvent extends DomainServiceCallback.BaseIoEvent<SearchResult> {
    }
}
