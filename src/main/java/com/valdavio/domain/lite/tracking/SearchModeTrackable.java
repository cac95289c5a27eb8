package com.valdavio.domain.lite.tracking;

import au.com.obtedex.analytics.core.TrackingMetadata;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

/**
 * A tracking value that holds the search mode (buy, rent, sold) under the given key.
 */
public class SearchModeTrackable implements TrackingMetadata<SearchMode> {

    private final String mKey;

    public SearchModeTrackable(String key) {
        mKey = key;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public Class<SearchMode> getType() {
        return SearchMode.class;
    }
}
