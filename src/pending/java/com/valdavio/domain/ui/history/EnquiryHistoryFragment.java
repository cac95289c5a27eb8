/*
 * Shows enquiry history as a vertical list nested in a UserProfileFragment and acts as the View of
 * the history presenter, supplying HistoryModule through getModules. onCreateView inflates and
 * binds the layout and installs the adapter, and onViewCreated then asks the presenter for
 * entries. The presenter's callbacks switch the screen between the list, a message in the info
 * container and a progress bar. onActivityCreated requires a toolbar in the host activity and
 * offsets the list and the info container by the parent's header height.
 */
package com.valdavio.domain.ui.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.R;
import com.valdavio.domain.di.HistoryModule;
import com.valdavio.domain.ui.mvp.MvpFragment;
import com.valdavio.domain.ui.mvp.MvpPresenter;
import com.valdavio.domain.ui.profile.HistoryViewAdapter;
import com.valdavio.domain.ui.profile.MashedHistoryEntry;
import com.valdavio.domain.ui.profile.UserProfileFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EnquiryHistoryFragment extends MvpFragment implements
        EnquiryHistoryContract.View<MashedHistoryEntry> {

    @BindView(R.id.list_view_history) RecyclerView mHistoryRecyclerView;
    @BindView(R.id.info_container) View mInfoContainer;
    @BindView(R.id.error_message) TextView mErrorMessage;
    @BindView(R.id.progress) View mProgressBar;

    @Inject EnquiryHistoryContract.Presenter mPresenter;
    
    private HistoryViewAdapter mAdapter;

    public static EnquiryHistoryFragment newInstance() {
        return new EnquiryHistoryFragment();
    }

    @Override protected MvpPresenter getPresenter() { return mPresenter; }
    @Override protected Object[] getModules() { return new Object[]{new HistoryModule()}; }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_history, container, false);
        ButterKnife.bind(this, view);
        // The adapter must exist before any presenter callback, since showHistory and
        // clearHistoryUi write to it.
        mAdapter = new HistoryViewAdapter();
        mHistoryRecyclerView.setAdapter(mAdapter);
        // Fixed size tells RecyclerView that changes to the adapter's contents do not alter the
        // list's own dimensions.
        mHistoryRecyclerView.setHasFixedSize(true);
        mHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing toolbar and a view of another type under that id are both reported as one
        // ClassCastException with a descriptive message.
        try {
            Toolbar mToolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (mToolBar == null)
                throw new IllegalStateException();
        } catch (ClassCastException | IllegalStateException e) {
            throw new ClassCastException("HistoryFragment assumes there is a toolbar" +
                    " with id R.id.toolbar  and a quickReturnContainer  in the parent activity");
        }
        // This cast fails unless the fragment is nested in a UserProfileFragment.
        UserProfileFragment parentFragment = (UserProfileFragment) getParentFragment();
        int totalHeaderHeight = parentFragment.getTotalHeaderHeight(true,true);
        // Top padding moves content below the parent's headers; a header height of 200, for
        // example, gives padding (0, 200, 0, 0) on both views.
        mHistoryRecyclerView.setPadding(0, totalHeaderHeight,0,0);
        mInfoContainer.setPadding(0,totalHeaderHeight,0,0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Entries are requested only after the views exist, so the loading and result callbacks
        // find them bound.
        mPresenter.getHistoryEntries();
    }

    @Override
    public void showHistory(List<MashedHistoryEntry> entries) {
        mAdapter.setData(entries);
        mHistoryRecyclerView.setVisibility(View.VISIBLE);
        mInfoContainer.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        showMessage(R.string.error_no_enquiries);
    }

    /**
     * Hides the list and shows the info container with the given text, and leaves the progress bar
     * as it is because hideLoading handles it.
     */
    private void showMessage(@StringRes int resId) {
        mHistoryRecyclerView.setVisibility(View.GONE);
        mInfoContainer.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(resId);
    }

    @Override
    public void showLoading() {
        // Shows the info container together with the spinner, and leaves the list's visibility
        // unchanged.
        mInfoContainer.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        showMessage(R.string.error_enquiry_history);
    }

    @Override
    public void clearHistoryUi() {
        mAdapter.setData(Collections.emptyList());
        mAdapter.notifyDataSetChanged();
    }

}
