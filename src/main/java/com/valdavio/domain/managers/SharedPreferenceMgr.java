/*
 * Stores and restores app state in several Android SharedPreferences files, all opened in private
 * mode. Search criteria are flattened into scalar keys plus counted, index-suffixed keys for each
 * list. saveCriteria writes them and the getSearchCriteria overloads rebuild them, so writer and
 * readers must agree on every key name and default. saveSearchCriteria writes the same criteria to
 * a shared file and to a file named by the search mode's label, so the reader without a mode sees
 * the latest save of any mode. Map location, camera position, launch count, login prompt counters
 * and assorted flags live in their own files or in one common standard file, and
 * clearAllPreferences wipes most of them together.
 */
package com.valdavio.domain.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valdavio.domain.basefeature.pojo.adapter.PropertyType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.pojo.QslLocationType;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.adapter.ExclusionType;
import com.valdavio.domain.ui.MapFragment.MapLocation;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import au.com.solsalio.utils.NameValuePair;

import timber.log.Timber;

/**
 * Every member is static. Each call takes a Context and opens the named preferences file again
 * rather than keeping a reference to it.
 */
public class SharedPreferenceMgr {

    public static final String KEY_ACCOUNT = "ACCOUNT";

    /**
     * Serves as the name of the launch-counter preferences file, and clearAllPreferences clears
     * that file by this name. The count itself sits under APP_LOAD_COUNT inside it.
     */
    public static final String APP_LAUNCH_COUNTER = "appLaunchCounter";

    public static final String IS_FIRST_MAP_LOCK = "isFirstMapLock";

    public static final String APP_LOAD_COUNT = "appLoadCount";

    /**
     * Name of the common file used by the boolean helpers, the last-viewed screens, the notice
     * version, the policy dialog flag, the single camera position, the login prompt counters and
     * flags, and the first-run card flag.
     */
    private static final String DOMAIN_SHARED_PREFS_STD = "stdSharedPrefs";

    /**
     * Names a whole preferences file that holds only the last map location, which is why
     * saveLastMapLocation can clear the entire file on each save.
     */
    public static final String LAST_MAP_LOCATION_KEY = "lastMapLocation";

    /**
     * Name of the file from which the saved camera position count is read. clearAllCameraPositions
     * also appends an index to it to open one file per position.
     */
    private static final String CAMERA_POSITION_PREFIX = "cameraPosition";

    /**
     * Latitude and longitude are stored under these keys as decimal strings, while bearing, zoom
     * and tilt are stored as floats.
     */
    private static final String CAMERA_POSITION_LAT = "latitude";

    private static final String CAMERA_POSITION_LON = "longitude";

    private static final String CAMERA_POSITION_BEARING = "bearing";

    private static final String CAMERA_POSITION_ZOOM = "zoom";

    private static final String CAMERA_POSITION_TILT = "tilt";

    /**
     * Each list in the criteria is stored as a count key plus one key per item, formed by
     * appending the index, for example advancedKey0, advancedValue0, advancedKey1. Readers loop up
     * to the count and never look past it.
     */
    private static final String SEARCH_CRITERIA_ADVANCED_COUNT = "advancedCount";

    private static final String SEARCH_CRITERIA_ADVANCED_KEY = "advancedKey";

    private static final String SEARCH_CRITERIA_ADVANCED_VALUE = "advancedValue";

    /**
     * Read back with a default of true, unlike the other boolean criteria keys, which default to
     * false.
     */
    private static final String SEARCH_CRITERIA_HAS_TOPSPOT = "hasTopSpot";

    private static final String SEARCH_CRITERIA_ID = "myId";

    private static final String SEARCH_CRITERIA_AGENCY_ID = "agencyId";

    private static final String SEARCH_CRITERIA_SEARCH_MODE = "searchMode";

    private static final String SEARCH_CRITERIA_SEARCH_NAME = "searchName";

    private static final String SEARCH_CRITERIA_INCLU_SURR_SUBS = "includeSurroundingSuburbs";

    private static final String SEARCH_CRITERIA_MIN_PRICE = "minPrice";

    private static final String SEARCH_CRITERIA_MAX_PRICE = "maxPrice";

    private static final String SEARCH_CRITERIA_MIN_BEDS = "minBeds";

    private static final String SEARCH_CRITERIA_MAX_BEDS = "maxBeds";

    private static final String SEARCH_CRITERIA_MIN_BATHS = "minBaths";

    private static final String SEARCH_CRITERIA_MAX_BATHS = "maxBaths";

    private static final String SEARCH_CRITERIA_PARKING_COUNT = "parkingCount";

    private static final String SEARCH_CRITERIA_SORT_ORDER_NAME = "sortOrderName";

    private static final String SEARCH_CRITERIA_SORT_ORDER_VALUE = "sortOrderValue";

    private static final String SEARCH_CRITERIA_PROPERTY_TYPE_COUNT = "propertyTypeCount";

    private static final String SEARCH_CRITERIA_PROPERTY_TYPE_NAME = "propertyTypeName";

    private static final String SEARCH_CRITERIA_PROPERTY_TYPE_VALUE = "propertyTypeValue";

    private static final String SEARCH_CRITERIA_EXCLUSION_TYPE_COUNT = "exclusionTypeCount";

    /**
     * Unlike the other index prefixes this one ends with an underscore, so the keys come out as
     * exclusionTypes_0, exclusionTypes_1 and so on.
     */
    private static final String SEARCH_CRITERIA_EXCLUSION_TYPES = "exclusionTypes_";

    private static final String SEARCH_CRITERIA_IS_SAVE_SEARCH = "isSaveSearch";

    private static final String SEARCH_CRITERIA_IS_MAP_BASED = "isMapBased";

    private static final String SEARCH_CRITERIA_RESULT_COUNT = "resultCount";

    /**
     * Holds epoch milliseconds written with putLong, not a formatted date.
     */
    private static final String SEARCH_CRITERIA_LAST_RUN_DATE = "lastRunDate";

    private static final String SEARCH_CRITERIA_QSL_COUNT = "qslCount";

    private static final String SEARCH_CRITERIA_QSL_AREA = "qslArea";

