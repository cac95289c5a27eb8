/*
 * Shows the notification list screen below the drawer toolbar and removes this app's posted
 * notifications from the status bar when it is created. Its injected fields are filled in
 * onCreate, so the A/B flag checks and the tracking in onStart and onResume rely on onCreate
 * having run first. The "FlatNav_PhaseOne" variant switches on the bottom flat navigation layout,
 * and "FlatNav_PhaseTwo" is consulted only inside that branch.
 */
package com.valdavio.domain.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.tracking.NotificationActions;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

import javax.inject.Inject;

public class NotificationActivity extends DrawerActivity {
    /**
     * Boolean intent extra; when it is true, onStart records a notification click event.
     */
    public static final String INTENT_EXTRA_NOTIFICATION_OS = "NOTIFICATION_OS";

    @Inject
    DomainTrackingManager mTrackingManager;
    @Inject
    AbTestManager mAbTestManager;
    @BindView(R.id.flat_navigation_bar)
    FlatNavigationBar mFlatNavigationBar;

    @Override
    public int getBelowToolbarLayoutResource() {
        return R.layout.activity_notification_list;
    }

    @Override
    protected int getSelectedMenuItem() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DomainApplication domainApplication = (DomainApplication) getApplication();
        // Must come before flatNavIsEnabled(), which reads mAbTestManager; until this call the
        // field is still null.
        domainApplication.inject(this);

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll clears every notification this app has posted, not only the one that opened
        // the screen.
        notificationManager.cancelAll();

        if (flatNavIsEnabled()) {
            FrameLayout navBarContentLayout = (FrameLayout) findViewById(R.id.flat_navigation_bar);
            FlatNavigationBar.wrapContentOnFlatNavLayout(navBarContentLayout);

            RelativeLayout notificationsLayout = (RelativeLayout) findViewById(R.id.notifications_list);
            FlatNavigationBar.setBottomMarginOnLayout(this, notificationsLayout);

            // Phase two is checked only when phase one is on, so the navigation icon is hidden
            // only when both variants are true.
            if(mAbTestManager.getBooleanVariant("FlatNav_PhaseTwo")) {
                mToolbar.setNavigationIcon(null);
            }
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // The default of false means intents without the extra are not tracked. getIntent()
        // returns the same intent each time, so the event is logged again on every onStart while
        // that intent is current.
        if (getIntent().getBooleanExtra(INTENT_EXTRA_NOTIFICATION_OS, false)) {
            mTrackingManager.event(NotificationActions.CLICKED, "Multiple Searches");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (flatNavIsEnabled()) {
            // Runs on every resume, not only in onCreate, so the alert tab is marked again each
            // time the screen returns.
            mFlatNavigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.ALERT_TAB);
        }
    }

    private boolean flatNavIsEnabled() {
        return mAbTestManager.getBooleanVariant("FlatNav_PhaseOne");
    }
}
