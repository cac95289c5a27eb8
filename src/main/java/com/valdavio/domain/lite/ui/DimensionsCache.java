/*
 * Stores a width and height under a tag and item count, and looks the pair up again by the same
 * tag and count.
 */
package com.valdavio.domain.lite.ui;

import android.util.Pair;

public interface DimensionsCache {

    boolean putDimensionsCache(String tag, int width, int height, int itemCount);

    Pair<Integer, Integer> getDimensionsForTag(String tag, int itemCount);

}
