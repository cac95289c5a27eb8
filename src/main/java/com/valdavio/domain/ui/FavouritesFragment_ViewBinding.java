/*
 * Connects FavouritesFragment to its inflated layout. The constructor finds and casts the list,
 * two dropdowns and several container views, and attaches click listeners that call the fragment's
 * onFabClick and refresh. The two clicked views are also kept in private fields so unbind can
 * detach their listeners before it clears every reference.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class FavouritesFragment_ViewBinding<T extends FavouritesFragment> implements Unbinder {
    protected T target;

    public FavouritesFragment_ViewBinding(T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, 16908298, "field 'mListView'");
        target.mListView = (AbsListView) Utils.castView(view, 16908298, "field 'mListView'", AbsListView.class);
        view = Utils.findRequiredView(source, R.id.quick_return_container, "field 'mQuickReturnContainer'");
        // Stored as a plain View without a cast, so any widget type with this id is accepted.
        target.mQuickReturnContainer = view;
        view = Utils.findRequiredView(source, R.id.sort_dropdown, "field 'mSortDropdown'");
        target.mSortDropdown = (Spinner) Utils.castView(view, R.id.sort_dropdown, "field 'mSortDropdown'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.shorlist_filter_dropdown, "field 'mFilterDropDown'");
        target.mFilterDropDown = (Spinner) Utils.castView(view, R.id.shorlist_filter_dropdown, "field 'mFilterDropDown'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
        target.mProgressBar = view;
        view = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = view;
        view = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
        target.mEmptyLayout = view;
        // The floating button is bound twice: as a fragment field and as the source of onFabClick.
        view = Utils.findRequiredView(source, R.id.fab, "field 'mVendorFab' and method 'onFabClick'");
        target.mVendorFab = view;
        this.fabView = view;
        // DebouncingOnClickListener drops repeat clicks delivered before it re-enables itself, so
        // a quick double tap does not call onFabClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onFabClick();
            }
        });
        // The retry button has no fragment field; retryBtnView exists only so unbind can remove
        // this listener.
        view = Utils.findRequiredView(source, R.id.retry_btn, "method 'refresh'");
        this.retryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.refresh();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mListView = null;
            target.mQuickReturnContainer = null;
            target.mSortDropdown = null;
            target.mFilterDropDown = null;
            target.mProgressBar = null;
            target.mErrorLayout = null;
            target.mEmptyLayout = null;
            target.mVendorFab = null;
            // Listeners are removed before the references are cleared, because they capture target
            // and would otherwise keep the fragment reachable from the views.
            this.fabView.setOnClickListener(null);
            this.fabView = null;
            this.retryBtnView.setOnClickListener(null);
            this.retryBtnView = null;
            this.target = null;
        }
    }

    private View fabView;
    private View retryBtnView;
}
