/*
 * Hosts a Google map under an overlay of controls and turns map movement, finger-drawn shapes and
 * school catchments into property searches. The map view from the base class is wrapped in a
 * FrameLayout with the overlay on top. Toggles switch between a regular search over the visible
 * bounds and a polygon search, where either a drawn polyline or a school catchment becomes
 * myPolygon. onCameraChange either skips camera moves the fragment made itself, searches inside
 * myPolygon, or defers to the base class. performSearch builds the query through SearchRequestUtil
 * and saves the bounds as a MapLocation in shared preferences. myGoogleMap is filled
 * asynchronously, so several entry points return early until it is set, and onMapReady re-adds the
 * polygon and school pin once the map is available again.
 */
package com.valdavio.domain.ui;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.obtedex.analytics.actions.MapActions;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.solsalio.android.view.mapfragment.DynamicMapFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainGestureDetector;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Catchment;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.utils.MapUtil;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.direction.DirectionResponse;
import com.valdavio.domain.lite.direction.Leg;
import com.valdavio.domain.lite.direction.PersistedUserLocation;
import com.valdavio.domain.lite.direction.PolylineEncoding;
import com.valdavio.domain.lite.direction.Route;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.lite.preferences.PreferenceStringSetLocations;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.properties.SearchContainer;
import com.valdavio.domain.search.util.UiUtil;
import com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment;
import com.valdavio.domain.util.search.SearchRequestUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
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
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class MapFragment extends DynamicMapFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SchoolPickerDialogFragment.OnSchoolChooserListener {

    /**
     * Padding in pixels that newLatLngBounds keeps between the fitted transit markers and the map
     * edge.
     */
    public static final int MAP_PADDING_TRANSIT = 200;
    /**
     * Delay after the transit camera animation finishes before the destination marker's info
     * window is opened.
     */
    public static final int SHOW_TRANSIT_MARKER_DELAY_MILLIS = 100;

    private static final String INTENT_EXTRA_SHOW_INFOWINDOW = "SHOW_INFO_WINDOW";

    private static final boolean CLOSE_VITALS = false;
    private static final boolean LEAVE_VITALS_OPEN = true;
    private static final int NONE_SELECTED = -1;
    /**
     * Squared pixel distance, so drawn points are compared without a square root: 15 * 15 = 225
     * means a finger must move more than 15 px from the last kept point before a new one is added.
     */
    private static final int MIN_DISTANCE_POLYGON_POINTS = 15 * 15;
    /**
     * Longest transit marker snippet kept as is; anything longer is cut in addPinAndRouteOnMap.
     */
    private static final int MAX_TRANSIT_MARKER_TEXT_LENGTH = 30;

    private static final int DEFAULT_ZOOM = 15;

    /**
     * Location services client; it is connected in onStart and disconnected in onStop, and its
     * callbacks below do nothing.
     */
    private GoogleApiClient myLocationClient;

    Animation mAnimScale;

    /**
     * Set only from a getMapAsync callback; null until the map is ready, which is why many methods
     * test it first.
     */
    GoogleMap myGoogleMap;

    private boolean myIsGotoNearby;

    // Whether a search is still due once the camera has reached its initial location
    private boolean myInitialisationGoToSearchRequired;

    /**
     * Control layer inflated in onCreateView and laid over the map; the ButterKnife views are
     * bound from it.
     */
    private RelativeLayout myMapOverlay;
    private ToggleButton myLockBtn;
    private ToggleButton mSearchSchoolsButton;
    private ToggleButton myEnableDrawToggleButton;
    /**
     * The one closed shape that drives polygon searches, either from finger drawing or from a
     * school catchment. While it is set, touches neither start nor extend a drawing.
     */
    private Polygon myPolygon;
    /**
     * The line being drawn by the finger; it exists only between onDown and the tap-up that turns
     * it into myPolygon.
     */
    private Polyline myPolyline;
    /**
     * Switches marker handling: when true, marker clicks select the property and feed the vitals
     * card instead of moving the map and using the base class behaviour.
     */
    private boolean myIsShowingVitalsCard;

    @BindView(R.id.map_srvVitalsJrn)
    ScrollView myScvVitals;
    @BindView(R.id.map_llVitalsJrn)
    LinearLayout myllVitals;
    @BindView(R.id.map_llVitalsJrnContainer)
    LinearLayout myllVitalsContainer;

    private Marker mSchoolMarker;
    /**
     * Set by untiltCamera so the next onCameraChange, caused by the fragment's own camera move,
     * does not start a search. Cleared either by that camera change or by the next touch in
     * onDown.
     */
    private boolean myDontUpdateBecauseWeJustEnabledFingerDraw;

    private Button myCurrentLocationBtn;
    /**
     * Read from the newInstance argument and handed to the adapter at creation.
     */
    private boolean mTwoPane;

    /**
     * Markers and lines added for transit routes, tracked so showTransitLocations can remove just
     * these without clearing the whole map.
     */
    List<Marker> mShowingTransitMarkers = new ArrayList<>();
    List<Polyline> mShowingTransitPolylines = new ArrayList<>();

    /**
     * Accumulates the property and each route end point so every directions response can refit the
     * camera over all points received so far.
     */
    private LatLngBounds.Builder mLatLngBuilder;
    // While set, closing a marker leaves the vitals card in place
    private boolean mShowingUpdatedResults = false;
    /**
     * Whether the map and overlay must leave room for the top header and bottom bar; read in
     * onCreateView, onActivityCreated and on each getMapBounds call.
     */
    boolean mToolbarPadding;

    /**
     * The school whose catchment is myPolygon; kept so its pin can be redrawn and so school
     * polygon searches can pass it into the criteria.
     */
    private School mSelectedSchool = null;
    @Inject
    AbTestManager abTestManager;
    @Inject
    PermissionsManager mPermissionsManager;

    @PreferenceStringSetLocations
    @Inject
    StringSetPreference mUserLocationsPreference;

    @Inject
    BooleanPreference mShowTransitRoutes;

    /**
     * Holds the directions request subscriptions started by showTransitLocations.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private Handler handler = new Handler();

    @Inject
    Bus mBus;

    @Inject
    GoogleDirectionsService mGoogleDirectionsService;

    /**
     * Builds the fragment with the flag stored under INTENT_EXTRA_SHOW_INFOWINDOW; onCreate reads
     * it back into mTwoPane.
     */
    public static MapFragment newInstance(boolean showInfoWindow) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(INTENT_EXTRA_SHOW_INFOWINDOW, showInfoWindow);
        MapFragment frag = new MapFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(final Bundle savedInst) {
        super.onCreate(savedInst);
        // Retaining the instance keeps fields such as myPolygon and mSelectedSchool across
        // activity recreation; onResume then re-adds them to the new map through onMapReady.
        setRetainInstance(true);

        // Injection has to come first, because the injected preferences, managers and bus are used
        // from onCreateView onwards.
        DomainApplication.mainComponent.inject(this);

        mAnimScale = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_scale);

        // Missing arguments mean single pane, so the adapter is created with false.
        mTwoPane = getArguments() == null ? false : getArguments().getBoolean(INTENT_EXTRA_SHOW_INFOWINDOW);

        setAdapter(new DynamicMapAdapterV2(null, mTwoPane));

        myLocationClient = new GoogleApiClient.Builder(getActivity()) //
                .addApi(LocationServices.API) //
                .addConnectionCallbacks(this) //
                .addOnConnectionFailedListener(this) //
                .build();

        myInitialisationGoToSearchRequired = false;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInst) {
        // The base class builds the real map view; it is placed first in the FrameLayout so the
        // overlay added next is drawn above it.
        View mapView = super.onCreateView(inflater, container, savedInst);

        final FrameLayout folder = new FrameLayout(inflater.getContext());
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        folder.addView(mapView, lp);
        myMapOverlay = ((RelativeLayout) inflater.inflate(R.layout.domain_map_fragment_overlay, container, false));
        folder.addView(myMapOverlay);

        ButterKnife.bind(this, myMapOverlay);

        //Set animation properties.
        LayoutTransition lt = new LayoutTransition();
        lt.setDuration(100);
        // Children added to or removed from the vitals layout animate over 100 ms.
        myllVitals.setLayoutTransition(lt);

        myEnableDrawToggleButton = (ToggleButton) myMapOverlay.findViewById(R.id.finger_drawing_toggle_btn);
        // The lock button must be found before setAutoUpdate is called below, because the override
        // of setAutoUpdate calls myLockBtn.setChecked.
        myLockBtn = ((ToggleButton) myMapOverlay.findViewById(R.id.mapIcons_btnLock));

        // Restores the saved auto-update choice, defaulting to true. The listener is attached
        // after setChecked, so restoring the state does not fire a tracking event.
        setAutoUpdate(SharedPreferenceMgr.getBoolean(inflater.getContext(), "isMapUpdating", true));
        myLockBtn.setChecked(isAutoUpdate());

        myLockBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // CompoundButton only notifies on a real change, so the setChecked(b) inside
                // setAutoUpdate does not call this listener again.
                setAutoUpdate(b);
                mTrackingManager.event(MapActions.LOCK);
            }
        });

        mSearchSchoolsButton = (ToggleButton) myMapOverlay.findViewById(R.id.school_search_toggle_btn);
        setupSchoolsButton();

        ToggleButton showTransit = (ToggleButton) myMapOverlay.findViewById(R.id.mapIcons_btnTransit);
        // The transit toggle is hidden
        showTransit.setVisibility(View.GONE);
        showTransit.setChecked(mShowTransitRoutes.get());
        showTransit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning transit off closes any open marker and clears every marker, polygon and
                // line from the map.
                mShowTransitRoutes.set(b);
                if (!b) {
                    closeOpenedMarker();
                    getMap().clear();
                }
            }
        });

        final Button layer_btn = (Button) myMapOverlay.findViewById(R.id.layer_btn);
        layer_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Map Type").setItems(R.array.map_modes, new DialogInterface.OnClickListener() {

                    // The 'which' argument contains the index position of the selected item
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is normal and 1 is satellite; any other index falls through to
                        // hybrid.
                        if (which == 0) {
                            mTrackingManager.event(MapActions.SET_LAYER, "normal");
                            getMap().setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        } else if (which == 1) {
                            mTrackingManager.event(MapActions.SET_LAYER, "satelite");
                            getMap().setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        } else {
                            mTrackingManager.event(MapActions.SET_LAYER, "hybrid");
                            getMap().setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        }
                    }
                });

                builder.create().show();
            }
        });

        myEnableDrawToggleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // enableFingerDrawer may return early while the map is null; the toast and
                // tracking still follow the button's checked state.
                enableFingerDrawer(myEnableDrawToggleButton.isChecked());
                if (myEnableDrawToggleButton.isChecked()) {
                    mTrackingManager.event(MapActions.FINGER_SEARCH);
                    Toast.makeText(MapFragment.this.getActivity(), getString(R.string.map_fingerdraw_on_click), Toast.LENGTH_SHORT).show();
                } else {
                    mTrackingManager.event(MapActions.FINGER_SEARCH_DISABLED);
                }
                closeOpenedMarker();
            }
        });

        // Drawing gestures: onDown starts a polyline at the touch point, onScroll appends points
        // spaced more than 15 px apart, and a tap-up closes the line into myPolygon and searches
        // inside it.
        GestureDetector.OnGestureListener listener = new GestureDetector.OnGestureListener() {
            private float myLastX;
            private float myLastY;

            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                // Only acts when drawing is on, no shape is closed yet and a line was started in
                // onDown; the line's points become the polygon outline.
                if (myEnableDrawToggleButton.isChecked() && myPolygon == null && myPolyline != null) {
                    PolygonOptions myPolygonOptions = new PolygonOptions().strokeColor(getResources().getColor(R.color.dark_blue));
                    myPolygonOptions.addAll(myPolyline.getPoints());
                    myPolygon = getMap().addPolygon(myPolygonOptions);

                    Toast.makeText(MapFragment.this.getActivity(), getString(R.string.map_fingerdraw_on_draw), Toast.LENGTH_LONG).show();

                    // Search within the drawn polygon
                    SearchCriteria myNewSearchCriteria = SearchRequestUtil.getSearchCriteria(getActivity()).clone();
                    // A drawn shape replaces any school filter, so the school is cleared on the
                    // cloned criteria before searching.
                    myNewSearchCriteria.setSchool(null);
                    // myPolygon is already set here, so performSearch takes its polygon branch and
                    // sends these points.
                    performSearch(myNewSearchCriteria);

                    //Clear polyline.
                    myPolyline.remove();
                    myPolyline = null;
                }

                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                if (myEnableDrawToggleButton.isChecked() && myPolygon == null && myPolyline != null) {
                    // Example: with the last point at (100,100), a move to (110,110) gives 100 +
                    // 100 = 200, which is not over 225, so it is skipped; a move to (112,110)
                    // gives 144 + 100 = 244 and is added.
                    if (Math.pow(e2.getX() - myLastX, 2.0) + Math.pow(e2.getY() - myLastY, 2.0) > MIN_DISTANCE_POLYGON_POINTS) {
                        List<LatLng> points = myPolyline.getPoints();
                        // Screen pixels are converted to map coordinates through the current
                        // projection before being stored in the line.
                        LatLng latlong = getMap().getProjection().fromScreenLocation(new Point((int) e2.getX(), (int) e2.getY()));
                        myLastX = e2.getX();
                        myLastY = e2.getY();
                        // Points are read, extended and set back as a whole list, because the
                        // polyline is updated through setPoints.
                        points.add(latlong);
                        myPolyline.setPoints(points);
                    }
                }

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Any new touch clears the self-made camera move flag, so it cannot suppress a
                // search triggered later by the user.
                myDontUpdateBecauseWeJustEnabledFingerDraw = false;
                if (myEnableDrawToggleButton.isChecked() && myPolygon == null) {
                    // Each touch while drawing is on and no polygon exists replaces myPolyline
                    // with a new one-point line. The previous reference is overwritten here
                    // without calling remove on it.
                    PolylineOptions myPolylineOptions = new PolylineOptions().color(getResources().getColor(R.color.dark_blue));
                    LatLng latlong = getMap().getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY()));
                    myPolylineOptions.add(latlong);
                    myLastX = e.getX();
                    myLastY = e.getY();
                    myPolyline = getMap().addPolyline(myPolylineOptions);
                } else {
                    // Outside drawing mode, panning is turned back on, undoing
                    // prepareMapForPolygonSearch.
                    getMap().getUiSettings().setScrollGesturesEnabled(true);
                }
                return false;
            }
        };

        setMyGestureDetector(new DomainGestureDetector(getActivity(), listener));

        folder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Re-apply the selected marker once the first layout has happened
                MarkerModel openMarker = getSelectedMarker();
                if (openMarker != null) {
                    setOpenedMarker(openMarker);
                }

                // Before API 16 only the older, deprecated method name exists for removing the
                // listener.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    folder.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else

                {
                    folder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Takes effect only if setToolbarPadding was called before the view was created.
        if (mToolbarPadding)

        {

            myMapOverlay.setPadding(0, UiUtil.getTopHeaderHeight(getActivity()), 0, 0);
        }

        return folder;
    }

    @Override
    public GoogleMap getMap() {

        // While the map is not ready, this registers an async callback and returns null. The
        // callback stores the map and runs onMapReady, so callers must handle a null result.
        if (myGoogleMap == null) {

            getMapAsync(new OnMapReadyCallback() {

                @Override
                public void onMapReady(GoogleMap googleMap) {
                    myGoogleMap = googleMap;
                    MapFragment.this.onMapReady();

                }
            });
        }

        return myGoogleMap;
    }

    public void enableSchoolSearch(boolean show) {
        if (mSearchSchoolsButton != null) {
            mSearchSchoolsButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void setupSchoolsButton() {

        mSearchSchoolsButton.setVisibility(View.VISIBLE);
        mSearchSchoolsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Any existing school pin is removed on each click, whether the toggle is being
                // switched on or off.
                if (mSchoolMarker != null){
                    mSchoolMarker.remove();
                    mSchoolMarker = null;
                }

                if (mSearchSchoolsButton.isChecked()) {
                    mTrackingManager.event(MapActions.SCHOOL_CLICK);
                    // Entry 1 is the top right corner and entry 3 the bottom left corner in the
                    // bounds layout used by createMapLocation. Nothing opens while the map has no
                    // bounds.
                    LatLng[] bounds = getMapBounds();

                    if (bounds != null) {
                        LatLng topRight = bounds[1];
                        LatLng bottomLeft = bounds[3];
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // A picker left over under the same tag is removed in the same
                        // transaction, so only one is shown at a time.
                        Fragment prev = fragmentManager.findFragmentByTag("school_picker");
                        if (prev != null) {
                            ft.remove(prev);
                        }
                        ft.addToBackStack(null);

                        SchoolPickerDialogFragment schoolPicker = SchoolPickerDialogFragment.newInstance(topRight, bottomLeft,
                                getMap().getCameraPosition().zoom);
                        // Results come back through onSchoolSelected or onSelectionCanceled, which
                        // this fragment implements.
                        schoolPicker.setTargetFragment(MapFragment.this, 2000);
                        schoolPicker.show(ft, "school_picker");
                    }
                } else {
                    // Unchecking the toggle restores pan and rotate gestures and removes the
                    // polygon, line and school pin.
                    prepareMapForRegularSearch();
                }
            }
        });
    }

    /**
     * Configures the map once it is ready
     */
    @Override
    public void onActivityCreated(Bundle savedInst) {
        super.onActivityCreated(savedInst);

        // A second route to the map in addition to getMap. Besides storing it and redrawing, it
        // sets the location layer and the controls once.
        getMapAsync(new OnMapReadyCallback() {

            @SuppressLint("MissingPermission")
            @Override
            public void onMapReady(GoogleMap googleMap) {

                myGoogleMap = googleMap;

                MapFragment.this.onMapReady();

                boolean result = mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION);
                // The blue location dot is enabled only with location permission; the built-in
                // location button and zoom controls stay off either way.
                if (result) {
                    getMap().setMyLocationEnabled(result);
                }
                getMap().getUiSettings().setMyLocationButtonEnabled(false);
                getMap().getUiSettings().setZoomControlsEnabled(false);
                if (mToolbarPadding) {
                    // Map padding keeps the map's controls and camera fitting clear of the top
                    // header and bottom bar.
                    getMap().setPadding(0, UiUtil.getTopHeaderHeight(getContext()), 0, UiUtil.getBottomBarHeight(getContext()));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so bus events are only handled while the
        // fragment is resumed.
        mBus.register(this);

        if (myGoogleMap == null) {
            // Either returns the ready map or starts the async request; in the second case
            // onMapReady runs later from the callback.
            myGoogleMap = getMap();
        }

        if (myGoogleMap == null) {
            return;
        }

        onMapReady();
    }

    /**
     * Brings the fragment's overlays back onto the map: the polygon is re-added from its points.
     * The school pin is re-added only when both a school is selected and a pin was already placed.
     */
    private void onMapReady() {
        redrawFingerDraw();
        if (mSelectedSchool != null && mSchoolMarker != null) {
            mSchoolMarker.remove();
            drawSchoolPin(mSelectedSchool);
        }

    }

    @Override
    public void onValidUserTriggeredMapMove() {
        if (myGoogleMap == null) {
            return;
        }
        // User-driven moves search with the stored criteria as they stand.
        performSearch(SearchRequestUtil.getSearchCriteria(getActivity()));
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    public void setShowingVitalsCard(boolean showing) {
        myIsShowingVitalsCard = showing;
        DynamicMapAdapterV2 adapter = (DynamicMapAdapterV2) getAdapter();
        if (adapter != null) {
            // The vitals card and the adapter's info windows are exclusive: showing one turns the
            // other off.
            adapter.setShowingInfoWindow(!showing);
        }
    }

    public MapLocation getMapLocation() {

        if (myGoogleMap == null) {
            myGoogleMap = getMap();
        }

        if (myGoogleMap == null) {
            return MapLocation.empty();
        }

        // Uses zero padding, unlike getMapBounds, so the location covers the full map view.
        LatLng[] bounds = DomainUtils.getBounds(myGoogleMap, 0, 0, 0, 0, getView());
        if (bounds != null) {
            return createMapLocation(myGoogleMap, bounds);
        } else {
            return MapLocation.empty();
        }
    }

    /**
     * Maps the bounds array into MapLocation: entry 0 top left becomes the start point, entry 2
     * bottom right the end point, 3 bottom left and 1 top right. toBounds performs the reverse
     * mapping.
     */
    private MapLocation createMapLocation(GoogleMap myGoogleMap, LatLng[] bounds) {

        return new MapLocation(myGoogleMap.getCameraPosition().target,//
                bounds[0], // Top Left
                bounds[2], // Bottom Right
                bounds[3], // Bottom Left
                bounds[1], // Top Right
                this.myGoogleMap.getCameraPosition().zoom);
    }

    public void performSearch(final SearchCriteria searchCriteria) {
        if (myGoogleMap == null) {
            return;
        }

        // Bounds are taken inside the search padding. Live bounds are saved for later; when none
        // exist, the last saved location is used, and with neither, bounds stays null for the
        // request.
        LatLng[] bounds = getMapBounds();
        if (bounds == null) {
            // the map has no bounds yet, fall back to the last saved map location
            MapLocation location = SharedPreferenceMgr.getLastMapLocation(getActivity());
            if (location != null) {
                bounds = location.toBounds();
            }
        } else {
            saveMapBounds(bounds);
        }

        // The zoom is truncated by the int cast, e.g. 14.8 becomes 14.
        int currentZoom = (int) getMap().getCameraPosition().zoom;

        // The quick-search location and agency id are cleared on the clone before the request is
        // built.
        SearchCriteria searchCriteriaClone = searchCriteria.clone();
        // we don't want any quick search location params
        searchCriteriaClone.setQuickSearchLocation(null);
        // drop any agency filter
        searchCriteriaClone.setAgencyId(0);

        if (myPolygon != null) {
            // Polygon searches pass bounds entries 0 and 2 as the corner arguments, or null for
            // both when no bounds were found, plus every polygon point.
            LatLng topRight = bounds == null ? null : bounds[0];
            LatLng bottomLeft = bounds == null ? null : bounds[2];

            List<LatLng> polygonPointsList = myPolygon.getPoints();

            LatLng[] polygonPoints = new LatLng[polygonPointsList.size()];
            // toArray fills the pre-sized array, giving one LatLng per polygon point in drawing
            // order.
            polygonPoints = polygonPointsList.toArray(polygonPoints);

            SearchRequestUtil.newQueryRequest(searchCriteriaClone, currentZoom, topRight, bottomLeft, polygonPoints);

        } else {
            SearchRequestUtil.newQueryRequest(currentZoom, searchCriteriaClone, bounds);
        }
    }

    private void saveMapBounds(final LatLng[] bounds) {
        // save the current map location
        MapLocation mapLocation = createMapLocation(myGoogleMap, bounds);
        SharedPreferenceMgr.saveLastMapLocation(getActivity(), mapLocation);
    }

    public LatLng[] getMapBounds() {
        // Padding shrinks the searched area inside the visible map. Example with toolbar padding:
        // a 16 px base, 56 px header and 48 px bar give 16 left and right, 72 top and 64 bottom.
        int regPadding = getResources().getDimensionPixelSize(R.dimen.map_search_padding);
        int leftPadding = regPadding;
        int topPadding = mToolbarPadding ? (regPadding + UiUtil.getTopHeaderHeight(getActivity())) : regPadding;
        int rightPadding = regPadding;
        int bottomPadding = mToolbarPadding ? (regPadding + UiUtil.getBottomBarHeight(getActivity())) : regPadding;
        return DomainUtils.getBounds(myGoogleMap, leftPadding, topPadding, rightPadding, bottomPadding, getView());
    }

    /**
     * Re-adds myPolygon with the same points and stroke colour and replaces the reference, so the
     * shape reappears after the map or its contents are rebuilt.
     */
    private void redrawFingerDraw() {
        if (myPolygon != null) {
            List<LatLng> points = myPolygon.getPoints();
            PolygonOptions myPolygonOptions = new PolygonOptions().strokeColor(getResources().getColor(R.color.dark_blue));
            myPolygonOptions.addAll(points);
            myPolygon.remove();
            myPolygon = getMap().addPolygon(myPolygonOptions);
        }
    }

    public void setSelectedProperty(int propertyId) {
        setSelectedMarker(propertyId);
    }

    @Override
    public void onCameraChange(CameraPosition camPos) {
        // Checked first: a camera change caused by untiltCamera is consumed here without
        // searching, and the flag is cleared so only one change is skipped.
        if (myDontUpdateBecauseWeJustEnabledFingerDraw) {
            myDontUpdateBecauseWeJustEnabledFingerDraw = false;
            // Camera is/was changing, but we don't update the search because "we" did it.
            return;
        }

        if (myDontReSearchBecauseCameraIsAnimating) {
            // Camera is animating; remember the position without searching
            myDontReSearchBecauseCameraIsAnimating = false;
            mCamPos = camPos;
            return;
        }

        // Polygon searches repeat on camera moves only while auto-update is on and a shape exists.
        // The school filter is kept only while the school toggle is checked.
        if ((mSearchSchoolsButton.isChecked() || myEnableDrawToggleButton.isChecked()) && myPolygon != null && isAutoUpdate()) {
            // Search within the current polygon
            SearchCriteria myNewSearchCriteria = SearchRequestUtil.getSearchCriteria(getActivity()).clone();
            myNewSearchCriteria.setSchool(mSearchSchoolsButton.isChecked() ? mSelectedSchool : null);
            performSearch(myNewSearchCriteria);
        } else {
            // Any other case uses the base class handling for bounds-based updates.
            super.onCameraChange(camPos);

            if (myInitialisationGoToSearchRequired) {
                // Since you now have moved to the location we expected, we need to run the search
                performSearch(SearchRequestUtil.getSearchCriteria(getActivity()));
                myInitialisationGoToSearchRequired = false;
            }
        }
    }

    /**
     * Override to display warning message when camera geolocation auto update
     * is disabled
     */
    @Override
    public void setAutoUpdate(boolean autoUpdate) {
        // The lock hint is shown only when auto-update is turned off, the first-lock flag is still
        // true and the EXP_MLE variant is off. Saving false afterwards limits it to one showing.
        if (!autoUpdate && SharedPreferenceMgr.getBoolean(getActivity(), "isFirstMapLock", true) && !abTestManager.getBooleanVariant("EXP_MLE")) {
            String text = getString(R.string.map_multiSuburb_lock_text);
            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
            SharedPreferenceMgr.saveBoolean(getActivity(), false, "isFirstMapLock");
        }

        // Keeps the lock button in step when auto-update is changed from code rather than by the
        // button.
        myLockBtn.setChecked(autoUpdate);
        super.setAutoUpdate(autoUpdate);
    }

    public void setFingerDrawingEnabled(boolean enabled) {
        // The button exists only after onCreateView, so calls made earlier change nothing.
        if (myEnableDrawToggleButton != null) {
            if (enabled) {
                myEnableDrawToggleButton.setVisibility(View.VISIBLE);
            } else {
                myEnableDrawToggleButton.setVisibility(View.GONE);
            }
        }
    }

    public void enableFingerDrawer(boolean enable) {

        if (myGoogleMap == null) {
            return;
        }

        if (enable) {
            // setChecked does not run the school button's click listener, so its cleanup is done
            // here explicitly with removeAllPolygons.
            if (mSearchSchoolsButton.isChecked()) {
                mSearchSchoolsButton.setChecked(false);
                removeAllPolygons();
            }
            // Animated: markers are cleared, pan and rotate are disabled so the finger draws
            // instead of moving the map, and the camera is flattened.
            prepareMapForPolygonSearch(true);

        } else {
            prepareMapForRegularSearch();
        }

        // Sets the toggle directly, which does not call its click listener, so calling this from
        // code does not loop back into enableFingerDrawer.
        myEnableDrawToggleButton.setChecked(enable);

    }

    public void uncheckSchoolSearch() {
        // Only the checked state changes; the click listener does not run, so any school pin or
        // catchment polygon stays on the map.
        mSearchSchoolsButton.setChecked(false);
    }

    private void prepareMapForRegularSearch() {
        // Called only after the map is set; it undoes the gesture limits from
        // prepareMapForPolygonSearch before removing the shapes.
        myGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        getMap().getUiSettings().setRotateGesturesEnabled(true);

        removeAllPolygons();
    }

    /**
     * Removes each overlay that exists and nulls its reference, so a later tap, draw or school
     * pick starts from an empty state. mSelectedSchool is left as it is.
     */
    private void removeAllPolygons() {
        //Clear polygon.
        if (myPolygon != null) {
            myPolygon.remove();
            myPolygon = null;
        }

        //Clear polyline.
        if (myPolyline != null) {
            myPolyline.remove();
            myPolyline = null;
        }

        if (mSchoolMarker != null) {
            mSchoolMarker.remove();
            mSchoolMarker = null;
        }
    }

    private void prepareMapForPolygonSearch(boolean animate) {
        // empty the map - clear the markers
        ((DynamicMapAdapterV2) getAdapter()).clearSearch();

        // empty it from the adapter
        getAdapter().notifyDataSetChanged();

        // disable the scroll & rotate gestures
        getMap().getUiSettings().setScrollGesturesEnabled(false);
        getMap().getUiSettings().setRotateGesturesEnabled(false);

        // untilt the map
        untiltCamera(animate);
    }

    /**
     * Ignores clicks on the school pin. Without the vitals card the map is moved to the
     * marker; with it, the marker is selected and its items are passed to the callbacks.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // if it is the school marker, do not show the infowindow
        if (marker.equals(mSchoolMarker)) {
            // Returning true consumes the click, so the map shows no info window and does not move
            // for the school pin.
            return true;
        }

        if (!myIsShowingVitalsCard) {
            // Without the vitals card, the map recentres on the marker at the current zoom and the
            // base class decides the rest.
            moveMap(marker.getPosition(), myGoogleMap.getCameraPosition().zoom);
            return super.onMarkerClick(marker);
        }

        MarkerModel model = this.getMarkerModel(marker);
        this.setSelectedMarker(model.getId());
        // Returning true after this stops the map's default marker behaviour; the selected items
        // go to the host through mCallbacks.
        mCallbacks.onMapPropertySelected(model.getItems());
        return true;
    }

    @Override
    public void setSelectedMarker(int tag) {
        if (!myIsShowingVitalsCard) {
            super.setSelectedMarker(tag);
            return;
        }

        if (myGoogleMap == null) {
            myGoogleMap = getMap();
        }

        if (myGoogleMap == null) {
            return;
        }

        try {
            MarkerModel item = this.getMarkerModel(tag);
            Marker marker = item.getMarker();
            // The marker's snippet is set to its tag as text before the checks below.
            marker.setSnippet(String.valueOf(tag));
            // if user clicks on the same marker, do nothing
            if (this.getSelectedMarker() != null && item.getId() == this.getSelectedMarker().getId()) {
                return;
            }

            // close previous marker if required
            if (this.getSelectedMarker() != null) {
                // The previously selected marker is redrawn through updateMarker before the new
                // one is opened.
                updateMarker(this.getSelectedMarker());
            }

            setOpenedMarker(item);
        } catch (NullPointerException npe) {
            Timber.e(npe, "Cannot find selected marker in adapter.");
        }
    }

    @Override
    protected void mapUpdated() {
        // Each update the base class reports re-adds the polygon through redrawFingerDraw.
        redrawFingerDraw();
    }

    private void drawSchoolPin(School school) {
        GeoLocation geoLocation = school.getGeoLocation();
        // Schools without a location get no pin, and mSchoolMarker keeps its previous value.
        if (geoLocation != null) {
            LatLng location = new LatLng(geoLocation.getLatitude(), geoLocation.getLongitude());
            MarkerOptions marker = new MarkerOptions();
            marker.position(location);
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_school));
            mSchoolMarker = getMap().addMarker(marker);
        }
    }

    @Override
    protected void closeOpenedMarker() {
        // The base class closes the marker first; the vitals card is only touched while it is in
        // use.
        super.closeOpenedMarker();
        if (!myIsShowingVitalsCard) {
            return;
        }
        // Collapse the vitals card unless updated results are showing
        if (!mShowingUpdatedResults) {
            setVitalsLayoutParams(0f);
        }
    }

    private void setVitalsLayoutParams(float setValue) {
        mBus.post(new VitalsJuniorWillShowEvent(false));
        // The card's content slides down by the scroll view height minus setValue. With setValue 0
        // and a height of 400 it moves 400 px, fully out of view, and the container is emptied
        // once the animation ends. A value of 150 would move it 250 px, leaving 150 px visible.
        int targetValue = (int) (myScvVitals.getHeight() - setValue);
        if (setValue == 0f) {
            myllVitals.animate().translationY(targetValue).withEndAction(new Runnable() {
                @Override
                public void run() {
                    myllVitalsContainer.removeAllViews();
                    mBus.post(new VitalsJuniorShownEvent(false));
                }
            });
        } else {
            myllVitals.animate().translationY(targetValue);
        }
    }

    private void showTransitLocations(Property property) {
        showTransitLocations(property, false);
    }

    private void showTransitLocations(Property property, boolean clearMap) {
        // Nothing is shown when no user locations are saved, so the map is not cleared either.
        if (mUserLocationsPreference.get().isEmpty()) {
            return;
        }

        // clearMap removes everything on the map; otherwise only the markers and lines recorded
        // from earlier transit calls are removed, and the tracking lists are reset.
        if (clearMap) {
            closeOpenedMarker();
            getMap().clear();
        } else {
            for (Marker marker : mShowingTransitMarkers) {
                marker.remove();
            }
            for (Polyline polyline : mShowingTransitPolylines) {
                polyline.remove();
            }
            mShowingTransitMarkers.clear();
            mShowingTransitPolylines.clear();
        }

        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(property.getLatitude(), property.getLongitude()))
                .title(property.getAddress().getDisplayableAddress()).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_selected));
        Marker marker = getMap().addMarker(markerOptions);
        mShowingTransitMarkers.add(marker);

        // A new bounds builder starts at the property, so each call fits the camera to this
        // property and its routes only.
        mLatLngBuilder = LatLngBounds.builder();
        mLatLngBuilder.include(new LatLng(property.getLatitude(), property.getLongitude()));
        for (String locationString : mUserLocationsPreference.get()) {

            // Each stored string is JSON for a PersistedUserLocation, which supplies the
            // destination and the travel mode.
            final PersistedUserLocation storedLocation = new Gson().fromJson(locationString, PersistedUserLocation.class);

            // The departure time is the current time in seconds, since the millisecond value is
            // divided by 1000. Responses arrive on the main thread, one per stored location, in
            // any order.
            subscriptions.add(mGoogleDirectionsService.getDirections(property.getAddress().getDisplayableAddress(), storedLocation.getLocation(),
                    storedLocation.getMode().getApiString(), Calendar.getInstance().getTimeInMillis() / 1000)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DirectionResponse>() {
                        @Override
                        public void accept(DirectionResponse response) {
                            // Only an OK status with at least one route draws anything; other
                            // statuses and errors leave the map without that route.
                            if ("OK".equals(response.getStatus())) {
                                Timber.i("Success directions");
                                List<Route> routes = response.getRoutes();
                                if (!routes.isEmpty()) {

                                    // only the first route is shown
                                    Route route = routes.get(0);

                                    String summary = route.getSummary();
                                    Timber.i("Summary:" + summary);

                                    String distance = route.getLegs().get(0).getDistance().getText();
                                    Timber.i("Distance:" + distance);

                                    String duration = route.getLegs().get(0).getDuration().getText();
                                    Timber.i("Duration:" + duration);

                                    // The title reads as duration then distance, e.g. "25 mins,
                                    // 10.2 km", built from the first leg's texts. The numeric
                                    // duration picks the line colour through the travel mode.
                                    String durationAndDistance = duration + ", " + distance;
                                    addPinAndRouteOnMap(response, storedLocation.getMode().getInfoWindowString() + summary, durationAndDistance,
                                            storedLocation.getMode().getColorFromDuration(route.getLegs().get(0).getDuration().getValue()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable throwable) {
                            // errors are ignored
                        }
                    }));
        }
    }

    private void addPinAndRouteOnMap(DirectionResponse response, String transitDestSnippet, String transitDestTitle, int color) {
        // Initialises the Maps SDK so BitmapDescriptorFactory can create the marker icon below.
        MapsInitializer.initialize(getActivity());
        final Leg leg = response.getRoutes().get(0).getLegs().get(0);

        if (transitDestSnippet.length() > MAX_TRANSIT_MARKER_TEXT_LENGTH) {
            // Example: a 40 character snippet keeps its first 29 characters and gains "...",
            // giving 32 characters in all.
            transitDestSnippet = transitDestSnippet.substring(0, MAX_TRANSIT_MARKER_TEXT_LENGTH - 1) + "...";
        }

        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(leg.getEndLocation().getLat(), leg.getEndLocation().getLng()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_destination)).title(transitDestTitle).snippet(transitDestSnippet);

        final Marker marker = getMap().addMarker(markerOptions);

        mShowingTransitMarkers.add(marker);

        // Each route is drawn twice over the same decoded points: a border-width line first, then
        // an inside-width line in the route colour.
        PolylineOptions polylineOptions = new PolylineOptions().width(getResources().getDimension(R.dimen.border_polyline));

        List<LatLng> list = PolylineEncoding.decode(response.getRoutes().get(0).getOverviewPolyline().getPoints());

        polylineOptions.addAll(list);
        Polyline line = getMap().addPolyline(polylineOptions);
        mShowingTransitPolylines.add(line);

        polylineOptions = new PolylineOptions().color(color).width(getResources().getDimension(R.dimen.inside_polyline));

        polylineOptions.addAll(list);

        line = getMap().addPolyline(polylineOptions);
        mShowingTransitPolylines.add(line);

        // Adds this route's end point to the builder shared with earlier responses, so the refit
        // covers the property and every destination received so far.
        mLatLngBuilder.include(new LatLng(leg.getEndLocation().getLat(), leg.getEndLocation().getLng()));

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(mLatLngBuilder.build(), MAP_PADDING_TRANSIT);

        getMap().animateCamera(cameraUpdate, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // Show the info window shortly after the camera animation has finished
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeOpenedMarker();
                        marker.showInfoWindow();
                    }
                }, SHOW_TRANSIT_MARKER_DELAY_MILLIS);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void setupFavouriteView(Property property, ImageView favo) {
        favo.setImageResource(property.isFavourite() ? R.drawable.ic_listing_shortlist_selected_no_padding : R.drawable.ic_listing_shortlist_no_padding);
        // Only enable shortlist on these listing types
        favo.setVisibility(property.getListingType().isShortlistable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects with the visible lifecycle; onStop disconnects, so the client is connected only
        // between them.
        myLocationClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        myLocationClient.disconnect();
    }

    public void setToolbarPadding(boolean needsToolbarPadding) {
        // Must be called before onCreateView for the overlay padding; getMapBounds and the
        // onActivityCreated callback read it later.
        this.mToolbarPadding = needsToolbarPadding;
    }

    /**
     * Keeps target and zoom but sets bearing and tilt to 0, animated or immediate. The skip flag
     * is set last, so the camera change this causes does not start a search.
     */
    public void untiltCamera(boolean animate) {

        GoogleMap map = getMap();
        CameraPosition pos = map.getCameraPosition();

        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(pos.target);
        builder.zoom(pos.zoom);
        builder.bearing(0f);
        builder.tilt(0f);

        CameraUpdate camUpd = CameraUpdateFactory.newCameraPosition(builder.build());
        if (animate) {
            map.animateCamera(camUpd);
        } else {
            map.moveCamera(camUpd);
        }
        myDontUpdateBecauseWeJustEnabledFingerDraw = true;

    }

    @Override
    public void onSchoolSelected(School school) {

        // Picking a school replaces any finger drawing; the toggle is set directly, so its click
        // listener does not run, and the old shapes are removed here.
        if (myEnableDrawToggleButton.isChecked()) {
            myEnableDrawToggleButton.setChecked(false);
            removeAllPolygons();
        }
        // Not animated, so the map is flattened at once before the catchment camera animation
        // starts.
        prepareMapForPolygonSearch(false);
        Catchment catchment = school.getCatchment();
        // Without a catchment the markers are cleared and gestures stay disabled, but no polygon,
        // pin or selected school is set.
        if (catchment != null) {
            List<LatLng> points = catchment.getPolygonPointsAsLatLng();
            PolygonOptions options = new PolygonOptions().strokeColor(getResources().getColor(R.color.dark_blue));
            options.addAll(points);
            myPolygon = getMap().addPolygon(options);

            // The camera fits the catchment's bounds with resource padding; that camera change
            // searches inside the polygon when auto-update is on.
            LatLngBounds bounds = MapUtil.getMapViewBounds(myPolygon.getPoints());
            if (bounds != null) {
                final int PADDING = getResources().getDimensionPixelSize(R.dimen.school_search_catchment_padding);
                myGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, PADDING));
            }

            mSelectedSchool = school;
            drawSchoolPin(school);

        }

    }

    @Override
    public void onSelectionCanceled() {
        // The picker was dismissed without a choice; the toggle is unchecked without running its
        // click listener.
        mSearchSchoolsButton.setChecked(false);
    }

    /**
     * Parcelable snapshot of a map view: centre, four corners and zoom. It is saved to shared
     * preferences and turned back into a bounds array by toBounds.
     */
    public static class MapLocation implements Parcelable {

        private LatLng myMapCenterPoint;
        private LatLng myMapStartPoint;

        private float myMapZoomLevel;
        private LatLng myMapEndPoint;
        private LatLng myMapBottomLeftPoint;
        private LatLng myMapTopRightPoint;

        public MapLocation(LatLng mapCenterPoint, LatLng mapStartPoint, LatLng mapEndPoint, LatLng mapBottomLeftPoint, LatLng mapTopRightPoint,
                           float mapZoomLevel) {
            this.myMapCenterPoint = mapCenterPoint;
            this.myMapStartPoint = mapStartPoint;
            myMapBottomLeftPoint = mapBottomLeftPoint;
            myMapTopRightPoint = mapTopRightPoint;
            this.myMapEndPoint = mapEndPoint;

            this.myMapZoomLevel = mapZoomLevel;
        }

        public MapLocation(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Empty location
         *
         * @return empty map location
         */
        public static MapLocation empty() {
            // Returned whenever no real bounds are available: every point is at latitude 0,
            // longitude 0 and the zoom is 0.
            return new MapLocation(new LatLng(0, 0), new LatLng(0, 0), new LatLng(0, 0), new LatLng(0, 0), new LatLng(0, 0), 0);
        }

        public LatLng getMapCenterPoint() {
            return myMapCenterPoint;
        }

        public LatLng getMapStartPoint() {
            return myMapStartPoint;
        }

        public LatLng getMapEndPoint() {
            return myMapEndPoint;
        }

        public LatLng getMapTopRightPoint() {
            return myMapTopRightPoint;
        }

        public LatLng getMapBottomLeftPoint() {
            return myMapBottomLeftPoint;
        }

        public float getMapZoomLevel() {
            return myMapZoomLevel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order is centre, start, bottom left, top right, end, then zoom;
            // readFromParcel must read in exactly this order.
            parcel.writeParcelable(myMapCenterPoint, i);
            parcel.writeParcelable(myMapStartPoint, i);
            parcel.writeParcelable(myMapBottomLeftPoint, i);
            parcel.writeParcelable(myMapTopRightPoint, i);
            parcel.writeParcelable(myMapEndPoint, i);
            parcel.writeFloat(myMapZoomLevel);
        }

        private void readFromParcel(Parcel parcel) {
            // The class loader is needed for readParcelable to rebuild the LatLng values.
            ClassLoader loader = getClass().getClassLoader();
            myMapCenterPoint = parcel.readParcelable(loader);
            myMapStartPoint = parcel.readParcelable(loader);
            myMapBottomLeftPoint = parcel.readParcelable(loader);
            myMapTopRightPoint = parcel.readParcelable(loader);
            myMapEndPoint = parcel.readParcelable(loader);

            myMapZoomLevel = parcel.readFloat();
        }

        /**
         * Converts this location back into the bounds array layout used by
         * {@link DomainUtils#getBounds}
         */
        public LatLng[] toBounds() {
            // Inverse of createMapLocation: start returns to index 0, top right to 1, end to 2 and
            // bottom left to 3, so saved locations round-trip into the layout performSearch
            // expects.
            LatLng[] bounds = new LatLng[4];
            bounds[0] = getMapStartPoint();
            bounds[2] = getMapEndPoint();
            bounds[3] = getMapBottomLeftPoint();
            bounds[1] = getMapTopRightPoint();

            return bounds;
        }

        /**
         * Used by Parcel to rebuild MapLocation values and arrays of them.
         */
        public static final Parcelable.Creator<MapLocation> CREATOR = new Parcelable.Creator<MapLocation>() {

            @Override
            public MapLocation createFromParcel(Parcel parcel) {
                return new MapLocation(parcel);
            }

            @Override
            public MapLocation[] newArray(int size) {
                return new MapLocation[size];
            }
        };
    }

    @Override
    protected void onMarkerBoundsUpdated(LatLngBounds mBounds) {
        super.onMarkerBoundsUpdated(mBounds);

        // The map may not be ready yet
        if (myGoogleMap == null) {
            return;
        }

        // save the current map location
        MapLocation mapLocation = new MapLocation(mBounds.getCenter(), //
                new LatLng(mBounds.northeast.latitude, mBounds.southwest.longitude),
                new LatLng(mBounds.southwest.latitude, mBounds.northeast.longitude), mBounds.southwest, mBounds.northeast,
                myGoogleMap.getCameraPosition().zoom);
        SharedPreferenceMgr.saveLastMapLocation(getActivity(), mapLocation);
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    public void setListings(List<Listing> listings) {
        // Replaces the adapter's data with a container of the given listings; notifying the
        // adapter afterwards lets the markers be redrawn.
        DynamicMapAdapterV2 adapter = (DynamicMapAdapterV2) getAdapter();
        adapter.setSearch(new SearchContainer(listings));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Cleared before delegating, so if the base class then closes the marker,
        // closeOpenedMarker collapses the vitals card.
        mShowingUpdatedResults = false;
        super.onMapClick(latLng);
    }
}
