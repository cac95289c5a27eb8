/*
 * Shows the user's shortlist as pages in a ShortlistFragment next to a MapFragment and keeps the
 * map markers matched to the page in view. onCreate wires the two fragments together. It picks a
 * one-pane or two-pane layout by whether a separate map container exists, and it may show a banner
 * inviting signed-out users to try the newer favourites screen. Log-in, log-out and shortlist-sync
 * callbacks are registered only between onResume and onPause, and each reloads the list and the
 * markers. Menu items open the map full screen, start an edit action mode for hiding inspections,
 * switch to FavouriteActivity or sync the account.
 */
package com.valdavio.domain.ui.listings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.solsalio.android.view.mapfragment.DynamicMapFragment;

import butterknife.BindView;

import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceToggleNewShortlist;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.CalendarMgr;
import com.valdavio.domain.managers.PropertyMgr;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ToastMgr;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.ShortListAppointment;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.tracking.NavigationActions;
import com.valdavio.domain.tracking.ShortlistActions;
import com.valdavio.domain.ui.DomainMapActivity;
import com.valdavio.domain.ui.DrawerActivity;
import com.valdavio.domain.ui.FavouriteActivity;
import com.valdavio.domain.ui.MapFragment;
import com.valdavio.domain.ui.MembershipActivity;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShortlistViewerActivity extends DrawerActivity implements
		ViewPager.OnPageChangeListener, DynamicMapFragment.ListingMapClickCallbacks,
		PropertyMgr.OnShortlistSyncComplete, ListingClickCallbacks,
		ShortlistFragment.OnShortlistCallback {

	/**
	 * Ids and titles for the menu built in onCreateOptionsMenu; the sync item and the submenu
	 * holding it share the id 2.
	 */
	private static final int MENU_ITEM_SYNC_INT = 2;
	private static final String MENU_ITEM_SYNC_TEXT = "Sync with Domain website";
	private static final String MENU_EDIT_STRING = "Edit";
	private static final int MENU_EDIT_INT = 0;
	private static final String MENU_MAP_STRING = "Map";
	private static final int MENU_MAP_INT = 1;
	private static final int MENU_ITEM_NEW_SHORTLIST = 3;
	private static final String MENU_ITEM_SHORTLIST_TEXT = "Shortlist";

	/**
	 * Shared-preference keys. The first decides whether the Edit item is added and is reported
	 * when the banner is dismissed; once the second is true, the preview banner no longer appears.
	 */
	public static final String PREVEIEW_SHORTLIST_PREF_KEY = "shortlist_preview";
	public static final String HIDE_PREVEIEW_SHORTLIST_PREF_KEY = "hide_shortlist_preview_banner";

	private MenuItem myMapItem;
	@Inject
	AccountMgr mAccountMgr;
	@Inject
	DomainTrackingManager mTrackingManager;


    /**
     * When this is true for a logged-in user, onResume hands over to FavouriteActivity.
     */
    @Inject
    @PreferenceToggleNewShortlist
   	BooleanPreference mNewShortlistPreference;
	private ShortlistFragment myShortlistFragment;
	private MapFragment myMapFragment;
	@BindView(R.id.map_container)
	View mMapContainer;

	@BindView(R.id.flat_navigation_bar)
	FlatNavigationBar mFlatNavigationBar;

	private ActionMode myActionMode;
	@Inject
	Bus mBus;
	/**
	 * Adapter id of the listing last chosen from the map or the list. In two-pane mode a second
	 * tap on that same listing opens its details instead of selecting it again.
	 */
	private int mySelectedId;
	private MenuItem myEditItem;

	/**
	 * Set once in onCreate. It controls sticky list selection, whether the Map menu item exists
	 * and which layout-param type the list view is given.
	 */
	private boolean mTwoPane;

	private TextView mShortlistPreviewBanner;
	private View mDismissBanner;
	@Inject
	AbTestManager mAbTestManager;

	@Override
	public int getBelowToolbarLayoutResource() {
		return R.layout.activity_shortlist_viewer;
	};

	@Override
	protected int getSelectedMenuItem() {
		return flatNavIsEnabled() ? -1 : R.id.main_menu_shortlist;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Find the view for showing the preview banner
		mShortlistPreviewBanner = (TextView) findViewById(R.id.preview_banner);
		mDismissBanner = findViewById(R.id.dialog_btnDismiss);

		// The singleton AccountMgr is asked here rather than the injected field; a logged-in user
		// triggers syncUninitialized before the lists are read.
		if (AccountMgr.getInstance().isLoggedin()) {
            AccountMgr.getInstance().syncUninitialized();
        }

        myMapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_main_map);
        myShortlistFragment = (ShortlistFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_shortlist);

        // A layout without a map_container view counts as two-pane.
        mTwoPane = mMapContainer == null;

        myMapFragment.setFingerDrawingEnabled(false);
        myMapFragment.enableSchoolSearch(false);
        myShortlistFragment.setStickySelectState(mTwoPane);
        myShortlistFragment.setOnPageChangeListener(this);

        // Updates shortlist listview
		myShortlistFragment.updateLSV();
		// The first page's adapter seeds the map, so the markers match the page the pager starts
		// on.
		setPropertiesInMap(myShortlistFragment.getAdapterByIndex(0));

		// The banner appears only to signed-out users who have not dismissed it before; in every
		// other case both banner views are hidden.
		if (!SharedPreferenceMgr.getBoolean(this, HIDE_PREVEIEW_SHORTLIST_PREF_KEY, false) && ! mAccountMgr.isLoggedin()) {
			updateBanner();
			mShortlistPreviewBanner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The opt-in is stored before anything else, so once the user logs in through
					// MembershipActivity and this screen resumes, onResume sees the preference and
					// moves on to FavouriteActivity.
					mNewShortlistPreference.set(true);
					mTrackingManager.event(ShortlistActions.BANNER_CHANGE, "" + mNewShortlistPreference.get());
					if (mAccountMgr.isLoggedin()) {
						startFavouriteActivity();
					} else {
						Intent intent = new Intent(ShortlistViewerActivity.this, MembershipActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivityForResult(intent, 2);
					}
				}
			});
			mDismissBanner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Saving the flag keeps the banner hidden on later creates. The value tracked
					// is whether the preview style was chosen, not the dismiss itself.
					SharedPreferenceMgr.saveBoolean(ShortlistViewerActivity.this,
							true, HIDE_PREVEIEW_SHORTLIST_PREF_KEY);
					boolean styleChosen = SharedPreferenceMgr.getBoolean(ShortlistViewerActivity.this, PREVEIEW_SHORTLIST_PREF_KEY, false);
					mTrackingManager.event(ShortlistActions.BANNER_DISMISS, "" + styleChosen);
					mShortlistPreviewBanner.setVisibility(View.GONE);
					mDismissBanner.setVisibility(View.GONE);
				}

			});
		} else {
			mShortlistPreviewBanner.setVisibility(View.GONE);
			mDismissBanner.setVisibility(View.GONE);
		}

        // With flat navigation on, the list gets a bottom margin equal to the bar height. The list
        // view's parent must be a RelativeLayout in two-pane mode and a FrameLayout otherwise, to
        // match the cast in each helper.
        if (flatNavIsEnabled()) {
            FrameLayout navBarContentLayout = (FrameLayout) findViewById(R.id.flat_navigation_bar);
            FlatNavigationBar.wrapContentOnFlatNavLayout(navBarContentLayout);

            if (mTwoPane) {
                myShortlistFragment.getView().setLayoutParams(layoutParamsWithFlatNavEnabledForTwoPane());
            } else {
                myShortlistFragment.getView().setLayoutParams(layoutParamsWithFlatNavEnabled());
            }

            getToolbar().setNavigationIcon(null);
        }
    }

	/**
	 * Takes the list view's existing RelativeLayout params and sets only the bottom margin to the
	 * bar height, so the list ends above the navigation bar.
	 */
	private RelativeLayout.LayoutParams layoutParamsWithFlatNavEnabledForTwoPane() {
		int bottomBarHeight = (int) getResources().getDimension(R.dimen.flat_navigation_bar_height_enabled);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myShortlistFragment.getView().getLayoutParams();
		params.setMargins(0, 0, 0, bottomBarHeight);

		return params;
	}

	/**
	 * Same as the two-pane helper, but for a list view whose parent is a FrameLayout.
	 */
	private FrameLayout.LayoutParams layoutParamsWithFlatNavEnabled() {
		int bottomBarHeight = (int) getResources().getDimension(R.dimen.flat_navigation_bar_height_enabled);

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myShortlistFragment.getView().getLayoutParams();
		params.setMargins(0, 0, 0, bottomBarHeight);

		return params;
	}

	/**
	 * Paints the banner yellow and picks its text by login state; invalidateOptionsMenu then
	 * rebuilds the menu so its items match that state too.
	 */
	private void updateBanner() {
		mShortlistPreviewBanner.setBackgroundColor(getResources().getColor(R.color.banner_yellow));
		if (mAccountMgr.isLoggedin()) {
			mShortlistPreviewBanner.setText(R.string.preview_banner);
		} else {
			mShortlistPreviewBanner.setText(R.string.preview_banner_login);
		}
		invalidateOptionsMenu();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means bus events and sync callbacks reach
		// this screen only while it is in front.
		mBus.register(this);
		PropertyMgr.getInstance().addOnShortlistSyncCompleteListener(this);
		// A logged-in user who has already opted in leaves for FavouriteActivity on every resume.
		if (mAccountMgr.isLoggedin() && mNewShortlistPreference.get()) {
			startFavouriteActivity();
		}

		if (flatNavIsEnabled()) {
		    mFlatNavigationBar.prepareForTab(FlatNavigationBar.NavigationTabs.FAVORITE_TAB);
        }

	}

	@Override
	protected void onPause() {
		super.onPause();
		mBus.unregister(this);
		PropertyMgr.getInstance().removeOnShortlistSyncCompleteListener(this);
	}

	/**
	 * finish drops this screen after FavouriteActivity starts, so Back does not return here.
	 */
	private void startFavouriteActivity() {
		Intent intent = new Intent(this, FavouriteActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		int menuPosition = 0; // order of each item, incremented as items are added
		// Edit menu item
		if(!SharedPreferenceMgr.getBoolean(this, ShortlistViewerActivity.PREVEIEW_SHORTLIST_PREF_KEY, false)) {
			myEditItem = menu.add(0, MENU_EDIT_INT, menuPosition++, MENU_EDIT_STRING);
			myEditItem
					.setIcon(R.drawable.ic_action_edit)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

			myEditItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem pmenuItem) {
					// onCreateActionMode also stores the mode it is given, so myActionMode is set
					// even before this assignment returns.
					myActionMode = startActionMode(myActionModeCallback);
					return true;
				}
			});
		}

		// Map is offered only when mTwoPane is false.
		if (!mTwoPane) {
			myMapItem = menu.add(0, MENU_MAP_INT, menuPosition++, MENU_MAP_STRING);
			myMapItem
					.setIcon(R.drawable.ic_action_map)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

			myMapItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					showPropertiesOnMap();
					mTrackingManager.event(ShortlistActions.MAP_WINDOW, "btn_click");
					return true;
				}
			});
		}

		// Shortlist menu
		if (AccountMgr.getInstance().isLoggedin()) {
			MenuItem favouriteMenuItem = menu.add(0, MENU_ITEM_NEW_SHORTLIST, menuPosition++, MENU_ITEM_SHORTLIST_TEXT);

			favouriteMenuItem
					.setIcon(R.drawable.prop_details_shortlist_translucent)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

			favouriteMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem pmenuItem) {
					mTrackingManager.event(ShortlistActions.START_FAVOURITES, "btn_click");
					startFavouriteActivity();
					return true;
				}
			});


			// 'Sync with Domain' menu item.
			SubMenu overflowSub = menu.addSubMenu(0, MENU_ITEM_SYNC_INT, menuPosition++, "");

			MenuItem syncItem = overflowSub.add(0, MENU_ITEM_SYNC_INT, 0, MENU_ITEM_SYNC_TEXT);
			overflowSub.setIcon(R.drawable.ic_action_overflow);

			overflowSub.getItem().setShowAsAction(
					MenuItem.SHOW_AS_ACTION_ALWAYS
							| MenuItem.SHOW_AS_ACTION_WITH_TEXT);

			syncItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem pmenuItem) {
					mAccountMgr.sync();
					return true;
				}
			});

		}
		return super.onCreateOptionsMenu(menu);
	}



	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The page index is read from the fragment on every prepare, so invalidateOptionsMenu is
		// enough to refresh Edit's visibility after the page changes.
		int selectedViewIndex = myShortlistFragment.getCurrentAdapterIndexInView();
		// edit is only offered on pages after the first one
		if (myEditItem != null) {
			myEditItem.setVisible(selectedViewIndex > 0);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	// Action Mode callbacks
	public ActionMode.Callback myActionModeCallback = new ActionMode.Callback() {

		// Called when the action mode is created; startActionMode() was called
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			// Kept here as well so that setActionbarEyeState can reach the mode's menu while
			// hiding runs.
			myActionMode = mode;
			// Inflate a menu resource providing context menu items
			MenuInflater inflater = mode.getMenuInflater();
			inflater.inflate(R.menu.shortlist_contextual_menu, menu);

			// The current page's adapter is cast directly, so editing must start only on a page
			// backed by an InspectionListingAdapter.
			InspectionListingAdapter adapter = (InspectionListingAdapter) myShortlistFragment
					.getAdapterByIndex(myShortlistFragment
							.getCurrentAdapterIndexInView());
			adapter.setEditMode(true);

			ToastMgr
					.getInstance()
					.sendToast(
							ShortlistViewerActivity.this,
							getResources().getDrawable(
									R.drawable.ic_action_domain),
							getResources().getString(R.string.chooseToHide));

			return true;
		}

		// Called each time the action mode is shown. Always called after
		// onCreateActionMode, but
		// may be called multiple times if the mode is invalidated.
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false; // Return false if nothing is done
		}

		// Called when the user selects a contextual menu item
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

			boolean returnValue = false;
			switch (item.getItemId()) {
			// Only the hide/show item is handled; returning false for any other id leaves that
			// item to other handlers.
			case R.id.shortlist_delete_properties:
				hideSelectedProperties();
				returnValue = true;
				break;

			default:
				returnValue = false;
				break;
			}

			return returnValue;
		}

		public void onDestroyActionMode(ActionMode mode) {

			// Leaving the mode turns edit mode off on the page in view and refreshes it. Clearing
			// myActionMode afterwards makes list taps open details again.
			DomainListingAdapter adapter = myShortlistFragment
					.getAdapterByIndex(myShortlistFragment
							.getCurrentAdapterIndexInView());

			if (adapter instanceof InspectionListingAdapter) {
				((InspectionListingAdapter) adapter).setEditMode(false);
				((InspectionListingAdapter) adapter).refresh(ShortlistViewerActivity.this);
			}
			myActionMode = null;

		}

		// One item toggles both ways. If the adapter is in hide state, the checked appointments go
		// back into the inspection planner; otherwise they are removed from it. Then the checked
		// items' hidden state flips and the icon is updated to match.
		private void hideSelectedProperties() {
			DomainListingAdapter adapter = myShortlistFragment
					.getAdapterByIndex(myShortlistFragment
							.getCurrentAdapterIndexInView());

			if (adapter instanceof InspectionListingAdapter) {
				InspectionListingAdapter inspAdapter = (InspectionListingAdapter) adapter;
				List<ShortListAppointment> checkedItems = inspAdapter
						.getCheckedItems();
				if (inspAdapter.isInHideState()) {
					CalendarMgr.getInstance().addToInspectionPlanner(checkedItems);
				} else {
					CalendarMgr.getInstance().removeInspection(checkedItems);
				}

				inspAdapter.toggleCheckedHiddenState();
				setActionbarEyeState();
			}
		}
	};

	@Override
    public void onMapPropertyClicked(List<Property> properties) {
		// When a tapped marker covers several properties, only the first is opened.
		openPropertyDetails(properties.get(0).getId());
		mTrackingManager.event(NavigationActions.SHORTLIST, "Open Property Details");

    }

	@Override
    public void onMapPropertySelected(List<Property> properties) {
		// Highlights the same adapter id in the list and records it, so in two-pane mode a
		// following list tap on that item opens its details.
		int id = properties.get(0).getAdapterId();
		myShortlistFragment.setSelectedItem(id);
		mySelectedId = id;
    }

	@Override
	public void onShortlistSyncComplete() {
		// Posted to the UI thread so the list and the map are touched only there, whatever thread
		// reports the sync.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				myShortlistFragment.updateLSV();
				setPropertiesInMap(myShortlistFragment.getAdapterByIndex(0));
			}
		});
	}


    /**
     * Shared by both login bus events. The menu is rebuilt because the Shortlist and Sync items
     * exist only for logged-in users.
     */
    public void onLogInOut() {
        myShortlistFragment.updateLSV();
        setPropertiesInMap(myShortlistFragment.getAdapterByIndex(0));
        invalidateOptionsMenu();
    }

	@Subscribe
	public void onLogIn(AccountMgr.LogInEvent event) {
		onLogInOut();
	}

	@Subscribe
	public void onLogOut(AccountMgr.LogOutEvent event) {
		onLogInOut();
	}

    @Override
    public void onPageScrollStateChanged(int pageIndex) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Follows the same rule as onPrepareOptionsMenu: Edit is hidden on page 0 and shown on any
		// later page.
		if (position == 0) {
			if (myEditItem != null) {
				myEditItem.setVisible(false);
			}
		} else {
			if (myEditItem != null) {
				myEditItem.setVisible(true);
			}
		}
		DomainListingAdapter adapter = myShortlistFragment.getAdapterByIndex(position);
		setPropertiesInMap(adapter);
		mTrackingManager.event(ShortlistActions.SWIPE_PROPERTY_LIST, "select shortlist date");
	}

	private void openPropertyDetails(int id) {
        // The older details screen waits outside the build with its details fragment: it is named.
        Intent intent = new Intent().setClassName(this, "com.valdavio.domain.ui.PropertyDetailsActivity");
		intent.putExtra("myPropertyId", id);
        startActivity(intent);
    }

    /**
     * Does nothing if the adapter or the map is missing. Any adapter that is not a
     * ShortlistedPropertyAdapter is read as an InspectionListingAdapter. A null list clears the
     * markers; otherwise the properties are copied into a Listing list and the map zooms to fit
     * them.
     */
    private void setPropertiesInMap(DomainListingAdapter adapter) {
		if (adapter == null || myMapFragment == null) {
			return;
		}
        List<Property> properties;
		if (adapter instanceof ShortlistedPropertyAdapter) {
			properties = ((ShortlistedPropertyAdapter) adapter).getProperties();
		} else {
			properties = ((InspectionListingAdapter) adapter).getVisibleProperties();
		}

		if (properties != null) {
			myMapFragment.setListings(new ArrayList<Listing>(properties));
			myMapFragment.goToMarkerBounds(true);
		} else {
			myMapFragment.clearMap();
		}

	}

	/**
	 * Collects ids from the page in view. Appointments always add their ad id, but properties add
	 * theirs only when favourited; for example, a page with three properties, one favourited,
	 * sends one id. Letters are turned off only for ShortlistedPropertyAdapter pages.
	 */
	private void showPropertiesOnMap() {
		DomainListingAdapter adapter = myShortlistFragment
				.getAdapterByIndex(myShortlistFragment
						.getCurrentAdapterIndexInView());
		ArrayList<Integer> propertiesId = new ArrayList<Integer>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object object = adapter.getItem(i);
			if (object != null && object instanceof ShortListAppointment) {
				ShortListAppointment item = (ShortListAppointment) object;
				propertiesId.add(item.getAdId());
			} else if (object != null && object instanceof Property) {
				Property item = (Property) object;
				if(item.isFavourite()){
                    propertiesId.add(item.getId());
                }
			}
		}
		Intent intent = new Intent(this, DomainMapActivity.class);
		intent.putExtra("propertiesArray", propertiesId);

		if (adapter instanceof ShortlistedPropertyAdapter) {
			intent.putExtra("showLetters", false);
		}
		startActivity(intent);
	}

	/**
	 * The icon follows the adapter's hide state. It needs an active action mode, since
	 * myActionMode's menu is read directly.
	 */
	private void setActionbarEyeState() {
		InspectionListingAdapter adapter = (InspectionListingAdapter) myShortlistFragment
				.getAdapterByIndex(myShortlistFragment
						.getCurrentAdapterIndexInView());

		if (adapter.isInHideState()) {
			myActionMode.getMenu()
					.findItem(R.id.shortlist_delete_properties)
					.setIcon(R.drawable.icon_selector_hidelistings);
		} else {
			myActionMode.getMenu()
					.findItem(R.id.shortlist_delete_properties)
					.setIcon(R.drawable.icon_selector_showlistings);
		}
	}

	@Override
	public void onItemFavourited(Property property) {
		// Update map pins
		if (myMapFragment != null) {
			// Refreshing the map's adapter redraws the pins so the favourite state shows.
			myMapFragment.getAdapter().notifyDataSetChanged();
		}
	}

	@Override
	public void onPropertyListItemClicked(Property currentClickedProperty, Property selectedProperty, View v) {
		// Outside action mode in two-pane layout, the first tap on a listing only selects it on
		// the map. A second tap on that listing, or any tap in single-pane mode, opens details.
		// For example, with id 5 tapped while 3 is selected, the map selects 5; tapping 5 again
		// opens it. During action mode a tap only updates the eye icon.
		int id = currentClickedProperty.getAdapterId();
		if (myActionMode == null) {
			if (mTwoPane && myMapFragment != null && mySelectedId != id) {
				myMapFragment.setSelectedProperty(id);
			} else {
				openPropertyDetails(currentClickedProperty.getId());
				mTrackingManager.event(NavigationActions.SHORTLIST, "Open Property Details");
			}
			mySelectedId = id;
		} else {
			setActionbarEyeState();
		}
	}

	private boolean flatNavIsEnabled() {
		// The A/B variant is read on each call, so the result can differ between onCreate,
		// onResume and getSelectedMenuItem.
		return mAbTestManager.getBooleanVariant("FlatNav_PhaseOne");
	}

}
