/*
 * Shows one of the user's histories as a list. reloadData shows the progress and asks the
 * subclass, through getDetailsForIds, to fetch listings for the history manager's ids. The
 * subclass answers with setData, which joins each history entry to its listing by id in the
 * history's order, or with showError. The first visible row survives view destruction and
 * recreation in mFirstVisiblePosition and mHasPendingScroll. These two package-visible fields are
 * reachable by the PendingScrollObserver registered on the adapter.
 */
package com.valdavio.domain.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.BaseHistoryEntry;
import com.valdavio.domain.managers.BaseHistoryManager;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.rest.AdapterApiService;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A list of the listings of one of the user's histories: the ids the history manager keeps are
 * looked up on the server by the subclass, and each entry is shown with the listing it names. The
 * list's scroll position is kept across recreation.
 */
public abstract class BaseHistoryFragment extends Fragment {

    /**
     * This key exists in saved state only when a position was known at save time.
     */
    private static final String STATE_FIRST_VISIBLE_POSITION = "first_visible_position";

    /**
     * The bus and the API service are filled by DomainApplication.inject in onCreate, before any
     * view exists.
     */
    @Inject
    Bus mBus;
    @Inject
    AdapterApiService mAdapterApiService;

    @BindView(R.id.list_view_history)
    RecyclerView mViewHistoryList;
    @BindView(R.id.info_container)
    View mInfoContainer;
    @BindView(R.id.error_message)
    TextView mErrorMessage;
    @BindView(R.id.progress)
    View mProgressBar;

    /**
     * While true, mFirstVisiblePosition holds a position not yet taken from a live list. It is set
     * on restore and when the view is destroyed.
     */
    boolean mHasPendingScroll;
    int mFirstVisiblePosition;

    private HistoryViewAdapter mAdapter;
    private Unbinder mUnbinder;

    protected abstract BaseHistoryManager<? extends BaseHistoryEntry> getHistoryManager();

    @StringRes
    protected abstract int getEmptyMessageId();

    /**
     * Asks the server for the listings of these ids; the subclass hands them to {@link #setData}.
     */
    abstract void getDetailsForIds(List<Long> idsToGet);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DomainApplication.inject(this);
        // If the key is absent, Bundle.getInt gives 0, so a restore with no saved row still marks
        // a pending scroll to the top.
        if (savedInstanceState != null) {
            mFirstVisiblePosition = savedInstanceState.getInt(STATE_FIRST_VISIBLE_POSITION);
            mHasPendingScroll = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_history, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAdapter = new HistoryViewAdapter();
        // The observer is registered before the adapter is attached and before any setData, so the
        // first batch of rows reaches it.
        mAdapter.registerAdapterDataObserver(new PendingScrollObserver(this));
        mViewHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewHistoryList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reloadData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // While a position is pending, the list is not showing it: the view may be gone after
        // onDestroyView, or not yet filled. So the pending value is saved instead of asking the
        // list.
        if (mHasPendingScroll) {
            outState.putInt(STATE_FIRST_VISIBLE_POSITION, mFirstVisiblePosition);
        } else if (mViewHistoryList != null) {
            // The cast relies on the LinearLayoutManager set in onCreateView.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mViewHistoryList.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            // NO_POSITION means no row is visible, for example an empty list. Nothing is saved
            // then, and a restore falls back to row 0.
            if (position != RecyclerView.NO_POSITION) {
                outState.putInt(STATE_FIRST_VISIBLE_POSITION, position);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The position is read before mUnbinder.unbind clears the view fields. This lets a view
        // rebuilt later, for example when returning from the back stack, reopen at the same row.
        if (!mHasPendingScroll) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mViewHistoryList.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                mFirstVisiblePosition = position;
                mHasPendingScroll = true;
            }
        }
        mUnbinder.unbind();
    }

    /**
     * The ids of the history's entries, in the history's order.
     */
    protected List<Long> getEntryIds() {
        // The ids follow the manager's entry order, and duplicates are kept.
        List<Long> ids = new ArrayList<>();
        for (BaseHistoryEntry entry : getHistoryManager().getEntries()) {
            ids.add(entry.getId());
        }
        return ids;
    }

    /**
     * Reads the history again and looks its listings up.
     */
    protected void reloadData() {
        // The info container shows the progress, and any error from an earlier attempt is hidden.
        mInfoContainer.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
        // The subclass must answer with setData or showError; otherwise the progress stays up.
        getDetailsForIds(getEntryIds());
    }

    protected void setData(List<SearchResultEntry> listings) {
        // By default, entries the server returned no listing for are still shown.
        setData(listings, true);
    }

    /**
     * Shows each history entry with its listing among {@code listings}.
     *
     * @param keepEntriesWithoutListing whether an entry whose listing the server did not return is
     *                                  still shown (without its listing)
     */
    protected void setData(List<SearchResultEntry> listings, boolean keepEntriesWithoutListing) {
        // If the server returns the same id twice, the later listing wins.
        Map<Long, SearchResultEntry> listingsById = new HashMap<>();
        for (SearchResultEntry listing : listings) {
            listingsById.put(listing.getId(), listing);
        }
        List<MashedHistoryEntry> rows = new ArrayList<>();
        // Rows follow the history's order, not the server's. For example, entries 5, 7 and 9 with
        // listings for 9 and 5 give rows 5, 7 (no listing) and 9 when entries are kept, and only 5
        // and 9 when they are not.
        for (BaseHistoryEntry entry : getHistoryManager().getEntries()) {
            SearchResultEntry listing = listingsById.get(entry.getId());
            if (listing != null || keepEntriesWithoutListing) {
                rows.add(new MashedHistoryEntry(entry, listing));
            }
        }
        // An empty history, or one where every listing is missing and entries are not kept, shows
        // the empty message instead of an empty list.
        if (rows.isEmpty()) {
            showError(getEmptyMessageId());
            return;
        }
        mProgressBar.setVisibility(View.GONE);
        mInfoContainer.setVisibility(View.GONE);
        mViewHistoryList.setVisibility(View.VISIBLE);
        mAdapter.setData(rows);
    }

    protected void showError(@StringRes int messageId) {
        // The list and progress are hidden so that only the message shows in the info container.
        mViewHistoryList.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mInfoContainer.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(messageId);
    }
}
