/*
 * Holds the state of one property search and carries it between screens: setters fill it, getters
 * feed whoever builds the request, clone gives an editable copy, and writeToParcel with CREATOR
 * moves it through a Parcel. The list and map fields stay non-null through the setters, which turn
 * null into an empty list, and through clone and the parcel, which copy them. The location list
 * has helpers to read its first entry, replace it with one place, sort it by display name and join
 * the names. The advanced options keep every value as a string, with an int reader that falls back
 * to a default.
 */
package com.valdavio.domain.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import au.com.solsalio.utils.NameValuePair;

import com.valdavio.domain.basefeature.pojo.adapter.PropertyType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.pojo.adapter.ExclusionType;
import com.valdavio.domain.pojo.adapter.SortType;
import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a user searches for: the mode, the places, the price, room and parking ranges, property
 * types, keywords and features, and the advanced options by name. A saved search also carries its
 * local id, its server id, its name and when it last ran. A count of -1 means "any".
 */
public class SearchCriteria implements Cloneable, Parcelable {

    private int mId;
    private int mServerId;
    private int mAgencyId;
    private String mSearchName;
    private SearchMode mSearchMode;
    /**
     * Starts true, so a new search includes surrounding suburbs unless it is turned off.
     */
    private boolean mIncludeSurroundingSuburbs = true;
    /**
     * Unlike the room and parking counts, the two prices start at 0, not -1.
     */
    private int mMinimumPrice;
    private int mMaximumPrice;
    private int mMinimumBeds = -1;
    private int mMaximumBeds = -1;
    private int mMinimumBaths = -1;
    private int mMaximumBaths = -1;
    private int mParkingCount = -1;
    /**
     * Sort order of a new search; getSortType looks its name up through
     * SortType.FROM_LEGACY_STRING.
     */
    private NameValuePair mSortOrder = new NameValuePair("featured-asc", "Featured");
    private List<PropertyType> mPropertytypes = new ArrayList<>();
    private List<ExclusionType> mExclusionTypesAsFeatures = new ArrayList<>();
    private List<QuickSearchLocation> mQuickSearchLocationList = new ArrayList<>();
    private int mResultCount;
    private Calendar mLastRunDate;
    private boolean mSaveSearch;
    private boolean mHasTopSpot = true;
    private boolean mNotificationEnabled;
    /**
     * Keyed by option name; every value is a string, numbers included when they come through the
     * int overload.
     */
    private Map<String, String> mAdvancedOptions = new HashMap<>();
    private List<String> mKeywords = new ArrayList<>();
    private List<String> mFeatures = new ArrayList<>();
    /**
     * No setter: callers fill and change it through the list that getMySchools returns.
     */
    private List<String> mMySchools = new ArrayList<>();
    private School mSchool;
    private LatLng mStartLoc;
    private LatLng mEndLoc;
    private boolean mUsingStartDate;
    /**
     * Starts at 1 and has no setter in this class; only the parcel restores another value.
     */
    private int mPageNumber = 1;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getServerId() {
        return mServerId;
    }

    public void setServerId(int serverId) {
        mServerId = serverId;
    }

    public int getAgencyId() {
        return mAgencyId;
    }

    public void setAgencyId(int agencyId) {
        mAgencyId = agencyId;
    }

    public String getSearchName() {
        return mSearchName;
    }

    public void setSearchName(String searchName) {
        mSearchName = searchName;
    }

    public SearchMode getSearchModeEnum() {
        return mSearchMode;
    }

    public void setSearchMode(SearchMode searchMode) {
        mSearchMode = searchMode;
    }

    public boolean isIncludeSurroundingSuburbs() {
        return mIncludeSurroundingSuburbs;
    }

    public void setIncludeSurroundingSuburbs(boolean includeSurroundingSuburbs) {
        mIncludeSurroundingSuburbs = includeSurroundingSuburbs;
    }

    public int getMinimumPrice() {
        return mMinimumPrice;
    }

    public void setMinimumPrice(int minimumPrice) {
        mMinimumPrice = minimumPrice;
    }

    public int getMaximumPrice() {
        return mMaximumPrice;
    }

    public void setMaximumPrice(int maximumPrice) {
        mMaximumPrice = maximumPrice;
    }

    public int getMinimumBeds() {
        return mMinimumBeds;
    }

    public void setMinimumBeds(int minimumBeds) {
        mMinimumBeds = minimumBeds;
    }

    public int getMaximumBeds() {
        return mMaximumBeds;
    }

    public void setMaximumBeds(int maximumBeds) {
        mMaximumBeds = maximumBeds;
    }

