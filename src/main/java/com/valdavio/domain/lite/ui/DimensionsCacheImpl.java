/*
 * Remembers one width and height pair for each tag and device orientation, stored under a string
 * key that joins the two. An entry can be written once: a later put for the same tag and
 * orientation is refused, and nothing here removes entries.
 */
package com.valdavio.domain.lite.ui;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class DimensionsCacheImpl implements DimensionsCache {

    private Map<String, Pair<Integer, Integer>> mDimensionsCacheMap;
    /**
     * Joins tag and orientation in the key, so tag "header" with orientation 1 becomes "header_1".
     */
    private final String TAG_ORIENTATION_DELIM = "_";

    public DimensionsCacheImpl() {
        this.mDimensionsCacheMap = new HashMap<>();
    }

    @Override
    public boolean putDimensionsCache(String mDimensionsCacheTag, int width, int height, int deviceOrientation) {
        boolean isAdded = false;
        // A null tag or a key that is already present leaves the map untouched and returns false,
        // so the first size stored wins.
        if (mDimensionsCacheTag != null && !mDimensionsCacheMap.containsKey(getCacheKey(mDimensionsCacheTag, deviceOrientation))) {
            this.mDimensionsCacheMap.put(getCacheKey(mDimensionsCacheTag, deviceOrientation), new Pair<>(width, height));
            Timber.d("Dimensions added for key:" + getCacheKey(mDimensionsCacheTag, deviceOrientation) + " values:" + width + "x" + height);
            isAdded = true;
        }
        return isAdded;
    }

    private String getCacheKey(String tag, int deviceOrientation) {
        return tag + TAG_ORIENTATION_DELIM + deviceOrientation;
    }

    @Override
    public Pair<Integer, Integer> getDimensionsForTag(String mDimensionsCacheTag, int deviceOrientation) {
        // Returns null when no put has succeeded for this tag and orientation.
        return mDimensionsCacheMap.get(getCacheKey(mDimensionsCacheTag, deviceOrientation));
    }
}