    private static final String SEARCH_CRITERIA_QSL_REGION = "qslRegion";

    private static final String SEARCH_CRITERIA_QSL_POSTCODE = "qslPostCode";

    private static final String SEARCH_CRITERIA_QSL_SUBURB = "qslSuburb";

    private static final String SEARCH_CRITERIA_QSL_STATE = "qslState";

    /**
     * Holds the label of a QslLocationType, which the readers turn back into the type through
     * QslLocationType.FROM_LABEL.
     */
    private static final String SEARCH_CRITERIA_QSL_TYPE = "qslType";

    private static final String SEARCH_CRITERIA_QSL_SEARCHABLE_STRING = "qslSearchableString";

    /**
     * Read from the cameraPosition file by getNumberOfSavedCameraPositions, not from the standard
     * file.
     */
    private static final String NUMBER_OF_SAVED_CAMERA_POSITIONS = "savedCameraPositions";

    private static final String LAST_VIEWED_SEARCH_SCREEN = "lastViewedSearchScreen";

    private static final String LAST_VIEWED_MAP_LIST_SCREEN = "lastMapListScreen";

    private static final String SEARCH_CRITERIA_KEYWORD_COUNT = "keywordCount";

    private static final String SEARCH_CRITERIA_KEYWORD = "keywords";

    private static final String SEARCH_CRITERIA_FEATURE_COUNT = "featureCount";

    private static final String SEARCH_CRITERIA_FEATURE = "features";

    public static final String LOGIN_TYPE_KEY = "LOGIN_TYPE";

    public static final String LOGIN_PROMPT_KEY_SHORTLIST = "LOGIN_PROMPT_KEY_SHORTLIST";

    public static final String LOGIN_PROMPT_KEY_SAVE_SEARCH = "LOGIN_PROMPT_KEY_SAVE_SEARCH";

    public static final String LOGIN_PROMPT_KEY_ENQUIRY = "LOGIN_PROMPT_KEY_ENQUIRY";

    /**
     * Appended to a login prompt key to form a separate boolean key, so a prompt's counter and its
     * showing flag never share a key. For example, LOGIN_PROMPT_KEY_ENQUIRY plus this suffix holds
     * the flag, while LOGIN_PROMPT_KEY_ENQUIRY alone holds the count.
     */
    private static final String LOGIN_PROMPT_KEY_SHOWING_SUFFIX = "LOGIN_PROMPT_KEY_SHOWING_SUFFIX";

    public static int CAMERA_POSITION_LAST_LOCATION_ID = 0;

    /**
     * Map location coordinates are stored as the raw bits of each double via putLong, because
     * SharedPreferences has no double type. This keeps the full precision that a float would lose.
     */
    private static final String MAP_LOCATION_START_POINT_LAT = "mapLocationStartPointLat";

    private static final String MAP_LOCATION_START_POINT_LON = "mapLocationStartPointLon";

    private static final String MAP_LOCATION_CENTER_POINT_LAT = "mapLocationCenterPointLat";

    private static final String MAP_LOCATION_CENTER_POINT_LON = "mapLocationCenterPointLon";

    private static final String MAP_LOCATION_END_POINT_LAT = "mapLocationEndPointLat";

    private static final String MAP_LOCATION_END_POINT_LON = "mapLocationEndPointLon";

    private static final String MAP_LOCATION_BOTTOM_LEFT_POINT_LAT = "mapLocationBottomLeftPointLat";

    private static final String MAP_LOCATION_BOTTOM_LEFT_POINT_LON = "mapLocationBottomLeftPointLon";

    private static final String MAP_LOCATION_TOP_RIGHT_POINT_LAT = "mapLocationTopRightPointLat";

    private static final String MAP_LOCATION_TOP_RIGHT_POINT_LON = "mapLocationTopRightPointLon";

    private static final String MAP_LOCATION_ZOOM_LEVEL = "mapLocationZoomLevel";

    public static final String SHOW_VITAL_CARD_FIRST_RUN = "showVitalCardInFirstRun";

    public static final int INITIAL_MAP_LOCATION = 0;

    /**
     * Used by getLastMapLocation as the zoom when no zoom level was stored.
     */
    public static final float INITIAL_MAP_ZOOM = 15f;


    /**
     * Writes the criteria twice: first to the SEARCH_CRITERIA file read by the mode-less
     * getSearchCriteria, then to the file named by the mode's label, read by
     * getSearchCriteria(context, mode). Both writes end in commit, so they are finished when this
     * returns.
     */
    public static void saveSearchCriteria(final Context context, final SearchCriteria searchCriteria) {
        saveCriteria(context, searchCriteria, "SEARCH_CRITERIA");

        final SearchModeConfig config = SearchModeConfig.of(searchCriteria.getSearchModeEnum());
        // Each mode has its own file name from its config label, so criteria for different modes
        // never overwrite each other, while the shared file holds whichever was saved last.
        String criteriaStorageKey = config.getLabel();

        saveCriteria(context, searchCriteria, criteriaStorageKey);
    }

