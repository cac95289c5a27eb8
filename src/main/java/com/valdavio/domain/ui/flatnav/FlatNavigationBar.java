package com.valdavio.domain.ui.flatnav;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ashokvarma.bottomnavigation.BadgeItem;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.FeedReactActivity;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.DomainDBMgr;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.tracking.NavigationActions;
import com.valdavio.domain.tracking.TrackingManager;
import com.valdavio.domain.ui.FavouriteActivity;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.NotificationActivity;
import com.valdavio.domain.ui.SavedSearchActivity;
import com.valdavio.domain.ui.VitalsJuniorWillExpandEvent;
import com.valdavio.domain.ui.VitalsJuniorWillShowEvent;
import com.valdavio.domain.ui.listings.ShortlistViewerActivity;
import com.valdavio.domain.ui.notifications.NotificationDismissedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import timber.log.Timber;

public class FlatNavigationBar extends FrameLayout {

    private static int MAX_NOTIFICATIONS_SHOWN_ON_BADGE = 99;
    private static int MAX_NOTIFICATIONS_TO_HAVE_PADDING = 10;
    private static long SELECT_ANIMATION_DURATION_NAVIGATION_DELAY = 2;

    @Inject
    AccountMgr mAccountManager;
    @Inject
    TrackingManager mTrackingManager;
    @Inject
    AbTestManager mAbTestManager;
    @Inject
    Bus mBus;
    @Inject
    FeedPreferenceManager mFeedPreferenceManager;

    private BadgeItem mAlertTabBadge;

    @BindView(R.id.button_toggle_map_list_image)
    ImageView mMapListToggleImage;
    @BindView(R.id.button_toggle_map_list_text)
    TextView mMapListToggleText;
    @BindView(R.id.button_toggle_map_list)
    View mMapListToggleButton;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;
    @BindView(R.id.bottom_bar_shadow)
    ImageView mBottomBarShadow;

    private FlatNavigationBarListener mNavigationBarListener;

    private boolean mRefreshState = false;

    private SearchTabState mState = SearchTabState.MAP_SCREEN_NORMAL;

    private final int mNavBarShowHideAnimationDuration = getResources().getInteger(
            android.R.integer.config_shortAnimTime);

    private Handler mHandler = new Handler();

    NavigationTabs[] TABS_NORMAL = new NavigationTabs[]{
            NavigationTabs.SEARCH_TAB,
            NavigationTabs.ALERT_TAB,
            NavigationTabs.FAVORITE_TAB,
            NavigationTabs.SAVED_SEARCH_TAB,
            NavigationTabs.MORE_TAB};

    NavigationTabs[] TABS_WITH_FEED = new NavigationTabs[]{
            NavigationTabs.SEARCH_TAB,
            NavigationTabs.FEED_TAB,
            NavigationTabs.ALERT_TAB,
            NavigationTabs.FAVORITE_TAB,
            NavigationTabs.MORE_TAB};

