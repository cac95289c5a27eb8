/*
 * Gson fills both fields from the JSON keys lat and lng; a key that is absent leaves its field at
 * 0.0.
 */
package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

/** A point given by latitude and longitude. */
public class Location {

    @SerializedName("lat")
    private double mLat;

    @SerializedName("lng")
    private double mLng;

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }
}