    public int getMinimumBaths() {
        return mMinimumBaths;
    }

    public void setMinimumBaths(int minimumBaths) {
        mMinimumBaths = minimumBaths;
    }

    public int getMaximumBaths() {
        return mMaximumBaths;
    }

    public void setMaximumBaths(int maximumBaths) {
        mMaximumBaths = maximumBaths;
    }

    public int getParkingCount() {
        return mParkingCount;
    }

    public void setParkingCount(int parkingCount) {
        mParkingCount = parkingCount;
    }

    /**
     * The sort order as its name (the sort type's label) and value.
     */
    public NameValuePair getSortOrder() {
        return mSortOrder;
    }

    public void setSortOrder(NameValuePair sortOrder) {
        mSortOrder = sortOrder;
    }

    /**
     * The sort type the sort order names, or null when there is no sort order.
     */
    public SortType getSortType() {
        // A null sort order gives null rather than reaching the resolver.
        return mSortOrder == null ? null : SortType.FROM_LEGACY_STRING.resolve(mSortOrder.getName());
    }

    public List<PropertyType> getPropertytypes() {
        return mPropertytypes;
    }

    public void setPropertytypes(List<PropertyType> propertytypes) {
        // Null becomes a new empty list so callers can iterate without checks; a non-null list is
        // kept itself, not copied, so the caller's later changes show here.
        mPropertytypes = propertytypes == null ? new ArrayList<PropertyType>() : propertytypes;
    }

    public List<ExclusionType> getExclusionTypesAsFeatures() {
        return mExclusionTypesAsFeatures;
    }

    public void setExclusionTypesAsFeatures(List<ExclusionType> exclusionTypes) {
        mExclusionTypesAsFeatures = exclusionTypes == null ? new ArrayList<ExclusionType>() : exclusionTypes;
    }

    public List<QuickSearchLocation> getQuickSearchLocationList() {
        return mQuickSearchLocationList;
    }

    public void setQuickSearchLocationList(List<QuickSearchLocation> quickSearchLocationList) {
        // The given list is kept itself, so setQuickSearchLocation and clearQSL later empty that
        // same list object in the caller's hands too.
        mQuickSearchLocationList = quickSearchLocationList == null ? new ArrayList<QuickSearchLocation>() : quickSearchLocationList;
    }

    /**
     * The first location, or null when the search names no place.
     */
    public QuickSearchLocation getQuickSearchLocation() {
        // Insertion order decides: this is the first location added or set, not the first in name
        // order.
        return mQuickSearchLocationList.isEmpty() ? null : mQuickSearchLocationList.get(0);
    }

    /**
     * Makes the given location the only one; null leaves the search without a place (a map
     * search).
     */
    public void setQuickSearchLocation(QuickSearchLocation quickSearchLocation) {
        // Clears in place rather than assigning a new list, so anyone holding the list from
        // getQuickSearchLocationList sees the change.
        mQuickSearchLocationList.clear();
        if (quickSearchLocation != null) {
            mQuickSearchLocationList.add(quickSearchLocation);
        }
    }

    public void addQuickSearchLocation(QuickSearchLocation quickSearchLocation) {
        mQuickSearchLocationList.add(quickSearchLocation);
    }

    public void clearQSL() {
        mQuickSearchLocationList.clear();
    }

    /**
     * A copy of the locations in name order, so that two searches of the same places compare and
     * store alike.
     */
    public List<QuickSearchLocation> getSortedQuickSearchLocations() {
        // Copies first so that the stored order stays as entered.
        List<QuickSearchLocation> sorted = new ArrayList<>(mQuickSearchLocationList);
        Collections.sort(sorted, new Comparator<QuickSearchLocation>() {
            @Override
            public int compare(QuickSearchLocation first, QuickSearchLocation second) {
                // Compares display names case-insensitively: e.g. "Bondi, NSW 2026" sorts before
                // "bronte, NSW 2024" because o comes before r, and an area or region sorts by its
                // own name.
                return first.toString().compareToIgnoreCase(second.toString());
            }
        });
        return sorted;
    }

    /**
     * The locations' names joined by ", ".
     */
    public String getAllQuickSearchLocationAsString() {
        // Uses each location's display name in stored order; an empty list gives an empty string,
        // and a single suburb gives e.g. "Bondi, NSW 2026" with no separator added.
        List<String> names = new ArrayList<>(mQuickSearchLocationList.size());
        for (QuickSearchLocation location : mQuickSearchLocationList) {
            names.add(location.toString());
        }
        return TextUtils.join(", ", names);
    }

