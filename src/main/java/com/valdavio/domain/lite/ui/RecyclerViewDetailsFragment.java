package com.valdavio.domain.lite.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.CallToActionType;
import com.valdavio.domain.lite.DetailsFragment;
import com.valdavio.domain.lite.DetailsRow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base class of the details screens that show their item as rows of a recycler view. A row is
 * shown while it says it belongs in the layout and the user has not hidden it. Rows whose holders
 * listen for scrolling hear the list's scroll position and state.
 */
public abstract class RecyclerViewDetailsFragment<D> extends Fragment implements DetailsFragment {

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
    @Named("PREFERENCES_USER")
    SharedPreferences mUserPreferences;

    protected RecyclerView mRecyclerView;

    /** The item that a subclass loaded itself (see {@link #updateRows}), null while it loads. */
    protected D mData;

    /** The toolbar of the details activity that holds the screen, once its view exists. */
    protected Toolbar mToolbar;

    /** The call-to-action bar under the list, when {@link #getCtaType()} names one. */
    private CallToActionType.PromoViewHolder mPromoViewHolder;

    private final List<DetailsRow<D, ?>> mRows = new ArrayList<>();
    private final List<DetailsRow<D, ?>> mShownRows = new ArrayList<>();
    private final RowsAdapter mAdapter = new RowsAdapter();
    private boolean mPreciseScrollListenersEnabled = true;

    /**
     * The rows of the screen in their original order; their positions in this list are the ones
     * that {@link #getRowByOriginalPosition} and {@link #updateRow} take.
     */
    protected List<DetailsRow<D, ? extends BaseRowViewHolder>> createDefaultRows() {
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRows(createDefaultRows());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createRecyclerView(inflater);
        CallToActionType ctaType = getCtaType();
        if (ctaType == null) {
            return view;
        }
        // The call-to-action bar sits under the list.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        FrameLayout ctaFrame = new FrameLayout(inflater.getContext());
        layout.addView(ctaFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPromoViewHolder = ctaType.createViewHolder(this);
        mPromoViewHolder.inflate(ctaFrame);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof BaseDetailsActivity) {
            mToolbar = ((BaseDetailsActivity) getActivity()).getToolbar();
        }
    }

    /**
     * The kind of call-to-action bar shown under the list, or null for none.
     */
    protected CallToActionType getCtaType() {
        return null;
    }

    private View createRecyclerView(LayoutInflater inflater) {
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

    /**
     * Takes a row out of the list until the next {@link #refresh()}; returns the place it had
     * among the shown rows, or -1 when it was not shown.
     */
    public int removeRow(DetailsRow<D, ? extends BaseRowViewHolder> row) {
        int index = mShownRows.indexOf(row);
        if (index >= 0) {
            mShownRows.remove(index);
            mAdapter.notifyItemRemoved(index);
        }
        return index;
    }

    /**
     * The row at {@code position} in the list that {@link #createDefaultRows()} made.
     */
    public DetailsRow<D, ? extends BaseRowViewHolder> getRowByOriginalPosition(int position) {
        return (DetailsRow<D, ? extends BaseRowViewHolder>) mRows.get(position);
    }

    /**
     * The first row of the given {@link DetailsRow#getType() type}, or null when there is none.
     */
    public DetailsRow<D, ?> getRowByType(int type) {
        for (DetailsRow<D, ?> row : mRows) {
            if (row.getType() == type) {
                return row;
            }
        }
        return null;
    }

    /**
     * The holder that shows {@code row} now, or null when the row is not on screen.
     */
    public BaseRowViewHolder getViewHolder(DetailsRow<D, ?> row) {
        int index = mShownRows.indexOf(row);
        if (index < 0 || mRecyclerView == null) {
            return null;
        }
        return (BaseRowViewHolder) mRecyclerView.findViewHolderForAdapterPosition(index);
    }

    /**
     * Redraws one row (it may also come into or leave the list).
     */
    public void refresh(DetailsRow<D, ?> row) {
        row.invalidate();
        refresh();
    }

    /**
     * Fills the row at {@code position} of the original list from the loaded item again.
     */
    public void updateRow(int position) {
        DetailsRow<D, ?> row = mRows.get(position);
        if (mData != null) {
            row.setData(mData);
        }
        refresh(row);
    }

    /**
     * Builds the rows again, filled from {@code data} (null: empty rows while it loads).
     */
    public void reInitRows(D data) {
        mData = data;
        setRows(createDefaultRows());
    }

    /**
     * The item has loaded: every row and the call-to-action bar show it.
     */
    public void updateRows(D data) {
        mData = data;
        setData(data);
        if (mPromoViewHolder != null) {
            mPromoViewHolder.update();
        }
    }

    /**
     * Tells the user that something failed, with the given message.
     */
    public void showError(int messageResId) {
        if (getContext() != null) {
            Toast.makeText(getContext(), messageResId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches every detail of the listing that the arguments name; nothing to fetch here.
     */
    protected void retrieveFullDetails() {
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public void loadProperty(int propertyId) {
    }

    @Override
    public void loadFullDetails(int propertyId) {
        loadProperty(propertyId);
        retrieveFullDetails();
    }

    @Override
    public String getCurrentImageUrl() {
        return null;
    }

    @Override
    public int getMainScrollerScrollY() {
        return mRecyclerView == null ? 0 : mRecyclerView.computeVerticalScrollOffset();
    }

    @Override
    public void prepareToContract() {
    }

    @Override
    public void prepareToExpand() {
        if (mPromoViewHolder != null) {
            mPromoViewHolder.reset();
        }
    }

    @Override
    public void showAnchorView() {
    }

    @Override
    public void hideAnchorView() {
    }

    @Override
    public boolean smoothScrollToSharedImage() {
        return false;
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
        scrollTo(mShownRows.indexOf(row), true);
    }

    /**
     * Scrolls to the row at {@code position} of the original list, when it is shown.
     */
    public void scrollToRow(int position, boolean smooth) {
        scrollTo(mShownRows.indexOf(mRows.get(position)), smooth);
    }

    private void scrollTo(int index, boolean smooth) {
        if (index >= 0 && mRecyclerView != null) {
            if (smooth) {
                mRecyclerView.smoothScrollToPosition(index);
            } else {
                mRecyclerView.scrollToPosition(index);
            }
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