    /**
     * Flattens one SearchCriteria into the named file with a single editor and one commit at the
     * end, so all keys land together. Keys left over from a longer earlier list stay in the file,
     * but the new count keeps readers from reaching them: saving two property types after three
     * leaves propertyTypeName2 in place, yet the count of 2 stops the read loop after index 1.
     */
    private static void saveCriteria(Context context, SearchCriteria searchCriteria, String criteriaStorageKey) {
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(criteriaStorageKey, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPrefs.edit();

        editor.putInt(SEARCH_CRITERIA_ID, searchCriteria.getServerId());
        editor.putInt(SEARCH_CRITERIA_AGENCY_ID, searchCriteria.getAgencyId());
        editor.putString(SEARCH_CRITERIA_SEARCH_NAME, searchCriteria.getSearchName());
        SearchModeConfig config = SearchModeConfig.of(searchCriteria.getSearchModeEnum());
        // The mode is stored as the config's persisted int, which the readers turn back into a
        // mode with SearchModeConfig.fromPersistedValue.
        editor.putInt(SEARCH_CRITERIA_SEARCH_MODE, config.persistedValue());
        editor.putBoolean(SEARCH_CRITERIA_INCLU_SURR_SUBS, searchCriteria.isIncludeSurroundingSuburbs());
        editor.putInt(SEARCH_CRITERIA_MIN_PRICE, searchCriteria.getMinimumPrice());
        editor.putInt(SEARCH_CRITERIA_MAX_PRICE, searchCriteria.getMaximumPrice());
        editor.putInt(SEARCH_CRITERIA_MIN_BEDS, searchCriteria.getMinimumBeds());
        editor.putInt(SEARCH_CRITERIA_MAX_BEDS, searchCriteria.getMaximumBeds());
        editor.putInt(SEARCH_CRITERIA_MIN_BATHS, searchCriteria.getMinimumBaths());
        editor.putInt(SEARCH_CRITERIA_MAX_BATHS, searchCriteria.getMaximumBaths());
        editor.putInt(SEARCH_CRITERIA_PARKING_COUNT, searchCriteria.getParkingCount());
        // The sort order's name and value go into separate keys and are paired again into a
        // NameValuePair on read.
        editor.putString(SEARCH_CRITERIA_SORT_ORDER_NAME, searchCriteria.getSortOrder().getName());
        editor.putString(SEARCH_CRITERIA_SORT_ORDER_VALUE, searchCriteria.getSortOrder().getValue());

        // Property types are stored by enum constant name. A saved name that no longer matches a
        // constant makes valueOf fail on read, and that entry is skipped.
        editor.putInt(SEARCH_CRITERIA_PROPERTY_TYPE_COUNT, searchCriteria.getPropertytypes().size());
        for (int i = 0; i < searchCriteria.getPropertytypes().size(); i++) {
            editor.putString(SEARCH_CRITERIA_PROPERTY_TYPE_NAME + i, searchCriteria.getPropertytypes().get(i).name());
        }
        editor.putInt(SEARCH_CRITERIA_EXCLUSION_TYPE_COUNT, searchCriteria.getExclusionTypesAsFeatures().size());

        for (int i = 0; i < searchCriteria.getExclusionTypesAsFeatures().size(); i++) {
            editor.putString(SEARCH_CRITERIA_EXCLUSION_TYPES + i, searchCriteria.getExclusionTypesAsFeatures().get(i).name());
        }

        // Each quick search location spreads over six or seven keys that share its index. For
        // example, the second location uses qslArea1, qslPostCode1, qslRegion1 and so on.
        editor.putInt(SEARCH_CRITERIA_QSL_COUNT, searchCriteria.getQuickSearchLocationList().size());

        for (int i = 0; i < searchCriteria.getQuickSearchLocationList().size(); i++) {
            editor.putString(SEARCH_CRITERIA_QSL_AREA + i, searchCriteria.getQuickSearchLocationList().get(i).getArea());
            editor.putString(SEARCH_CRITERIA_QSL_POSTCODE + i, searchCriteria.getQuickSearchLocationList().get(i).getPostcode());
            editor.putString(SEARCH_CRITERIA_QSL_REGION + i, searchCriteria.getQuickSearchLocationList().get(i).getRegion());
            editor.putString(SEARCH_CRITERIA_QSL_STATE + i, searchCriteria.getQuickSearchLocationList().get(i).getState());
            editor.putString(SEARCH_CRITERIA_QSL_SUBURB + i, searchCriteria.getQuickSearchLocationList().get(i).getSuburb());
            editor.putString(SEARCH_CRITERIA_QSL_SEARCHABLE_STRING + i, searchCriteria.getQuickSearchLocationList().get(i).getSearchableString());
            QslLocationType locationType = searchCriteria.getQuickSearchLocationList().get(i).getLocationType();
            // The type key is removed when the type is null, and the readers then fall back to
            // SUBURB.
            if (locationType != null) {
                editor.putString(SEARCH_CRITERIA_QSL_TYPE + i, locationType.getLabel());
            } else {
                editor.remove(SEARCH_CRITERIA_QSL_TYPE + i);
            }
        }

        editor.putInt(SEARCH_CRITERIA_RESULT_COUNT, searchCriteria.getResultCount());

        // The key is removed for a null date. The readers turn a missing date into a Calendar at
        // time 0 rather than null.
        if (searchCriteria.getLastRunDate() != null) {
            editor.putLong(SEARCH_CRITERIA_LAST_RUN_DATE, searchCriteria.getLastRunDate().getTimeInMillis());
        } else {
            editor.remove(SEARCH_CRITERIA_LAST_RUN_DATE);
        }

        editor.putBoolean(SEARCH_CRITERIA_IS_SAVE_SEARCH, searchCriteria.isSaveSearch());

        editor.putBoolean(SEARCH_CRITERIA_HAS_TOPSPOT, searchCriteria.hasTopSpot());

        // One counter serves all three collection loops below and is reset to 0 before each,
        // because these collections are walked with for-each and give no index of their own.
        int i = 0;
        editor.putInt(SEARCH_CRITERIA_ADVANCED_COUNT, searchCriteria.getAdvancedOptions().size());
        // Advanced options are numbered in the map's iteration order. The reader rebuilds them by
        // key, so the numbering only has to pair each key with its value.
        for (Map.Entry<String, String> entry : searchCriteria.getAdvancedOptions().entrySet()) {
            editor.putString(SEARCH_CRITERIA_ADVANCED_KEY + i, entry.getKey());
            editor.putString(SEARCH_CRITERIA_ADVANCED_VALUE + i, entry.getValue());
            i++;
        }

        i = 0;
        editor.putInt(SEARCH_CRITERIA_KEYWORD_COUNT, searchCriteria.getKeywords().size());
        for (String value : searchCriteria.getKeywords()) {
            editor.putString(SEARCH_CRITERIA_KEYWORD + i, value);
            i++;
        }

        i = 0;
        editor.putInt(SEARCH_CRITERIA_FEATURE_COUNT, searchCriteria.getFeatures().size());
        for (String value : searchCriteria.getFeatures()) {
            editor.putString(SEARCH_CRITERIA_FEATURE + i, value);
            i++;
        }

        // commit writes synchronously, so the criteria are stored before the caller continues.
        editor.commit();
    }

    /**
     * Reads the shared SEARCH_CRITERIA file, which holds the criteria from the most recent
     * saveSearchCriteria call, whatever its mode.
     */
    public static SearchCriteria getSearchCriteria(Context context) {
        return getSearchCriteria(context, null);
    }

    /**
     * With a mode, this reads that mode's own file. With null, it reads the shared file and uses
     * BUY only as the fallback for a missing stored mode. Each field has a default for a missing
     * key, so an empty file yields criteria with zero prices, -1 bed, bath and parking counts,
     * empty strings, empty lists and an epoch run date.
     */
    public static SearchCriteria getSearchCriteria(Context context, SearchMode searchMode) {
        String criteriaStorageKey;

        if (searchMode != null) {
            criteriaStorageKey = SearchModeConfig.of(searchMode).getLabel();
        } else {
            searchMode = SearchMode.BUY;
            criteriaStorageKey = "SEARCH_CRITERIA";
        }

        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(criteriaStorageKey, Context.MODE_PRIVATE);
        final SearchCriteria searchCriteria = new SearchCriteria();
        SearchModeConfig config = SearchModeConfig.of(searchMode);
        // The stored mode wins over the requested one. The requested mode's persisted value is
        // used only when no mode key exists in the file.
        searchCriteria.setSearchMode(SearchModeConfig.fromPersistedValue(sharedPrefs.getInt(SEARCH_CRITERIA_SEARCH_MODE, config.persistedValue())));
        searchCriteria.setServerId(sharedPrefs.getInt(SEARCH_CRITERIA_ID, 0));
        searchCriteria.setAgencyId(sharedPrefs.getInt(SEARCH_CRITERIA_AGENCY_ID, 0));
        searchCriteria.setSearchName(sharedPrefs.getString(SEARCH_CRITERIA_SEARCH_NAME, ""));
        searchCriteria.setIncludeSurroundingSuburbs(sharedPrefs.getBoolean(SEARCH_CRITERIA_INCLU_SURR_SUBS, false));
        searchCriteria.setMinimumPrice(sharedPrefs.getInt(SEARCH_CRITERIA_MIN_PRICE, 0));
        searchCriteria.setMaximumPrice(sharedPrefs.getInt(SEARCH_CRITERIA_MAX_PRICE, 0));
        // Beds, baths and parking default to -1 when missing, unlike prices, which default to 0.
        searchCriteria.setMinimumBeds(sharedPrefs.getInt(SEARCH_CRITERIA_MIN_BEDS, -1));
        searchCriteria.setMaximumBeds(sharedPrefs.getInt(SEARCH_CRITERIA_MAX_BEDS, -1));
        searchCriteria.setMinimumBaths(sharedPrefs.getInt(SEARCH_CRITERIA_MIN_BATHS, -1));
        searchCriteria.setMaximumBaths(sharedPrefs.getInt(SEARCH_CRITERIA_MAX_BATHS, -1));
        searchCriteria.setParkingCount(sharedPrefs.getInt(SEARCH_CRITERIA_PARKING_COUNT, -1));
        searchCriteria.setSortOrder(new NameValuePair(sharedPrefs.getString(SEARCH_CRITERIA_SORT_ORDER_NAME, ""),
                sharedPrefs.getString(SEARCH_CRITERIA_SORT_ORDER_VALUE, "")));
        List<PropertyType> propertyTypeList = new ArrayList<>();
        // The count is read again each time the loop condition is checked. A missing name entry
        // reads as the empty string, which valueOf rejects, so it is dropped just like an unknown
        // name.
        for (int i = 0; i < sharedPrefs.getInt(SEARCH_CRITERIA_PROPERTY_TYPE_COUNT, 0); i++) {
            try {
                propertyTypeList.add(PropertyType.valueOf(sharedPrefs.getString(SEARCH_CRITERIA_PROPERTY_TYPE_NAME + i, "")));
            } catch (IllegalArgumentException type) {
                // The type just won't be added to the list:
            }
        }
        searchCriteria.setPropertytypes(propertyTypeList);

        List<ExclusionType> exclusionTypes = new ArrayList<>();
        // Unknown or missing names make valueOf throw IllegalArgumentException; each is logged and
        // skipped, so the list can come back shorter than the stored count.
        int size = sharedPrefs.getInt(SEARCH_CRITERIA_EXCLUSION_TYPE_COUNT, 0);
        for (int j = 0; j < size; j++) {
            try {
                exclusionTypes.add(ExclusionType.valueOf(sharedPrefs.getString(SEARCH_CRITERIA_EXCLUSION_TYPES + j, "")));
            } catch (IllegalArgumentException type) {
                Timber.e(type.getMessage(), "The type just won't be added to the list:: %s");
            }

        }
        searchCriteria.setExclusionTypesAsFeatures(exclusionTypes);

        List<QuickSearchLocation> quickSearchLocationList = new ArrayList<>();
        int count = sharedPrefs.getInt(SEARCH_CRITERIA_QSL_COUNT, 0);
        for (int i = 0; i < count; i++) {
            QuickSearchLocation quickSearchLocation = new QuickSearchLocation();
            quickSearchLocation.setArea(sharedPrefs.getString(SEARCH_CRITERIA_QSL_AREA + i, ""));
            quickSearchLocation.setPostcode(sharedPrefs.getString(SEARCH_CRITERIA_QSL_POSTCODE + i, ""));
            quickSearchLocation.setRegion(sharedPrefs.getString(SEARCH_CRITERIA_QSL_REGION + i, ""));
            quickSearchLocation.setState(sharedPrefs.getString(SEARCH_CRITERIA_QSL_STATE + i, ""));
            quickSearchLocation.setSuburb(sharedPrefs.getString(SEARCH_CRITERIA_QSL_SUBURB + i, ""));

            // A null default is used here instead of the empty string so that an absent type key
            // can be told apart from a stored label.
            String locationType = sharedPrefs.getString(SEARCH_CRITERIA_QSL_TYPE + i, null);
            if (locationType != null) {
                quickSearchLocation.setLocationType(QslLocationType.FROM_LABEL.resolve(locationType));
            } else {
                quickSearchLocation.setLocationType(QslLocationType.SUBURB);
            }

            quickSearchLocation.setSearchableString(sharedPrefs.getString(SEARCH_CRITERIA_QSL_SEARCHABLE_STRING + i, ""));

            quickSearchLocationList.add(quickSearchLocation);
        }
        searchCriteria.setQuickSearchLocationList(quickSearchLocationList);
        searchCriteria.setResultCount(sharedPrefs.getInt(SEARCH_CRITERIA_RESULT_COUNT, 0));

        // getInstance gives a fresh Calendar, and setTimeInMillis then replaces its current time
        // entirely with the stored milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sharedPrefs.getLong(SEARCH_CRITERIA_LAST_RUN_DATE, 0));
        searchCriteria.setLastRunDate(calendar);

        searchCriteria.setSaveSearch(sharedPrefs.getBoolean(SEARCH_CRITERIA_IS_SAVE_SEARCH, false));

        // Defaults to true, so criteria saved without this key read back as having a top spot.
        searchCriteria.setHasTopSpot(sharedPrefs.getBoolean(SEARCH_CRITERIA_HAS_TOPSPOT, true));

        int amountAdvancedOptions = sharedPrefs.getInt(SEARCH_CRITERIA_ADVANCED_COUNT, 0);
        for (int i = 0; i < amountAdvancedOptions; i++) {
            String key = sharedPrefs.getString(SEARCH_CRITERIA_ADVANCED_KEY + i, "");
            String value = sharedPrefs.getString(SEARCH_CRITERIA_ADVANCED_VALUE + i, "");
            // Entries whose key is empty or missing are skipped, while an empty value is kept with
            // its key.
            if (!TextUtils.isEmpty(key)) {
                searchCriteria.putAdvancedOptions(key, value);
            }
        }

        int amountKeywords = sharedPrefs.getInt(SEARCH_CRITERIA_KEYWORD_COUNT, 0);
        for (int i = 0; i < amountKeywords; i++) {
            String value = sharedPrefs.getString(SEARCH_CRITERIA_KEYWORD + i, "");
            // Empty or missing keywords are skipped, so the rebuilt list can be shorter than the
            // stored count. The feature loop below follows the same rule.
            if (!TextUtils.isEmpty(value)) {
                searchCriteria.addKeyword(value);
            }
        }

        int amountFeatures = sharedPrefs.getInt(SEARCH_CRITERIA_FEATURE_COUNT, 0);
        for (int i = 0; i < amountFeatures; i++) {
            String value = sharedPrefs.getString(SEARCH_CRITERIA_FEATURE + i, "");
            if (!TextUtils.isEmpty(value)) {
                searchCriteria.addFeature(value);
            }
        }

        return searchCriteria;
    }

    /**
     * Replaces the whole lastMapLocation file with the given location. When the start and end
     * points are equal it only logs and returns, leaving the earlier save in place. The write uses
     * apply, so it may reach disk after this returns.
     */
    public static void saveLastMapLocation(Context context, MapLocation mapLocation) {

        if (mapLocation.getMapStartPoint().equals(mapLocation.getMapEndPoint())) {
            Timber.e("Trying to save a map location with same map start and end latlng");
            return;
        }

        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(LAST_MAP_LOCATION_KEY, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPrefs.edit();

        // Clearing first means a save without corner points also drops the corners of an earlier
        // save. The reader then gets points at 0,0 for them instead of stale corners.
        editor.clear();

        // doubleToLongBits keeps every bit of the coordinate, and getLastMapLocation reverses it
        // with longBitsToDouble.
        editor.putLong(MAP_LOCATION_START_POINT_LAT, Double.doubleToLongBits(mapLocation.getMapStartPoint().latitude));
        editor.putLong(MAP_LOCATION_START_POINT_LON, Double.doubleToLongBits(mapLocation.getMapStartPoint().longitude));
        editor.putLong(MAP_LOCATION_CENTER_POINT_LAT, Double.doubleToLongBits(mapLocation.getMapCenterPoint().latitude));
        editor.putLong(MAP_LOCATION_CENTER_POINT_LON, Double.doubleToLongBits(mapLocation.getMapCenterPoint().longitude));
        editor.putLong(MAP_LOCATION_END_POINT_LAT, Double.doubleToLongBits(mapLocation.getMapEndPoint().latitude));
        editor.putLong(MAP_LOCATION_END_POINT_LON, Double.doubleToLongBits(mapLocation.getMapEndPoint().longitude));

        editor.putFloat(MAP_LOCATION_ZOOM_LEVEL, mapLocation.getMapZoomLevel());

        // Corners are stored only as a pair, when both points are present.
        if ((mapLocation.getMapBottomLeftPoint() != null) && (mapLocation.getMapTopRightPoint() != null)) {
            editor.putLong(MAP_LOCATION_BOTTOM_LEFT_POINT_LAT, Double.doubleToLongBits(mapLocation.getMapBottomLeftPoint().latitude));
            editor.putLong(MAP_LOCATION_BOTTOM_LEFT_POINT_LON, Double.doubleToLongBits(mapLocation.getMapBottomLeftPoint().longitude));
            editor.putLong(MAP_LOCATION_TOP_RIGHT_POINT_LAT, Double.doubleToLongBits(mapLocation.getMapTopRightPoint().latitude));
            editor.putLong(MAP_LOCATION_TOP_RIGHT_POINT_LON, Double.doubleToLongBits(mapLocation.getMapTopRightPoint().longitude));
        }

        editor.apply();
    }

    /**
     * Rebuilds each point from its stored bits. A missing key reads as 0, and longBitsToDouble
     * turns 0 into 0.0. A center at exactly 0,0 is taken to mean nothing was saved and yields
     * null. Corners absent from the save come back as points at 0,0 rather than null.
     */
    public static MapLocation getLastMapLocation(Context context) {
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(LAST_MAP_LOCATION_KEY, Context.MODE_PRIVATE);

        LatLng startPoint = new LatLng
                (Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_START_POINT_LAT, 0)),
                        Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_START_POINT_LON, 0)));
        LatLng centerPoint = new LatLng(
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_CENTER_POINT_LAT, 0)),
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_CENTER_POINT_LON, 0)));
        LatLng endPoint = new LatLng(
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_END_POINT_LAT, 0)),
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_END_POINT_LON, 0)));

        LatLng bottomLeftPoint = new LatLng(
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_BOTTOM_LEFT_POINT_LAT, 0)),
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_BOTTOM_LEFT_POINT_LON, 0)));
        LatLng topRightPoint = new LatLng(
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_TOP_RIGHT_POINT_LAT, 0)),
                Double.longBitsToDouble(sharedPrefs.getLong(MAP_LOCATION_TOP_RIGHT_POINT_LON, 0)));

        float zoom = sharedPrefs.getFloat(MAP_LOCATION_ZOOM_LEVEL, INITIAL_MAP_ZOOM);

        // With an empty file both center values read as 0.0, so this branch returns null and the
        // caller gets no location.
        if ((centerPoint.latitude == 0) && (centerPoint.longitude == 0)) {
            return null;
        } else {
            return new MapLocation(centerPoint, startPoint, endPoint, bottomLeftPoint, topRightPoint, zoom);
        }
    }

    /**
     * Writes any caller-chosen key into the standard file with a synchronous commit. getBoolean
     * reads the same file, so keys passed to both must match exactly.
     */
    public static void saveBoolean(Context context, boolean toSave, String key) {
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key, toSave);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultKey) {
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(key, defaultKey);
    }

    /**
     * This write uses commit and blocks until stored, while saveLastMapListView uses apply and
     * returns at once.
     */
    public static void saveLastSearchView(Context context, int lastView) {
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(LAST_VIEWED_SEARCH_SCREEN, lastView);
        editor.commit();
    }

    public static void saveLastMapListView(Context context, int lastView) {
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(LAST_VIEWED_MAP_LIST_SCREEN, lastView);
        editor.apply();
    }

    /**
     * Reads the current count, defaulting to 0, and stores one more with apply, so the first call
     * ever stores 1.
     */
    public static void incrementAppLaunchCount(Context context) {
        final SharedPreferences sharedPrefs =
                context.getSharedPreferences(APP_LAUNCH_COUNTER, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPrefs.edit();
        int currentCount = sharedPrefs.getInt(APP_LOAD_COUNT, 0);
        editor.putInt(APP_LOAD_COUNT, currentCount + 1);
        editor.apply();
    }

    /**
     * Returns 0 before the first increment and again after clearAllPreferences clears the counter
     * file.
     */
    public static int getAppLaunchCount(Context context) {
        final SharedPreferences prefs =
                context.getSharedPreferences(APP_LAUNCH_COUNTER, Context.MODE_PRIVATE);
        return prefs.getInt(APP_LOAD_COUNT, 0);
    }

    /**
     * Saves the most recent notice change version
     *
     * @param value The most recent notice change version
     */
    public static void saveUpdatedNoticeVersion(Context context, int value) {
        // The literal key is shared with getNoticeUpdateCount, so both must keep the same
        // spelling.
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("noticeChangeCount", value);
        editor.apply();
    }

    /**
     * Returns 0 when no notice version has been saved.
     */
    public static int getNoticeUpdateCount(Context context) {
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        return prefs.getInt("noticeChangeCount", 0);
    }

    /**
     * Defaults to false, so the dialog is not suppressed until stopShowingPolicyChangeDialog
     * stores true.
     */
    public static boolean shouldStopShowingPolicyChangeDialog(Context context) {
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        return prefs.getBoolean("doNotShowPrivacyPolicyDialog", false);
    }

    public static void stopShowingPolicyChangeDialog(Context context, boolean value) {
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        prefs.edit().putBoolean("doNotShowPrivacyPolicyDialog", value).apply();

    }

    /**
     * Saves the camera position to stdSharedPrefs
     */
    public static void saveCameraPosition(CameraPosition camPos, Context context) {
        // Only one camera position is kept, because each call overwrites the same keys in the
        // standard file. Coordinates are written with String.valueOf so the reader can parse them
        // back to doubles without the loss a float would bring.
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(CAMERA_POSITION_BEARING, camPos.bearing);
        editor.putFloat(CAMERA_POSITION_TILT, camPos.tilt);
        editor.putFloat(CAMERA_POSITION_ZOOM, camPos.zoom);
        editor.putString(CAMERA_POSITION_LAT, String.valueOf(camPos.target.latitude));
        editor.putString(CAMERA_POSITION_LON, String.valueOf(camPos.target.longitude));
        editor.apply();

    }

    /**
     * Creates and returns a Camera position from the stdSharedPrefs
     */
    public static CameraPosition getCameraPosition(Context context) {
        // Each key has its own default: latitude -26, longitude 134, bearing and tilt 0, zoom 3.
        // The string coordinates are parsed with Double.parseDouble.
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        CameraPosition.Builder builder = new CameraPosition.Builder();
        LatLng latlng = new LatLng(Double.parseDouble(prefs.getString(CAMERA_POSITION_LAT, String.valueOf(-26))),
                Double.parseDouble(prefs.getString(CAMERA_POSITION_LON, String.valueOf(134))));
        builder.target(latlng);
        builder.bearing(prefs.getFloat(CAMERA_POSITION_BEARING, 0));
        builder.tilt(prefs.getFloat(CAMERA_POSITION_TILT, 0));
        builder.zoom(prefs.getFloat(CAMERA_POSITION_ZOOM, 3));
        return builder.build();
    }

    /**
     * Removes all saved camera position saved in the Android shared preferences
     */
    public static void clearAllCameraPositions(Context context) {
        // The loop bound is read again from the cameraPosition file on every pass. Each index
        // opens its own file, named cameraPosition plus the index, and removes the index-suffixed
        // keys there, for example bearing0 in cameraPosition0.
        for (int i = 0; i < SharedPreferenceMgr.getNumberOfSavedCameraPositions(context); i++) {
            final SharedPreferences sharedPrefs =
                    context.getSharedPreferences(CAMERA_POSITION_PREFIX + i, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.remove(CAMERA_POSITION_BEARING + i);
            editor.remove(CAMERA_POSITION_TILT + i);
            editor.remove(CAMERA_POSITION_ZOOM + i);
            editor.remove(CAMERA_POSITION_LAT + i);
            editor.remove(CAMERA_POSITION_LON + i);
            editor.commit();
        }
    }

    /**
     * Removes all preferences saved in the Android shared preferences
     */
    public static void clearAllPreferences(Context context) {


        // Removes all the shared prefs
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        // Clears the standard file in one commit, which drops every flag, counter and the single
        // camera position kept there.
        final SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.clear();
        prefEditor.commit();

        //Clear all camera positions:
        final SharedPreferences cameraPrefs =
                context.getSharedPreferences(CAMERA_POSITION_PREFIX, Context.MODE_PRIVATE);
        // Clears the cameraPosition file, so getNumberOfSavedCameraPositions returns 0 afterwards.
        final SharedPreferences.Editor cameraPrefsEditor = cameraPrefs.edit();
        cameraPrefsEditor.clear();
        cameraPrefsEditor.commit();

        // Clears the launch counter file, so getAppLaunchCount returns 0 afterwards.
        final SharedPreferences.Editor appLoadEditor = context.getSharedPreferences(APP_LAUNCH_COUNTER, Context.MODE_PRIVATE).edit();
        appLoadEditor.clear();
        appLoadEditor.commit();

        // Clear all search history saved with the application:
        for (SearchMode mode : SearchMode.values()) {
            // Each call clears the shared SEARCH_CRITERIA file as well as the mode's own file, so
            // the shared file is cleared once per mode in turn.
            clearSearchCriteria(context, mode);
        }
    }

    /**
     * Gets the amount of camera positions that have been saved in the camera position prefs
     */
    public static int getNumberOfSavedCameraPositions(Context context) {
        // Returns 0 when the count key is absent.
        final SharedPreferences prefs =
                context.getSharedPreferences(CAMERA_POSITION_PREFIX, Context.MODE_PRIVATE);
        return prefs.getInt(NUMBER_OF_SAVED_CAMERA_POSITIONS, 0);
    }

    /**
     * Returns how many login prompts have been counted for the given key.
     */
    public static int getNumberOfLoginPrompts(Context context, final String loginKey) {
        // The counter is stored directly under the caller's key in the standard file, so any key
        // string works and one never incremented reads as 0.
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        return prefs.getInt(loginKey, 0);
    }

    /**
     * Increments a login prompt by 1
     */
    public static void incrementLoginPrompt(Context context, final String loginKey) {
        //Increment by 1
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        // The current count comes from getNumberOfLoginPrompts on the same file and is written
        // back plus one with commit. The first call for a key stores 1.
        final int num = getNumberOfLoginPrompts(context, loginKey);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(loginKey, num + 1);
        editor.commit();

    }

    /**
     * Returns if we're currently showing a login screen for this task
     */
    public static boolean isShowingLogin(Context context, final String loginKey) {
        // Defaults to true, so a prompt key never set through setShowingLogin reads as currently
        // showing.
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        return prefs.getBoolean(loginKey + LOGIN_PROMPT_KEY_SHOWING_SUFFIX, true);


    }

    /**
     * Used to set whether or not we're currently showing a login screen for this task
     */
    public static void setShowingLogin(Context context, final String loginKey, final boolean isShowingLogin) {
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(loginKey + LOGIN_PROMPT_KEY_SHOWING_SUFFIX, isShowingLogin);
        editor.commit();
    }

    /**
     * Clears both files that saveSearchCriteria writes for this mode: the shared SEARCH_CRITERIA
     * file and the file named by the mode's label. Both clears use apply, so they may finish after
     * this returns.
     */
    public static void clearSearchCriteria(Context context, SearchMode searchMode) {

        final SharedPreferences searchCriteriaPrefs =
                context.getSharedPreferences("SEARCH_CRITERIA", Context.MODE_PRIVATE);
        searchCriteriaPrefs.edit().clear().apply();


        final SharedPreferences typedSearchCriteriaPrefs =
                context.getSharedPreferences(SearchModeConfig.of(searchMode).getLabel(), Context.MODE_PRIVATE);
        typedSearchCriteriaPrefs.edit().clear().apply();
    }

    public static void setShowVitalCardOnFirstRun(Context context, boolean value) {
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SHOW_VITAL_CARD_FIRST_RUN, value);
        editor.apply();
    }

    public static boolean shouldShowVitalCardOnFirstRun(Context context) {
        final SharedPreferences prefs =
                context.getSharedPreferences(DOMAIN_SHARED_PREFS_STD, Context.MODE_PRIVATE);
        // Defaults to true, so the card is shown until setShowVitalCardOnFirstRun stores false.
        return prefs.getBoolean(SHOW_VITAL_CARD_FIRST_RUN, true);
    }

    /**
     * Decodes criteria from a preferences object the caller already holds, with the same keys and
     * defaults as getSearchCriteria(context, mode), and with BUY's persisted value as the fallback
     * when no mode is stored. A change to the key layout in saveCriteria has to be made here as
     * well as in the Context-based reader.
     */
    public static SearchCriteria getSearchCriteria(SharedPreferences sharedPrefs) {
        final SearchCriteria searchCriteria = new SearchCriteria();
        SearchModeConfig config = SearchModeConfig.of(SearchMode.BUY);
        searchCriteria.setSearchMode(SearchModeConfig.fromPersistedValue(sharedPrefs.getInt(SEARCH_CRITERIA_SEARCH_MODE, config.persistedValue())));
        searchCriteria.setServerId(sharedPrefs.getInt(SEARCH_CRITERIA_ID, 0));
        searchCriteria.setAgencyId(sharedPrefs.getInt(SEARCH_CRITERIA_AGENCY_ID, 0));
        searchCriteria.setSearchName(sharedPrefs.getString(SEARCH_CRITERIA_SEARCH_NAME, ""));
        searchCriteria.setIncludeSurroundingSuburbs(sharedPrefs.getBoolean(SEARCH_CRITERIA_INCLU_SURR_SUBS, false));
        searchCriteria.setMinimumPrice(sharedPrefs.getInt(SEARCH_CRITERIA_MIN_PRICE, 0));
        searchCriteria.setMaximumPrice(sharedPrefs.getInt(SEARCH_CRITERIA_MAX_PRICE, 0));
        searchCriteria.setMinimumBeds(sharedPrefs.getInt(SEARCH_CRITERIA_MIN_BEDS, -1));
        searchCriteria.setMaximumBeds(sharedPrefs.getInt(SEARCH_CRITERIA_MAX_BEDS, -1));
        searchCriteria.setMinimumBaths(sharedPrefs.getInt(SEARCH_CRITERIA_MIN_BATHS, -1));
        searchCriteria.setMaximumBaths(sharedPrefs.getInt(SEARCH_CRITERIA_MAX_BATHS, -1));
        searchCriteria.setParkingCount(sharedPrefs.getInt(SEARCH_CRITERIA_PARKING_COUNT, -1));
        searchCriteria.setSortOrder(new NameValuePair(sharedPrefs.getString(SEARCH_CRITERIA_SORT_ORDER_NAME, ""),
                sharedPrefs.getString(SEARCH_CRITERIA_SORT_ORDER_VALUE, "")));
        List<PropertyType> propertyTypeList = new ArrayList<>();
        for (int i = 0; i < sharedPrefs.getInt(SEARCH_CRITERIA_PROPERTY_TYPE_COUNT, 0); i++) {
            try {
                propertyTypeList.add(PropertyType.valueOf(sharedPrefs.getString(SEARCH_CRITERIA_PROPERTY_TYPE_NAME + i, "")) );
            } catch (IllegalArgumentException type) {
                // The type just won't be added to the list:
            }
        }
        searchCriteria.setPropertytypes(propertyTypeList);

        List<ExclusionType> exclusionTypes = new ArrayList<>();
        int size = sharedPrefs.getInt(SEARCH_CRITERIA_EXCLUSION_TYPE_COUNT, 0);
        for (int j = 0; j < size; j++) {
            try {
                // As in the other reader, a missing or unknown name is logged and skipped, so the
                // list may be shorter than the stored count.
                exclusionTypes.add(ExclusionType.valueOf(sharedPrefs.getString(SEARCH_CRITERIA_EXCLUSION_TYPES + j, "")));
            } catch (IllegalArgumentException type) {
                Timber.e(type.getMessage(), "The type just won't be added to the list:: %s");
            }
        }
        searchCriteria.setExclusionTypesAsFeatures(exclusionTypes);

        List<QuickSearchLocation> quickSearchLocationList = new ArrayList<>();
        int count = sharedPrefs.getInt(SEARCH_CRITERIA_QSL_COUNT, 0);
        for (int i = 0; i < count; i++) {
            QuickSearchLocation quickSearchLocation = new QuickSearchLocation();
            quickSearchLocation.setArea(sharedPrefs.getString(SEARCH_CRITERIA_QSL_AREA + i, ""));
            quickSearchLocation.setPostcode(sharedPrefs.getString(SEARCH_CRITERIA_QSL_POSTCODE + i, ""));
            quickSearchLocation.setRegion(sharedPrefs.getString(SEARCH_CRITERIA_QSL_REGION + i, ""));
            quickSearchLocation.setState(sharedPrefs.getString(SEARCH_CRITERIA_QSL_STATE + i, ""));
            quickSearchLocation.setSuburb(sharedPrefs.getString(SEARCH_CRITERIA_QSL_SUBURB + i, ""));

            // A null default tells an absent type key apart from a stored label; an absent key
            // falls back to SUBURB.
            String locationType = sharedPrefs.getString(SEARCH_CRITERIA_QSL_TYPE + i, null);
            if (locationType != null) {
                quickSearchLocation.setLocationType(QslLocationType.FROM_LABEL.resolve(locationType));
            } else {
                quickSearchLocation.setLocationType(QslLocationType.SUBURB);
            }

            quickSearchLocation.setSearchableString(sharedPrefs.getString(SEARCH_CRITERIA_QSL_SEARCHABLE_STRING + i, ""));

            quickSearchLocationList.add(quickSearchLocation);
        }
        searchCriteria.setQuickSearchLocationList(quickSearchLocationList);
        searchCriteria.setResultCount(sharedPrefs.getInt(SEARCH_CRITERIA_RESULT_COUNT, 0));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sharedPrefs.getLong(SEARCH_CRITERIA_LAST_RUN_DATE, 0));
        searchCriteria.setLastRunDate(calendar);

        searchCriteria.setSaveSearch(sharedPrefs.getBoolean(SEARCH_CRITERIA_IS_SAVE_SEARCH, false));

        // Defaults to true when the key is missing, matching the other reader.
        searchCriteria.setHasTopSpot(sharedPrefs.getBoolean(SEARCH_CRITERIA_HAS_TOPSPOT, true));

        int amountAdvancedOptions = sharedPrefs.getInt(SEARCH_CRITERIA_ADVANCED_COUNT, 0);
        for (int i = 0; i < amountAdvancedOptions; i++) {
            String key = sharedPrefs.getString(SEARCH_CRITERIA_ADVANCED_KEY + i, "");
            String value = sharedPrefs.getString(SEARCH_CRITERIA_ADVANCED_VALUE + i, "");
            if (!TextUtils.isEmpty(key)) {
                searchCriteria.putAdvancedOptions(key, value);
            }
        }

        int amountKeywords = sharedPrefs.getInt(SEARCH_CRITERIA_KEYWORD_COUNT, 0);
        for (int i = 0; i < amountKeywords; i++) {
            String value = sharedPrefs.getString(SEARCH_CRITERIA_KEYWORD + i, "");
            if (!TextUtils.isEmpty(value)) {
                searchCriteria.addKeyword(value);
            }
        }

        int amountFeatures = sharedPrefs.getInt(SEARCH_CRITERIA_FEATURE_COUNT, 0);
        for (int i = 0; i < amountFeatures; i++) {
            String value = sharedPrefs.getString(SEARCH_CRITERIA_FEATURE + i, "");
            if (!TextUtils.isEmpty(value)) {
                searchCriteria.addFeature(value);
            }
        }

        return searchCriteria;
    }
}