    /**
     * True when a location is an area or a region rather than a suburb; such searches can't be
     * stored by suburb and postcode.
     */
    public boolean hasRegionSearch() {
        for (QuickSearchLocation location : mQuickSearchLocationList) {
            // A location with no type counts as a suburb here, so it never makes this true.
            if (location.getLocationType() != null && location.getLocationType() != QslLocationType.SUBURB) {
                return true;
            }
        }
        return false;
    }

    public int getResultCount() {
        return mResultCount;
    }

    public void setResultCount(int resultCount) {
        mResultCount = resultCount;
    }

    public Calendar getLastRunDate() {
        return mLastRunDate;
    }

    public void setLastRunDate(Calendar lastRunDate) {
        mLastRunDate = lastRunDate;
    }

    public boolean isSaveSearch() {
        return mSaveSearch;
    }

    public void setSaveSearch(boolean saveSearch) {
        mSaveSearch = saveSearch;
    }

    public boolean hasTopSpot() {
        return mHasTopSpot;
    }

    public void setHasTopSpot(boolean hasTopSpot) {
        mHasTopSpot = hasTopSpot;
    }

    public boolean isNotificationEnabled() {
        return mNotificationEnabled;
    }

    public void setIsNotificationEnabled(boolean notificationEnabled) {
        mNotificationEnabled = notificationEnabled;
    }

    public Map<String, String> getAdvancedOptions() {
        return mAdvancedOptions;
    }

    public void putAdvancedOptions(String key, String value) {
        mAdvancedOptions.put(key, value);
    }

    public void putAdvancedOptions(String key, int value) {
        // Stored as the decimal string, e.g. 3 as "3", so that getAdvancedIntOption can read it
        // back.
        mAdvancedOptions.put(key, String.valueOf(value));
    }

    public String getAdvancedOption(String key) {
        return mAdvancedOptions.get(key);
    }

    /**
     * The option as a number; the default when it is absent or not a number.
     */
    public int getAdvancedIntOption(String key, int defaultValue) {
        String value = mAdvancedOptions.get(key);
        // Absent, null or empty values give the default without trying to parse.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // E.g. "3" gives 3, while "3.5" or "any" make parseInt throw and give the default.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public List<String> getKeywords() {
        return mKeywords;
    }

    public void setKeyword(List<String> keywords) {
        // Same null rule as the other list setters: null becomes an empty list, and any other list
        // is kept itself.
        mKeywords = keywords == null ? new ArrayList<String>() : keywords;
    }

    public void addKeyword(String keyword) {
        mKeywords.add(keyword);
    }

    public List<String> getFeatures() {
        return mFeatures;
    }

    public void setFeatures(List<String> features) {
        mFeatures = features == null ? new ArrayList<String>() : features;
    }

    public void addFeature(String feature) {
        mFeatures.add(feature);
    }

    /**
     * Ids of the schools whose catchments the search is limited to.
     */
    public List<String> getMySchools() {
        // The live list: adding to it changes this search, and it is the only way to fill it.
        return mMySchools;
    }

    public School getSchool() {
        return mSchool;
    }

    public void setSchool(School school) {
        mSchool = school;
    }

    public LatLng getStartLoc() {
        return mStartLoc;
    }

    public void setStartLoc(LatLng startLoc) {
        mStartLoc = startLoc;
    }

    public LatLng getEndLoc() {
        return mEndLoc;
    }

    public void setEndLoc(LatLng endLoc) {
        mEndLoc = endLoc;
    }

    /**
     * True when only listings new since the last run are asked for (a saved search's new
     * listings).
     */
    public boolean isUsingStartDate() {
        return mUsingStartDate;
    }

