package com.valdavio.domain.lite.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.DetailsRow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base class of the details screens that show their item as rows of a recycler view. A row is
 * shown while it says it belongs in the layout and the user has not hidden it. Rows whose holders
 * listen for scrolling hear the list's scroll position and state.
 */
public abstract class RecyclerViewDetailsFragment<D> extends Fragment {

    /**
     * A row holder that follows the scrolling of the details list.
     */
    public interface DetailsRecyclerViewScrollListener {
        /**
         * Called with the row's distance from the top of the list, in pixels.
         */
        void onScrolled(int scrollPositionOfRow);

        void onScrollStateChanged(int newState);
    }

    /**
     * A row holder that shows the loading progress of the details.
     */
    public interface ProgressBarHolder {
        void showProgress();

        void hideProgress();
    }

    @Inject
    SharedPreferences mUserPreferences;

    protected RecyclerView mRecyclerView;

    private final List<DetailsRow<D, ?>> mRows = new ArrayList<>();
    private final List<DetailsRow<D, ?>> mShownRows = new ArrayList<>();
    private final RowsAdapter mAdapter = new RowsAdapter();
    private boolean mPreciseScrollListenersEnabled = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(inflater.getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    if (holder instanceof DetailsRecyclerViewScrollListener) {
                        ((DetailsRecyclerViewScrollListener) holder).onScrollStateChanged(newState);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!mPreciseScrollListenersEnabled) {
                    return;
                }
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    if (holder instanceof DetailsRecyclerViewScrollListener) {
                        ((DetailsRecyclerViewScrollListener) holder).onScrolled(child.getTop());
                    }
                }
            }
        });
        return mRecyclerView;
    }

    /**
     * The shared preferences of the signed-in user's settings.
     */
    protected SharedPreferences getUserPreferences() {
        return mUserPreferences;
    }

    /**
     * The tracking manager of the screen, or null when it tracks nothing.
     */
    protected DomainTrackingManager getTrackingManager() {
        return null;
    }

    /**
     * The item the screen shows, or null while it loads.
     */
    public abstract D getData();

    /**
     * Whether the item is still loading.
     */
    public boolean isInProgress() {
        return getData() == null;
    }

    /**
     * Sets the rows of the screen, in order, and fills them from the item when there is one.
     */
    protected void setRows(List<? extends DetailsRow<D, ?>> rows) {
        mRows.clear();
        mRows.addAll(rows);
        D data = getData();
        if (data != null) {
            for (DetailsRow<D, ?> row : mRows) {
                row.setData(data);
            }
        }
        refresh();
    }

    /**
     * Fills every row from the item and redraws the list.
     */
    public void setData(D data) {
        for (DetailsRow<D, ?> row : mRows) {
            row.setData(data);
        }
        refresh();
    }

    /**
     * Works out again which rows are shown and redraws them.
     */
    public void refresh() {
        mShownRows.clear();
        for (DetailsRow<D, ?> row : mRows) {
            if (isShown(row)) {
                mShownRows.add(row);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isShown(DetailsRow<D, ?> row) {
        if (!row.includeInLayout()) {
            return false;
        }
        int key = row.getUserPreferenceKey();
        return key == 0 || mUserPreferences == null || getContext() == null
                || mUserPreferences.getBoolean(getContext().getString(key), true);
    }

    /**
     * Shows a row again, at its place among the screen's rows.
     */
    @SuppressWarnings("unchecked")
    public void addRow(DetailsRow row) {
        if (!mRows.contains(row)) {
            mRows.add(row);
        }
        row.invalidate();
        refresh();
    }

    public void removeRow(DetailsRow row) {
        int index = mShownRows.indexOf(row);
        if (index >= 0) {
            mShownRows.remove(index);
            mAdapter.notifyItemRemoved(index);
        }
    }

    /**
     * A row's call-to-action (contact the agent) was tapped; a details screen that holds the
     * enquiry form takes it there. Here it does nothing.
     */
    public void onCallToActionClick(View view) {
    }

    /**
     * Stops telling the rows' holders each scroll position (they still hear the scroll state).
     */
    public void disablePreciseScrollListeners() {
        mPreciseScrollListenersEnabled = false;
    }

    /**
     * Shows a message that a row made about itself (such as "card hidden" with its undo).
     */
    public void showSnackbar(android.support.design.widget.Snackbar snackbar) {
        snackbar.show();
    }

    /**
     * A screen that a row started has answered: the shown rows' holders hear it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRecyclerView == null) {
            return;
        }
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
            if (holder instanceof BaseRowViewHolder) {
                ((BaseRowViewHolder) holder).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void scrollToRow(DetailsRow row) {
        int index = mShownRows.indexOf(row);
        if (index >= 0 && mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(index);
        }
    }

    private class RowsAdapter extends RecyclerView.Adapter<BaseRowViewHolder> {

        @Override
        public int getItemCount() {
            return mShownRows.size();
        }

        /**
         * Each row makes its own holder, so the view type is the row's place among all rows.
         */
        @Override
        public int getItemViewType(int position) {
            return mRows.indexOf(mShownRows.get(position));
        }

        @NonNull
        @Override
        public BaseRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return mRows.get(viewType).createViewHolder(requireActivity());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull BaseRowViewHolder holder, int position) {
            holder.bind(mShownRows.get(position), RecyclerViewDetailsFragment.this);
        }

        @Override
        public void onViewRecycled(@NonNull BaseRowViewHolder holder) {
            holder.unbind();
        }
    }
}
