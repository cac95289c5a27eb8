package com.valdavio.domain.util;

import android.util.Pair;

/**
 * Cached view sizes are keyed by tag and screen orientation, so each orientation keeps its own
 * measurements. The Pair holds width first, then height.
 */
public interface DimensionsCache {

    /***
     * Provides a way to put dimensions per given tag and orientation
     * @param mDimensionsCacheTag tag to store the dimensions under
     * @param width    view width
     * @param height   view height
     * @param screenOrientation screen orientation the dimensions belong to
     * @return true if the dimensions were added, false if the tag is null or already cached
     */
    boolean putDimensionsCache(String mDimensionsCacheTag, int width, int height, int screenOrientation);

    /***
     * Returns dimensions for orientation and tag if exists other wise null
     * @param dimensionsCacheTag  tag that was previously set for dimensions
     * @param screenOrientation   screen's current orientation
     * @return dimensions if exists in cache else null
     */
    Pair<Integer, Integer> getDimensionsForTag(String dimensionsCacheTag, int screenOrientation);
}
