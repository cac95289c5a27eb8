/*
 * Restores a saved scroll position after the adapter's data changes. If the fragment marks a
 * scroll as pending, it scrolls to the stored first visible position and clears the flag, so this
 * happens only once.
 */
package com.valdavio.domain.ui.profile;

import android.support.v7.widget.RecyclerView;

class PendingScrollObserver extends RecyclerView.AdapterDataObserver {
    private final BaseHistoryFragment fragment;

    PendingScrollObserver(BaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (fragment.mHasPendingScroll) {
            fragment.mViewHistoryList.scrollToPosition(fragment.mFirstVisiblePosition);
            fragment.mHasPendingScroll = false;
        }
    }
}
