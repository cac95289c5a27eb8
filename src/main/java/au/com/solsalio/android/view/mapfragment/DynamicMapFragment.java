/*
 * Hosts a Google map inside a touch-watching frame layout and draws the markers a MapsBaseAdapter
 * supplies. The adapter's notifyDataSetChanged calls updatePinsOnMap, which clears the map and
 * adds one marker per adapter position. Each marker's title holds its adapter position, which
 * later lookups parse back. Camera moves and marker-bounds fits asked for before the map is ready
 * or has a size are kept as pending state, then applied from onMapReady or onGlobalLayout. Camera
 * changes pass several filters before the onValidUserTriggeredMapMove hook runs. Tapping a marker
 * draws a separate selected-pin marker and passes that marker's items to the host activity's
 * callbacks.
 */
package au.com.solsalio.android.view.mapfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import au.com.obtedex.analytics.actions.NavigationActions;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.util.TypedValuePair;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Map fragment showing markers supplied by a {@link MapsBaseAdapter}.
 */
public class DynamicMapFragment extends SupportMapFragment implements GoogleMap.OnCameraChangeListener, GoogleMap.InfoWindowAdapter,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Compared against ten times a latitude or longitude difference, so above zoom 15 the target
     * may shift by less than 0.0002 degrees and still count as equal.
     */
    private static final double SMALL_DISTAINCE_THRESHOLD = 0.002;
    /**
     * Used at zoom 15 and below: 0.02 allows a target shift of under 0.002 degrees.
     */
    private static final double DISTAINCE_THRESHOLD = 0.02;
    /**
     * Only a zoom strictly above 15 switches to the smaller threshold.
     */
    private static final int SMALL_ZOOM_THRESHOLD = 15;
    /**
     * Pixel padding around the marker bounds that goToMarkerBounds fits.
     */
    private static final int MAP_BOUNDS_PADDING = 100;
    private static final int SMALL_MAP_BOUNDS_PADDING = 50;
    @Inject
    protected DomainTrackingManager mTrackingManager;
    /**
     * Set just before programmatic camera moves so that the next camera change that gets past the
     * equality filter is swallowed once, not treated as a user move.
     */
    protected boolean myDontReSearchBecauseCameraIsAnimating = false;
    private GoogleMap myMapView;
    /**
     * When true, the next updatePinsOnMap animates to the marker bounds and then resets it to
     * false.
     */
    private boolean myIsZoomingToMarkerLocations;
    /**
     * Model of the selected marker, or null when none is selected; getInfoWindow builds its view
     * from this.
     */
    private MarkerModel myOpenedMarker;
    /**
     * Optional detector that sees every intercepted touch first; if it consumes one, MapViewHolder
     * intercepts it and the map does not get it.
     */
    private GestureDetector myGestureDetector;
    /**
     * Root view returned by onCreateView; its first child is the map's own view, and overlays are
     * stacked above it.
     */
    private ViewGroup myOverLay;
    /**
     * Loaded from the "isMapUpdating" preference (default true) once the map is ready; gates the
     * user-move hook.
     */
    private boolean myIsAutoUpdate;
    private MapsBaseAdapter myAdapter;
    /**
     * True from onCreate until the first onMapReady that finds an adapter, which then loads the
     * markers once.
     */
    private boolean myIsOnCreateLoadMarkers;
    /**
     * Keyed by MarkerModel id and refilled by updatePinsOnMap.
     */
    private SparseArray<MarkerModel> myMarkerModels;
    /**
     * Rebuilt on each updatePinsOnMap; while it is null, goToMarkerBounds moves nothing.
     */
    private MarkerBoundsBuilder myMarkerBounds;
    /**
     * Camera asked for by moveMap before the map existed; onMapReady applies it and falls back to
     * the saved preference position.
     */
    private CameraPosition myPendingMapMove;
    /**
     * Type true marks a pending fit; the value holds the isAnimated flag to replay.
     */
    private TypedValuePair<Boolean, Boolean> myPendingMarkerBoundsMove;
    private MapMarkerPool myMarkerPool;
    /**
     * Map change event when the Google Play Services are not parked at the initial camera position
     */
    private boolean myIgnoreInitCameraChange;
    /**
     * Whether the last touch moved no more than 50px
     */
    private boolean mDistanceTooShort;
    /**
     * Extra marker with the selected-pin icon, drawn at the opened marker's position; removed
     * whenever the selection closes or changes.
     */
    protected Marker mSelectedPinMarker;
    /**
     * Map state at previous camera change request. Used to decide whether to refresh data on map change.
     */
    protected CameraPosition mCamPos;
    /**
     * Host activity while attached, and mDummyCallbacks after detach.
     */
    protected ListingMapClickCallbacks mCallbacks;

    /*
     * return true if both cams are at same location
     */
    public static boolean isCamPositionEqual(CameraPosition oldCam, CameraPosition cam) {
        if (oldCam == null || cam == null) {
            return false;
        }
        if (oldCam.equals(cam)) {
            return true;
        }
        if (oldCam.tilt == cam.tilt &&
                oldCam.bearing == cam.bearing &&
                oldCam.zoom == cam.zoom) {
            double threshold = DISTAINCE_THRESHOLD;
            if (cam.zoom > SMALL_ZOOM_THRESHOLD) {
                threshold = SMALL_DISTAINCE_THRESHOLD;
            }
            return Math.abs((oldCam.target.latitude - cam.target.latitude) * 10) < threshold &&
                    Math.abs((oldCam.target.longitude - cam.target.longitude) * 10) < threshold;
        }
        return false;
    }

    /*
     * return true if both cams have same tilt, bearing and zoom
     */
    public static boolean isCamBearingsEqual(CameraPosition oldCam, CameraPosition cam) {
        // Null-safe: either position being null gives false.
        return oldCam != null && cam != null && oldCam.tilt == cam.tilt &&
                oldCam.bearing == cam.bearing &&
                oldCam.zoom == cam.zoom;
    }

    /**
     * Maps the marker to its adapter position by parsing the title that updatePinsOnMap wrote; an
     * empty title gives position -1.
     */
    protected MarkerModel getMarkerModel(Marker marker) {
        return myAdapter.getItem(getMarkerIndex(marker));
    }

    protected MarkerModel getMarkerModel(int id) {
        return myAdapter.getItemById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DomainApplication.mainComponent.inject(this);
        myIsOnCreateLoadMarkers = true;
        myIgnoreInitCameraChange = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities containing this fragment must implement its callbacks.
        if (!(activity instanceof ListingMapClickCallbacks)) {
            throw new IllegalStateException(
                    "Activity doens't implement ListingMapClickCallbacks: "
                            + activity.getClass().getCanonicalName());
        }

        mCallbacks = (ListingMapClickCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset the active callbacks interface to the dummy implementation.
        mCallbacks = mDummyCallbacks;
    }

    /**
     * A callback interface that all activities containing this fragment must
     * implement. This mechanism allows activities to be notified of item
     * selections.
     */
    public interface ListingMapClickCallbacks {
        /**
         * Callback for when a PropertyModel pin in the map is clicked.
         */
        void onMapPropertyClicked(List<Property> properties);

        void onMapPropertySelected(List<Property> properties);
    }

    /**
     * A dummy implementation of the {@link ListingMapClickCallbacks} interface that does nothing. Used only when this
     * fragment is not attached to an activity.
     */
    public static final ListingMapClickCallbacks mDummyCallbacks = new ListingMapClickCallbacks() {
        @Override
        public void onMapPropertyClicked(List<Property> properties) {
        }

        @Override
        public void onMapPropertySelected(List<Property> properties) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapsInitializer.initialize(getActivity());
        myMarkerModels = new SparseArray<MarkerModel>();
        myOverLay = new MapViewHolder(getActivity());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        myOverLay.addView(view);
        myOverLay.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return myOverLay;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so layout passes no longer reach this fragment.
        myOverLay.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The map arrives asynchronously; until then myMapView is null and most methods defer
        // their work or do nothing.
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                myMapView = googleMap;
                if (myMapView != null) {
                    myMapView.setOnCameraChangeListener(DynamicMapFragment.this);
                    myMapView.setInfoWindowAdapter(DynamicMapFragment.this);
                    myMapView.setOnMarkerClickListener(DynamicMapFragment.this);
                    myMapView.setOnMapClickListener(DynamicMapFragment.this);
                    myMapView.setOnInfoWindowClickListener(DynamicMapFragment.this);
                    myIsAutoUpdate = SharedPreferenceMgr.getBoolean(getActivity(), "isMapUpdating", true);
                    // A camera requested through moveMap wins over the saved position. Clearing it
                    // afterwards sends later moves straight to the map.
                    if (myPendingMapMove == null) {
                        myPendingMapMove = SharedPreferenceMgr.getCameraPosition(getActivity());
                    }
                    myMapView.moveCamera(CameraUpdateFactory.newCameraPosition(myPendingMapMove));
                    myPendingMapMove = null;
                    // Markers load here only on the first ready map; setAdapter covers adapters
                    // set afterwards.
                    if (myAdapter != null) {
                        if (myIsOnCreateLoadMarkers) {
                            myAdapter.notifyDataSetChanged();
                            myIsOnCreateLoadMarkers = false;
                        }
                    }
                    // Markers are loaded above, so the pending fit now has bounds.
                    if (myPendingMarkerBoundsMove != null && myPendingMarkerBoundsMove.getType()) {
                        goToMarkerBounds(myPendingMarkerBoundsMove.getValue());
                    }
                }
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        if (myPendingMarkerBoundsMove != null && myPendingMarkerBoundsMove.getType()) {
            goToMarkerBounds(myPendingMarkerBoundsMove.getValue());
        }
    }

    public void setTestMapMarkerPool(MapMarkerPool pool) {
        // Gives the pool its back-reference before it is stored.
        pool.setMapFragment(this);
        myMarkerPool = pool;
    }

    public GestureDetector getMyGestureDetector() {
        return myGestureDetector;
    }

    public void setMyGestureDetector(GestureDetector myGestureDetector) {
        this.myGestureDetector = myGestureDetector;
    }

    public void addOverLay(View view) {
        myOverLay.addView(view);
    }

    public void removeOverlay(View view) {
        myOverLay.removeView(view);
    }

    public void removeAllOverlays() {
        // Also removes the map's own view, since it is a child of the same layout.
        myOverLay.removeAllViews();
    }

    public boolean isAutoUpdate() {
        return myIsAutoUpdate;
    }

    public void setAutoUpdate(boolean isUpdating) {
        myIsAutoUpdate = isUpdating;
    }

    public boolean isZoomingToMarkerLocations() {
        return myIsZoomingToMarkerLocations;
    }

    public void setZoomingToMarkerLocations(boolean isZooming) {
        myIsZoomingToMarkerLocations = isZooming;
    }

    public MapsBaseAdapter getAdapter() {
        return myAdapter;
    }

    /**
     * Binds the adapter to this fragment first because notifyDataSetChanged calls back into it.
     * Pins are drawn now only if the map is ready; otherwise onMapReady draws them.
     */
    public void setAdapter(MapsBaseAdapter adapter) {
        adapter.setMapFragment(this);
        myAdapter = adapter;
        if (myMapView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cam) {
        if ((isCamPositionEqual(cam, mCamPos) || mDistanceTooShort)
                && isCamBearingsEqual(cam, mCamPos)) {
            return;
        }
        if (myDontReSearchBecauseCameraIsAnimating) {
            myDontReSearchBecauseCameraIsAnimating = false;
            return;
        }
        if (myIsAutoUpdate && !myIgnoreInitCameraChange) {
            closeOpenedMarker();
            onValidUserTriggeredMapMove();
        }
        myIgnoreInitCameraChange = false;
        mCamPos = myMapView.getCameraPosition();
    }

    /**
     * Hook for subclasses, reached only for camera changes that pass every filter in
     * onCameraChange while auto-update is on.
     */
    public void onValidUserTriggeredMapMove() {

    }

    @Override
    public void onMapClick(LatLng point) {
        closeOpenedMarker();
    }

    /**
     * Move map to given point with given zoom in without refreshing data on map.
     */
    public void moveMap(LatLng point, float zoom) {
        if (myMapView == null) {
            myPendingMapMove = new CameraPosition(point, zoom, 0f, 0f);
            return;
        }
        myDontReSearchBecauseCameraIsAnimating = true;
        myMapView.animateCamera(CameraUpdateFactory.newLatLngZoom(point, zoom));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (myMapView == null) {
            return false;
        }
        MarkerModel pin = getMarkerModel(marker);
        LatLng latlng = marker.getPosition();
        boolean reopen = false;
        if (myOpenedMarker != null) {
            if (pin.getId() == myOpenedMarker.getId()) {
                reopen = true;
            }
            closeOpenedMarker();
            if (reopen) {
                return true;
            }
        }
        setOpenedMarker(pin);
        mCallbacks.onMapPropertySelected(pin.getItems());
        return true;
    }

    // Info window view for the opened marker, provided by the adapter.
    @Override
    public View getInfoWindow(Marker marker) {
        int markerIndex = getMarkerIndex(myOpenedMarker.getMarker());
        if (myOpenedMarker == null || !isAdded() || markerIndex < 0) {
            return null;
        }
        return myAdapter.getInfoWindow(myOpenedMarker, markerIndex);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The tracking label comes from the first item, read as a Property, so a model needs at
        // least one item before its window is clicked.
        MarkerModel pin = getMarkerModel(marker);
        mTrackingManager.event(NavigationActions.MAP_WINDOW,
                ((Property) pin.getItems().get(0)).getListingType().getOpenDetailsTrackingEventLabel());
        mCallbacks.onMapPropertyClicked(pin.getItems());
    }

    /**
     * Hook for subclasses, given the bounds just fitted.
     */
    protected void onMarkerBoundsUpdated(LatLngBounds bounds) {
    }

    /**
     * Moves or animates the camera to bounds of all markers on the map view.
     */
    public void goToMarkerBounds(boolean isAnimated) {
        if (myMapView == null || isMapSizeZero()) {
            myPendingMarkerBoundsMove = new TypedValuePair<>(true, isAnimated);
            return;
        }
        myPendingMarkerBoundsMove = null;
        if (myMarkerBounds == null || myMarkerBounds.getCount() <= 0) {
            return;
        }
        final LatLngBounds bounds = myMarkerBounds.build();
        myDontReSearchBecauseCameraIsAnimating = true;
        try {
            CameraUpdate cam;
            cam = CameraUpdateFactory.newLatLngBounds(bounds, MAP_BOUNDS_PADDING);
            if (isAnimated) {
                myMapView.animateCamera(cam);
            } else {
                myMapView.moveCamera(cam);
            }
            onMarkerBoundsUpdated(bounds);
        } catch (Throwable t) {
            Timber.e(t, "Failed to move map to marker bounds: " + bounds.toString());
        }
    }

    /**
     * Returns currently selected marker on map view. Null in case no marker is selected.
     */
    public MarkerModel getSelectedMarker() {
        return myOpenedMarker;
    }

    /**
     * Sets marker, identified by given id, as selected in map view.
     */
    public void setSelectedMarker(int id) {
        if (myMapView == null) {
            return;
        }
        if (myOpenedMarker != null) {
            closeOpenedMarker();
        }
        myOpenedMarker = getMarkerModel(id);

        if (myOpenedMarker == null) {
            return;
        } else {
            myOpenedMarker.getMarker().setSnippet(String.valueOf(id));
        }

        setOpenedMarker(myOpenedMarker);
        moveMap(mSelectedPinMarker.getPosition(), myMapView.getCameraPosition().zoom);
    }

    /**
     * Does nothing until the map is ready.
     */
    public void clearMap() {
        if (myMapView != null) {
            myOpenedMarker = null;
            myMapView.clear();
            myMarkerModels.clear();
        }
    }

    /**
     * Updates the item representation on map view.
     */
    public boolean updateMarker(MarkerModel markerModel) {
        if (myMapView == null) {
            return false;
        }
        if (markerModel != null) {
            try {
                int markerIndex = getMarkerIndex(markerModel.getMarker());
                markerModel.getMarker().setIcon(myAdapter.getMarkerIcon(markerModel, markerIndex));
                return true;
            } catch (IllegalStateException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the live array that updatePinsOnMap refills, not a copy.
     */
    public SparseArray<MarkerModel> getMarkers() {
        return myMarkerModels;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (myMapView != null) {
            mCamPos = myMapView.getCameraPosition();
        }
    }

    /**
     * Refreshes the icon while myOpenedMarker still points at the model, then drops the selection
     * and the overlay pin.
     */
    protected void closeOpenedMarker() {
        if (myOpenedMarker != null) {
            updateMarker(myOpenedMarker);
            myOpenedMarker = null;
            if (mSelectedPinMarker != null) {
                mSelectedPinMarker.remove();
                mSelectedPinMarker = null;
            }
        }
    }

    /**
     * myOpenedMarker is set before updateMarker so the adapter can see the new selection through
     * getSelectedMarker when it picks the icon. showInfoWindow on the new pin then leads the map
     * to call getInfoWindow.
     */
    protected void setOpenedMarker(MarkerModel marker) {
        if (marker != null) {
            myOpenedMarker = marker;
            updateMarker(marker);
            if (mSelectedPinMarker != null) {
                mSelectedPinMarker.remove();
                mSelectedPinMarker = null;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_selected));
            MarkerOptions initMarker = marker.getMarkerOptions();
            markerOptions.position(initMarker.getPosition());
            markerOptions.title(marker.getMarker().getTitle());
            markerOptions.snippet(marker.getMarker().getSnippet());
            mSelectedPinMarker = myMapView.addMarker(markerOptions);
            mSelectedPinMarker.showInfoWindow();
        }
    }

    /**
     * Example: an adapter with 3 items yields markers titled "0", "1" and "2" and a bounds builder
     * count of 3. A later model with an id already seen replaces the earlier one in
     * myMarkerModels. IllegalStateException from clearing the map is swallowed.
     */
    void updatePinsOnMap() {
        if (myMapView == null) {
            return;
        }

        closeOpenedMarker();
        try {
            myMapView.clear();
        } catch (IllegalStateException e) {
            //map not initialized
        }
        myMarkerModels.clear();
        closeOpenedMarker();
        myMarkerBounds = new MarkerBoundsBuilder();
        for (int i = 0; i < myAdapter.getCount(); i++) {
            MarkerModel markerModel = myAdapter.getMarker(i);
            Marker m = myMapView.addMarker(markerModel.getMarkerOptions());
            m.setTitle(String.valueOf(i));
            markerModel.setMarker(m);
            myMarkerBounds.include(m.getPosition());
            myMarkerModels.put(markerModel.getId(), markerModel);
        }

        if (myIsZoomingToMarkerLocations) {
            goToMarkerBounds(true);
            myIsZoomingToMarkerLocations = false;
        }
        mapUpdated();
    }

    /**
     * Hook for subclasses, run after every pin redraw.
     */
    protected void mapUpdated() {

    }

    /**
     * A missing view counts as zero size, so fits stay pending until layout.
     */
    private boolean isMapSizeZero() {
        View view = getView();
        if (view == null) {
            return true;
        }
        return getView().getWidth() == 0 || getView().getHeight() == 0;
    }

    private int getMarkerIndex(Marker marker) {
        // Example: title "2" gives 2, an empty or null title gives -1, and a non-numeric title
        // throws NumberFormatException.
        return TextUtils.isEmpty(marker.getTitle()) ? -1 : Integer.parseInt(marker.getTitle());
    }

    /**
     * One map pin grouping one or more items. The id keys it in the fragment's array, and the
     * options create its Marker, which the fragment attaches only after adding it to the map.
     */
    public static class MarkerModel<T> {
        private int myId;
        private MarkerOptions myMarkerOptions;
        private Marker myMarker;
        private List<T> myItems;

        public MarkerModel(int id, MarkerOptions markerOptions) {
            myId = id;
            myMarkerOptions = markerOptions;
            myItems = new ArrayList<T>();
        }

        public int getId() {
            return myId;
        }

        public MarkerOptions getMarkerOptions() {
            return myMarkerOptions;
        }

        public void addItem(T item) {
            myItems.add(item);
        }

        public List<T> getItems() {
            return myItems;
        }

        public Marker getMarker() {
            return myMarker;
        }

        void setMarker(Marker marker) {
            myMarker = marker;
        }
    }

    /**
     * Counts the included points because LatLngBounds.Builder.build throws IllegalStateException
     * when no point was included; goToMarkerBounds checks the count first.
     */
    private class MarkerBoundsBuilder {
        private int myCount;
        private LatLngBounds.Builder myBuilder;

        public MarkerBoundsBuilder() {
            myBuilder = new LatLngBounds.Builder();
        }

        public int getCount() {
            return myCount;
        }

        public void include(LatLng point) {
            ++myCount;
            myBuilder.include(point);
        }

        public LatLngBounds build() {
            return myBuilder.build();
        }
    }

    /**
     * Watches touches on their way to the map without taking them, unless the gesture detector
     * consumes one. It records down and up positions to set mDistanceTooShort.
     */
    private class MapViewHolder extends FrameLayout {
        float myInitPosX = 0, myInitPosY = 0;
        float myFinalPosX = 0, myFinalPosY = 0;

        public MapViewHolder(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (myMapView == null) {
                return false;
            } else if (myGestureDetector != null) {
                if (myGestureDetector.onTouchEvent(ev)) {
                    return true;
                }
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    myInitPosX = ev.getX();
                    myInitPosY = ev.getY();
                    break;

                case MotionEvent.ACTION_UP: {
                    myFinalPosX = ev.getX();
                    myFinalPosY = ev.getY();
                    // Example: an up event 30px across and 40px down from the down event stays
                    // within 50px on both axes, so the touch counts as too short.
                    if (Math.abs(myFinalPosX - myInitPosX) > 50 || Math.abs(myFinalPosY - myInitPosY) > 50) {
                        mDistanceTooShort = false;
                    } else {
                        mDistanceTooShort = true;
                    }
                    break;
                }
            }
            // Defers to FrameLayout's default, which does not intercept, so the map still gets the
            // events.
            return super.onInterceptTouchEvent(ev);
        }
    }

    public GoogleMap getMap() {
        return myMapView;
    }


}
