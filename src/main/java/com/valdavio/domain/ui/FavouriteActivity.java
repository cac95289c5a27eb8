/*
 * Shows favourites on the drawer screen, inflating activity_favourite behind the toolbar through
 * the DrawerActivity hook. The AbTestManager variant "FlatNav_PhaseOne" switches to a flat
 * navigation bar. With it, the left menu highlights nothing, two layouts are adjusted for the bar,
 * and onResume prepares the bar's favourite tab.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

import javax.inject.Inject;

public class FavouriteActivity extends DrawerActivity {


    @BindView(R.id.flat_navigation_bar)
    FlatNavigationBar mFlatNavigationBar;

    @Inject
    AbTestManager mAbTestManager;

    @Override
    protected int getSelectedMenuItem() {
        // With flat navigation on, NOT_INCLUDED_IN_MENU stops DrawerActivity.onResume from
        // highlighting a menu item; otherwise the shortlist entry is selected.
        return flatNavIsEnabled() ? NOT_INCLUDED_IN_MENU : R.id.main_menu_shortlist;
    }

    @Override
    public int getBehindToolBarLayoutResource() {
        return R.layout.activity_favourite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already inflated activity_favourite, so flat_navigation_bar and
        // favorites_fragment can be looked up below.
        super.onCreate(savedInstanceState);
        DomainApplication.inject(this);
        ButterKnife.bind(this);

        if (flatNavIsEnabled()) {
            FrameLayout navBarContentLayout = (FrameLayout) findViewById(R.id.flat_navigation_bar);
            FlatNavigationBar.wrapContentOnFlatNavLayout(navBarContentLayout);

            RelativeLayout favoritesLayout = (RelativeLayout) findViewById(R.id.favorites_fragment);
            FlatNavigationBar.setBottomMarginOnLayout(this, favoritesLayout);

            if (mAbTestManager.getBooleanVariant("FlatNav_PhaseTwo")) {
                // Removes the DrawerDrawable icon that DrawerActivity set as the toolbar's
                // navigation icon.
                mToolbar.setNavigationIcon(null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flatNavIsEnabled()) {
            mFlatNavigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.FAVORITE_TAB);
        }
    }

    private boolean flatNavIsEnabled() {
        return mAbTestManager.getBooleanVariant("FlatNav_PhaseOne");
    }
}