    public enum NavigationTabs {
        SEARCH_TAB(R.drawable.ic_nav_bar_search_selected, R.drawable.ic_nav_bar_search, R.string.flat_nav_bar_title_search, true) {
            @Override
            void navigate(FlatNavigationBar bar) {
                bar.navigateTo(MainActivity.class, NavigationActions.SEARCH_TAB_SELECTED);
            }

        },
        ALERT_TAB(R.drawable.ic_nav_bar_alert_selected, R.drawable.ic_nav_bar_alert, R.string.flat_nav_bar_title_alert, false) {
            @Override
            void navigate(FlatNavigationBar bar) {
                bar.navigateTo(NotificationActivity.class, NavigationActions.ALERT_TAB_SELECTED);
            }
        },
        FAVORITE_TAB(R.drawable.ic_nav_bar_shortlist_selected, R.drawable.ic_nav_bar_shortlist, R.string.flat_nav_bar_title_shortlist, false) {
            @Override
            void navigate(FlatNavigationBar bar) {
                // The target is chosen by login state at tap time, not when the bar is built.
                Class<?> classzz = bar.mAccountManager.isLoggedin() ? FavouriteActivity.class : ShortlistViewerActivity.class;
                bar.navigateTo(classzz, NavigationActions.SHORTLIST_TAB_SELECTED);
            }
        },
        SAVED_SEARCH_TAB(R.drawable.ic_nav_bar_savedsearch_selected, R.drawable.ic_nav_bar_savedsearch, R.string.flat_nav_bar_title_saved_search, false) {
            @Override
            void navigate(FlatNavigationBar bar) {
                bar.navigateTo(SavedSearchActivity.class, NavigationActions.SAVEDSEARCH_TAB_SELECTED);
            }
        },
        MORE_TAB(R.drawable.ic_nav_bar_more_selected, R.drawable.ic_nav_bar_more, R.string.flat_nav_bar_title_more, false) {
            @Override
            void navigate(FlatNavigationBar bar) {
                bar.navigateTo(MoreActivity.class, NavigationActions.MORE_TAB_SELECTED);
            }
        },
        FEED_TAB(R.drawable.ic_nav_bar_feed_selected, R.drawable.ic_nav_bar_feed, R.string.flat_nav_bar_title_feed, false) {
            @Override
            void navigate(FlatNavigationBar bar) {
                // A null default means the saved slug is used; the feed tab is shown only when
                // that slug is non-empty.
                String agentPropertySlug = bar.getFeedPropertyIdSlug(null);
                Intent feedIntent = FeedReactActivity.getHpgPropertyIntent(bar.getContext(), agentPropertySlug);
                bar.navigateTo(feedIntent, NavigationActions.FEED_TAB_SELECTED);
            }
        };
        private int mIconIdActive;
        private int mIconIdInactive;
        private int mTitleId;

        /**
         * Only SEARCH_TAB sets this, so the map/list toggle shows only on the search tab.
         */
        private boolean mHasButton;

        NavigationTabs(int activeIconId, int inactiveIconId, int titleId, boolean hasButton) {
            mIconIdActive = activeIconId;
            mIconIdInactive = inactiveIconId;
            mTitleId = titleId;
            mHasButton = hasButton;
        }

        BottomNavigationItem navigationTab(Context context) {
            return new BottomNavigationItem(mIconIdActive, mTitleId)
                    .setInactiveIcon(context.getResources().getDrawable(mIconIdInactive));
        }

        abstract void navigate(FlatNavigationBar flatNavigationBar);
    }

    public FlatNavigationBar(Context context) {
        super(context);
        init();
    }

