/*
 * Holds a catchment area as a polygon of Geocode points plus northeast and southwest corners. Gson
 * fills it from JSON using the @SerializedName keys, or Catchment$$Parcelable sets the fields
 * directly, which needs the package-private fields and no-arg constructor.
 * getPolygonPointsAsLatLng turns the points into LatLng values for map drawing.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Use this POJO to represent a Catchment polygon.
 */
public class Catchment {

    @SerializedName("polygon")
    Geocode[] mPolygonPoints;

    @SerializedName("north_east")
    Geocode mNortheast;

    @SerializedName("south_west")
    Geocode mSouthwest;

    /**
     * Default constructor for Parcelabler
     */
    Catchment() {
    }

    public Catchment(Geocode[] polygonPoints, Geocode northeast, Geocode southwest) {
        mPolygonPoints = polygonPoints;
        mNortheast = northeast;
        mSouthwest = southwest;
    }

    public Geocode[] getPolygonPoints() {
        return mPolygonPoints;
    }

    /**
     * @return points in the format accepted by the Google Maps Polygon
     */
    public List<LatLng> getPolygonPointsAsLatLng() {
        // A new list is built on each call, with one LatLng per point in array order.
        // mPolygonPoints must be non-null because the loop dereferences it; an empty array gives
        // an empty list.
        List<LatLng> latLngList = new ArrayList<>();
        for (Geocode geocode : mPolygonPoints) {
            latLngList.add(new LatLng(geocode.getLatitude(), geocode.getLongitude()));
        }

        return latLngList;
    }

    public Geocode getNorthwest() {
        return mNortheast;
    }

    public Geocode getSoutheast() {
        return mSouthwest;
    }

    @Override
    public String toString() {
        return "Catchment{" +
                "mPolygonPoints=" + Arrays.toString(mPolygonPoints) +
                ", mNortheast=" + mNortheast +
                ", mSouthwest=" + mSouthwest +
                '}';
    }
}
