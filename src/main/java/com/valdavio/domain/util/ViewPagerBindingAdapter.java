package com.valdavio.domain.util;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdavio.domain.R;

/**
 * Binding adapters for a ViewPager's page events and for a guideline bound to a size.
 */
public class ViewPagerBindingAdapter {

    public interface OnPageScrolled {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface OnPageSelected {
        void onPageSelected(int position);
    }

    public interface OnPageScrollStateChanged {
        void onPageScrollStateChanged(int state);
    }

    /**
     * Sets the pager's adapter when one is given, and replaces the page listener that an earlier
     * binding added with one that forwards to the given callbacks (any of which may be null).
     */
    public static void onSetAdapter(ViewPager view, final OnPageScrolled scrolled,
                                    final OnPageSelected selected,
                                    final OnPageScrollStateChanged scrollStateChanged,
                                    PagerAdapter adapter) {
        if (adapter != null) {
            view.setAdapter(adapter);
        }
        final Object previous = view.getTag(R.id.pager_binding_listener);
        if (previous instanceof ViewPager.OnPageChangeListener) {
            view.removeOnPageChangeListener((ViewPager.OnPageChangeListener) previous);
        }
        if (scrolled == null && selected == null && scrollStateChanged == null) {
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

    /** Puts the guideline this many pixels from its parent's end. */
    public static void updateConstraintGuideEnd(Guideline guideline, float guideEnd) {
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        params.guideEnd = Math.round(guideEnd);
        guideline.setLayoutParams(params);
    }
}
