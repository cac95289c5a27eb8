package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.SerializedName;

/**
 * A point of a project's location, in degrees. Either value may be missing, so both stay boxed.
 */
public class Geocode {
    @SerializedName("Latitude")
    private final Double mLatitude;
    @SerializedName("Longitude")
    private final Double mLongitude;

    public Geocode(Double latitude, Double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "Geocode{" +
                "mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                '}';
    }
}
