/*
 * Shows search results as map markers and lets the user open the listings at a marker in a
 * swipeable vitals card, which can be dragged up into an embedded details sheet. Results arrive as
 * bus events (received only between onResume and onPause) and are handed to ListingMapAdapter;
 * markers are drawn in onListingsUpdated, the listener callback registered on that adapter. Camera
 * moves re-run the current search when the map is unlocked, either over the visible region or
 * inside a finger-drawn or school catchment polygon. Flags such as
 * myDontReSearchBecauseCameraIsAnimating are set before programmatic camera moves and consumed by
 * the next onCameraChange, so that move does not trigger a search. Work that needs the map, such
 * as marker drawing, camera restoring and bounds moves, is deferred until onMapReady when the map
 * is still null.
 */
package com.valdavio.domain.ui.listings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.solsalio.android.view.mapfragment.DynamicMapFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.crashlytics.android.Crashlytics;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainGestureDetector;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.DetailsFragment;
import com.valdavio.domain.basefeature.pojo.adapter.Catchment;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.DetailsMapActions;
import com.valdavio.domain.tracking.MapActions;
import com.valdavio.domain.tracking.NavigationActions;
import com.valdavio.domain.ui.ListingMapAdapter;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.MapFragment;
import com.valdavio.domain.ui.ProjectDetailsFragment;
import com.valdavio.domain.ui.VitalsJuniorShownEvent;
import com.valdavio.domain.ui.VitalsJuniorWillExpandEvent;
import com.valdavio.domain.ui.VitalsJuniorWillShowEvent;
import com.valdavio.domain.ui.details.snazzy.PropertyDetailsFragment;
import com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;
import com.valdavio.domain.ui.listings.snazzy.SingleVitalsViewPagerAdapter;
import com.valdavio.domain.ui.listings.snazzy.VitalsViewHolder;
import com.valdavio.domain.ui.listings.snazzy.VitalsViewPagerAdapter;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;
import com.valdavio.domain.ui.vitals.DragFrameLayout;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A Map used to show results of a search in property list
 */