    public FlatNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlatNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.fragment_flat_navigation_bar, this);
        DomainApplication.inject(this);
        ButterKnife.bind(this);
        // The layout must be inflated before binding so the views exist, and injection must come
        // first because the A/B test manager is read right after.
        if (mAbTestManager.getBooleanVariant("FlatNav_PhaseOne")) {
            setNavBarHeight();
            setBarButtonHeight();
        }
        // setup() runs after the height overrides; it builds the badge before the tab items that
        // carry it.
        setup();
    }

    private void setNavBarHeight() {
        ViewGroup.LayoutParams params = mBottomNavigationBar.getLayoutParams();
        int height = (int) getResources().getDimension(R.dimen.flat_navigation_bar_height_enabled);
        params.height = height;
        mBottomNavigationBar.setLayoutParams(params);
    }

    private void setBarButtonHeight() {
        ViewGroup.LayoutParams params = mMapListToggleButton.getLayoutParams();
        int height = (int) getResources().getDimension(R.dimen.maplist_fab_height);
        params.height = height;
        mMapListToggleButton.setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the Otto calls balanced, so bus
        // events reach the bar only while it is in a window.
        mBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBus.unregister(this);
    }

    public void prepareForTabWithListener(NavigationTabs selectedTab, FlatNavigationBarListener navigationBarListener) {
        refreshButtons();
        prepareForTab(selectedTab);
        mNavigationBarListener = navigationBarListener;
    }


    public void prepareForTab(NavigationTabs selectedTab) {
        if(mBottomNavigationBar != null) {
            refreshButtons();
            // Makes the next changeState() apply its view changes even when the new state equals
            // the current one.
            mRefreshState = true;
            mMapListToggleButton.setVisibility(selectedTab.mHasButton ? VISIBLE : GONE);
            // The search tab's bar visibility is left to changeState(), which may hide it for
            // expanded vitals.
            if(selectedTab != NavigationTabs.SEARCH_TAB) {
                mBottomNavigationBar.setVisibility(VISIBLE);
            }
            mBottomNavigationBar.selectTab(getTabIndex(selectedTab), false);
            updateAlertsBubble();
        }
    }

    private void setup() {
        setupAlertsBubble();

        setupBottomNavigationBar();

        setNavigationBarListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                handleTabSelectedAt(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting the current tab navigates again, the same as a fresh selection.
                handleTabSelectedAt(position);
            }
        });
    }

    private void setupBottomNavigationBar() {
        styleNavBar();
        addNavButtons();
    }

    private void styleNavBar() {
        // Tab selection animation is zero here, and the badge animation is zero in
        // setupAlertsBubble().
        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setSelectTabAnimationDuration(0)
                .setShowHideAnimationDuration(mNavBarShowHideAnimationDuration)
                .setActiveColor(R.color.nav_bar_text_active)
                .setInActiveColor(R.color.nav_bar_text_inactive);
    }

    private void addNavButtons() {
        for (NavigationTabs item : getTabs()) {
            // Only the alert tab carries the unread badge; MORE_TAB is left out unless
            // FlatNav_PhaseTwo is on.
            if(item == NavigationTabs.ALERT_TAB) {
                mBottomNavigationBar.addItem(item.navigationTab(getContext()).setBadgeItem(mAlertTabBadge));
            } else if(!(item == NavigationTabs.MORE_TAB && !flatNavPhaseTwoIsEnabled())) {
                mBottomNavigationBar.addItem(item.navigationTab(getContext()));
            }
        }
        mBottomNavigationBar.initialise();
    }

    private void refreshButtons(){
        // Rebuild all items so the bar starts from its default initialised state before a tab is selected
        mBottomNavigationBar.removeAllItems();
        for (NavigationTabs item : getTabs()) {
            if(item == NavigationTabs.ALERT_TAB) {
                mBottomNavigationBar.addItem(item.navigationTab(getContext()).setBadgeItem(mAlertTabBadge));
            } else if(!(item == NavigationTabs.MORE_TAB && !flatNavPhaseTwoIsEnabled())) {
                mBottomNavigationBar.addItem(item.navigationTab(getContext()));
            }
        }
        mBottomNavigationBar.initialise();
    }

    private NavigationTabs[] getTabs() {
        // The feed tab appears only when RnFeedEnabled is on and a seller property slug is saved;
        // it takes the saved-search tab's place.
        boolean shouldShowFeedTab = mAbTestManager.getBooleanVariant("RnFeedEnabled") && !TextUtils.isEmpty(mFeedPreferenceManager.getSellerPropertySlug());
        return shouldShowFeedTab ? TABS_WITH_FEED : TABS_NORMAL;
    }

    /**
     * The position in getTabs() matches the bar's item position even when MORE_TAB is skipped,
     * because MORE_TAB is last in both arrays. A tab not in the current set yields the array
     * length, 5.
     */
    private int getTabIndex(NavigationTabs tab) {
        int index = 0;
        for (NavigationTabs tabItem: getTabs()) {
            if(tabItem == tab) {
                break;
            }
            index++;
        }
        return index;
    }

    private void setupAlertsBubble() {
        mAlertTabBadge = new BadgeItem()
                .setBackgroundColorResource(R.color.warning_red)
                .hide();
        // The badge is created hidden and shown only when the unread count is above zero.
        updateAlertsBubble();
        mAlertTabBadge.setAnimationDuration(0);
    }

    public void updateAlertsBubble() {
        // Null only before setupAlertsBubble() has run.
        if (mAlertTabBadge != null) {
            int numOfNotifications = DomainDBMgr.getUnreadNotificationDataModels().size();
            if (numOfNotifications > 0) {
                setAlertBubbleText(numOfNotifications);
                mAlertTabBadge.show();
            } else {
                mAlertTabBadge.hide();
            }
        }
    }

    private void setAlertBubbleText(int numberOfNotifications) {
        // Counts above 99 are capped at "99"; counts below 10 get a space on each side, so 7 shows
        // as " 7 ", 42 as "42" and 150 as "99".
        if (numberOfNotifications > MAX_NOTIFICATIONS_SHOWN_ON_BADGE) {
            mAlertTabBadge.setText(String.valueOf(MAX_NOTIFICATIONS_SHOWN_ON_BADGE));
        } else if (numberOfNotifications < MAX_NOTIFICATIONS_TO_HAVE_PADDING) {
            mAlertTabBadge.setText(" " + String.valueOf(numberOfNotifications) + " ");
        } else {
            mAlertTabBadge.setText(String.valueOf(numberOfNotifications));
        }
    }

    private void setNavigationBarListener(BottomNavigationBar.OnTabSelectedListener navigationBarListener) {
        mBottomNavigationBar.setTabSelectedListener(navigationBarListener);
    }

    private void handleTabSelectedAt(int position) {
        // Positions from the bar index straight into getTabs(), which must return the same array
        // used when the items were added.
        NavigationTabs tab = getTabs()[position];
        if(tab == null) {
            Timber.i("No navigation tab found for tap at position: " + String.valueOf(position));
        } else {
            tab.navigate(this);
        }
    }

    /**
     * The tracking event fires at once; the activity start is posted 2 ms later on the main thread
     * handler.
     */
    private void navigateTo(Class navigateToClass, NavigationActions action) {
        mHandler.postDelayed(navigationRunnable(navigateToClass),
                SELECT_ANIMATION_DURATION_NAVIGATION_DELAY);
        mTrackingManager.event(action);
    }

    private void navigateTo(Intent intent, NavigationActions action) {
        mHandler.postDelayed(navigationRunnable(intent),
                SELECT_ANIMATION_DURATION_NAVIGATION_DELAY);
        mTrackingManager.event(action);
    }

    private Runnable navigationRunnable(final Intent navigationIntent) {
        return new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                // This adds the flag to the caller's Intent object, with no copy made.
                navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(navigationIntent);
            }
        };
    }

    private Runnable navigationRunnable(final Class navigateToClass) {
        return new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                Intent navigationIntent = new Intent(context, navigateToClass);
                navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(navigationIntent);
            }
        };
    }

    public View getMapListToggleView(){
        return mMapListToggleButton;
    }

    @OnClick void switchMapList(){
        if (mNavigationBarListener != null) {
            mNavigationBarListener.toggleButtonTapped();
        }
    }

    @Subscribe
    public void onWillShowVitalsView(VitalsJuniorWillShowEvent willShowEvent){
        // LIST_SCREEN_* states are not listed, so a vitals show event on the list screen leaves
        // the state unchanged.
        switch (mState) {
            case MAP_SCREEN_NORMAL:
            case MAP_SCREEN_VITALS_SHOWN:
            case VITALS_EXPANDED:
            case TWO_PANE_SCREEN_MAP_NORMAL:
            case TWO_PANE_SCREEN_MAP_VITALS_SHOWN:
            case TWO_PANE_SCREEN_LIST_NORMAL:
            case TWO_PANE_SCREEN_LIST_VITALS_SHOWN:
                changeState(SearchTabState.nextState(willShowEvent.willShow(),
                        mState.mVitalsExpanded,
                        mState.mTwoPaneModeEnabled,
                        mState.mMapScreenShown));
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onWillExpandVitalsView(VitalsJuniorWillExpandEvent willExpandEvent){
        // Unlike the show event, an expand event is applied from any state.
        changeState(SearchTabState.nextState(mState.mVitalsShown,
                willExpandEvent.willExpand(),
                mState.mTwoPaneModeEnabled,
                mState.mMapScreenShown));
    }

    @Subscribe
    public void onNotificationDismissedEvent(NotificationDismissedEvent notificationDismissedEvent) {
        updateAlertsBubble();
    }

    /**
     * With FlatNav_ShowHideExp on, the bar hides when vitals show, so the toggle moves by a
     * different offset.
     */
    private float mapListFabYTranslationAmount() {
        return getResources().getDimensionPixelSize(
                flatNavShowHideExpEnabled()
                ? R.dimen.map_list_fab_translation_raised_bar_hidden
                : R.dimen.map_list_fab_translation_raised);
    }

    private boolean flatNavPhaseTwoIsEnabled(){
        return mAbTestManager.getBooleanVariant("FlatNav_PhaseTwo");
    }

    private boolean flatNavShowHideExpEnabled(){
        return mAbTestManager.getBooleanVariant("FlatNav_ShowHideExp");
    }

    public SearchTabState getCurrentState(){
        return mState;
    }

    /**
     * Unchanged states are ignored unless prepareForTab() has set mRefreshState; the flag is
     * cleared once the state is applied.
     */
    public void changeState(SearchTabState newState) {
        if(newState != mState || mRefreshState){
            switch (newState){
                case MAP_SCREEN_NORMAL:
                case LIST_SCREEN_VITALS_SHOWN:
                case LIST_SCREEN_NORMAL:
                    mMapListToggleButton.setVisibility(VISIBLE);
                    mMapListToggleButton.animate().translationY(0).start();
                    mBottomNavigationBar.setVisibility(VISIBLE);
                    mBottomBarShadow.setVisibility(VISIBLE);
                    mMapListToggleText.setText(newState.mMapScreenShown ? R.string.fab_list : R.string.fab_map);
                    mMapListToggleImage.setImageResource(newState.mMapScreenShown ? R.drawable.ic_fab_list : R.drawable.ic_fab_map);
                    if (flatNavShowHideExpEnabled()) mBottomNavigationBar.show(true);
                    break;
                case MAP_SCREEN_VITALS_SHOWN:
                    mMapListToggleButton.setVisibility(VISIBLE);
                    mBottomNavigationBar.setVisibility(VISIBLE);
                    mBottomBarShadow.setVisibility(INVISIBLE);
                    mMapListToggleText.setText(newState.mMapScreenShown ? R.string.fab_list : R.string.fab_map);
                    mMapListToggleImage.setImageResource(newState.mMapScreenShown ? R.drawable.ic_fab_list : R.drawable.ic_fab_map);
                    // The toggle is lifted for the vitals view and returns to 0 in the normal
                    // states.
                    mMapListToggleButton.animate().translationY(mapListFabYTranslationAmount()).start();
                    if (flatNavShowHideExpEnabled()) mBottomNavigationBar.hide(true);
                    break;
                case VITALS_EXPANDED:
                    // Expanded vitals hides both the bar and the toggle but keeps their layout
                    // space.
                    mBottomNavigationBar.setVisibility(INVISIBLE);
                    mMapListToggleButton.setVisibility(INVISIBLE);
                    break;
                case TWO_PANE_SCREEN_MAP_NORMAL:
                case TWO_PANE_SCREEN_MAP_VITALS_SHOWN:
                case TWO_PANE_SCREEN_LIST_NORMAL:
                case TWO_PANE_SCREEN_LIST_VITALS_SHOWN:
                    mBottomNavigationBar.setVisibility(VISIBLE);
                    mBottomBarShadow.setVisibility(VISIBLE);
                    // In two-pane states the toggle is hidden and the bar stays visible.
                    mMapListToggleButton.setVisibility(INVISIBLE);
                    if (flatNavShowHideExpEnabled()) mBottomNavigationBar.show(true);
                    break;
            }
            mState = newState;
            mRefreshState = false;
        }
    }

    public static void wrapContentOnFlatNavLayout(FrameLayout flatNavLayout) {
        ViewGroup.LayoutParams navParams = flatNavLayout.getLayoutParams();
        navParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        flatNavLayout.setLayoutParams(navParams);
    }

    public static void setBottomMarginOnLayout(Context context, RelativeLayout layout) {
        int navHeight = (int) context.getResources().getDimension(R.dimen.flat_navigation_bar_height_enabled);
        // Throws ClassCastException unless the layout's params are RelativeLayout.LayoutParams;
        // only the bottom margin changes.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, navHeight);
        layout.setLayoutParams(params);
    }

    public static void setBottomMarginOnList(Context context, ListView list) {
        int navHeight = (int) context.getResources().getDimension(R.dimen.flat_navigation_bar_height_enabled);
        // The list's params must be FrameLayout.LayoutParams or the cast throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) list.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, navHeight);
        list.setLayoutParams(params);
    }

    public static void setBottomMarginOnView(Context context, View view) {
        // Views without margin params are left unchanged; the params are edited in place, so
        // requestLayout() applies them.
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int navHeight = (int) context.getResources().getDimension(R.dimen.flat_navigation_bar_height_enabled);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, navHeight);
            view.requestLayout();
        }
    }

    private String getFeedPropertyIdSlug(String defaultSlug) {
        String savedSlug = mFeedPreferenceManager.getSellerPropertySlug();
        // An empty or null saved slug falls back to defaultSlug.
        if(!TextUtils.isEmpty(savedSlug)) {
            return savedSlug;
        }
        return defaultSlug;
    }

    public interface FlatNavigationBarListener {
        void toggleButtonTapped();
    }
}
