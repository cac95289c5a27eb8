/*
 * Keeps view width and height pairs in memory, keyed by a tag joined with the screen orientation,
 * so one tag can hold separate sizes per orientation. The first size stored for a key is kept:
 * later puts for that key return false. Lookups return null for keys never stored.
 */
package com.valdavio.domain.util;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class DimensionsCacheImpl implements DimensionsCache {
    private final String TAG_ORIENTATION_DELIM = "_";
    private Map<String, Pair<Integer, Integer>> mDimensionsCacheMap = new HashMap<>();

    @Override
    public boolean putDimensionsCache(String mDimensionsCacheTag, int width, int height, int screenOrientation) {
        boolean added = false;
        // Only add if not already present
        if (mDimensionsCacheTag != null && !mDimensionsCacheMap.containsKey(getCacheKey(mDimensionsCacheTag, screenOrientation))) {
            mDimensionsCacheMap.put(getCacheKey(mDimensionsCacheTag, screenOrientation),new Pair<>(width, height));
            Timber.d("Dimensions added for key:" + getCacheKey(mDimensionsCacheTag, screenOrientation) + " values:" + width + "x" + height);
            added = true;
        }
        return added;
    }

    private String getCacheKey(String dimensionsCacheTag,int screenOrientation){
        // Example: tag "card" with orientation 2 gives the key "card_2".
        return dimensionsCacheTag + TAG_ORIENTATION_DELIM + screenOrientation;
    }

    @Override
    public Pair<Integer, Integer> getDimensionsForTag(String dimensionsCacheTag, int screenOrientation) {
        return mDimensionsCacheMap.get(getCacheKey(dimensionsCacheTag, screenOrientation));
    }
}
