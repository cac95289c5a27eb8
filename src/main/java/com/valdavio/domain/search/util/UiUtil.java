package com.valdavio.domain.search.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.TextView;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;

/** Sizes of the app's bars, for content that lies under them, and the feature counts of a listing. */
public final class UiUtil {

    private UiUtil() {
    }

    /** The height of the system status bar, or 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** The height of the status bar and the toolbar below it. */
    public static int getTopHeaderHeight(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int toolbarHeight = attributes.getDimensionPixelSize(0, 0);
        attributes.recycle();
        return getStatusBarHeight(context) + toolbarHeight;
    }

    /** The height of the bottom navigation bar. */
    public static int getBottomBarHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.bottom_bar_height);
    }

    /** Shows the bedroom, bathroom and car space counts, hiding those that are zero or less. */
    public static void updatePropertyFeatureViews(Number beds, TextView bedsView, Number baths, TextView bathsView,
                                                  Number parking, TextView parkingView) {
        DomainUtils.updatePropertyFeatureViews(count(beds), bedsView, count(baths), bathsView, count(parking), parkingView);
    }

    private static int count(Number value) {
        return value == null ? 0 : value.intValue();
    }
}
