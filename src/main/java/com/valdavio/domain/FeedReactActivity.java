/*
 * Hosts the PropertyFeed React component inside a layout that also holds a flat navigation bar.
 * onCreate injects the managers, inflates the layout and binds views, then lets the React
 * superclass start. The superclass's root view lands in the feed container through the overridden
 * setContentView(View). The delegate passes the slug from EXTRA_FEED_ID as the propertyUrlSlug
 * prop, and getHpgPropertyIntent builds an intent that carries that extra. Notification launches
 * are tracked after the nav bar tab is chosen.
 */
package com.valdavio.domain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.react.ReactActivityDelegate;
import com.valdavio.domain.lite.tracking.EntryPointDimensionValue;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.tracking.TrackingManager;
import com.valdavio.domain.tracking.VendorActions;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FeedReactActivity extends BaseReactActivity {

    public static final String EXTRA_FEED_ID = "extra_feed_id";

    @Inject
    FeedPreferenceManager mFeedPreferenceManager;

    @Inject
    TrackingManager mTrackingManager;

    @Inject
    AbTestManager mAbTestManager;

    @BindView(R.id.feed_container)
    FrameLayout mFeedContainer;

    @BindView(R.id.flat_navigation_bar)
    FlatNavigationBar navigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first because initNavBar and the notification tracking below read the @Inject
        // fields, which would otherwise still be null.
        DomainApplication.inject(this);

        setContentView(R.layout.activity_feedreact);
        // Binding must come before super.onCreate: the React root view arrives through
        // setContentView(View), which writes into mFeedContainer and would throw while that field
        // is still null.
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);

        // Stays null when there is no intent or extra; TextUtils.isEmpty then treats it like an
        // empty id, so tracking is skipped.
        String notificationId = null;
        if (getIntent() != null) {
            notificationId = getIntent().getStringExtra("notification_tracking_id");
        }

        initNavBar();

        if (!TextUtils.isEmpty(notificationId)) {
            mTrackingManager.event(VendorActions.NOTIFICATION_CLICKED, notificationId);
            mTrackingManager.setDimension(EntryPointDimensionValue.VENDOR_RN_NOTIFICATION);
        }
    }

    @Override
    public void setContentView(View view) {
        // Clearing first keeps only one child in the container if a view is set again.
        mFeedContainer.removeAllViews();
        mFeedContainer.addView(view);
    }

    private void initNavBar() {
        // Use the FEED tab if the feature is enabled && has a property,
        // otherwise fall back to the MORE tab
        if (mAbTestManager.getBooleanVariant("RnFeedEnabled")
                && !TextUtils.isEmpty(mFeedPreferenceManager.getSellerPropertySlug())) {
            navigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.FEED_TAB);
        } else {
            navigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.MORE_TAB);
        }
    }

    @Override
    protected String getMainComponentName() {
        return "PropertyFeed";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected Bundle getLaunchOptions() {
                // Prepare launch options
                final Bundle initialProps = new Bundle();
                // A missing intent or extra finishes the activity but still returns the empty
                // bundle, so no propertyUrlSlug prop is set.
                if (getIntent() == null) {
                    Timber.e("Intent is null when launching");
                    finish();
                } else if (!getIntent().hasExtra(EXTRA_FEED_ID)) {
                    Timber.e("Intent does not have extra feed id");
                    finish();
                } else {
                    initialProps.putString("propertyUrlSlug", getIntent().getStringExtra(EXTRA_FEED_ID));
                }
                return initialProps;
            }
        };
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public static Intent getHpgPropertyIntent(Context context, String hpgPropertyUrlSlug) {
        Intent intent = new Intent(context, FeedReactActivity.class);
        intent.putExtra(EXTRA_FEED_ID, hpgPropertyUrlSlug);
        return intent;
    }

}
