package com.valdavio.domain.pojo.search;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The area a map search covers, as its corner points in order; no points when none are given.
 */
public class Polygon {

    @SerializedName("Points")
    final List<GeoLocation> mPoints;

    public Polygon(LatLng[] points) {
        mPoints = points == null ? new ArrayList<GeoLocation>() : DomainUtils.convertLatLngToGeoLocation(points);
    }
}
