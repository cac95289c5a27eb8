package com.valdavio.domain.search.util;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager.widget.ViewPager;

import com.valdavio.domain.R;

/**
 * Binding adapters for the page events of a search card's photo pager, and for telling a two-way
 * bound current item that the page changed.
 */
public final class ViewPagerBindingAdapters {

    private ViewPagerBindingAdapters() {
    }

    public interface OnPageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public interface OnPageScrollStateChangedListener {
        void onPageScrollStateChanged(int state);
    }

    /**
     * Replaces the page listener that an earlier binding added with one that forwards to the given
     * callbacks (any of which may be null) and reports a selected page to {@code currentItemAttrChanged}.
     */
    public static void updateCurrentItem(ViewPager view, final OnPageScrolledListener scrolled,
                                         final OnPageSelectedListener selected,
                                         final OnPageScrollStateChangedListener scrollStateChanged,
                                         final InverseBindingListener currentItemAttrChanged) {
        final Object previous = view.getTag(R.id.pager_binding_listener);
        if (previous instanceof ViewPager.OnPageChangeListener) {
            view.removeOnPageChangeListener((ViewPager.OnPageChangeListener) previous);
        }
        if (scrolled == null && selected == null && scrollStateChanged == null && currentItemAttrChanged == null) {
            view.setTag(R.id.pager_binding_listener, null);
            return;
        }
        final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrolled != null) {
                    scrolled.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (selected != null) {
                    selected.onPageSelected(position);
                }
                if (currentItemAttrChanged != null) {
                    currentItemAttrChanged.onChange();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (scrollStateChanged != null) {
                    scrollStateChanged.onPageScrollStateChanged(state);
                }
            }
        };
        view.addOnPageChangeListener(listener);
        view.setTag(R.id.pager_binding_listener, listener);
    }
}
