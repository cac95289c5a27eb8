/*
 * Exposes the native flat navigation bar to React Native under the view name "FlatNavigationBar"
 * and picks its initial tab. Each new view first triggers field injection, then reads an A/B-test
 * flag and a stored seller property slug to choose the feed tab or the more tab.
 */
package com.valdavio.domain.react;

import android.text.TextUtils;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

import javax.inject.Inject;

public class ReactFlatNavigationBarViewManager extends SimpleViewManager<FlatNavigationBar> {

    @Inject
    AbTestManager mAbTestManager;

    @Inject
    FeedPreferenceManager mFeedPreferenceManager;

    @Override
    public String getName() {
        return "FlatNavigationBar";
    }

    @Override
    protected FlatNavigationBar createViewInstance(ThemedReactContext reactContext) {
        // Injection must precede the check below, or both managers would still be null.
        DomainApplication.inject(this, reactContext);
        FlatNavigationBar navigationBar = new FlatNavigationBar(reactContext);
        // With the flag on but the slug null or "", TextUtils.isEmpty is true and the more tab is
        // chosen.
        if (mAbTestManager.getBooleanVariant("RnFeedEnabled") && !TextUtils.isEmpty(mFeedPreferenceManager.getSellerPropertySlug())) {
            navigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.FEED_TAB);
        } else {
            navigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.MORE_TAB);
        }
        return navigationBar;
    }
}
