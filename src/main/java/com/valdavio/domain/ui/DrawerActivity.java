/*
 * Hosts a toolbar with a left menu drawer and an optional right drawer whose content is a
 * fragment. onCreate builds the layout and lets subclasses inflate content below or behind the
 * toolbar through two layout hooks. It then binds views and narrows the swipe edge of each drawer
 * by reflection. The right drawer only stays in the view tree while a fragment tagged
 * RIGHT_DRAGGER_VARIABLE_NAME exists, and inflateRightDrawerFragment rebuilds its container in
 * code when needed. closeDrawers stores a one-shot callback that DefaultDrawerToggle runs on the
 * next drawer close, and each drawer opening is reported to the tracking manager.
 */
package com.valdavio.domain.ui;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.tracking.SlidingDrawerActions;
import com.valdavio.domain.ui.widget.MainMenu;
import com.google.samples.apps.iosched.ui.widget.ScrimInsetsFrameLayout;

import java.lang.reflect.Field;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity which contains left and right sliding drawers which are attached to an included toolbar.
 */
public abstract class DrawerActivity extends BaseFragmentActivity {

    /**
     * Returned by getSelectedMenuItem when no left menu item should be highlighted, so onResume
     * leaves the menu selection alone.
     */
    public static final int NOT_INCLUDED_IN_MENU = -1;
    /**
     * Default of both layout hooks, which makes onCreate skip inflating into that container.
     */
    public static final int NO_LAYOUT_DEFINED = -1;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.left_drawer)
    MainMenu mLeftDrawer;

    @BindView(R.id.right_drawer)
    ScrimInsetsFrameLayout mRightDrawer;

    @BindView(R.id.toolbar)
    DomainToolbar mToolbar;

    @Inject
    DomainTrackingManager mTrackingManager;

    /**
     * Names of private fields in DrawerLayout and ViewDragHelper that alterEdgeTouchSize reads by
     * reflection. RIGHT_DRAGGER_VARIABLE_NAME also serves as the tag of the right drawer fragment.
     */
    private static final String EDGE_SIZE_VARIABLE_NAME ="mEdgeSize";
    private static final String LEFT_DRAGGER_VARIABLE_NAME ="mLeftDragger";
    private static final String RIGHT_DRAGGER_VARIABLE_NAME ="mRightDragger";

    /**
     * Multiplier applied to the drawer touch edge size. 0.5 = 50% size.
     */
    private static final double TOUCH_EDGE_SIZE_MULTIPLIER = 0.45;

    /**
     * Set by closeDrawers and cleared by DefaultDrawerToggle when a drawer finishes closing, so a
     * stored callback runs at most once.
     */
    private DrawerClosedCallback mDrawerClosedCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containers content_below_toolbar and content_behind_toolbar come from this layout,
        // so it must be set before the subclass layouts are inflated into them.
        setContentView(R.layout.activity_drawer);
        DomainApplication.inject(this);

        if (getBelowToolbarLayoutResource() != NO_LAYOUT_DEFINED) {
            getLayoutInflater().inflate(getBelowToolbarLayoutResource(),
                    (ViewGroup) findViewById(R.id.content_below_toolbar));
        }

        if (getBehindToolBarLayoutResource() != NO_LAYOUT_DEFINED) {
            getLayoutInflater().inflate(getBehindToolBarLayoutResource(),
                    (ViewGroup) findViewById(R.id.content_behind_toolbar));
        }

        // Binding after both inflations lets subclass fields that live in their own layouts be
        // found, because ButterKnife fails on a missing required view.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(new DrawerDrawable(this));

        // reduce the touch sensitive size of the left navigation drawer
        alterEdgeTouchSize(TOUCH_EDGE_SIZE_MULTIPLIER, LEFT_DRAGGER_VARIABLE_NAME);

        mDrawerLayout.setDrawerListener(new DefaultDrawerToggle());
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.dark_green));

        mLeftDrawer.setOnInsetsCallback(new OnInsetsCallback(mLeftDrawer));
        mRightDrawer.setOnInsetsCallback(new OnInsetsCallback(mRightDrawer));

        // Applies LOCK_MODE_LOCKED_CLOSED to both drawers, which keeps the user from swiping them
        // open.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // If the fragment manager already holds a fragment with the right drawer tag, its
        // container is made ready now.
        if (getRightDrawerFragment() != null) {
            setupRightDrawerContainer();
        }
    }

    public DomainToolbar getToolbar() {
        return mToolbar;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final int selectedItem = getSelectedMenuItem();
        if(selectedItem != NOT_INCLUDED_IN_MENU) {
            mLeftDrawer.setSelectedItem(selectedItem);
        }
        // Without a right drawer fragment, the right drawer view is taken out of the DrawerLayout.
        // After that, R.id.right_drawer is no longer found, so setupRightDrawerContainer adds a
        // new container.
        if (getRightDrawerFragment() == null) {
            mDrawerLayout.removeView(mRightDrawer);
        }
    }

    /**
     * @return the menu item id corresponding to the activity, or
     * {@value DrawerActivity#NOT_INCLUDED_IN_MENU} for no selection.
     */
    protected abstract int getSelectedMenuItem();

    /**
     * Ensures the container exists, then puts the fragment in under the tag that
     * getRightDrawerFragment looks up. commit is asynchronous, so the lookup can return null until
     * the transaction runs.
     */
    protected final void inflateRightDrawerFragment(Fragment fragment) {
        setupRightDrawerContainer();
        getSupportFragmentManager().beginTransaction().replace(R.id.right_drawer, fragment,
                RIGHT_DRAGGER_VARIABLE_NAME).commit();
    }

    private void setupRightDrawerContainer() {
        // The container from activity_drawer is found here on a first onCreate, so a new one is
        // only built after onResume has removed it.
        if (findViewById(R.id.right_drawer) == null) {
            ScrimInsetsFrameLayout rightDrawer = new ScrimInsetsFrameLayout(this);
            rightDrawer.setInsetForeground(new ColorDrawable(getResources()
                    .getColor(R.color.status_bar_foreground)));
            rightDrawer.setFitsSystemWindows(true);
            rightDrawer.setOnInsetsCallback(new ScrimInsetsFrameLayout.OnInsetsCallback() {
                @Override
                public void onInsetsChanged(Rect insets) {
                    // The top inset becomes the top padding of the fragment's scroll_view if it
                    // has one, otherwise of the fragment's root view.
                    View view = getSupportFragmentManager().findFragmentById(R.id.right_drawer).getView();
                    View scrollView = view.findViewById(R.id.scroll_view);
                    if (scrollView != null) {
                        view = scrollView;
                    }
                    view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
                }
            });
            int width = getResources().getDimensionPixelSize(R.dimen.main_drawer_width);
            rightDrawer.setId(R.id.right_drawer);
            android.support.v4.widget.DrawerLayout.LayoutParams lp
                    = new android.support.v4.widget.DrawerLayout.LayoutParams(width,
                    android.support.v4.widget.DrawerLayout.LayoutParams.MATCH_PARENT);
            // END gravity is what makes DrawerLayout treat this child as the right drawer.
            lp.gravity = Gravity.END;
            rightDrawer.setLayoutParams(lp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rightDrawer.setElevation(getResources().getDimension(R.dimen.padding_double));
            }
            mDrawerLayout.addView(rightDrawer);

            alterEdgeTouchSize(TOUCH_EDGE_SIZE_MULTIPLIER, RIGHT_DRAGGER_VARIABLE_NAME);
        }
    }

    protected final Fragment getRightDrawerFragment() {
        return getSupportFragmentManager().findFragmentByTag(RIGHT_DRAGGER_VARIABLE_NAME);
    }

    public boolean isDrawerShowing(int gravity) {
        return mDrawerLayout.isDrawerOpen(gravity);
    }

    /**
     * For example, showDrawer(Gravity.END) while the left drawer is open first closes START and
     * then opens END.
     */
    public void showDrawer(int gravity) {
        // if user has switched from one drawer to another, close the drawer and re-open
        if (gravity == Gravity.START && isDrawerShowing(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
        } else if (gravity == Gravity.END && isDrawerShowing(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
        mDrawerLayout.openDrawer(gravity);
    }

    public void closeDrawers(DrawerClosedCallback drawerClosedCallback) {
        // A callback still pending from an earlier call is replaced and will not run.
        mDrawerClosedCallback = drawerClosedCallback;
        mDrawerLayout.closeDrawer(Gravity.START);
        // Without a fragment, onResume may have removed the right drawer view, so END is only
        // closed when a fragment exists.
        if (getRightDrawerFragment() != null) {
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    public void toggleDrawerState(int gravity) {
        if (isDrawerShowing(gravity)) {
            mDrawerLayout.closeDrawer(gravity);
        } else {
            showDrawer(gravity);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar's navigation icon reports android.R.id.home, so tapping it opens or
            // closes the left drawer.
            case android.R.id.home:
                toggleDrawerState(Gravity.START);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes an open drawer and consumes the key instead of leaving the activity.
                // The empty callback also replaces any callback left by an earlier closeDrawers.
                if (mDrawerLayout.isDrawerOpen(Gravity.START) || mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    closeDrawers(new DrawerClosedCallback() {
                        @Override
                        public void drawerClosed() {

                        }
                    });
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reduce the size of the touch sensitive edge for the drawer.
     * (1 = full size, 0.5 = half size, ect)
     */
    private void alterEdgeTouchSize(double edgeSizeMultiplier, String edgeToAlter) {
        // Every exception is caught and logged, so a failure only leaves the default edge size in
        // place.
        try {
            // getDeclaredField looks only at the exact runtime class, so a subclass of
            // DrawerLayout gets NoSuchFieldException, which is logged.
            Field dragger = mDrawerLayout.getClass().getDeclaredField(edgeToAlter);
            dragger.setAccessible(true);
            ViewDragHelper draggerObj = (ViewDragHelper) dragger.get(mDrawerLayout);

            Field mEdgeSize = draggerObj.getClass().getDeclaredField(EDGE_SIZE_VARIABLE_NAME);
            mEdgeSize.setAccessible(true);
            int edge = mEdgeSize.getInt(draggerObj);
            // The cast truncates toward zero: with the 0.45 multiplier, an edge of 20 px becomes 9
            // and one of 30 px becomes 13.
            mEdgeSize.setInt(draggerObj, (int) (edge * edgeSizeMultiplier));
        } catch (NoSuchFieldException | IllegalAccessException e) { // could be thrown from reflection API
            Timber.e(e, "Reflection Exception - Failed to reduce touch edge size");
        } catch (Exception e) { // don't want exceptions to prevent opening the drawer
            Timber.e(e, "Unknown exception - failed to reduce touch edge size");
        }
    }

    /**
     * Subclasses return a layout id here, or for content_behind_toolbar from the next hook, to
     * have it inflated during onCreate.
     */
    public int getBelowToolbarLayoutResource() {
        return NO_LAYOUT_DEFINED;
    }

    public int getBehindToolBarLayoutResource() {
        return NO_LAYOUT_DEFINED;
    }

    /**
     * Pads a drawer so its content starts below the top system inset. The padding goes on the
     * drawer's scroll_view if there is one, otherwise on the drawer itself, and the other three
     * sides are kept.
     */
    private static class OnInsetsCallback implements ScrimInsetsFrameLayout.OnInsetsCallback {

        private final ScrimInsetsFrameLayout mDrawer;

        public OnInsetsCallback(ScrimInsetsFrameLayout drawer) {
            mDrawer = drawer;
        }

        @Override
        public void onInsetsChanged(Rect insets) {
            View view = mDrawer;
            View scrollView = mDrawer.findViewById(R.id.scroll_view);
            if (scrollView != null) {
                view = scrollView;
            }
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    private class DefaultDrawerToggle implements DrawerLayout.DrawerListener {

        public DefaultDrawerToggle() {

        }

        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        public void onDrawerOpened(View drawerView) {
            // The left drawer is checked first, and only it triggers onLeftDrawerOpened; an open
            // right drawer is only tracked.
            if(mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mTrackingManager.event(SlidingDrawerActions.OPEN_DRAWER, "sliding drawer opened");
                onLeftDrawerOpened();
            } else if(mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mTrackingManager.event(SlidingDrawerActions.OPEN_REFINEMENTS_DRAWER);
            }

        }

        public void onDrawerClosed(View drawerView) {
            if (mDrawerClosedCallback != null) {
                // Clearing the field before the call lets the callback itself call closeDrawers
                // with a new callback without that one being wiped.
                DrawerClosedCallback dcc = mDrawerClosedCallback;
                mDrawerClosedCallback = null;
                dcc.drawerClosed();
            }
        }

        public void onDrawerStateChanged(int newState) {

        }
    }
        /**
         * Runs after the left drawer opens and its opening is tracked; empty by default.
         */
        protected void onLeftDrawerOpened() {
            // For subclass implementations
        }
}