public class ListingMapFragment extends SupportMapFragment
    implements ViewPager.OnPageChangeListener, ListingMapAdapter.ListingsUpdateListener,
        SchoolPickerDialogFragment.OnSchoolChooserListener, VitalsViewPagerAdapter.FavouriteClickListener,
        VitalsViewPagerAdapter.ListingImageGalleryListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.InfoWindowAdapter,
        GoogleMap.OnCameraChangeListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerClickListener,
        OnMapReadyCallback {

    /**
     * Filled by DomainApplication.inject(this) in onCreate, so none of these may be used before
     * onCreate has run.
     */
    @Inject DomainTrackingManager mTrackingManager;
    @Inject Bus mBus;
    @Inject SearchService mSearchService;
    @Inject ShortlistMgr mShortlistManager;
    @Inject PermissionsManager mPermissionsManager;
    @Inject AbTestManager mAbTestManager;


    /**
     * Key under which the superclass map fragment's own saved state is nested; onSaveInstanceState
     * wraps it and onCreate, onActivityCreated and onCreateView unwrap it before handing it to
     * super.
     */
    private static final String INTERNAL_STATE = "INTERNAL_STATE";
    private static final String STATE_SELECTED_POSITION_IN_MARKER = "state_selected_position_in_marker";
    /**
     * Read in onCreate into mTwoPane; when true, a selected marker shows an info window instead of
     * the vitals card.
     */
    private static final String ARG_SHOW_INFO_WINDOW = "arg_show_info_window";
    private static final String STATE_VITALS = "vitalsState";
    private static final String STATE_SELECTED_LAT = "selectedLat";
    private static final String STATE_SELECTED_LON = "selectedLon";
    private static final String STATE_NEW_DETAILS_IN_USE = "new-details-in-use";


    /**
     * Pixel padding used around the result bounds in goToMarkerBounds, and also added to the
     * margin when panning to keep an info window visible.
     */
    private static final int MAP_BOUNDS_PADDING = 100;
    private static final int SMALL_MAP_BOUNDS_PADDING = 50;
    private static final boolean LEAVE_VITALS_OPEN = true;
    private static final boolean CLOSE_VITALS = false;
    private static final boolean WITH_ANIMATION = true;
    private static final boolean NO_ANIMATION = false;
    /**
     * Compared with the squared pixel distance in onScroll, so a new path point is added only
     * after the finger has moved more than 15 pixels (15 squared is 225).
     */
    private static final int MIN_DISTANCE_POLYGON_POINTS = 225;
    /**
     * Tag of the embedded details fragment in the activity's fragment manager; onCreate looks it
     * up so a details fragment that is already added is reused rather than duplicated.
     */
    private static final String VITALS_PROP_DETAILS_FRAGMENT_TAG = "vitals_prop_details_flag";

    /**
     * Zoom for current-location moves; the location search request gets it truncated to the int
     * 15.
     */
    private static final float DEFAULT_ZOOM = 15f;


    /* DYNAMIC MAP FRAGMENT LISTENER*/

    public interface ListingMapClickCallbacks {
        /**
         * The host activity must implement these; onAttach throws otherwise, and onDetach swaps in
         * mDummyCallbacks.
         */
        void onMapPropertyClicked(SearchResultEntry entryId);
        void onMapPropertySelected(List<SearchResultEntry> entries);
    }

    /**
     * No-op callbacks installed by onDetach, so marker clicks arriving after detach do nothing
     * instead of reaching the old activity.
     */
    public static final ListingMapClickCallbacks mDummyCallbacks = new ListingMapClickCallbacks() {
        @Override
        public void onMapPropertyClicked(SearchResultEntry listingId) {}


        @Override
        public void onMapPropertySelected(List<SearchResultEntry> listings) {

        }
    };

    @IntDef
    public static @interface VitalsState {}

    /**
     * CONTRACTED is set when the card finishes sliding in or the sheet is dropped closed, EXPANDED
     * when the sheet is dropped open, and CLOSED by closeVitalsImpl.
     */
    public static final int CONTRACTED = 0;
    public static final int EXPANDED = 1;
    public static final int CLOSED = 2;


    /**
     * Default used when reading saved coordinates; -1000 lies outside every valid latitude and
     * longitude, so it cannot be confused with a real saved position.
     */
    private static final int COORD_NOT_SET = -1000;

    /**
     * Set through setToolbarPadding before the view is created; when true, the overlay controls,
     * map padding and search bounds all leave room for the top header and the bottom bar.
     */
    boolean mToolbarPadding;
    /**
     * Inset in pixels removed from each edge of the visible region when computing search bounds
     * and info-window margins.
     */
    private int mMapSearchPadding;
    private ListingMapClickCallbacks mMapClickCallback;
    private ListingMapAdapter mMapAdapter;
    /**
     * Set in onConnected after a near-me request; the next significant camera change runs one
     * search and clears it, and the permission-description callback only moves to its fixed wide
     * view while it is set.
     */
    private boolean myInitialisationGoToSearchRequired;
    /**
     * Set by searchNearMyLocation, or by panToUserLocation when it has to reconnect; onConnected
     * acts on it once and then clears it.
     */
    private boolean mSearchNearMe;
    /**
     * True from onCreate so the first significant camera change, typically restoring the saved
     * position, does not trigger a re-search; cleared after that first change.
     */
    private boolean myIgnoreInitCameraChange;
    /**
     * While true, onMapReady restores the saved camera and the next listings update recentres on
     * the results even for a map search; cleared after that first recentre.
     */
    private boolean mInitialMapLoad;
    /**
     * Written by MapViewContainer on each ACTION_UP; true when the finger moved at most 50 pixels
     * on both axes, which onCameraChange treats as an insignificant move.
     */
    private boolean mDistanceTooShort;
    /**
     * Set by untiltCamera and cleared either by the next onCameraChange or by a new touch in
     * onDown, so the camera change caused by untilting does not search.
     */
    private boolean mDontReSearchBecauseFingerSearchIsEnabled;
    /**
     * Set just before each programmatic camera animation; the next onCameraChange consumes it,
     * records the new position and skips the search.
     */
    private boolean myDontReSearchBecauseCameraIsAnimating;
    /**
     * Last camera position the fragment accepted, compared with each new one to spot moves that
     * changed nothing.
     */
    private CameraPosition mLastCameraPosition;
    /**
     * True means camera moves re-run the search; set only through onMapLockToggled and read by
     * isAutoUpdate.
     */
    private boolean mMapUnlocked;

    /* Extras set when searching via voice */
    private SearchCriteria mCriteriaFromVoiceAction;
    /**
     * When set, the next onCameraChange searches once with mCriteriaFromVoiceAction and clears it.
     */
    private boolean mSearchFromVoiceAction;

    /* Map for our marker <-> listingBasic map */
    private HashMap<GeoLocation, Marker> mMapMarkers = new HashMap<>();
    /**
     * LatLng bounds of the last drawn results, or null when there were none; goToMarkerBounds
     * moves only when it is non-null.
     */
    private LatLngBounds mLastResultMarkerBounds;

    /*Google API Map and associated variables */
    private GoogleMap mGoogleMap;
    /**
     * Built in onCreate, connected in onStart and disconnected in onStop; onConnected reacts to
     * pending near-me requests.
     */
    private GoogleApiClient mLocationClient;

    /* Google map padding variables */
    private int mMapHeight;
    /**
     * Screen size taken in onCreateView, with the list pane width removed in two-pane mode; used
     * as the viewport for newLatLngBounds and as the edges when panning to an info window.
     */
    private int mMapWidth;

    /*Current filters and location variables*/
    private School mSelectedSchool = null;

    /* Current filtered listingBasic id */
    private int mLastSelectedPropertyId;

    /*
    * Scale animation for the favourite button
    */
    private Animation mAnimScale;


    /* Vitals pager components */
    @BindView(R.id.vitals_pager)
    ViewPager mVitalsPager;
    /**
     * Replaced on every showVitalsCardForMarker call, with a single-item adapter when only one
     * listing shares the location.
     */
    private VitalsViewPagerAdapter mVitalsViewPagerAdapter;
    VitalsViewHolder mVitalsViewHolder;
    /**
     * Index of the vitals page showing among the listings at the opened location; reset to 0 on
     * new results, on close and on marker changes while contracted, clamped in
     * showVitalsCardForMarker, and saved across recreation.
     */
    private int mSelectedPositionInMarker;

    /* Vitals drag components */
    private @VitalsState int mLastVitalsState = CLOSED;


    /*
    * Whether the vitals card should be shown for the opened location once possible
    */
    private boolean mHasPendingShowVitals;


    /**
     * Intrinsic height of the selected-pin drawable, added when scrolling so the enlarged pin is
     * not cut off at the bottom edge.
     */
    private int mSelectedPinHeight = 0;

    /**
     * The flag is stored as an argument rather than a field so the framework can restore it when
     * recreating the fragment.
     */
    public static ListingMapFragment newInstance(boolean showInfoWindow) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOW_INFO_WINDOW, showInfoWindow);

        ListingMapFragment mapFragment = new ListingMapFragment();
        mapFragment.setArguments(bundle);

        return mapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass only ever sees the nested bundle that onSaveInstanceState stored under
        // INTERNAL_STATE.
        super.onCreate(savedInstanceState == null ? null : savedInstanceState.getBundle(INTERNAL_STATE));

        mMapSearchPadding = getResources().getDimensionPixelSize(R.dimen.map_search_padding);



        DomainApplication.inject(this);
        // A retained instance keeps its fields across activity recreation, so onCreate runs once
        // while onAttach and onCreateView run again and rebind views to the new activity.
        setRetainInstance(true);

        mTwoPane = getArguments() == null ? false : getArguments()
                .getBoolean(ARG_SHOW_INFO_WINDOW, false);

        // When the location permission explanation is dismissed, and only if the map is ready,
        // there are no quick search locations and a near-me search is still pending, the camera
        // jumps to a fixed wide view at zoom 3.
        mPermissionDescriptionCallback = new PermissionsManager.PermissionDescriptionCallback() {
            @Override
            public void onDescriptionDismissed(PermissionsManager.PermissionRequest permissionRequest) {
                /* We need a restore state for this */
                if (mGoogleMap != null) {
                    /* If there are no quick search Search AU */
                    SearchCriteria searchCriteria = mSearchService.getCurrentSearchRequest().getSearchCriteria();
                    if (searchCriteria.getQuickSearchLocationList().isEmpty()
                            && myInitialisationGoToSearchRequired) {
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-26d, 134d),
                                3));
                    }
                }
            }
        };

        // Fused location client whose connection callbacks are this fragment; onStart connects it.
        mLocationClient =
                new GoogleApiClient.Builder(getActivity())
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();

        mAnimScale = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_scale);

        // Picks up a details fragment left in the activity from earlier, so populateBottomSheet
        // can reuse it.
        mPropertyDetailsFragment = (DetailsFragment) getActivity()
                .getSupportFragmentManager()
                .findFragmentByTag(VITALS_PROP_DETAILS_FRAGMENT_TAG);

        // Both flags must be set before the first listings or camera callbacks arrive, which start
        // once getMapAsync delivers the map.
        mInitialMapLoad = true;
        myIgnoreInitCameraChange = true;

        // The adapter reports changed marker locations back to onListingsUpdated.
        mMapAdapter = new ListingMapAdapter();
        mMapAdapter.setListingsUpdatedListener(this);

        // getMapAsync is requested here and again in onCreateView; onMapReady takes any non-null
        // map it is given.
        getMapAsync(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before super so that whichever of onMapReady or onResume first sees an opened
        // location re-shows its vitals card; showVitalsCardForMarker clears it.
        mHasPendingShowVitals = true;
        super.onActivityCreated(savedInstanceState == null ? null : savedInstanceState.getBundle(INTERNAL_STATE));

    }



    /**
     * Builds a FrameLayout holding the map, wrapped in a touch-intercepting MapViewContainer, with
     * the control overlay inflated on top, then wires the draggable vitals card and details sheet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*
        * Determining size of map fragment's initial layout needed for information window scrolling
         */
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Taken from the whole display, so before layout these stand in for the map size used by
        // goToMarkerBounds.
        mMapWidth = metrics.widthPixels;
        mMapHeight = metrics.heightPixels;

        if (mTwoPane) {
            /* If we're in two-pane mode, we have to explicitly account for the width of the property list pane */
            mMapWidth -= getResources().getDimensionPixelSize(R.dimen.property_list_width);
        }

        // In two-pane mode the vitals card is never restored, so its state always comes back as
        // CLOSED.
        if (savedInstanceState != null) {
            if(mTwoPane) {
                mLastVitalsState = CLOSED;
            } else {
                mLastVitalsState = savedInstanceState.getInt(STATE_VITALS, CLOSED);
            }

            /* Returning back onto the dynamic map, restore selected listingBasic state */
            double selectedLat = savedInstanceState.getDouble(STATE_SELECTED_LAT, COORD_NOT_SET);
            double selectedLon = savedInstanceState.getDouble(STATE_SELECTED_LON, COORD_NOT_SET);

            // The opened location is rebuilt only when both coordinates were saved, which
            // onSaveInstanceState does only while a marker is open.
            if ((selectedLat != COORD_NOT_SET) && (selectedLon != COORD_NOT_SET)) {
                mOpenedLocation = new GeoLocation(selectedLat, selectedLon);
            }

            mSelectedPositionInMarker = savedInstanceState.getInt(STATE_SELECTED_POSITION_IN_MARKER, 0);
        }

        // Initialises the maps library before marker icons are built from BitmapDescriptorFactory.
        MapsInitializer.initialize(getActivity());
        /*
        * This will cause the map to load.
        * */
        getMapAsync(this);

        // Read from the drawable itself, since this happens before any pin has been added to the
        // map.
        mSelectedPinHeight = ContextCompat.getDrawable(getActivity(), R.drawable.map_pin_selected).getIntrinsicHeight();

        /* Wrap the SupportMapFragment in a MapViewContainer which allows us to catch touch events before the map receives them */
        ViewGroup mapView = new MapViewContainer(getActivity());
        // The superclass map view goes inside the container, so
        // MapViewContainer.onInterceptTouchEvent sees every touch before the map does.
        mapView.addView(super.onCreateView(inflater, container,
                savedInstanceState == null ? null : savedInstanceState.getBundle(INTERNAL_STATE)));

        FrameLayout mapFragmentView = new FrameLayout(inflater.getContext());
        mapFragmentView.addView(mapView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        /*
        * We also overlay a relative layout that has our map controls (i.e. zoom buttons, lock buttons)
        * Fragment view is the map plus the overlay.
        */
        mMapOverlay = (RelativeLayout) inflater.inflate(R.layout.fragment_listing_map, container, false);
        // Added after the map view, so the overlay controls draw above the map.
        mapFragmentView.addView(mMapOverlay);

        // Pushes both control columns below the top header when the map sits under it.
        if (mToolbarPadding) {
            mMapOverlay.findViewById(R.id.map_toolbar_container).setPadding(0,
                    MainActivity.getTopHeaderHeight(getActivity()), 0, 0);
            mMapOverlay.findViewById(R.id.map_toolbar_container_left).setPadding(0,
                    MainActivity.getTopHeaderHeight(getActivity()), 0, 0);
        }

        // Binds the @BindView fields and the click handlers; mVitalsPager, mDetailsView and
        // mDragVitalMapContainer are null before this line.
        ButterKnife.bind(this, mMapOverlay);

        // The pager does not save its own page; the page comes back through
        // mSelectedPositionInMarker instead.
        mVitalsPager.setSaveEnabled(false);

        /* Remaining vitals views we need access to */
        mVitalsViewHolder = new VitalsViewHolder(mapFragmentView);


        // Looked up by hand because these are plain fields; later code assumes all three exist in
        // the overlay layout.
        mFingerDrawToggle = ButterKnife.findById(mMapOverlay, R.id.finger_drawing_toggle_btn);
        mLockMapToggle = ButterKnife.findById(mMapOverlay, R.id.mapIcons_btnLock);
        mSearchSchoolsButton = ButterKnife.findById(mMapOverlay, R.id.school_search_toggle_btn);

        // The transit toggle exists in the layout but is always hidden here.
        ToggleButton transitButton = ButterKnife.findById(mMapOverlay, R.id.mapIcons_btnTransit);
        if (transitButton != null){
            transitButton.setVisibility(View.GONE);
        }

        /* Dependent on current sharedPreferenceMgr settings updates button state */
        onMapLockToggled(SharedPreferenceMgr
                .getBoolean(inflater.getContext(), "isMapUpdating", true));
        /*
        * Setup our gesture detector for drawing path component
        * */

        mGestureDetector = new DomainGestureDetector(getActivity(), createGestureListener());

        /*
        * Set up dragging of the vitals card into the details view
         */
        mDragVitalMapContainer.setExpandDragView(mVitalsViewHolder.mListingImage);
        // The drag container moves the card image and container between the map and the details
        // sheet, and the controller below keeps mLastVitalsState in step with where the drag ends.
        mDragVitalMapContainer.setDragableVitals(mVitalsViewHolder.mContainer);
        mDragVitalMapContainer.setBottomSheet(mDetailsView);
        //Sets the main toolbar
        View toolbar = getActivity().findViewById(R.id.toolbar);

        // A missing toolbar is only logged; it is still handed to the drag container as null.
        if(toolbar == null) {
            Crashlytics.getInstance().core.log("toolbar bar not found");
        }

        mDragVitalMapContainer.addToolbar(toolbar);
        mDragVitalMapContainer.setVitalsGallery(mVitalsPager);
        View statusBar = getActivity().findViewById(R.id.quick_return_container);
        mDragVitalMapContainer.addStatusBar(statusBar);
        mDragVitalMapContainer.setSharedDestinationView(mPropertyDetailsFragment);
        mDragVitalMapContainer.setDragFrameController(new DragFrameLayout.DragFrameLayoutController() {

            @Override
            public void onDragDrop(@DragFrameLayout.DRAG_DROP_STATE int state) {

                // Dropped closed means back to the small card: the details fragment contracts and
                // its current photo is copied into the card image so both show the same picture.
                if (state == DragFrameLayout.DROPPED_CLOSED) {
                    mLastVitalsState = CONTRACTED;
                    if(mPropertyDetailsFragment != null) {
                        mPropertyDetailsFragment.prepareToContract();
                        String currentImageUrl = mPropertyDetailsFragment.getCurrentImageUrl();
                        // Glide is started only while the fragment is still attached and an image
                        // URL is known.
                        if(currentImageUrl != null && !isDetached()){
                            Glide.with(ListingMapFragment.this).load(currentImageUrl).
                                    into(mVitalsViewHolder.mListingImage);
                        }
                    }
                    Timber.d("VitalState: SINGLE");
                } else if (state == DragFrameLayout.DROPPED_OPEN) {
                    // Dropped open loads full details for mLastSelectedPropertyId, the id
                    // populateBottomSheet last recorded.
                    mLastVitalsState = EXPANDED;
                    if(mPropertyDetailsFragment != null) {
                        // Display vitals normal way
                        mPropertyDetailsFragment.loadFullDetails(mLastSelectedPropertyId);
                    }

                } else if (state == DragFrameLayout.DRAG_START) {
                    // At drag start the pager is hidden and the single card is shown in its place,
                    // so the dragged view is the card; the details fragment prepares to expand
                    // only when starting from CONTRACTED.
                    mVitalsPager.setVisibility(View.GONE);
                    mVitalsViewHolder.mListingImage.setVisibility(View.VISIBLE);
                    mVitalsViewHolder.mContainer.setVisibility(View.VISIBLE);
                    if(mPropertyDetailsFragment != null && mLastVitalsState == CONTRACTED) {
                        mPropertyDetailsFragment.prepareToExpand();
                    }
                    Timber.d("VitalState: start");
                }

                // translationZ exists only from Lollipop on; the card is lifted by the standard
                // padding while dragged and dropped back to zero on release.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isVisible() && !isDetached()) {
                    if (state != DragFrameLayout.DRAG_START) {
                        mVitalsViewHolder.mListingImage.animate().translationZ(0)
                                .setDuration(100);
                    } else {
                        mVitalsViewHolder.mListingImage.animate().translationZ(getResources().getDimensionPixelSize(R.dimen.padding_std))
                                .setDuration(100);

                    }

                }


            }

            // Fires once per release and tells bus subscribers whether the sheet is about to
            // expand, alongside the tracking event.
            @Override
            public void onViewReleased(@DragFrameLayout.DRAG_DROP_STATE int state) {
                switch (state){
                    case DragFrameLayout.DROPPED_OPEN:
                        mBus.post(new VitalsJuniorWillExpandEvent(true));
                        mTrackingManager.event(NavigationActions.VITALS_DRAG_OPEN);
                        break;
                    case DragFrameLayout.DROPPED_CLOSED:
                        mTrackingManager.event(NavigationActions.VITALS_DRAG_CLOSED);
                        mBus.post(new VitalsJuniorWillExpandEvent(false));
                        break;
                }
            }
        });
        // Adds the flat navigation bar's bottom margin to the card views, but only when that bar
        // is enabled and the show-hide variant is off.
        if(!mAbTestManager.getBooleanVariant("FlatNav_ShowHideExp") && flatNavBarIsEnabled()) {
            FlatNavigationBar.setBottomMarginOnView(getContext(), mMapOverlay.findViewById(R.id.single_vitals_entry));
            FlatNavigationBar.setBottomMarginOnView(getContext(), mVitalsPager);
            FlatNavigationBar.setBottomMarginOnView(getContext(), mMapOverlay.findViewById(R.id.vitals_image));
        }
        return mapFragmentView;
    }

    /**
     * Handles finger drawing: a press starts a polyline, drags extend it and a tap closes it into
     * a search polygon. Every callback returns false, so the map still receives the events.
     */
    @NonNull
    private GestureDetector.OnGestureListener createGestureListener() {
        return new GestureDetector.OnGestureListener() {

            private float myLastX;
            private float myLastY;

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                // Store this initial position for drawing
                mDontReSearchBecauseFingerSearchIsEnabled = false;

                // Drawing starts only while the toggle is on and no polygon exists yet; once a
                // polygon is drawn, removeAllPolygons must clear it before a new one can be
                // started.
                if (mFingerDrawToggle.isChecked() && mFingerSearchPolygon == null){
                    // Add the line at this point
                    PolylineOptions polylineOptions = new PolylineOptions()
                            .color(getResources().getColor(R.color.dark_blue));

                    LatLng startingLatLng = mGoogleMap.getProjection().fromScreenLocation(
                            new Point((int) motionEvent.getX(), (int) motionEvent.getY()));
                    polylineOptions.add(startingLatLng);

                    myLastX = motionEvent.getX();
                    myLastY = motionEvent.getY();

                    mPolyline = mGoogleMap.addPolyline(polylineOptions);

                } else {
                    // Outside drawing mode, map panning is re-enabled, undoing
                    // prepareMapForPolygonSearch.
                    mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
                }

                return false;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {

            }

            // A tap ends the stroke; a path of fewer than 4 points is discarded with a hint,
            // otherwise it becomes the search polygon and a search runs within it.
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Check the path is at least 4 points to be complete
                // And also check if a polygon has not yet been made
                if (mFingerDrawToggle.isChecked() && mFingerSearchPolygon == null && mPolyline != null) {
                    PolygonOptions polygonOptions = new PolygonOptions().strokeColor(
                            getResources().getColor(R.color.dark_blue));
                    List<LatLng> polylinePoints = mPolyline.getPoints();

                    // If points are not enough then return
                    if (mPolyline.getPoints().size() < 4){
                        mPolyline.remove();
                        mPolyline = null;
                        Toast.makeText(getActivity(), getString(R.string.map_fingerdraw_on_click), Toast.LENGTH_SHORT).show();
                    } else {
                        // Make a polygon from the path
                        polygonOptions.addAll(polylinePoints);
                        // Make a search
                        if(mGoogleMap != null) {
                            mFingerSearchPolygon = mGoogleMap.addPolygon(polygonOptions);
                        }
                        Toast.makeText(getActivity(), getString(R.string.map_fingerdraw_on_draw), Toast.LENGTH_LONG).show();

                        SearchCriteria searchCriteria = mSearchService.
                                getCurrentSearchRequest().getSearchCriteria().clone();

                        // The clone is searched without a school, so a finger search never
                        // inherits the school filter of the current request.
                        searchCriteria.setSchool(null);

                        // mFingerSearchPolygon is already set here, so performSearch sends the
                        // polygon points as the search area.
                        performSearch(searchCriteria);


                        // Reset the path polygon so that user can draw another
                        mPolyline.remove();
                        mPolyline = null;

                    }
                }

                return false;
            }

            // Example with the last point at (100,100): a move to (110,110) gives 100+100=200, not
            // above 225, so it is skipped; a move to (112,110) gives 144+100=244, so a point is
            // added.
            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {

                // Enabled because drawing the path
                if (mFingerDrawToggle.isChecked() && mFingerSearchPolygon == null && mPolyline != null) {
                    // Check that the distance of this motion is far enough from the previous one
                    // in order to minimize the number of points in the path
                    if (Math.pow(motionEvent2.getX() - myLastX, 2) + Math.pow(motionEvent2.getY() - myLastY, 2)
                            > MIN_DISTANCE_POLYGON_POINTS) {
                        // Get the current path
                        List<LatLng> currentPoints = mPolyline.getPoints();
                        // Get the latLng
                        LatLng latLngPt = mGoogleMap.getProjection().fromScreenLocation(
                                new Point((int) motionEvent2.getX(), (int) motionEvent2.getY()));

                        // Update the new previous position
                        myLastX = motionEvent2.getX();
                        myLastY = motionEvent2.getY();

                        // Add the current point into the current path
                        currentPoints.add(latLngPt);
                        // The point is appended to the path list and written back with setPoints
                        // so the drawn line updates.
                        mPolyline.setPoints(currentPoints);
                    }
                }

                return false;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {}

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {

                return false;
            }
        };

    }

    /**
     * With no map yet, only the latest collection is kept and onMapReady replays it. Otherwise all
     * map shapes are cleared and one marker per location is redrawn, then the polygon and school
     * pin are put back.
     */
    @Override
    public void onListingsUpdated(Collection<GeoLocation> updatedLocations) {

        if (mGoogleMap == null) {
            /* Defer the marker changes until map is ready to receive them. */
            mDeferredLocations = updatedLocations;
        } else {
            /* Remove all existing markers */
            closeOpenedMarker();
            // The exception is swallowed, and the marker table is still reset on the next line.
            try {
                mGoogleMap.clear();
            } catch (IllegalStateException e) {
                /*
                * Google map can throw illegal state exception as a unlucky race condition
                */
            }
            mMapMarkers.clear();

            List<LatLng> searchResultBounds = new ArrayList<>();
            /* Add in new markers */
            for (GeoLocation mapDisplayItem : updatedLocations) {
                LatLng entryLatLng = mapDisplayItem.asLatLng();
                MarkerOptions markerOptions = new MarkerOptions().position(entryLatLng);
                markerOptions.icon(mMapAdapter.getMarkerIconForLocation(mapDisplayItem));
                Marker marker = mGoogleMap.addMarker(markerOptions);

                searchResultBounds.add(entryLatLng);

                // Markers are keyed by location; all listings at the same location share one
                // marker and are looked up through the adapter.
                mMapMarkers.put(mapDisplayItem, marker);
            }

            /* Calculate the bounds for the returned search results */
            mLastResultMarkerBounds = CollectionUtils.isEmpty(searchResultBounds) ? null : DomainUtils.getMapViewBounds(searchResultBounds);

            // Example: a search typed in a form is not a map search, so the map jumps to fit its
            // results; a search caused by panning is, so the camera stays where the user left it.
            if (mInitialMapLoad || !mSearchService.getCurrentSearchRequest().isMapSearch()) {
                /* If this is the initial map load, or if the user is not panning or zooming the map
                 * (not a map search), re-centre the map over the results.
                 */
                goToMarkerBounds(true);
                mInitialMapLoad = false;
            }

            // clear() above removed every shape, so the finger or catchment polygon is drawn again
            // from its saved points.
            redrawFingerDraw();

            // The school pin is redrawn only when a pin reference was held before the clear.
            if (mSearchService.getCurrentSearchRequest().isSchoolSearch() && mSchoolMarker != null) {
                /* If this was a school search, then re-draw the school marker */
                drawSchoolPin(mSearchService.getCurrentSearchRequest().getSearchCriteria().getSchool());
            }

        }

    }

    /**
     * A fresh search resets the page index and passes no selected location, so any opened marker
     * and its card are closed.
     */
    @Subscribe
    public void onSearchResult(SearchService.NewSearchResultEvent newSearchResult) {
        Timber.d("New search result received");
        mShowingUpdatedResults = false;
        mSelectedPositionInMarker = 0;
        showResultsOnMap(newSearchResult, null);
    }

    /**
     * Keeps the current selection: when the updated entry is gone from the adapter, the whole map
     * is redrawn and the selected location reselected; otherwise only that marker's icon is
     * refreshed, and the enlarged pin is rebuilt if it sits on the updated location.
     */
    @Subscribe
    public void onUpdatedSearchResult(SearchService.UpdatedSearchResultEvent updatedSearchResultEvent) {
        Timber.d("Updated search results received");

        GeoLocation selectedPropertyPosition = null;

        if (mOpenedLocation != null) {
            /* A property is currently selected */
            selectedPropertyPosition = mOpenedLocation;
        }

        // While true, closeOpenedMarker leaves the vitals card open, so refreshing the selected
        // pin does not close the card.
        mShowingUpdatedResults = true;

        /* Find out if the updated property is still in the results */
        SearchResultEntry updatedEntry = mMapAdapter.getEntryWithId(updatedSearchResultEvent.getUpdatedEntryId());
        if (updatedEntry == null) {
            // Refresh the whole map
            showResultsOnMap(updatedSearchResultEvent, selectedPropertyPosition);
        } else {
            Marker updatedEntryMarker = mMapMarkers.get(updatedEntry.getGeoLocation());
            if (updatedEntryMarker != null) {
                refreshMarker(updatedEntryMarker);

                /* If the updated marker is selected, change the way the vitals card and selected marker appears */
                if (selectedPropertyPosition != null) {
                    if(selectedPropertyPosition.equals(updatedEntry.getGeoLocation())){
                        closeOpenedMarker();
                        setOpenedMarker(updatedEntryMarker);
                    }
                }

            } else {
                Timber.w("Trying to update a marker that's no longer on the map.");
            }
        }
    }

    /**
     * Mirrors a shortlist change in two places: the star on the card when the listing is at the
     * opened location, and the favourite flag on each matching pager item, redrawing the pager
     * after each match.
     */
    @Subscribe
    public void updateShortlistValue(ShortlistMgr.ListingShortlistedEvent event) {
        // try to find selected in map markers
        if (mOpenedLocation != null) {
            List<SearchResultEntry> entries = CollectionUtils.nonNull(mMapAdapter.getEntriesAtLocation(mOpenedLocation));
            for (SearchResultEntry entry : entries) {
                if (entry.getId() == event.getListingId()) {
                    mVitalsViewHolder.mFavouriteStar.setImageResource(event.isFavorite() ? R.drawable.ic_listing_shortlist_selected_no_padding : R.drawable.ic_listing_shortlist_no_padding);
                    break;
                }
            }
        }

        // try to find in vitals pager adapter
        if (mVitalsPager != null && mVitalsViewPagerAdapter != null) {
            List<SearchResultEntry> items = mVitalsViewPagerAdapter.getItems();
            for (SearchResultEntry entry : items) {
                if (entry.getId() == event.getListingId()) {
                    entry.setFavourite(event.isFavorite());
                    mVitalsViewPagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A result with an error leaves the adapter's listings as they were, but the marker selection
     * below is still applied.
     */
    private void showResultsOnMap(SearchService.SearchResultEvent searchResultEvent, GeoLocation selectedPinLocation) {
        SearchService.SearchResult searchResult = searchResultEvent.getSearchResult();

        if (!searchResult.hasError()) {
            List<Listing> listings = searchResult.getEntries();
            mMapAdapter.setListings(listings);
        }

        if (selectedPinLocation == null) {
            closeOpenedMarker();
        } else {
            // The previous selection is reselected only if a marker still exists at that location
            // after the redraw.
            Marker marker = mMapMarkers.get(selectedPinLocation);
            if (null != marker) {
                setSelectedMarker(marker);
            }
        }
    }

    /* Callback for google map */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Wires the map listeners, then applies deferred work in order: saved camera, pending
        // bounds move, location layer, padding, deferred markers and pending vitals card. The
        // saved camera comes first so an initial marker redraw can still recentre on the results.
        if (googleMap != null) {
            mGoogleMap = googleMap;
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
            mGoogleMap.setOnCameraChangeListener(this);
            mGoogleMap.setInfoWindowAdapter(this);
            mGoogleMap.setOnMarkerClickListener(this);
            mGoogleMap.setOnMapClickListener(this);
            mGoogleMap.setOnInfoWindowClickListener(this);

            // Only the first load reads the camera saved in preferences; after that, the position
            // set by the user stays.
            if (mInitialMapLoad) {
                mPendingMapMove = SharedPreferenceMgr.getCameraPosition(getActivity());
            }

            if (mPendingMapMove != null) {
                // panning the map to save position
                mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(mPendingMapMove));
                mPendingMapMove = null;
            }

            // A non-null pending flag means goToMarkerBounds was called before the map existed; it
            // runs now without animation.
            if (mPendingMarkerBoundsMove != null) {
                goToMarkerBounds(false);
            }

            // The blue location dot is turned on only when the permission is already held; the
            // built-in button stays off because the overlay has its own my-location button.
            boolean locationPermissionGranted = mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION);
            if (locationPermissionGranted) {
                mGoogleMap.setMyLocationEnabled(locationPermissionGranted);
            }

            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);

            // Map padding keeps the map's own UI and camera centre clear of the header, and also
            // the bottom bar unless the flat navigation bar is enabled.
            if (mToolbarPadding) {
                int bottomPadding = flatNavBarIsEnabled() ? 0 : getResources().getDimensionPixelSize(R.dimen.bottom_action_bar_height);
                mGoogleMap.setPadding(0, MainActivity.getTopHeaderHeight(getActivity()), 0, bottomPadding);
            }

            // load map elements late loaded
            if (null != mDeferredLocations) {
                // Replays the markers that arrived before the map was ready, and clears them so
                // they are not drawn twice.
                onListingsUpdated(mDeferredLocations);
                mDeferredLocations = null;
            }

            // Reopens the card for a location restored from saved state, except in two-pane mode.
            if (mHasPendingShowVitals && mOpenedLocation != null && !mTwoPane) {
                Collection<SearchResultEntry> listings = mMapAdapter.getEntriesAtLocation(mOpenedLocation);
                showVitalsCardForMarker((List<SearchResultEntry>) listings);
            }

        }

    }

    /**
     * Any open marker is closed first; panning happens only when checkPermission returns true,
     * otherwise a later permission result reaches onRequestPermissionsResult.
     */
    @OnClick(R.id.my_location)
    public void onMyLocationClick(View v) {
        mTrackingManager.event(MapActions.MY_LOCATION);
        mShowingUpdatedResults = false;
        closeOpenedMarker();

        if (mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.LOCATION, this,
                mMapOverlay,
                mPermissionDescriptionCallback)) {
            panToUserLocation();
        }
    }

    /**
     * Index 0 picks the normal map, 1 satellite, and any other index hybrid, so the order of
     * R.array.map_modes must match.
     */
    @OnClick(R.id.layer_btn)
    public void onMapLayerButtonClick(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_title_map_type))
                .setItems(R.array.map_modes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                            if (which == 0) {
                                mTrackingManager.event(DetailsMapActions.SET_LAYER, "normal");
                                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                            } else if (which == 1) {
                                mTrackingManager.event(DetailsMapActions.SET_LAYER, "satelite");
                                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                            } else {
                                mTrackingManager.event(DetailsMapActions.SET_LAYER, "hybrid");
                                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                            }
                    }
                });
        builder.create().show();
    }

    /**
     * enableFingerDrawer also sets the toggle, which keeps it unchanged when the map is not ready.
     */
    @OnClick(R.id.finger_drawing_toggle_btn)
    public void onFingerDrawToggle(View fingerSearchButton) {
        /*
         * Start drawing a polygon on the map using touch. Click and drag to draw. Click to finish
         */
        enableFingerDrawer(mFingerDrawToggle.isChecked());
        if (mFingerDrawToggle.isChecked()) {
            mTrackingManager.event(MapActions.FINGER_SEARCH);
            Toast.makeText(getActivity(), getString(R.string.map_fingerdraw_on_click), Toast.LENGTH_SHORT).show();
        } else {
            mTrackingManager.event(MapActions.FINGER_SEARCH_DISABLED);
        }
    }

    /**
     * Null until onMapReady has supplied the map.
     */
    public CameraPosition getCurrentCameraPosition() {
        return mGoogleMap == null ? null : mGoogleMap.getCameraPosition();
    }

    /**
     * Also called from onCreateView with the stored preference. The lock hint toast shows only on
     * the first lock, after which the preference turns it off; the toggle's checked state means
     * unlocked.
     */
    @OnCheckedChanged
    public void onMapLockToggled(boolean isMapUnlocked) {

        if (!isMapUnlocked && SharedPreferenceMgr.getBoolean(getActivity(), "isFirstMapLock", true)) {
            String lockText = getString(R.string.map_multiSuburb_lock_text);
            Toast.makeText(getActivity(), lockText, Toast.LENGTH_LONG).show();
            SharedPreferenceMgr.saveBoolean(getActivity(), false, "isFirstMapLock");
        }
        mMapUnlocked = isMapUnlocked;

        mLockMapToggle.setChecked(isMapUnlocked);

        mTrackingManager.event(MapActions.LOCK);
    }

    /* This method is checked to know if the Map is locked (NOT backwards) */
    public boolean isAutoUpdate() {
        return mMapUnlocked;
    }

    /**
     * Removes any previous school pin, then opens the school picker for the visible region when
     * the toggle is checked, or returns the map to regular search when it is unchecked.
     */
    @OnClick(R.id.school_search_toggle_btn)
    public void onSchoolSearchClick(View schoolToggleButton) {

        // remove previous school pins first
        if (mSchoolMarker != null) {
            mSchoolMarker.remove();
            mSchoolMarker = null;
        }

        if (mSearchSchoolsButton.isChecked()) {
            mTrackingManager.event(MapActions.SCHOOL_CLICK);
            // Null when detached, in which case no picker opens even though the toggle stays
            // checked.
            LatLng[] mapBounds = getMapBounds();

            if (mapBounds != null) {
                // Index 1 of getMapBounds is passed as the north-east corner and index 3 as the
                // south-west.
                LatLng northEast = mapBounds[1];
                LatLng southWest = mapBounds[3];

                final String SCHOOL_PICKER_TAG = "school_picker";
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                FragmentTransaction ft = fragmentManager.beginTransaction();
                // An existing picker is removed first, so two pickers never stack.
                Fragment prev = fragmentManager.findFragmentByTag(SCHOOL_PICKER_TAG);
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);

                SchoolPickerDialogFragment newFragment = SchoolPickerDialogFragment.newInstance(
                        northEast,
                        southWest,
                        mGoogleMap.getCameraPosition().zoom);
                // Makes this fragment the target, so the picker reaches onSchoolSelected and
                // onSelectionCanceled here.
                newFragment.setTargetFragment(this,
                        2000);
                ft
                        .add(newFragment,
                                SCHOOL_PICKER_TAG)
                        .commitAllowingStateLoss();
            }
        } else {
            prepareMapForRegularSearch();
        }
    }

    @Override
    public void onResume() {
        // Registered here and unregistered in onPause, so search and shortlist events are received
        // only while resumed.
        super.onResume();
        mBus.register(this);
        redrawFingerDraw();

        // The pin is removed and redrawn so it is present on the current map instance.
        if (mSelectedSchool != null && mSchoolMarker != null) {
            mSchoolMarker.remove();
            drawSchoolPin(mSelectedSchool);
        }

        // Shows the pending card for the opened location before the state replay below.
        if(mOpenedLocation != null && mHasPendingShowVitals && !mTwoPane) {
            Collection<SearchResultEntry> listings = mMapAdapter.getEntriesAtLocation(mOpenedLocation);
            showVitalsCardForMarker((List<SearchResultEntry>) listings);
        }

        boolean isLocationInAdapter = CollectionUtils.isNotEmpty(mMapAdapter.getEntriesAtLocation(mOpenedLocation));
        // If the opened location no longer has listings, the card is force-closed; otherwise the
        // last card state is replayed.
        if(!isLocationInAdapter){
            forceCloseVitals();
        }else if(mLastVitalsState == EXPANDED && mVitalsViewHolder.mContainer != null) {
            // Posted to the container so the sheet is moved only after the views have been laid
            // out.
            mVitalsViewHolder.mContainer.post(new Runnable() {
                @Override
                public void run() {
                    mDragVitalMapContainer.showDetailsView(false);
                }
            });
            mBus.post(new VitalsJuniorWillExpandEvent(true));
        } else if(mLastVitalsState == CONTRACTED && mVitalsViewHolder.mContainer != null) {
            mVitalsViewHolder.mContainer.post(new Runnable() {
                @Override
                public void run() {
                    mDragVitalMapContainer.closeDetailsView(false);
                }
            });
            mBus.post(new VitalsJuniorWillExpandEvent(false));
        }else if(mLastVitalsState == CLOSED && mVitalsViewHolder.mContainer != null) {
            closeVitalsImpl();
            mBus.post(new VitalsJuniorWillExpandEvent(false));
        }
    }

    /**
     * Clearing mShowingUpdatedResults first lets closeOpenedMarker close the card; closeVitalsImpl
     * then marks CLOSED even when no marker was open.
     */
    private void forceCloseVitals() {
        mShowingUpdatedResults = false;
        closeOpenedMarker();
        closeVitalsImpl();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle internalState = new Bundle();
        // Super writes into its own bundle, stored under INTERNAL_STATE so its keys cannot mix
        // with the keys below.
        super.onSaveInstanceState(internalState);

        outState.putInt(STATE_VITALS, mLastVitalsState );
        outState.putInt(STATE_SELECTED_POSITION_IN_MARKER, mSelectedPositionInMarker);

        // Coordinates are stored only while a marker is open; onCreateView treats their absence as
        // no selection.
        if (mOpenedLocation != null) {
            outState.putDouble(STATE_SELECTED_LAT, mOpenedLocation.getLatitude());
            outState.putDouble(STATE_SELECTED_LON, mOpenedLocation.getLongitude());
        }

        outState.putBundle(INTERNAL_STATE, internalState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connecting here leads to onConnected, which is where pending near-me requests are
        // handled.
        mLocationClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mLocationClient.disconnect();
    }



    @Override
    public void onAttach(Activity activity) {
        // Runs again after each activity recreation because the instance is retained, so the
        // callback always points at the current activity.
        super.onAttach(activity);

        // Activities containing this fragment must implement its callbacks.
        if (!(activity instanceof ListingMapClickCallbacks)) {
            // Fails fast, so mMapClickCallback is never null while attached.
            throw new IllegalStateException("Activity does not implement ListingMapClickCallbacks: "
                    + activity.getClass().getCanonicalName());
        }

        mMapClickCallback = (ListingMapClickCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        mMapClickCallback = mDummyCallbacks;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    /**
     * Override method of Google api map callbacks
     * */
    @Override
    public void onConnected(Bundle bundle) {
        // Acts only on a pending near-me request. Coming from onboarding with the new-intro
        // variant on, it pans only if permission is already granted, without asking; otherwise it
        // asks with an explanation. Either way the next significant camera change runs one search.
        if (mSearchNearMe) {

            //TRICK!!! If new intro page is enabled AND is coming from FTUE intro then do not ask for position
            if(mAbTestManager.getBooleanVariant("FT_NewIntroEnabled") && getActivity().getIntent()
                    .getBooleanExtra("extra_is_from_onboarding", false)){
                if(mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION)) {
                    panToUserLocation();
                }
            }else if (mPermissionsManager.checkPermissionWithDescription(PermissionsManager.PermissionRequest.LOCATION, this,
                    mMapOverlay,
                    mPermissionDescriptionCallback)) {
                panToUserLocation();
            }
            myInitialisationGoToSearchRequired = true;
            mSearchNearMe = false;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {}


    /**
     * Two-pane mode is the inverse of showing vitals; entering it drops any pending card and marks
     * the card CLOSED.
     */
    public void setShowingVitals(boolean showingVitals) {
        mTwoPane = !showingVitals;
        if (mTwoPane) {
            mHasPendingShowVitals = false;
            mLastVitalsState = CLOSED;
            Timber.d("Vital State: Closed");
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

        // When several listings share a marker, the first one is opened.
        List<SearchResultEntry> entries = mMapAdapter.getEntriesAtLocation(marker.getPosition());
        if (CollectionUtils.isNotEmpty(entries)) {
            mMapClickCallback.onMapPropertyClicked(entries.get(0));
        }
    }

    /**
     * Occurs if the user valid pans or zooms the map, but not if the results of the search change the
     * map bounds because it encompasses more markers in the results.
     */
    private void onValidUserTriggeredMapMove() {
        // Searches with the current request's criteria; performSearch then rebuilds the area from
        // the new visible region.
        if (mGoogleMap != null) {
            Timber.d("Valid user triggered move");
            performSearch(mSearchService.getCurrentSearchRequest().getSearchCriteria());
        }
    }


    /**
     * Returns the map location.
     *
     * @return The location of the map.
     */
    public MapFragment.MapLocation getMapLocation() {

        // Before the map exists, another map request is made and an empty location is returned
        // instead of null.
        MapFragment.MapLocation location;
        if (mGoogleMap == null) {
            // Return an empty location if the map isn't loaded yet.
            getMapAsync(this);
            location = MapFragment.MapLocation.empty();
        } else {

            /* Current location of the map*/
            LatLng[] bounds = DomainUtils
                    .getBounds(mGoogleMap, 0, 0, 0, 0, getView());

            if (null != bounds) {
                location = createMapLocation(mGoogleMap, bounds);
            } else {
                location = MapFragment.MapLocation.empty();
            }
        }
        return location;
    }

    private MapFragment.MapLocation createMapLocation(GoogleMap googleMap, LatLng[] bounds) {
        // Bounds are passed out of array order, indices 0, 2, 3, then 1, to match the MapLocation
        // constructor.
        return new MapFragment.MapLocation(googleMap.getCameraPosition().target,
                bounds[0],
                bounds[2],
                bounds[3],
                bounds[1],
                mGoogleMap.getCameraPosition().zoom);
    }

    /**
     * Perform a Domain search.
     *
     * @param searchCriteria Our Search criteria
     */
    public void performSearch(SearchCriteria searchCriteria) {

        // Does nothing until the map exists. The area comes from the padded visible region, or
        // from the last saved location when that cannot be computed; fresh bounds are also saved
        // for next time.
        if (mGoogleMap != null) {
            // Removing the visible region from the latest map location
            LatLng[] bounds = getMapBounds();

            if (bounds == null) {
                MapFragment.MapLocation lastMapLocation = SharedPreferenceMgr.getLastMapLocation(getActivity());
                if (lastMapLocation != null) {
                    bounds = lastMapLocation.toBounds();
                }
            } else {
                saveMapBounds(bounds);
            }

            // The cast truncates, so a camera at zoom 14.7 is sent as 14.
            int zoom = (int) mGoogleMap.getCameraPosition().zoom;

            SearchRequest searchRequest;

            // Cloned before clearing the quick search location and agency, so the shared current
            // request is not changed.
            searchCriteria = searchCriteria.clone();

            searchCriteria.setQuickSearchLocation(null);
            searchCriteria.setAgencyId(0);

            // With a polygon, its points replace the bounds as the search area, and the old
            // bounds' first and third corners are passed alongside it.
            if (mFingerSearchPolygon != null) {
                LatLng centre = bounds == null ? null : bounds[0];
                LatLng zoomLevel = bounds == null ? null : bounds[2];
                List<LatLng> points = mFingerSearchPolygon.getPoints();
                bounds = points.toArray(new LatLng[points.size()]);
                searchRequest = new SearchRequest(searchCriteria, zoom, centre, zoomLevel, bounds);
            } else {
                Timber.d("Standard map search");
                searchRequest = new SearchRequest(zoom, searchCriteria, bounds);
            }
            mSearchService.search(searchRequest);
        }
    }

    private void saveMapBounds(@NonNull LatLng[] latLngs) {
        SharedPreferenceMgr.saveLastMapLocation(getActivity(), createMapLocation(mGoogleMap, latLngs));
    }

    /*
    *For client to perform map bounds search independently
     */
    public LatLng[] getMapBounds() {
        // Null once detached. Example: with a search padding of 20 px and an 80 px header, the top
        // inset is 100 px while the sides stay at 20 px.
        if (getActivity() == null) {
            return null;
        }
        int topPadding = mMapSearchPadding;
        if (mToolbarPadding) {
            topPadding += MainActivity.getTopHeaderHeight(getActivity());
        }

        int bottomPadding = mMapSearchPadding;
        if (mToolbarPadding) {
            bottomPadding += getResources().getDimensionPixelSize(R.dimen.bottom_action_bar_height);
        }
        return DomainUtils.getBounds(mGoogleMap, mMapSearchPadding, topPadding,
                mMapSearchPadding, bottomPadding, getView());
    }

    /**
     * Re-draw the polygon for a finger drawn search.
     */
    private void redrawFingerDraw() {
        // Copies the polygon's points into a new polygon on the current map, so it survives
        // map.clear() and resumes.
        if (mFingerSearchPolygon != null && mGoogleMap != null) {
            // we recreate the polygon options from the received polygon points and
            // apply to the current map.
            PolygonOptions polygonOptions = new PolygonOptions().strokeColor(getResources().getColor(R.color.dark_blue));
            polygonOptions.addAll(mFingerSearchPolygon.getPoints());
            mFingerSearchPolygon.remove();
            mFingerSearchPolygon = mGoogleMap.addPolygon(polygonOptions);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Camera changes are ignored while the fragment is hidden or not added.
        if (!isDetached() && !isHidden() && isAdded()) {
            // A pending voice search runs once, and the checks below still run for the same camera
            // change.
            if (mSearchFromVoiceAction) {
                performSearch(mCriteriaFromVoiceAction);
                // Reset the search from voice action flag so onCameraChange won't process this again.
                mSearchFromVoiceAction = false;

            /* If we are searching for school/fingerdraw we don't want to refresh list*/
            }

            // Each skip flag is used once: the first matching flag is cleared and that camera
            // change does no regular search.
            if (mDontReSearchBecauseFingerSearchIsEnabled) {
                mDontReSearchBecauseFingerSearchIsEnabled = false;
            } else if (myDontReSearchBecauseCameraIsAnimating) {
                // The move came from code, so its result becomes the new reference position
                // instead of starting a search.
                Timber.d("Don't do search");
                // Animation called the onCameraChanged, we don't want to call the onCameraChanged in this case and
                // this is designed to fire one time only.
                myDontReSearchBecauseCameraIsAnimating = false;
                mLastCameraPosition = cameraPosition;
            } else if ((mSearchSchoolsButton.isChecked() || mFingerDrawToggle.isChecked())
                    && mFingerSearchPolygon != null && mMapUnlocked) {
                /* User did finger drawn search and has it enabled */
                SearchCriteria searchCriteria = mSearchService
                        .getCurrentSearchRequest().getSearchCriteria().clone();

                // With an active polygon and the map unlocked, the search stays inside the
                // polygon, carrying the selected school only while the school toggle is on.
                searchCriteria.setSchool(mSearchSchoolsButton.isChecked() ? mSelectedSchool : null);

                performSearch(searchCriteria);
            } else {
                // Get an insignificantMove flag, check if the user has just done a small touch
                // which has made the the camera position the same as last making it insignificant
                // Also check if the mDistance is too short we do not need to do anything
                boolean insignificantMove = (DynamicMapFragment.isCamPositionEqual(cameraPosition, mLastCameraPosition)
                        || mDistanceTooShort) && DynamicMapFragment.isCamBearingsEqual(cameraPosition, mLastCameraPosition);

                // Example: a 30 px tap-drag that nudged the camera sets mDistanceTooShort, so with
                // the bearing unchanged the move counts as insignificant and nothing happens.
                if (!insignificantMove) {
                    if (myDontReSearchBecauseCameraIsAnimating) {
                        myDontReSearchBecauseCameraIsAnimating = false;
                    } else {
                        // Re-searches only when unlocked, and never for the first camera change
                        // after creation.
                        if (mMapUnlocked && !myIgnoreInitCameraChange) {
                            mShowingUpdatedResults = false;
                            closeOpenedMarker();
                            onValidUserTriggeredMapMove();
                        }

                        // The reference position is updated even while locked, so later
                        // comparisons use the latest camera.
                        myIgnoreInitCameraChange = false;
                        mHasJustGrantedPermission = false;
                        mLastCameraPosition = mGoogleMap.getCameraPosition();

                        // The search owed after a near-me request runs whatever the lock state,
                        // and only once.
                        if (myInitialisationGoToSearchRequired) {
                            performSearch(mSearchService.getCurrentSearchRequest().getSearchCriteria());
                            myInitialisationGoToSearchRequired = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Move the map to the marker bounds, or defer the move until the map is ready.
     */
    public void goToMarkerBounds(final boolean animate) {

        // Without a map, the move is recorded and onMapReady performs it. Right after a location
        // grant, one call is skipped so the pan to the user is not replaced by the result bounds.
        // Otherwise it frames mLastResultMarkerBounds, if any, and saves the new location.
        if (mGoogleMap == null) {
            mPendingMarkerBoundsMove = true;
        } else {
            if (mHasJustGrantedPermission) {
                mHasJustGrantedPermission = false;
            } else {
                mPendingMarkerBoundsMove = null;
                if (mLastResultMarkerBounds != null) {
                    // Set before the camera moves, so the resulting onCameraChange does not start
                    // a search for this framing.
                    myDontReSearchBecauseCameraIsAnimating = true;
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(
                            mLastResultMarkerBounds,
                            mMapWidth,
                            mMapHeight,
                            MAP_BOUNDS_PADDING);

                    if (animate) {
                        mGoogleMap.animateCamera(cu, new GoogleMap.CancelableCallback() {

                            @Override
                            public void onFinish() {
                                /* Save map location */
                                mMapOverlay.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LatLng[] mapBounds = getMapBounds();
                                        if (mapBounds != null) {
                                            SharedPreferenceMgr.saveLastMapLocation(getActivity(), createMapLocation(mGoogleMap, mapBounds));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {}
                        });
                    } else {
                        mGoogleMap.moveCamera(cu);
                        LatLng[] mapBounds = getMapBounds();
                        if (mapBounds != null) {
                            SharedPreferenceMgr.saveLastMapLocation(getActivity(), createMapLocation(mGoogleMap, mapBounds));
                        }
                    }
                }


            }
        }
    }

    private boolean isMapSizeZero() {
        return getView() == null || getView().getWidth() == 0 || getView().getHeight() == 0;
    }

    public void enableFingerDrawer(boolean isEnabled) {
        // Does nothing before the map exists. Enabling turns off the school search and its shapes,
        // then locks panning for drawing; disabling restores gestures and removes all shapes.
        if (mGoogleMap != null) {
            if (isEnabled) {
                // Uncheck school search
                if (mSearchSchoolsButton.isChecked()) {
                    mSearchSchoolsButton.setChecked(false);
                    removeAllPolygons();
                }
                prepareMapForPolygonSearch(true);
            } else {
                prepareMapForRegularSearch();
            }
            mFingerDrawToggle.setChecked(isEnabled);
        }
    }

    public void uncheckSchoolSearch() {
        mSearchSchoolsButton.setChecked(false);
    }

    /**
     * Empties the adapter's listings and disables panning and rotation, so finger strokes draw
     * instead of moving the map; the untilt also stops the next camera change from searching.
     */
    private void prepareMapForPolygonSearch(boolean shouldAnimate) {
        mShowingUpdatedResults = false;
        mMapAdapter.setListings(new ArrayList<Listing>()); // Clear existing list items

        if (mGoogleMap != null) {
            mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
            mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        }
        untiltCamera(shouldAnimate);
    }

    private void prepareMapForRegularSearch() {
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(true);
        removeAllPolygons();
    }

    /**
     * Clears the finished polygon, any half-drawn stroke and the school pin, nulling each so later
     * null checks see them as gone.
     */
    private void removeAllPolygons() {
        if (mFingerSearchPolygon != null) {
            mFingerSearchPolygon.remove();
            mFingerSearchPolygon = null;
        }

        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }

        if (mSchoolMarker != null) {
            mSchoolMarker.remove();
            mSchoolMarker = null;
        }
    }

    /**
     * Callback for a marker being clicked switches the main content in two-pane mode to that of
     * the newly selected marker.
     *
     * @param marker Which marker is clicked.
     * @return The result.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning true stops the map's default marker handling of centring and showing an info
        // window. A click on the school pin is consumed and does nothing else.
        boolean result = true;

        if (!marker.equals(mSchoolMarker)) {

            if (null == mGoogleMap) {
                result = false;
            } else {
                setSelectedMarker(marker);

                List<SearchResultEntry> entries = mMapAdapter.getEntriesAtLocation(marker.getPosition());
                mMapClickCallback.onMapPropertySelected(entries);
            }
        }

        return result;
    }

    /**
     * Sets the selected marker, based on a  marker position.
     *
     * @param location The position of the marker for which to set the search criteria selected.
     */
    public void setSelectedLocation(GeoLocation location) {

        // Selecting a location without a marker just closes the current selection.
        Marker markerForProperty = mMapMarkers.get(location);
        if (markerForProperty == null) {
            closeOpenedMarker();
        } else {
            setSelectedMarker(markerForProperty);
        }
    }

    /**
     * Sets the selected marker for the map.
     *
     * @param marker The marker for which to set the search criteria selected.
     */
    private void setSelectedMarker(Marker marker) {

        // In two-pane mode, clicking the selected marker again closes it, and any other marker
        // replaces it. In single pane, clicking it again does nothing; otherwise the card is shown
        // for the new location before the old pin is closed.
        refreshMarker(marker);

        boolean isSameMarker = mOpenedMarker != null && marker.getPosition().equals(mOpenedMarker.getPosition());

        if (mTwoPane) {
            closeOpenedMarker();

            if (isSameMarker) {
                return;
            }
        } else {
            if (isSameMarker) {
                return;
            } else {
                if (mLastVitalsState == CONTRACTED) {
                    // Reset the selected position back to 0 for initial state or contracted changing of markers
                    mSelectedPositionInMarker = 0;
                }
                List<SearchResultEntry> entriesAtLocation = mMapAdapter.getEntriesAtLocation(marker.getPosition());
                // When the card is not CLOSED, showVitalsCardForMarker sets
                // mShowingUpdatedResults, so the closeOpenedMarker call that follows removes the
                // old pin without closing the card.
                showVitalsCardForMarker(entriesAtLocation);
                closeOpenedMarker();
            }
        }

        setOpenedMarker(marker);
    }

    /**
     * The selection is drawn as a second, larger marker at the same position, so the result marker
     * underneath keeps its own icon and table entry.
     */
    private void setOpenedMarker(Marker openedMarker) {

        // Replace with our big icon
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_selected));
        options.position(openedMarker.getPosition());
        mOpenedMarker = mGoogleMap.addMarker(options);

        mOpenedLocation = GeoLocation.fromLatLng(mOpenedMarker.getPosition());

        if (mTwoPane) {
            mOpenedMarker.showInfoWindow();
            panToInfoWindowIfNeeded(mOpenedMarker);
        }
    }

    /*
    * Ensure info window is always fully visible
     */
    private void panToInfoWindowIfNeeded(Marker openedMarker) {
        // Scrolls by the amount the info window overruns the map. Example: map width 1080, window
        // width 600, marker at x 200: 200 is less than 300, so scrollX is 200 - 300 - margin,
        // moving the view left so the whole window fits.
        if (mCurrentInfoWindow != null) {
            int scrollX = 0;
            int scrollY = 0;

            // x,y of selected marker overlay
            Point markerScreenLocation = mGoogleMap.getProjection().toScreenLocation(openedMarker.getPosition());

            /* Determine size (including padding) of our info window and calculate info window left
                & right position on map fragment */
            int width = mCurrentInfoWindow.getWidth();
            int height = mCurrentInfoWindow.getHeight();

            int infoWindowMargin = getResources().getDimensionPixelSize(R.dimen.padding_double);

            int mapPadding = mMapSearchPadding + MAP_BOUNDS_PADDING + infoWindowMargin;

            if (markerScreenLocation.x < width / 2) {
                scrollX = markerScreenLocation.x - width / 2 - infoWindowMargin;
            } else if (markerScreenLocation.x + width / 2 > mMapWidth) {
                scrollX = markerScreenLocation.x + width / 2 - mMapWidth + infoWindowMargin;
            }

            // Too close to the top, the map scrolls up by the window height plus padding, and
            // further if the marker is above the screen; too low, it scrolls down, including the
            // selected pin's height.
            if (markerScreenLocation.y < height + mapPadding) {
                scrollY = -height - mapPadding + (markerScreenLocation.y < 0 ? markerScreenLocation.y : 0);
            } else if (markerScreenLocation.y > mMapHeight - MainActivity.getTopHeaderHeight(getActivity())) {
                scrollY = markerScreenLocation.y - mMapHeight + mapPadding + mSelectedPinHeight;
            }

            if (scrollX != 0 || scrollY != 0) {
                // The scroll is a programmatic move, so the camera change it causes must not
                // re-search.
                myDontReSearchBecauseCameraIsAnimating = true;
                mGoogleMap.animateCamera(CameraUpdateFactory.scrollBy(scrollX, scrollY));
            }
        }
    }

    private void closeOpenedMarker() {

        // Does nothing when no marker is open. In single pane the card also closes and the page
        // resets, unless results are being refreshed in place.
        if (mOpenedMarker != null) {
            /* Restore the default colour for the previously selected marker */
            refreshMarker(mOpenedMarker);

            mOpenedMarker.remove();
            mOpenedMarker = null;
            mOpenedLocation = null;

            if (!mTwoPane && !mShowingUpdatedResults) {
                mSelectedPositionInMarker = 0;

                closeVitals();
            }
        }
    }

    private void refreshMarker(Marker marker) {
        // The icon is taken from the adapter for that position, so it reflects the listings
        // currently there.
        marker.setIcon(mMapAdapter.getMarkerIconForLocation(marker.getPosition()));
    }

    private void drawSchoolPin(School selectedSchool) {
        // No pin is drawn when the school has no location.
        GeoLocation geoLocation = selectedSchool.getGeoLocation();

        if (geoLocation != null) {
            LatLng schoolLatLng = new LatLng(geoLocation.getLatitude(), geoLocation.getLongitude());

            MarkerOptions schoolMarkerOptions = new MarkerOptions();
            schoolMarkerOptions.position(schoolLatLng);
            schoolMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_school));
            mSchoolMarker = mGoogleMap.addMarker(schoolMarkerOptions);
        }
    }

    /**
     * Returns true only when the sheet was expanded, then closes it as asked and posts a
     * not-expanding event; in any other state it closes without animation and returns false.
     */
    public boolean closedDetailsView(boolean animated) {
        boolean closed = false;

        if(mLastVitalsState == EXPANDED ) {
            closed = true;
            mDragVitalMapContainer.closeDetailsView(animated);
            mBus.post(new VitalsJuniorWillExpandEvent(!closed));
        } else {
            mDragVitalMapContainer.closeDetailsView(false);
        }

        return closed;
    }
    
    public boolean isUsingHeader() {
        return mLastVitalsState == EXPANDED;
    }

    /**
     * Populate and show the vitals card
     */
    private void showVitalsCardForMarker(List<SearchResultEntry> listings) {

        // Cleared first, so an empty list still cancels the pending show. Builds the pager for the
        // listings at one location, fills the card for the selected page, and slides the pager in
        // when the card was closed.
        mHasPendingShowVitals = false;

        if (!CollectionUtils.isEmpty(listings)) {
            /* Set the vitals pager adapter for this location */
            if(listings.size() == 1) {
                // One listing gets the single-item adapter and several get the swipeable one; a
                // new adapter is created on every call.
                mVitalsViewPagerAdapter = new SingleVitalsViewPagerAdapter(getActivity(), this);
            } else {
                mVitalsViewPagerAdapter = new VitalsViewPagerAdapter(getActivity(), this);
            }
            mVitalsPager.setAdapter(mVitalsViewPagerAdapter);
            // Ensure no listener already set
            mVitalsPager.removeOnPageChangeListener(this);

            mVitalsViewPagerAdapter.setListener(this);
            mVitalsViewPagerAdapter.setImages(listings);
            // With the card already open, this marks the change as an in-place refresh, so
            // closeOpenedMarker keeps the card.
            if(mLastVitalsState != CLOSED) {
                mShowingUpdatedResults = true;
            }

            // Example: page 4 was saved but only 3 listings are here now, so the first page is
            // shown.
            if (mSelectedPositionInMarker >= listings.size()) {
                mSelectedPositionInMarker = 0;
            }

            /* Set last selected item */
            mVitalsPager.setCurrentItem(mSelectedPositionInMarker, false);
            updateVitalsCard(mVitalsViewPagerAdapter.getItems().get(mSelectedPositionInMarker), mVitalsViewHolder);

            final SearchResultEntry listingToOpen = listings.get(mSelectedPositionInMarker);
            updateVitalsCard(listingToOpen, mVitalsViewHolder);

            // While the sheet is expanded, the card views stay invisible behind it.
            if(mLastVitalsState != EXPANDED) {
                mVitalsPager.setVisibility(View.VISIBLE);
                mVitalsViewHolder.mListingImage.setVisibility(View.VISIBLE);
                mVitalsViewHolder.mContainer.setVisibility(View.VISIBLE);
            } else {
                mVitalsPager.setVisibility(View.INVISIBLE);
                mVitalsViewHolder.mListingImage.setVisibility(View.INVISIBLE);
                mVitalsViewHolder.mContainer.setVisibility(View.INVISIBLE);
            }

            mBus.post(new VitalsJuniorWillShowEvent(true));
            mBus.post(new VitalsJuniorShownEvent(true));
            // From CLOSED, the pager slides up from one pager height below over 300 ms; only when
            // it finishes is the state set to CONTRACTED, the sheet filled and the page listener
            // attached.
            if (mLastVitalsState == CLOSED) {
                mVitalsPager.setVisibility(View.VISIBLE);
                int height = mVitalsPager.getHeight();
                mVitalsPager.setTranslationY(height);
                mVitalsPager.animate().translationY(0).setDuration(300)
                        .withStartAction(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mVitalsPager.setTranslationY(0);
                        mVitalsViewHolder.mContainer.setTranslationY(0);
                        mVitalsViewHolder.mListingImage.setTranslationY(0);


                        mVitalsViewHolder.mContainer.setVisibility(View.VISIBLE);
                        mVitalsViewHolder.mListingImage.setVisibility(View.VISIBLE);
                        mLastVitalsState = CONTRACTED;
                        populateBottomSheet(listingToOpen);
                        mVitalsPager.addOnPageChangeListener(ListingMapFragment.this);
                        mBus.post(new VitalsJuniorShownEvent(true));
                        Timber.d("VitalState: Single");
                    }
                });
            } else {
                    populateBottomSheet(listingToOpen);
                    mVitalsPager.addOnPageChangeListener(ListingMapFragment.this);
            }
            // If the selected listing's point falls below the top of the card image, the map
            // scrolls by the image height so the point stays visible, flagged so it does not
            // re-search.
            if (mGoogleMap != null) {
                Point location = mGoogleMap.getProjection().toScreenLocation(listingToOpen.getGeoLocation().asLatLng());
                if (location.y > mVitalsViewHolder.mListingImage.getTop()) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.scrollBy(0, mVitalsViewHolder.mListingImage.getHeight()));
                    myDontReSearchBecauseCameraIsAnimating = true;
                }
            }

        }
    }

    /**
     * Otto calls a producer for each new subscriber, so subscribers learn immediately whether a
     * card is showing.
     */
    @Produce
    public VitalsJuniorShownEvent produceVitalsShown(){
        return new VitalsJuniorShownEvent(mLastVitalsState != CLOSED);
    }

    private void populateBottomSheet(SearchResultEntry listingBasic) {

        // Projects always get a new embedded project details fragment. Other listings reuse the
        // property fragment unless it is missing, is a project fragment or has been removed, and
        // then load the listing after the medium animation time.
        if (listingBasic.getListingType() == ListingType.PROJECT) {
            FragmentTransaction ft = getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction();

            mPropertyDetailsFragment = ProjectDetailsFragment.newEmbeddedInstance(listingBasic.getId());
            // The replace uses the shared tag, so onCreate can find this fragment again after
            // recreation.
            ft.replace(R.id.search_result_details_view,mPropertyDetailsFragment.asFragment(), VITALS_PROP_DETAILS_FRAGMENT_TAG);
            ft.commitAllowingStateLoss();
        } else {
            mLastSelectedPropertyId = listingBasic.getId().intValue();

            if (mPropertyDetailsFragment == null || mPropertyDetailsFragment instanceof ProjectDetailsFragment) {

                FragmentTransaction ft = getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction();

                mPropertyDetailsFragment = PropertyDetailsFragment.newBottomSheetInstance(mLastSelectedPropertyId);

                ft.replace(R.id.search_result_details_view,
                        mPropertyDetailsFragment.asFragment(),
                        VITALS_PROP_DETAILS_FRAGMENT_TAG);

                ft.commitAllowingStateLoss();

            }else if (!mPropertyDetailsFragment.asFragment().isAdded() ){

                FragmentTransaction ft = getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction();

                ft.replace(R.id.search_result_details_view,
                        mPropertyDetailsFragment.asFragment(),
                        VITALS_PROP_DETAILS_FRAGMENT_TAG);

                ft.commitAllowingStateLoss();
            }
            // The id is copied now, so the delayed load uses the listing selected when it was
            // scheduled even if another page is chosen meanwhile.
            final int finalListingId = mLastSelectedPropertyId;
            mVitalsViewHolder.mContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPropertyDetailsFragment.loadProperty(finalListingId);
                    // Display vitals normal way
                    if (mLastVitalsState == EXPANDED) {
                        Timber.v("Expanded Loading:" + finalListingId);
                        mPropertyDetailsFragment.loadFullDetails(finalListingId);
                    }
                }
            }, getResources().getInteger(android.R.integer.config_mediumAnimTime));

        }
        /* Probably don't need to update everytime */
        mDragVitalMapContainer.setSharedDestinationView(mPropertyDetailsFragment);
    }

    /**
     * Slides the card image, its container and the pager down by their own heights; each end
     * action runs closeVitalsImpl, so CLOSED is set only after the slide finishes.
     */
    private void closeVitals() {
        mBus.post(new VitalsJuniorWillShowEvent(false));
        if(mVitalsViewHolder.mListingImage.getVisibility() == View.VISIBLE) {
            mVitalsViewHolder.mListingImage.animate()
                    .yBy(mVitalsViewHolder.mListingImage.getHeight())
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            mVitalsViewHolder.mContainer
                                    .animate()
                                    .yBy(mVitalsViewHolder.mContainer.getHeight())
                                    .start();
                        }
                    }).withEndAction(new Runnable() {
                @Override
                public void run() {
                    closeVitalsImpl();
                }
            });
        }

        if(mVitalsPager.getVisibility() == View.VISIBLE) {
            mVitalsPager
                    .animate().yBy(mVitalsPager.getHeight()).withStartAction(new Runnable() {
                @Override
                public void run() {
                    // do nothing

                }
            }).withEndAction(new Runnable() {
                @Override
                public void run() {
                    closeVitalsImpl();
                }
            });
        }

    }

    /**
     * Sets CLOSED and hides the card image and container without animation; the pager's visibility
     * is not changed here.
     */
    private void closeVitalsImpl() {
        mBus.post(new VitalsJuniorShownEvent(false));
        mLastVitalsState = CLOSED;
        Timber.d("Vitals: closed");
        mVitalsViewHolder.mContainer.setVisibility(View.INVISIBLE);
        mVitalsViewHolder.mListingImage.setVisibility(View.INVISIBLE);
    }

    private void updateVitalsCard(final SearchResultEntry property, final VitalsViewHolder vitalsCard) {
        // Only the first image URL is used; an empty first URL loads nothing, and no images at all
        // show the no_image placeholder.
        List<String> images = property.getImageUrls();

        /* Set image to show */
        if (CollectionUtils.isNotEmpty(images)) {
            String imageUrl = images.get(0);

            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(getActivity()).load(imageUrl)
                        .placeholder(R.drawable.loading_image)
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .into(vitalsCard.mListingImage);

            }
        } else {
            vitalsCard.mListingImage.setImageResource(R.drawable.no_image);
        }

        property.getListingType();
        vitalsCard.mListingAddress.setText(property.getAddress());
        /* Set subheading - Always available */
        String featureLine = SearchResultEntry.getFeatureLine(property);
        vitalsCard.mListingFeatures.setText(featureLine);
        // The feature line is hidden when empty, so the card does not keep a blank row.
        vitalsCard.mListingFeatures.setVisibility(TextUtils.isEmpty(featureLine) ? View.GONE : View.VISIBLE);

        // small price label
        vitalsCard.mListingPrice.setText(SearchResultEntry.getCardHeadLine(property));

        setupFavouriteView(property, vitalsCard.mFavouriteStar);

        // The tap handler is replaced on every update, so the favourite always toggles the listing
        // currently on the card. A logged-out user is also sent to the login prompt when the
        // shortlist prompt preference allows it.
        vitalsCard.mFavouriteHitBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                v.startAnimation(mAnimScale);

                mShortlistManager.setFavourite(property.getId().intValue(), !property.isFavourite());

                setupFavouriteView(property, vitalsCard.mFavouriteStar);

                /* If not logged in, prompt login */
                if (!AccountMgr.getInstance().isLoggedin()) {

                    if (SharedPreferenceMgr.isShowingLogin(v.getContext(), "LOGIN_PROMPT_KEY_SHORTLIST")) {
                        Intent intent = new Intent(v.getContext(), LoginDialogActivity.class);
                        intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    private void setupFavouriteView(SearchResultEntry property, ImageView mFavouriteStar) {
        // Non-shortlistable listing types hide the star entirely.
        mFavouriteStar.setImageResource(property.isFavourite() ? R.drawable.ic_listing_shortlist_selected_no_padding : R.drawable.ic_listing_shortlist_no_padding);
        mFavouriteStar.setVisibility(property.getListingType().isShortlistable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Show or increase zoom for current user location
     */
    private void panToUserLocation() {

        // Does nothing before the map exists. If the client is not connected it connects and sets
        // mSearchNearMe, so onConnected comes back here once connected; otherwise it animates to
        // the last known location.
        if (mGoogleMap != null) {
            mGoogleMap.setMyLocationEnabled(true);

            if (mLocationClient == null
                    || !(mLocationClient.isConnected())) {
                // For new connection, put a flag display user location
                mLocationClient.connect();
                mSearchNearMe = true;
            } else {

                searchCurrentLocation();
            }
        }
    }

    private void searchCurrentLocation() {
        // A null last location leads to the GPS prompt instead of a camera move.
        Location loc = LocationServices.FusedLocationApi.getLastLocation(mLocationClient);

        if (loc == null) {
            showEnableGps();
        } else {
            /* move to the user current location */
            mGoogleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(new LatLng(
                                    loc.getLatitude(),
                                    loc.getLongitude()),
                            DEFAULT_ZOOM));

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The flag makes the next goToMarkerBounds skip once, so the pan to the user is not
        // replaced by the result bounds; a significant camera change also clears it.
        if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION, requestCode, grantResults)) {
            mHasJustGrantedPermission = true;
            panToUserLocation();
        }
    }

    /* Go to setttings alert */
    private void showGoToSettingsDialog() {

        // The dialog cannot be dismissed from outside; it either opens location settings or is
        // cancelled.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),
                R.style.MaterialAlertDialog);

        // set title
        alertDialogBuilder.setTitle(R.string.location_services_disabled);

        // set dialog message
        alertDialogBuilder.setMessage(R.string.location_disabled_prompt).setCancelable(false)
                .setPositiveButton(getString(R.string.settings), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // move to user setting for Location
                        Intent callGPSSettingIntent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(callGPSSettingIntent);
                    }
                });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // for closing alert dialog
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alert = alertDialogBuilder.create();

        // show the alert dialog when have no any location service available
        alert.show();
    }

    /**
     * Built in onCreate and reused for every location permission request that shows an
     * explanation.
     */
    private PermissionsManager.PermissionDescriptionCallback mPermissionDescriptionCallback;

    private boolean mHasJustGrantedPermission;
    private ToggleButton mFingerDrawToggle;
    private ToggleButton mLockMapToggle;
    private ToggleButton mSearchSchoolsButton;
    private RelativeLayout mMapOverlay;
    private GestureDetector mGestureDetector;
    /**
     * Half-drawn finger stroke; null when no stroke is in progress.
     */
    private Polyline mPolyline; // To make the finger drawing line
    /**
     * Completed search area, from a finger drawing or a school catchment; while non-null,
     * performSearch searches inside its points.
     */
    private Polygon mFingerSearchPolygon;
    /**
     * Separate enlarged pin over the selected result marker; null when nothing is selected.
     */
    private Marker mOpenedMarker;
    private Marker mSchoolMarker;
    /**
     * Last marker update that arrived before the map existed; onMapReady replays it and sets it
     * back to null.
     */
    private Collection<GeoLocation> mDeferredLocations;
    /**
     * Null means no bounds move is pending; true means goToMarkerBounds must run once the map is
     * ready.
     */
    private Boolean mPendingMarkerBoundsMove = null;
    private boolean mTwoPane;
    private CameraPosition mPendingMapMove;
    /**
     * While true, closing a marker keeps the vitals card open; each user action that starts a new
     * selection sets it false.
     */
    private boolean mShowingUpdatedResults;
    /**
     * Last view built by getInfoWindow, measured by panToInfoWindowIfNeeded.
     */
    private ListingInfoWindow mCurrentInfoWindow;
    /**
     * Outlives the marker itself, being saved and restored by coordinates, and is used to reselect
     * after redraws.
     */
    private GeoLocation mOpenedLocation;
    @BindView(R.id.detail_view)
    View mDetailsView;
    @BindView(R.id.drag_vital_map_container)
    DragFrameLayout mDragVitalMapContainer;

    /* Fragment for map details */
    private DetailsFragment mPropertyDetailsFragment;

    /**
     * Sits between the map and its touches: the finger-draw gesture detector sees each event
     * first, and each touch's travel is measured to tell taps from drags.
     */
    private class MapViewContainer extends FrameLayout {
        float myInitPosX = 0;
        float myInitPosY = 0;
        float myFinalPosX = 0;
        float myFinalPosY = 0;

        public MapViewContainer(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            boolean return_value = false;

            // Before the map exists, every touch is passed through untouched.
            if (mGoogleMap != null) {
                // Check if the user touch gesture is scrolling, drawing path or just tapping
                // - could cause a map touch gesture error if we don't prevent this
                if (mGestureDetector != null && mGestureDetector.onTouchEvent(ev)) {
                    // A true result from the detector intercepts the event, taking it away from
                    // the map.
                    return_value = true;
                } else {
                    switch (ev.getAction()) {
                        // Record the initial touch position if the user first touches the screen
                        case MotionEvent.ACTION_DOWN:
                            myInitPosX = ev.getX();
                            myInitPosY = ev.getY();
                            break;

                        // Check the distance of the initial and end point of the user first touch
                        // too short a distance indicates a tap if not then it must be a scroll
                        case MotionEvent.ACTION_UP:
                            // Example: down at (100,100), up at (130,140): both differences are at
                            // most 50, so it counts as a tap; up at (160,100) moves 60 on x, so it
                            // counts as a drag.
                            myFinalPosX = ev.getX();
                            myFinalPosY = ev.getY();

                            // Check the 2 coordinates difference are too small to be considered as
                            // a scroll or a swipe then deal with it as tap

                            if (Math.abs(myFinalPosX - myInitPosX) > 50 || Math.abs(myFinalPosY - myInitPosY) > 50) {
                                // Too long to be a map tap case
                                mDistanceTooShort = false;
                            } else {
                                // Too short to be a map striking or flicking case
                                mDistanceTooShort = true;
                            }

                            break;
                    }

                    // The default FrameLayout result is returned, so the event still reaches the
                    // map.
                    return_value = super.onInterceptTouchEvent(ev);
                }
            }

            return return_value;
        }
    }

    /**
     * Removes any embedded details fragment and shows the details container fully in place, at
     * zero translation.
     */
    public void showPropertyContainer() {
        if (null != mPropertyDetailsFragment) {
            getFragmentManager().beginTransaction().remove(mPropertyDetailsFragment.asFragment()).commitAllowingStateLoss();
        }
        mDetailsView.setTranslationY(0);
        mDetailsView.setVisibility(View.VISIBLE);
    }

    public void performMyCurrentLocationSearch() {
        // The search starts only in the granted callback; a denial does nothing.
        mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.LOCATION, this, mMapOverlay, new
                PermissionsManager.PermissionRequestCallback() {
                    @Override
                    public void onPermissionGranted(PermissionsManager.PermissionRequest permissionRequest) {
                        locationPermissionGranted();
                    }

                    @Override
                    public void onPermissionDenied(PermissionsManager.PermissionRequest permissionRequest) {
                    }
                });
    }

    /*
    * Location permission can be delayed, we ensure access before performing
     */
    private void locationPermissionGranted() {
        // Callbacks registered after connect() still receive onConnected if the connection
        // finishes later; this one unregisters itself so it runs only once.
        if (!mLocationClient.isConnected()) {
            mLocationClient.connect();

            mLocationClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                public void onConnected(Bundle connectionHint) {
                    mLocationClient.unregisterConnectionCallbacks(this);
                    calculateBoundsAndSearch();
                }

                public void onConnectionSuspended(int cause) {
                }
            });
        } else {
            calculateBoundsAndSearch();
        }

    }

    /**
     * Calculates bound and performs search
     */
    private void calculateBoundsAndSearch() {
        // Without a last known location, the user is prompted about GPS instead of searching.
        Location loc = LocationServices.FusedLocationApi.getLastLocation(mLocationClient);

        if (null == loc) {
            showEnableGps();
        } else {
            performSearch(loc);
        }
    }

    /**
     * Builds a search around the given location at zoom 15, clearing quick search locations and
     * the agency on a clone of the current criteria, then animates there and searches.
     */
    private void performSearch(Location loc) {
        LatLng[] bounds = getCurrentLocationBounds(loc);
        if (null == bounds) {
            Timber.e("Map bounds is null");
        } else {
            SearchCriteria searchCriteria = mSearchService.getCurrentSearchRequest().getSearchCriteria();
            searchCriteria = searchCriteria.clone();
            // we should clean any quick search location on here since its not active
            searchCriteria.clearQSL();
            searchCriteria.setAgencyId(0); // clear agent id
            SearchRequest searchRequest = new SearchRequest(
                    (int) DEFAULT_ZOOM,
                    searchCriteria,
                    bounds);
            /* move to the user current location */
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                            loc.getLatitude(),
                            loc.getLongitude()),
                    DEFAULT_ZOOM));

            mSearchService.search(searchRequest);
        }
    }

    /**
     * Get map screen bounds surrounding given location latlng
     */
    private LatLng[] getCurrentLocationBounds(Location loc) {
        // The camera jumps there first, without animation, so getMapBounds reads the region around
        // the location rather than the old view.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        loc.getLatitude(),
                        loc.getLongitude()),
                DEFAULT_ZOOM));

        LatLng[] bounds = getMapBounds();
        if (bounds == null) {
            MapFragment.MapLocation lastMapLocation = SharedPreferenceMgr.getLastMapLocation(getActivity());
            if (lastMapLocation == null) {
                return null;
            }
            // Falls back to the last saved map location, and gives up only when none was ever
            // saved.
            bounds = lastMapLocation.toBounds();
        }
        // set padding against our bounds
        bounds = DomainUtils.getBoundsForLocation(mGoogleMap, bounds, new LatLng(loc.getLatitude(), loc.getLongitude()));
        /* Save the current map location. */
        saveMapBounds(bounds);
        return bounds;
    }

    /**
     * getProviders(true) lists only enabled providers: with neither GPS nor network on, the
     * settings dialog opens; otherwise a waiting toast shows, since a fix may still arrive.
     */
    private void showEnableGps() {
        LocationManager locManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        List<String> providers = locManager.getProviders(true);
        if (providers == null || (!providers.contains(LocationManager.GPS_PROVIDER) && !providers.contains(LocationManager.NETWORK_PROVIDER))) {
            showGoToSettingsDialog();
        } else {
            Toast.makeText(getActivity(), R.string.waiting_for_location, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the host check whether the card is closed, contracted or expanded.
     */
    public int getLastVitalsState(){
        return mLastVitalsState;
    }

    private boolean flatNavBarIsEnabled(){
        return mAbTestManager.getBooleanVariant("FlatNav_PhaseOne");
    }


    /*
     * Whether the map controls and map padding account for the top header and bottom bar
     */
    public void setToolbarPadding(boolean fragmentsUponMap) {
        // Must be set before onCreateView and onMapReady, which read it to pad the controls and
        // the map.
        mToolbarPadding = fragmentsUponMap;
    }

    /**
     * Sets bearing and tilt to zero while keeping target and zoom, so screen points map cleanly
     * onto a flat map for drawing; the camera change this causes is skipped by onCameraChange.
     */
    public void untiltCamera(boolean animate) {
        if (mGoogleMap != null) {
            CameraPosition cameraPosition = mGoogleMap.getCameraPosition();

            CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(cameraPosition.target, cameraPosition.zoom, 0, 0));

            if (animate) {
                mGoogleMap.animateCamera(update);
            } else {
                mGoogleMap.moveCamera(update);
            }

            mDontReSearchBecauseFingerSearchIsEnabled = true;
        }
    }

    @Override
    public void onSchoolSelected(School selectedSchool) {
        // Ignored before the map exists. Turns off finger drawing, forces the map unlocked and
        // closes any selection, then makes the catchment the search polygon and frames it.
        if (mGoogleMap != null) {
            // Turn off finger drawing and unlock the map
            if (mFingerDrawToggle.isChecked()){
                mFingerDrawToggle.setChecked(false);
                removeAllPolygons();
            }
            if (!mLockMapToggle.isChecked()) {
                // The toggle's checked state means unlocked, so this makes camera moves re-search.
                mLockMapToggle.setChecked(true);
            }


            mShowingUpdatedResults = false;
            closeOpenedMarker();

            prepareMapForPolygonSearch(false);

            Catchment catchment = selectedSchool.getCatchment();

            if (catchment != null) {
                List<LatLng> latLngList = catchment.getPolygonPointsAsLatLng();
                // we recreate the polygon options from the received polygon points and
                // apply to the current map.
                PolygonOptions polygonOptions = new PolygonOptions()
                        .strokeColor(getResources().getColor(R.color.dark_blue));

                polygonOptions.addAll(latLngList);

                mFingerSearchPolygon = mGoogleMap.addPolygon(polygonOptions);
                LatLngBounds latLngBounds = DomainUtils.getMapViewBounds(mFingerSearchPolygon.getPoints());

                if (latLngBounds != null) {
                    // The animation's camera change finds the school toggle on, a polygon set and
                    // the map unlocked, so it searches inside the catchment with this school.
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,
                            getResources().getDimensionPixelSize(R.dimen.school_search_catchment_padding)));
                }

                // The school is kept and its pin drawn only when it has a catchment.
                mSelectedSchool = selectedSchool;

                drawSchoolPin(selectedSchool);
            }
        }
    }

    @Override
    public void onSelectionCanceled() {
        // A cancelled picker just unchecks the school toggle, leaving the map as it was.
        mSearchSchoolsButton.setChecked(false);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Built from the first listing at the marker's position, and kept so
        // panToInfoWindowIfNeeded can measure it.
        mCurrentInfoWindow = new ListingInfoWindow(getActivity(), (Listing) mMapAdapter.getEntriesAtLocation(marker.getPosition()).get(0));
        return mCurrentInfoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        /* Not required as information window is provided */
        return null;
    }

    public void searchNearMyLocation(boolean searchNearMe) {
        // Acted on by the next onConnected, after which it is cleared.
        mSearchNearMe = searchNearMe;
    }

    /**
     * Performs a search given the coordinates bounds, centred on the current location.
     *
     * @param searchNearMe   Whether or not to search nearby.
     * @param searchCriteria The search criteria to use in the search.
     */
    public void searchNearMyLocationWithCriteria(boolean searchNearMe, SearchCriteria searchCriteria) {
        // The voice criteria run on the next camera change; if the client is already connected,
        // the near-me handling runs now instead of waiting for the next connection.
        mSearchNearMe = searchNearMe;
        mSearchFromVoiceAction = true;
        mCriteriaFromVoiceAction = searchCriteria;

        if (mLocationClient != null && mLocationClient.isConnected()) {
            onConnected(null);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mShowingUpdatedResults = false;
        closeOpenedMarker();
    }

    private void moveMap(LatLng latLng, float zoomLevel) {
        myDontReSearchBecauseCameraIsAnimating = true;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }

    @Override
    public void onGalleryItemClicked(View v) {
            // Hides the pager and opens the details sheet with animation, telling subscribers it
            // is expanding.
            mTrackingManager.event(NavigationActions.VITALS);
            mVitalsPager.setVisibility(View.INVISIBLE);
            mDragVitalMapContainer.showDetailsView(true);
            mBus.post(new VitalsJuniorWillExpandEvent(true));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the page first, since the delayed runnable below reads it when it runs.
        mSelectedPositionInMarker = position;
        // Google analytics
        mTrackingManager.event(NavigationActions.VITALS_SWIPE);
        // Ensure vitals view updated
        updateVitalsCard(mVitalsViewPagerAdapter.getItems().get(position), mVitalsViewHolder);
        // Update the details view when scrolling
        mVitalsPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the index at run time, so after several quick swipes within 150 ms only
                // the latest page is loaded.
                populateBottomSheet(mVitalsViewPagerAdapter.getItems().get(mSelectedPositionInMarker));
            }
        },150);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onFavouriteClick(int id, boolean isFavourite) {
        // A logged-out user who should see the prompt goes to login and nothing is saved;
        // otherwise the new favourite value is tracked and sent to the shortlist manager.
        if (!AccountMgr.getInstance().isLoggedin() && SharedPreferenceMgr.isShowingLogin(getActivity(),
                "LOGIN_PROMPT_KEY_SHORTLIST")) {
            // prompt login
            Intent intent = new Intent(getContext(), LoginDialogActivity.class);
            intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST);
            startActivity(intent);
        } else {
            // GOOGLE Analytics
            mTrackingManager.event(MapActions.VITALS, isFavourite ? "unstarred" : "starred");

            mShortlistManager.setFavourite(id, isFavourite);
        }

    }

}