    public void setUsingStartDate(boolean usingStartDate) {
        mUsingStartDate = usingStartDate;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    /**
     * A copy whose lists and options can change without changing this one. The locations, the
     * school and the dates are shared.
     */
    @Override
    public SearchCriteria clone() {
        SearchCriteria copy;
        try {
            // super.clone copies every field as is, primitives and references alike; it can't
            // throw here because the class implements Cloneable, and the catch exists only because
            // the checked exception must be handled.
            copy = (SearchCriteria) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // Each list and the map get a one-level copy: adding or removing entries in the copy
        // leaves this search alone, while the sort order and the two LatLng points stay shared.
        copy.mPropertytypes = new ArrayList<>(mPropertytypes);
        copy.mExclusionTypesAsFeatures = new ArrayList<>(mExclusionTypesAsFeatures);
        copy.mQuickSearchLocationList = new ArrayList<>(mQuickSearchLocationList);
        copy.mAdvancedOptions = new HashMap<>(mAdvancedOptions);
        copy.mKeywords = new ArrayList<>(mKeywords);
        copy.mFeatures = new ArrayList<>(mFeatures);
        copy.mMySchools = new ArrayList<>(mMySchools);
        return copy;
    }

    /*
     * Parcelable: the older filter and save-search dialogs hand a criteria on in their arguments.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here is the contract with CREATOR: twelve ints at fixed indexes (0 the id
        // through 11 the page number), then five booleans, the name, one Serializable array of ten
        // entries and three parcelables. A field added on one side needs the same index and
        // position on the other.
        out.writeIntArray(new int[]{mId, mServerId, mAgencyId, mMinimumPrice, mMaximumPrice, mMinimumBeds,
                mMaximumBeds, mMinimumBaths, mMaximumBaths, mParkingCount, mResultCount, mPageNumber});
        out.writeBooleanArray(new boolean[]{mIncludeSurroundingSuburbs, mSaveSearch, mHasTopSpot,
                mNotificationEnabled, mUsingStartDate});
        out.writeString(mSearchName);
        // Lists and the map are copied into ArrayList and HashMap so that the containers written
        // are serializable whatever implementation the setters stored; their elements, such as
        // QuickSearchLocation, are serialized along with them.
        out.writeSerializable(new Serializable[]{mSearchMode, mSortOrder, new ArrayList<>(mPropertytypes),
                new ArrayList<>(mExclusionTypesAsFeatures), new ArrayList<>(mQuickSearchLocationList), mLastRunDate,
                new HashMap<>(mAdvancedOptions), new ArrayList<>(mKeywords), new ArrayList<>(mFeatures),
                new ArrayList<>(mMySchools)});
        // The school goes through Parceler's wrapper; a null school is written as a null
        // parcelable, so the reader can tell it apart.
        out.writeParcelable(mSchool == null ? null : Parcels.wrap(mSchool), flags);
        out.writeParcelable(mStartLoc, flags);
        out.writeParcelable(mEndLoc, flags);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<SearchCriteria> CREATOR = new Creator<SearchCriteria>() {
        @Override
        public SearchCriteria createFromParcel(Parcel in) {
            // Every field is overwritten below, so the defaults of a new instance don't survive.
            SearchCriteria c = new SearchCriteria();
            // Indexes must match writeToParcel's int array; e.g. n[5] is the minimum beds, -1 when
            // the search said any.
            int[] n = in.createIntArray();
            c.mId = n[0]; c.mServerId = n[1]; c.mAgencyId = n[2]; c.mMinimumPrice = n[3]; c.mMaximumPrice = n[4];
            c.mMinimumBeds = n[5]; c.mMaximumBeds = n[6]; c.mMinimumBaths = n[7]; c.mMaximumBaths = n[8];
            c.mParkingCount = n[9]; c.mResultCount = n[10]; c.mPageNumber = n[11];
            boolean[] b = in.createBooleanArray();
            c.mIncludeSurroundingSuburbs = b[0]; c.mSaveSearch = b[1]; c.mHasTopSpot = b[2];
            c.mNotificationEnabled = b[3]; c.mUsingStartDate = b[4];
            c.mSearchName = in.readString();
            // Entries come back in the written order, and the lists and map come back as the
            // ArrayList and HashMap copies that were written, so they are non-null.
            Serializable[] o = (Serializable[]) in.readSerializable();
            c.mSearchMode = (SearchMode) o[0];
            c.mSortOrder = (NameValuePair) o[1];
            c.mPropertytypes = (List<PropertyType>) o[2];
            c.mExclusionTypesAsFeatures = (List<ExclusionType>) o[3];
            c.mQuickSearchLocationList = (List<QuickSearchLocation>) o[4];
            c.mLastRunDate = (Calendar) o[5];
            c.mAdvancedOptions = (Map<String, String>) o[6];
            c.mKeywords = (List<String>) o[7];
            c.mFeatures = (List<String>) o[8];
            c.mMySchools = (List<String>) o[9];
            // Uses this class's loader to find the wrapper class; a null school stays null.
            Parcelable school = in.readParcelable(SearchCriteria.class.getClassLoader());
            c.mSchool = school == null ? null : (School) Parcels.unwrap(school);
            // Each LatLng is read with its own class's loader, and either point may be null.
            c.mStartLoc = in.readParcelable(LatLng.class.getClassLoader());
            c.mEndLoc = in.readParcelable(LatLng.class.getClassLoader());
            return c;
        }

        @Override
        public SearchCriteria[] newArray(int size) {
            return new SearchCriteria[size];
        }
    };
}
