package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.SerializedName;

/**
 * An address of a project (the project itself or its display suite) and, when known, where it is
 * on the map.
 */
public class Location {
    @SerializedName("Address")
    private final String mAddress;
    @SerializedName("Geocode")
    private final Geocode mGeocode;

    public Location(String address, Geocode geocode) {
        mAddress = address;
        mGeocode = geocode;
    }

    public String getAddress() {
        return mAddress;
    }

    public Geocode getGeocode() {
        return mGeocode;
    }

    @Override
    public String toString() {
        return "Location{" +
                "mAddress='" + mAddress + '\'' +
                ", mGeocode=" + mGeocode +
                '}';
    }
}
