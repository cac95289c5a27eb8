package com.valdavio.domain.lite.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Static helpers over the single preferences file named by DOMAIN_SHARED_PREFS_STD. Every key
 * below lives in that one file, so key names must be unique across all features using it.
 */
public class SharedPreferenceMgr {
    /**
     * Standard shared prefs name
     */
    private static final String DOMAIN_SHARED_PREFS_STD = "stdSharedPrefs";
    /**
     * Initial map zoom level
     */
    public static final float INITIAL_MAP_ZOOM = 15;
    /**
     * Initial map location id
     */
    public static final int INITIAL_MAP_LOCATION = 0;
    /**
     * Initial camera position id
     */
    public static int CAMERA_POSITION_LAST_LOCATION_ID = 0;
    /**
     * Unique string identifier to let us know if this is the first time we have used map lock, so we can adjust our views
     * accordingly
     */
    public static final String IS_FIRST_MAP_LOCK = "isFirstMapLock";
    /**
     * Key for the last map location
     */
    private static final String LAST_MAP_LOCATION_KEY = "lastMapLocation";
    /**
     * Unique leading string id for the start latitude delimiter
     */
    private static final String MAP_LOCATION_START_POINT_LAT =
            "mapLocationStartPointLat";
    /**
     * Unique leading string id for the start longitude delimiter
     */
    private static final String MAP_LOCATION_START_POINT_LON =
            "mapLocationStartPointLon";
    /**
     * Unique leading string id for the end latitude delimiter
     */
    private static final String MAP_LOCATION_END_POINT_LAT =
            "mapLocationEndPointLat";
    /**
     * Unique leading string id for the end longitude delimiter
     */
    private static final String MAP_LOCATION_END_POINT_LON =
            "mapLocationEndPointLon";
    /**
     * Unique leading string id for the BottomLeft latitude delimiter
     */
    private static final String MAP_LOCATION_BOTTOM_LEFT_POINT_LAT =
            "mapLocationBottomLeftPointLat";
    /**
     * Unique leading string id for the BottomLeft longitude delimiter
     */
    private static final String MAP_LOCATION_BOTTOM_LEFT_POINT_LON =
            "mapLocationBottomLeftPointLon";
    /**
     * Unique leading string id for the TopRight latitude delimiter
     */
    private static final String MAP_LOCATION_TOP_RIGHT_POINT_LAT =
            "mapLocationTopRightPointLat";
    /**
     * Unique leading string id for the TopRight longitude delimiter
     */
    private static final String MAP_LOCATION_TOP_RIGHT_POINT_LON =
            "mapLocationTopRightPointLon";
    /**
     * Unique leading string id for the center latitude delimiter
     */
    private static final String MAP_LOCATION_CENTER_POINT_LAT =
            "mapLocationCenterPointLat";
    /**
     * Unique leading string id for the center longitude delimiter
     */
    private static final String MAP_LOCATION_CENTER_POINT_LON =
            "mapLocationCenterPointLon";
    /**
     * Unique leading string id for the zoom level delimiter
     */
    private static final String MAP_LOCATION_ZOOM_LEVEL =
            "mapLocationZoomLevel";

    public static final String APP_LAUNCH_COUNTER = "appLaunchCounter";

    public static final String APP_LOAD_COUNT = "appLoadCount";

    private static final String LAST_VIEWED_SEARCH_SCREEN = "lastViewedSearchScreen";

    public static final String KEY_ACCOUNT = "ACCOUNT";

    private static final String NUMBER_OF_SAVED_CAMERA_POSITIONS = "savedCameraPositions";

    private static final String CAMERA_POSITION_PREFIX = "cameraPosition";

    /**
     * These camera keys are short, generic names in the shared prefs file. Any other key named
     * "tilt", "bearing", "zoom", "latitude" or "longitude" that holds a different type makes
     * getCameraPosition throw ClassCastException.
     */
    private static final String CAMERA_POSITION_TILT = "tilt";

    private static final String CAMERA_POSITION_BEARING = "bearing";

    private static final String CAMERA_POSITION_ZOOM = "zoom";

    private static final String CAMERA_POSITION_LAT = "latitude";

    private static final String CAMERA_POSITION_LON = "longitude";

    private static final String SEARCH_CRITERIA_INCLU_SURR_SUBS="includeSurroundingSuburbs";

    private static final String LAST_VIEWED_MAP_LIST_SCREEN="lastMapListScreen";

    private static final String SEARCH_CRITERIA_AGENCY_ID = "agencyId";

    private static final String SEARCH_CRITERIA_ADVANCED_VALUE = "advancedValue";

    private static final String SEARCH_CRITERIA_ADVANCED_KEY = "advancedKey";

    private static final String SEARCH_CRITERIA_ADVANCED_COUNT = "advancedCount";

    private static final String SEARCH_CRITERIA_PROPERTY_TYPE_VALUE = "propertyTypeValue";

    private static final String SEARCH_CRITERIA_PROPERTY_TYPE_NAME = "propertyTypeName";

    private static final String SEARCH_CRITERIA_PROPERTY_TYPE_COUNT = "propertyTypeCount";

    private static final String SEARCH_CRITERIA_QSL_TYPE = "qslType";

    private static final String SEARCH_CRITERIA_QSL_AREA = "qslArea";

