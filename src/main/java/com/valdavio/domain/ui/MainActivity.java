package com.valdavio.domain.ui;

import android.app.Activity;

import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.search.util.UiUtil;

import org.parceler.Parcel;

/**
 * The older generation's search results screen (map and list), written from its callers: the
 * discovery reminder, the saved-search notifications, the intro and onboarding open it, and the
 * results map keeps its content below the top header.
 */
public class MainActivity extends BaseFragmentActivity {

    /** What the screen keeps across recreation. */
    @Parcel
    public static class State {
        int mFlatNavBarVisibility;
        String mLastDeepLinkQuery;
        int mBottomBarVisibility;
    }

    /** The height of the header above the results: the status bar and the toolbar. */
    public static int getTopHeaderHeight(Activity activity) {
        return UiUtil.getTopHeaderHeight(activity);
    }
}
