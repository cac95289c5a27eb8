/*
 * Stand-in for a tab of the modified 1.x bottom navigation bar (com.ashokvarma.bottomnavigation) that
 * FlatNavigationBar was written for; no registry serves that fork. Only what the app calls: the active
 * icon and title resources, an inactive icon and a badge.
 */
package com.ashokvarma.bottomnavigation;

import android.graphics.drawable.Drawable;

public class BottomNavigationItem {

    final int mIconResource;
    final int mTitleResource;
    Drawable mInactiveIcon;
    BadgeItem mBadgeItem;

    public BottomNavigationItem(int iconResource, int titleResource) {
        mIconResource = iconResource;
        mTitleResource = titleResource;
    }

    public BottomNavigationItem setInactiveIcon(Drawable inactiveIcon) {
        mInactiveIcon = inactiveIcon;
        return this;
    }

    public BottomNavigationItem setBadgeItem(BadgeItem badgeItem) {
        mBadgeItem = badgeItem;
        return this;
    }
}