    private static final String SEARCH_CRITERIA_QSL_STATE = "qslState";

    private static final String SEARCH_CRITERIA_QSL_REGION = "qslRegion";

    private static final String SEARCH_CRITERIA_QSL_SUBURB = "qslSuburb";

    private static final String SEARCH_CRITERIA_QSL_POSTCODE = "qslPostCode";

    private static final String SEARCH_CRITERIA_QSL_SEARCHABLE_STRING = "qslSearchableString";

    private static final String SEARCH_CRITERIA_QSL_COUNT = "qslCount";

    private static final String SEARCH_CRITERIA_FEATURE = "features";

    private static final String SEARCH_CRITERIA_FEATURE_COUNT = "featureCount";

    private static final String SEARCH_CRITERIA_ID = "myId";

    private static final String SEARCH_CRITERIA_KEYWORD = "keywords";

    private static final String SEARCH_CRITERIA_KEYWORD_COUNT = "keywordCount";

    private static final String SEARCH_CRITERIA_MAX_BATHS = "maxBaths";

    private static final String SEARCH_CRITERIA_MAX_BEDS = "maxBeds";

    private static final String SEARCH_CRITERIA_MAX_PRICE = "maxPrice";

    private static final String SEARCH_CRITERIA_MIN_BATHS = "minBaths";

    private static final String SEARCH_CRITERIA_MIN_PRICE = "minPrice";

    private static final String SEARCH_CRITERIA_MIN_BEDS = "minBeds";

    private static final String SEARCH_CRITERIA_HAS_TOPSPOT = "hasTopSpot";

    private static final String  SEARCH_CRITERIA_IS_SAVE_SEARCH= "isSaveSearch";

    private static final String SEARCH_CRITERIA_IS_MAP_BASED = "isMapBased";

    private static final String SEARCH_CRITERIA_LAST_RUN_DATE = "lastRunDate";

    private static final String SEARCH_CRITERIA_PARKING_COUNT = "parkingCount";

    private static final String  SEARCH_CRITERIA_RESULT_COUNT= "resultCount";

    private static final String SEARCH_CRITERIA_SEARCH_MODE = "searchMode";

    private static final String SEARCH_CRITERIA_SEARCH_NAME = "searchName";

    private static final String SEARCH_CRITERIA_SORT_ORDER_NAME = "sortOrderName";

    private static final String SEARCH_CRITERIA_SORT_ORDER_VALUE = "sortOrderValue";

    public static final String LOGIN_PROMPT_KEY_SAVE_SEARCH = "LOGIN_PROMPT_KEY_SAVE_SEARCH";

    public static final String LOGIN_PROMPT_KEY_ENQUIRY = "LOGIN_PROMPT_KEY_ENQUIRY";

    public static final String LOGIN_PROMPT_KEY_SHORTLIST = "LOGIN_PROMPT_KEY_SHORTLIST";

    private static final String LOGIN_PROMPT_KEY_SHOWING_SUFFIX = "LOGIN_PROMPT_KEY_SHOWING_SUFFIX";

    public static final String LOGIN_TYPE_KEY = "LOGIN_TYPE";

    /**
     * Return the boolean value for the given key from the standard shared preferences
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Readers and writers must use the same file name, or
        // every read silently returns the default.
        SharedPreferences sp = context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        // A missing key returns defaultValue. A key holding a non-boolean value throws
        // ClassCastException.
        return sp.getBoolean(key, defaultValue);
    }


    /**
     * Return the last camera position
     *
     * @param context
     * @return
     */
    public static CameraPosition getCameraPosition(Context context) {
        // This reads the same file as getBoolean. Camera values saved by any writer of that file
        // are seen here.
        SharedPreferences sp = context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        CameraPosition.Builder camPosBuilder = new CameraPosition.Builder();

        // Latitude and longitude are kept as strings because SharedPreferences has no double
        // getter, and a float would lose precision. A stored value that is not numeric makes
        // Double.parseDouble throw NumberFormatException, and the whole read fails. The default is
        // parsed from String.valueOf, so -26.0 comes back exactly.
        String prefsLat = sp.getString(CAMERA_POSITION_LAT, String.valueOf(-26.0));
        String prefsLon = sp.getString(CAMERA_POSITION_LON, String.valueOf(134.0));
        // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180). A stored
        // longitude of 190.0 comes back as -170.0.
        camPosBuilder.target(new LatLng(Double.parseDouble(prefsLat), Double.parseDouble(prefsLon)));

        // Bearing, tilt and zoom must be stored with putFloat. A value stored as int or string
        // under these keys throws ClassCastException rather than falling back to the default.
        camPosBuilder.bearing(sp.getFloat(CAMERA_POSITION_BEARING, 0f));
        camPosBuilder.tilt(sp.getFloat(CAMERA_POSITION_TILT, 0f));
        // When nothing has been saved, the result is the fixed fallback target with bearing 0,
        // tilt 0 and zoom 3. That zoom is not INITIAL_MAP_ZOOM (15).
        camPosBuilder.zoom(sp.getFloat(CAMERA_POSITION_ZOOM, 3f));

        // Each call builds a new CameraPosition from whatever is stored at that moment. Nothing is
        // cached between calls.
        return camPosBuilder.build();

    }

}
