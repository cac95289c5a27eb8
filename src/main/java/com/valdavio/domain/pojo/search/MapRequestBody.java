/*
 * Builds the JSON body of a map search request: the query string comes from DomainAPIMgr for
 * MAP_SEARCH with the start and end corners, and the polygon points are wrapped in a Polygon.
 */
package com.valdavio.domain.pojo.search;

import com.valdavio.domain.managers.DomainAPIMgr;
import com.valdavio.domain.search.pojo.SearchType;
import com.valdavio.domain.pojo.SearchCriteria;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class MapRequestBody {

    /**
     * Set in its declaration, so every body sends 2 whatever the constructor receives.
     */
    @SerializedName("SelectedPoiFilters")
    final Integer mSelectedPoiFilters = 2;

    @SerializedName("QueryString")
    final String mQueryString;

    @SerializedName("Polygon")
    final Polygon mPolygon;

    public MapRequestBody(SearchCriteria searchCriteria,
                          int zoomLevel,
                          LatLng[] polygon,
                          LatLng start,
                          LatLng end) {
        mQueryString = DomainAPIMgr.getSearchQueryString(
                searchCriteria, SearchType.MAP_SEARCH, start, end);
        mPolygon = new Polygon(polygon);
    }

}
