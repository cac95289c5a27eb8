/*
 * Shows the user's saved and recent searches in one list, runs a search when a row is tapped,
 * deletes rows by swipe or overflow menu with an undo snackbar, and toggles saved-search
 * notifications. initData starts two asynchronous queries whose results return through
 * onProcessComplete under the QUERY_SAVED_SEARCH and QUERY_RECENT_SEARCH tokens, and the
 * empty-state view is chosen once both arrive. Removed rows leave the adapter at once but wait in
 * mDeleteCriteria until the snackbar closes or the activity pauses. LSVAdapter lays both lists out
 * under two header rows.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.DomainDBMgr;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.managers.SaveSearchMgr;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.shortcuts.Shortcut;
import com.valdavio.domain.tracking.NotificationActions;
import com.valdavio.domain.tracking.SearchSavedActions;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;
import com.valdavio.domain.ui.notifications.SingularSavedSearchNotification;
import com.valdavio.domain.util.CollectionUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SavedSearchActivity extends DrawerActivity implements AdapterView.OnItemClickListener,
        OnProcessComplete {

    private static final String TAG = SavedSearchActivity.class.getSimpleName();

    /**
     * Tokens passed to SaveSearchMgr and handed back to onProcessComplete, which uses them to tell
     * the two list queries and the delete request apart.
     */
    private static final int QUERY_SAVED_SEARCH = 0;
    private static final int QUERY_RECENT_SEARCH = 1;
    private static final int QUERY_DELETE_SEARCH = 2;
    @BindView(R.id.notification_subtitle)
    TextView notificationSubtitle;
    @BindView(R.id.flat_navigation_bar)
    FlatNavigationBar mFlatNavigationBar;
    @BindView(R.id.saveSearch_llNoSearchesFound)
    View mErrorLayout;
    @Inject
    DomainTrackingManager mTrackingManager;
    @Inject
    Bus mBus;
    @Inject
    SearchService mSearchService;
    @Inject
    AdapterApiService mAdapterApiService;
    @Inject
    ShortcutManager mShortcutManager;
    @Inject
    AccountMgr mAccountMgr;
    @Inject
    AbTestManager mAbTestManager;
    @Inject
    FeedPreferenceManager mFeedPreferenceManager;

    private AbsListView myLSV;
    private LSVAdapter myLSVAdapter;
    private SwipeDismissListViewTouchListener mySwipeTouchListener;
    /**
     * Counts how many of the two list queries have returned since the last initData. The
     * empty-state view is set only once it reaches 2.
     */
    private int myInitSearchCount;
    /**
     * Entries stay here until the QUERY_DELETE_SEARCH result clears them, so a delete request sent
     * for one snackbar can include rows from earlier swipes.
     */
    private List<SearchCriteria> mDeleteCriteria = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound and fields injected before any code below uses mShortcutManager,
        // mAbTestManager or the bound views. Moving either call later would leave those fields
        // null here.
        ButterKnife.bind(this);
        DomainApplication.inject(this);
        final SpannableString spannableString = new SpannableString(notificationSubtitle.getText());
        notificationSubtitle.setText(spannableString);
        myLSV = (AbsListView) findViewById(android.R.id.list);
        myLSVAdapter = new LSVAdapter();
        myLSV.setOnItemClickListener(this);
        myLSV.setAdapter(myLSVAdapter);
        // The last argument tells the shortcut manager whether this launch came from an app
        // shortcut, judged by whether the starting intent carries the shortcut extra.
        mShortcutManager.reportUsed(this, Shortcut.SAVED_SEARCHES, getIntent().hasExtra(getString(R.string.app_shortcut_extra_name)));
        mySwipeTouchListener = new SwipeDismissListViewTouchListener(myLSV,
                new SwipeDismissListViewTouchListener.DismissCallbacks() {
                    @Override
                    public boolean canDismiss(int position) {
                        // Delegates to the adapter, so header rows and saved searches with a
                        // region search cannot be swiped away.
                        return myLSVAdapter.isEnabled(position);
                    }

                    @Override
                    public void onDismiss(AbsListView listView, final int[] reverseSortedPositions) {
                        SingularSavedSearchNotification.cancel(SavedSearchActivity.this);
                        SingularSavedSearchNotification.cancelGroupedNotifications(DomainApplication.getContext());
                        // All criteria are looked up before any row is removed, so the adapter
                        // positions still match. getItem returns null for header positions, and
                        // the loop below skips those.
                        for (int position : reverseSortedPositions) {
                            SearchCriteria criteria = (SearchCriteria) myLSVAdapter.getItem(position);
                            mDeleteCriteria.add(criteria);
                        }
                        // The label follows the last non-null pending criteria. For example, if a
                        // saved search and then a recent search are pending, the snackbar says a
                        // recent search was deleted.
                        int snackbarLabel = R.string.saved_search_deleted;
                        for (final SearchCriteria del : mDeleteCriteria) {
                            if (del != null) {
                                // The row leaves the adapter at once, while the database delete
                                // waits until the snackbar closes.
                                myLSVAdapter.remove(del);
                                myLSVAdapter.notifyDataSetChanged();
                                if (del.isSaveSearch()) {
                                    snackbarLabel = R.string.saved_search_deleted;
                                } else {
                                    snackbarLabel = R.string.recent_search_deleted;
                                }

                            }
                        }
                        Snackbar snackbar = Snackbar.make(myLSV, snackbarLabel, Snackbar.LENGTH_LONG).setAction(R.string.undo_toast_action, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // After this clear, the deleteSearches call made when this
                                // snackbar is dismissed receives an empty list, so no database row
                                // is deleted.
                                mDeleteCriteria.clear();
                                myLSVAdapter.notifyDataSetChanged();

                            }
                        }).setCallback(new Snackbar.Callback() {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                super.onDismissed(snackbar, event);
                                // Runs on timeout, swipe or action. When replaced by a newer
                                // snackbar, that one handles the pending list instead. The
                                // QUERY_DELETE_SEARCH result then clears the pending list and reloads.
                                if (event == Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE) {
                                    return;
                                }
                                // The whole pending list goes out in one request, including rows
                                // collected by earlier swipes whose snackbars were replaced.
                                SaveSearchMgr.deleteSearches(QUERY_DELETE_SEARCH, mDeleteCriteria, SavedSearchActivity.this);
                                myLSVAdapter.notifyDataSetChanged();

                            }
                        });
                        snackbar.show();
                    }

                });
        myLSV.setOnTouchListener(mySwipeTouchListener);
        myLSV.setOnScrollListener(mySwipeTouchListener.makeScrollListener());
        initData();
        setUpErrorLayout();
        // With the flat navigation experiment on, the content is wrapped for the bottom bar. The
        // bar is hidden when the feed experiment is on and a seller property slug is stored;
        // otherwise the list is given a bottom margin for the bar.
        if (flatNavIsEnabled()) {
            FrameLayout navBarContentLayout = ((FrameLayout) findViewById(R.id.flat_navigation_bar));
            FlatNavigationBar.wrapContentOnFlatNavLayout(navBarContentLayout);

            ListView savedSearchList = (ListView) findViewById(android.R.id.list);

            if (mAbTestManager.getBooleanVariant("FlatNav_PhaseTwo")) {
                mToolbar.setNavigationIcon(null);
            }

            if (mAbTestManager.getBooleanVariant("RnFeedEnabled")
                    && !TextUtils.isEmpty(mFeedPreferenceManager.getSellerPropertySlug())) {
                mFlatNavigationBar.setVisibility(View.GONE);
            } else {
                FlatNavigationBar.setBottomMarginOnList(this, savedSearchList);
            }
        }

    }

    private void setUpErrorLayout() {
        ImageView errorImage = (ImageView) mErrorLayout.findViewById(R.id.listview_no_props_headimage);
        errorImage.setImageResource(R.drawable.icon_no_savedsearches);
        ((TextView) mErrorLayout.findViewById(R.id.notification_title)).setText(R.string.no_saved_searches);
        ((TextView) mErrorLayout.findViewById(R.id.notification_subtitle)).setText(R.string.empty_saved_search_subtitle);
    }

    @Override
    protected void onResume() {
        // Lists are reloaded on every resume, so the first start runs both queries twice, once
        // from onCreate and once here. initData resets the counter each time.
        initData();
        super.onResume();
        // The activity is registered only while resumed, so login and logout events posted while
        // it is paused do not reach onLogIn or onLogOut. The reload at the next onResume covers
        // those changes.
        mBus.register(this);
        if (mFlatNavigationBar.getVisibility() == View.VISIBLE) {
            mFlatNavigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.SAVED_SEARCH_TAB);
        }
    }


    @Override
    protected void onPause() {
        mBus.unregister(this);
        // Sends any rows still waiting for their snackbar to close, so leaving the screen commits
        // the deletes.
        if (!mDeleteCriteria.isEmpty()) {
            SaveSearchMgr.deleteSearches(QUERY_DELETE_SEARCH, mDeleteCriteria, this);
        }
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Check if user is logged in to display the sync button. Else, don't
        if (AccountMgr.getInstance().isLoggedin()) {
            getMenuInflater().inflate(R.menu.saved_search_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Sync searches
            case R.id.sync:
                // Starts a sync through the account manager and clears both the single and the
                // grouped saved-search notifications.
                mAccountMgr.sync();
                SingularSavedSearchNotification.cancel(this);
                SingularSavedSearchNotification.cancelGroupedNotifications(DomainApplication.getContext());
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public int getBelowToolbarLayoutResource() {
        return R.layout.activity_saved_searches;
    }

    @Override
    protected int getSelectedMenuItem() {
        // Returns -1, which selects no drawer item, while the flat navigation experiment is on.
        return flatNavIsEnabled() ? -1 : R.id.main_menu_saved_searches;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero resources turns off the exit animation when the activity finishes.
        overridePendingTransition(0, 0);
    }

    private void initData() {
        // Both queries answer through onProcessComplete, in either order. The counter restarts
        // here so the empty-state check waits for both new results.
        myInitSearchCount = 0;
        // Get the saved searches from the database.
        SaveSearchMgr.getSaveSearchList(QUERY_SAVED_SEARCH, this, true);

        // Get the recent searches from the database.
        SaveSearchMgr.getSaveSearchList(QUERY_RECENT_SEARCH, this, false);
    }

    private boolean flatNavIsEnabled() {
        return mAbTestManager.getBooleanVariant("FlatNav_PhaseOne");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Header rows and region-search rows report themselves as disabled through the adapter, so
        // the list delivers clicks only for rows whose getItem returns a SearchCriteria.
        mTrackingManager.event(SearchSavedActions.RUN_SAVE_SEARCH);
        // Run search
        // Get the selected saved search.
        SearchCriteria searchCriteria = (SearchCriteria) myLSVAdapter.getItem(position);

        // Searches without a server id or locations run against the last map location
        if (searchCriteria.getServerId() <= 0 &&
                (searchCriteria.getQuickSearchLocationList() == null || searchCriteria.getQuickSearchLocationList().isEmpty())) {
            // The zoom level is cast to int, so a stored zoom of 13.7 is sent as 13. The bounds
            // come from the same stored map location.
            MapFragment.MapLocation location = SharedPreferenceMgr.getLastMapLocation(this);
            mSearchService.search(new SearchRequest((int) location.getMapZoomLevel(), searchCriteria, location.toBounds()));
        } else {
            // register task to perform the search and open results map
            mSearchService.search(new SearchRequest(searchCriteria));
        }

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }

    @Override
    public void onProcessComplete(final int token, final Object completedObject) {
        // The work is posted with runOnUiThread so the adapter lists and views change on the main
        // thread, whichever thread SaveSearchMgr calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (token) {
                    case QUERY_SAVED_SEARCH:
                        // The whole list is replaced, not merged. The adapter reads it directly on
                        // the next notifyDataSetChanged.
                        List<SearchCriteria> criteriaList = (List<SearchCriteria>) completedObject;
                        myLSVAdapter.mySavedSearches = criteriaList;
                        myInitSearchCount++;
                        break;

                    case QUERY_RECENT_SEARCH:
                        criteriaList = (List<SearchCriteria>) completedObject;
                        myLSVAdapter.myRecentSearches = criteriaList;
                        myInitSearchCount++;
                        break;

                    case QUERY_DELETE_SEARCH:
                        // The delete has finished, so the pending list is emptied and both lists
                        // are fetched again. initData resets the counter, so the empty-state check
                        // waits for the new results.
                        mDeleteCriteria.clear();
                        initData();
                        break;
                }

                // Until both queries have returned, the empty-state view keeps its previous
                // visibility.
                if (myInitSearchCount >= 2) setNoPropsFoundView();
                // Reload the whole list
                myLSVAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    public void onProgressUpdate(int token, int count) {

    }

    @Override
    public void onProcessFailed(int token, final CannotCompleteException e, ProcessFailed... reason) {
        // Failures are only logged. The counter does not advance, so the empty-state view is not
        // updated after a failed query.
        Log.e(TAG, "Failed to get saved/recents searches from the DB");
        if (e != null) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Handle login to display new item.
     */
    public void onLogInOut() {
        // Reloads both lists and rebuilds the options menu so that the sync item matches the new
        // login state.
        initData();
        invalidateOptionsMenu();
    }

    /**
     * Event to refresh UI when user has logged in.
     *
     * @param logInEvent otto event to be listened to
     */
    @Subscribe
    public void onLogIn(AccountMgr.LogInEvent logInEvent) {
        onLogInOut();
    }

    /**
     * Event to refresh UI when user has logged out.
     *
     * @param logOutEvent otto event to be listened to
     */
    @Subscribe
    public void onLogOut(AccountMgr.LogOutEvent logOutEvent) {
        onLogInOut();
    }

    /**
     * Relies on both adapter lists being non-null, as they are when the adapter starts with empty
     * lists.
     */
    private void setNoPropsFoundView() {
        View view = findViewById(R.id.saveSearch_llNoSearchesFound);
        if (myLSVAdapter.mySavedSearches.isEmpty() && myLSVAdapter.myRecentSearches.isEmpty()) {
            view.setVisibility(View.VISIBLE);
            myLSV.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
            myLSV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lays out one list as follows, where S is the number of saved searches: position 0 is the
     * saved header, positions 1 to S are saved searches, position S+1 is the recent header, and
     * the recent searches follow. With 2 saved and 3 recent searches there are 7 rows: 0 header,
     * 1–2 saved, 3 header, 4–6 recent.
     */
    class LSVAdapter extends BaseAdapter {
        public static final int SAVED_SEARCH_HEADER_TYPE = 0;
        public static final int RECENT_SEARCH_HEADER_TYPE = 1;
        public static final int SAVED_SEARCH_TYPE = 2;
        public static final int RECENT_SEARCH_TYPE = 3;
        List<SearchCriteria> mySavedSearches = new ArrayList<SearchCriteria>();
        List<SearchCriteria> myRecentSearches = new ArrayList<SearchCriteria>();

        public LSVAdapter() {
        }

        /**
         * Tries the saved list first and falls back to the recent list only when nothing was
         * removed from the saved list. Matching uses SearchCriteria's equals.
         */
        public void remove(SearchCriteria item) {
            if (!mySavedSearches.remove(item)) {
                myRecentSearches.remove(item);
            }
        }


        @Override
        public int getCount() {
            // The two extra rows are the headers. They are counted even when a section is empty,
            // in which case they are drawn as blank views.
            return mySavedSearches.size() + myRecentSearches.size() + 2;
        }

        @Override
        public Object getItem(int position) {

            Object item = null;
            int type = getItemViewType(position);
            int requiredIndex = 0;
            switch (type) {
                case SAVED_SEARCH_TYPE:
                    // Saved rows start right after the header at 0, so position 1 maps to index 0.
                    requiredIndex = position - 1;
                    if (requiredIndex >= 0) {
                        item = mySavedSearches.get(requiredIndex);
                    }
                    break;
                case RECENT_SEARCH_TYPE:
                    // Recent rows follow the saved rows and both headers. With 2 saved searches,
                    // position 5 maps to index 5 - 2 - 2 = 1.
                    requiredIndex = position - mySavedSearches.size() - 2;
                    if (requiredIndex >= 0 && !CollectionUtils.isEmpty(myRecentSearches)) {
                        item = myRecentSearches.get(requiredIndex);
                    }
                    break;
            }

            return item;
        }

        @Override
        public int getItemViewType(int position) {
            // The recent-header test runs before the saved-row test because both compare against
            // S+1. With no saved searches, position 1 is the recent header and every later
            // position is a recent search.
            return position == 0 ? SAVED_SEARCH_HEADER_TYPE :
                    position == mySavedSearches.size() + 1 ? RECENT_SEARCH_HEADER_TYPE :
                            position < mySavedSearches.size() + 1 ? SAVED_SEARCH_TYPE :
                                    RECENT_SEARCH_TYPE;
        }

        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Headers are never enabled, saved searches with a region search are disabled, and
            // recent searches are always enabled. This value also decides swiping, clicks, the
            // overflow menu and the notification button.
            boolean isEnabled = false;
            switch (getItemViewType(position)) {
                case SAVED_SEARCH_HEADER_TYPE:
                    return false;
                case RECENT_SEARCH_HEADER_TYPE:
                    return false;
                case SAVED_SEARCH_TYPE:
                    SearchCriteria criteria = (SearchCriteria) getItem(position);
                    isEnabled = !criteria.hasRegionSearch();
                    break;
                default:
                    isEnabled = true;
            }
            return isEnabled;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            ViewHolder holder;
            // Only search rows are inflated here with a ViewHolder tag. Recycled views keep their
            // tag because getViewTypeCount gives each of the four types its own recycling pool.
            if (convertView == null) {
                switch (type) {
                    case SAVED_SEARCH_TYPE:
                    case RECENT_SEARCH_TYPE:
                        convertView = View.inflate(parent.getContext(), R.layout.item_saved_searches, null);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                }
            }

            switch (type) {
                // Headers ignore convertView and are inflated anew on each call. An empty section
                // gets a blank View instead of a titled header.
                case SAVED_SEARCH_HEADER_TYPE: {
                    if (mySavedSearches.isEmpty()) {
                        return new View(SavedSearchActivity.this);
                    }
                    convertView = View.inflate(parent.getContext(), R.layout.list_saved_search_item_header, null);
                    ((TextView) convertView.findViewById(R.id.title)).setText("Saved Searches");
                }
                break;
                case RECENT_SEARCH_HEADER_TYPE: {
                    View view = View.inflate(parent.getContext(), R.layout.list_saved_search_item_header, null);
                    if (myRecentSearches.isEmpty()) {
                        return new View(SavedSearchActivity.this);
                    }
                    convertView = View.inflate(parent.getContext(), R.layout.list_saved_search_item_header, null);
                    ((TextView) convertView.findViewById(R.id.title)).setText("Recent Searches");
                }
                break;
                case SAVED_SEARCH_TYPE:
                case RECENT_SEARCH_TYPE: {
                    convertView = showSearchRowInfo(position, convertView, type);
                }
            }

            return convertView;
        }

        private View showSearchRowInfo(int position, View convertView, int type) {
            // Requires convertView to carry a ViewHolder tag, which getView sets for both
            // search-row types.
            final boolean isRowEnabled = isEnabled(position);
            final View row = convertView;
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mOuterCard.setEnabled(isRowEnabled);
            final SearchCriteria criteria = (SearchCriteria) getItem(position);
            holder.rlSaveSearchLayout.setVisibility(View.VISIBLE);

            // The notification button is shown only on enabled saved searches. Its active icon
            // needs both the criteria flag and a logged-in user.
            if (type == SAVED_SEARCH_TYPE && isRowEnabled) {
                holder.notificationBtn.setVisibility(View.VISIBLE);
                // Set Notification Button icon according to whether or not saved search notifications are enabled
                if (criteria.isNotificationEnabled() && AccountMgr.getInstance().isLoggedin()) {
                    holder.notificationBtn.setImageResource(R.drawable.ic_notification_alert_active);
                } else {
                    holder.notificationBtn.setImageResource(R.drawable.ic_notification_alert);
                }
            } else {
                holder.notificationBtn.setVisibility(View.GONE);
            }

            String pricefrom;
            // Zero or negative limits mean no bound. A rent search with minimum 0 and maximum 500
            // reads "Min - ", then the formatted 500, then " per week".
            if (criteria.getMinimumPrice() <= 0) {
                pricefrom = "Min";
            } else {
                pricefrom = StringUtils.formatIntToCurrency(criteria.getMinimumPrice());
            }

            String priceTo;
            if (criteria.getMaximumPrice() <= 0) {
                priceTo = "Max";
            } else {
                priceTo = StringUtils.formatIntToCurrency(criteria.getMaximumPrice());
            }

            if (criteria.getSearchModeEnum() == SearchMode.RENT || criteria.getSearchModeEnum() == SearchMode.SHARE) {
                priceTo += " per week";
            }

            // The search mode label is drawn bold in its mode colour ahead of the price range, and
            // Html.fromHtml below renders it.
            String modeStyled = "<b><font color=\"" + getResources().getColor(criteria.getSearchModeEnum().colorResId()) + "\">" + criteria.getSearchModeEnum().uiDisplayString() + "</font></b> ";


            holder.header.setText(criteria.getSearchName());
            holder.price.setText(Html.fromHtml(modeStyled + pricefrom + " - " + priceTo));

            // Information Bar
            String bedRange = DomainUtils.getBedRangeDisplayString(criteria.getMinimumBeds(), criteria.getMaximumBeds());
            String bathRange = DomainUtils.getBathRangeDisplayString(criteria.getMinimumBaths(), criteria.getMaximumBaths());
            String parkingRange = DomainUtils.getParkingRangeDisplayString(criteria.getParkingCount());

            // Only non-empty ranges are joined. With a bed range and a parking range but no bath
            // range, the row reads the bed text, a bullet, then the parking text.
            List<String> infobarFilters = new ArrayList<String>();
            if (!TextUtils.isEmpty(bedRange)) {
                infobarFilters.add(bedRange);
            }
            if (!TextUtils.isEmpty(bathRange)) {
                infobarFilters.add(bathRange);
            }
            if (!TextUtils.isEmpty(parkingRange)) {
                infobarFilters.add(parkingRange);
            }

            if (infobarFilters.isEmpty()) {
                holder.features.setText("");
            } else {
                String seperatorIndent = " \u2022 ";

                holder.features.setText(TextUtils.join(seperatorIndent, infobarFilters));
            }

            // Disabled rows replace the suburb list with the region_search_save_not_supported text
            // in the warning colour.
            if (isRowEnabled) {
                holder.suburbs.setText(criteria.getAllQuickSearchLocationAsString());
                holder.suburbs.setTextColor(getResources().getColor(R.color.dark_grey));
            } else {
                holder.suburbs.setText(getString(R.string.region_search_save_not_supported));
                holder.suburbs.setTextColor(getResources().getColor(R.color.warning_red));
            }

            // Listeners are set again on every bind, because rows are recycled and each listener
            // captures this row's criteria.
            holder.notificationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccountMgr.getInstance().isLoggedin()) {
                        // The toggle is written to the in-memory criteria and to the database by
                        // its id. The list is then redrawn to swap the icon.
                        criteria.setIsNotificationEnabled(!criteria.isNotificationEnabled());
                        DomainDBMgr.updateEnableSavedSearchNotification(criteria.getId(), criteria.isNotificationEnabled());
                        String message = criteria.isNotificationEnabled() ? "enabled" : "disabled";
                        Toast.makeText(SavedSearchActivity.this, "Saved search notifications " + message, Toast.LENGTH_SHORT).show();
                        LSVAdapter.this.notifyDataSetChanged();
                    } else if (SharedPreferenceMgr.isShowingLogin(v.getContext(), "LOGIN_PROMPT_KEY_SAVE_SEARCH")) {
                        SharedPreferenceMgr.incrementLoginPrompt(v.getContext(), "LOGIN_PROMPT_KEY_SAVE_SEARCH");
                        Intent intent = new Intent(v.getContext(), LoginDialogActivity.class);
                        intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.WELDARIX);
                        startActivity(intent);
                    }

                    // The event is sent in every branch and reports the flag's current state,
                    // which stays unchanged when the user was not logged in.
                    String enableVal = criteria.isNotificationEnabled() ? "Enable Notifcations" : "Disable notifications";
                    mTrackingManager.event(NotificationActions.SAVED_SEARCH, enableVal);
                }
            });

            // A new popup is built on each bind, and it captures this row view and its position
            // for the delete action.
            final PopupMenu popup = new PopupMenu(SavedSearchActivity.this, holder.overflow);
            popup.getMenuInflater().inflate(R.menu.saved_search_overflow_menu, popup.getMenu());
            final int pos = position;
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    boolean result;
                    switch (item.getItemId()) {
                        case R.id.delete:
                            // Delete runs the swipe listener's dismiss animation on this row
                            // instead of removing the item directly.
                            mySwipeTouchListener.animateDismiss(row, pos);
                            result = true;
                            break;
                        default:
                            result = false;
                    }
                    return result;
                }
            });

            holder.overflow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled rows keep their overflow button, but it opens nothing.
                    if (isRowEnabled) {
                        popup.show();
                    }
                }
            });

            holder.accent.setBackgroundColor(getResources().getColor(criteria.getSearchModeEnum().colorResId()));
            return convertView;
        }

        protected class ViewHolder {
            @BindView(R.id.root_outer_card)
            ViewGroup mOuterCard;
            @BindView(R.id.notification_overflow)
            View overflow;
            @BindView(R.id.card_accent)
            View accent;
            @BindView(R.id.savedSearch_lblHeading)
            TextView header;
            @BindView(R.id.savedSearch_lblPrice)
            TextView price;
            @BindView(R.id.savedSearch_lblFeatures)
            TextView features;
            @BindView(R.id.savedSearch_lblSuburbs)
            TextView suburbs;
            @BindView(R.id.savedSearch_SaveSearchView)
            RelativeLayout rlSaveSearchLayout;
            @BindView(R.id.enable_notification_btn)
            ImageButton notificationBtn;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
