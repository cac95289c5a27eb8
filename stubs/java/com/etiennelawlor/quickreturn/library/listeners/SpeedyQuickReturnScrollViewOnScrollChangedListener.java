/*
 * Stand-in for the quick return library's scroll listener (com.etiennelawlor.quickreturn.library),
 * whose served version has only a builder: scrolling down slides the header up and the footer down
 * out of sight; scrolling up brings them back.
 */
package com.etiennelawlor.quickreturn.library.listeners;

import android.content.Context;
import android.view.View;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnType;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;

public class SpeedyQuickReturnScrollViewOnScrollChangedListener implements NotifyingScrollView.OnScrollChangedListener {
    private static final long DURATION = 200;

    private final QuickReturnType mQuickReturnType;
    private final View mHeader;
    private final View mFooter;
    private boolean mHidden;

    public SpeedyQuickReturnScrollViewOnScrollChangedListener(Context context, QuickReturnType quickReturnType,
            View headerView, View footerView) {
        mQuickReturnType = quickReturnType;
        mHeader = headerView;
        mFooter = footerView;
    }

    @Override
    public void onScrollChanged(View who, int l, int t, int oldl, int oldt) {
        boolean hide = t > oldt && t > 0;
        if (t == oldt || hide == mHidden) {
            return;
        }
        mHidden = hide;
        if (mHeader != null && mQuickReturnType != QuickReturnType.FOOTER) {
            mHeader.animate().translationY(hide ? -mHeader.getHeight() : 0).setDuration(DURATION).start();
        }
        if (mFooter != null && mQuickReturnType != QuickReturnType.HEADER) {
            mFooter.animate().translationY(hide ? mFooter.getHeight() : 0).setDuration(DURATION).start();
        }
    }
}
