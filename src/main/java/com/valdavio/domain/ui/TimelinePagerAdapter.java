package com.valdavio.domain.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pages of an off-market property's timeline card: one page per {@link OffMarketTimeline.HistoryType},
 * in declaration order; subclasses build each page's view.
 */
public abstract class TimelinePagerAdapter extends PagerAdapter {

    /** The view of the page at {@code position} of {@code container}. */
    public abstract View getHistoryPage(ViewPager container, int position);

    @Override
    public int getCount() {
        return OffMarketTimeline.HistoryType.values().length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = getHistoryPage((ViewPager) container, position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
