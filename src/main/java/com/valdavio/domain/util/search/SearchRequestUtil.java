package com.valdavio.domain.util.search;

import android.content.Context;

import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.google.android.gms.maps.model.LatLng;

/**
 * Builds search requests from the map's state and reads the search criteria the user last saved.
 */
public final class SearchRequestUtil {

    private SearchRequestUtil() {
    }

    /**
     * @return the criteria of the current search, as last saved in the shared preferences
     */
    public static SearchCriteria getSearchCriteria(Context context) {
        return SharedPreferenceMgr.getSearchCriteria(context);
    }

    /**
     * A map search over the visible area, given as its corner points.
     */
    public static SearchRequest newQueryRequest(int zoomLevel, SearchCriteria searchCriteria, LatLng... bounds) {
        return new SearchRequest(zoomLevel, searchCriteria, bounds);
    }

    /**
     * A search inside a drawn polygon; start and end are the corners of the visible map area.
     */
    public static SearchRequest newQueryRequest(SearchCriteria searchCriteria, int zoomLevel, LatLng start, LatLng end,
                                                LatLng... polygon) {
        return new SearchRequest(searchCriteria, zoomLevel, start, end, polygon);
    }
}
