package com.valdavio.domain.ui.search;

import androidx.fragment.app.Fragment;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.search.location.LocationSearchFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tabs of the full-screen search: each with its title, the search box's hint, the event sent when it is
 * chosen and the fragment that searches it.
 */
public enum SearchTabTypes {

    SUBURB(R.string.search_tab_suburb, R.string.search_tab_suburb_placeholder, TabAction.SUBURB_TAB) {
        @Override
        public Fragment getFragment() {
            return new LocationSearchFragment();
        }
    };

    private static final List<SearchTabTypes> DISPLAY_ORDER = Collections.unmodifiableList(Arrays.asList(SUBURB));

    public final int mTitle;
    public final int mPlaceholder;
    public final Action trackingAction;

    SearchTabTypes(int title, int placeholder, Action trackingAction) {
        mTitle = title;
        mPlaceholder = placeholder;
        this.trackingAction = trackingAction;
    }

    /** A new fragment for this tab's page. */
    public abstract Fragment getFragment();

    /** The event sent when a tab is chosen. */
    public enum TabAction implements Action {
        SUBURB_TAB("suburb tab");

        private final String mLabel;

        TabAction(String label) {
            mLabel = label;
        }

        @Override
        public final Category getCategory() {
            return Category.NAVIGATION_ACTIONS;
        }

        @Override
        public String getActionLabel() {
            return mLabel;
        }
    }

    /** The tabs in the order the pager shows them. */
    public static List<SearchTabTypes> getSearchTypeDisplayOrder() {
        return DISPLAY_ORDER;
    }
}
