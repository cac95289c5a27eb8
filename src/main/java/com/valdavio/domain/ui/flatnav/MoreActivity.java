/*
 * Screen for the More tab: it inflates activity_more_menu, binds the flat navigation bar with
 * ButterKnife, and places the menu and profile fragments into their two containers. On each resume
 * it marks the More tab as current on the bar.
 */
package com.valdavio.domain.ui.flatnav;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.R;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

public class MoreActivity extends BaseFragmentActivity {
    @BindView(R.id.flat_navigation_bar) FlatNavigationBar mFlatNavigationBar;

    MoreMenuFragment mMoreMenuFragment;
    MoreProfileFragment mMoreProfileFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_more_menu);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mMoreMenuFragment = MoreMenuFragment.instanceFrom(getSupportFragmentManager(), R.id.more_menu_container);
        mMoreProfileFragment = MoreProfileFragment.instanceFrom(getSupportFragmentManager(), R.id.more_profile_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFlatNavigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.MORE_TAB);
    }
}
