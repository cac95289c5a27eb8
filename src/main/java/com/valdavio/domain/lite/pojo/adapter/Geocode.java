package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a school catchment: a latitude and a longitude in degrees.
 */
public class Geocode {

    @SerializedName("latitude")
    double mLatitude;

    @SerializedName("longitude")
    double mLongitude;

    /**
     * Default constructor for Parcelabler
     */
    Geocode() {
    }

    public Geocode(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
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
