/*
 * A text view bound to one ViewPager at a time. It registers its own page-change listener on that
 * pager and redraws its "current / total" text when a page is selected or the pager is swapped. It
 * also forwards all three page callbacks to a single optional outside listener. The inner listener
 * reads the pager and listener fields, which are the state the class shares.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

/**
 * A page indicator that reads "current / total" (e.g. "3 / 12") for the pager it is bound to, and
 * hands the pager's page changes on to one listener.
 */
public class CurrentTotalIndicator extends AppCompatTextView {
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mListener != null) {
                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateText();
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    };

    public CurrentTotalIndicator(Context context) {
        super(context);
    }

    public CurrentTotalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrentTotalIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Follows {@code viewPager}; shows nothing while its adapter has no pages. */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager first, so a rebind never leaves the inner listener
        // registered on two pagers. Passing null just unbinds and blanks the text.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
        }
        updateText();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Replaces any earlier listener, since only one outside listener is forwarded to; null
        // stops forwarding.
        mListener = listener;
    }

    private void updateText() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        int total = adapter == null ? 0 : adapter.getCount();
        // getCurrentItem is zero-based, hence the +1: item 2 of an adapter with 12 pages reads "3
        // / 12". A missing pager, a missing adapter or zero pages all give empty text.
        setText(total == 0 ? "" : String.format(Locale.getDefault(), "%d / %d", mViewPager.getCurrentItem() + 1, total));
    }
}
