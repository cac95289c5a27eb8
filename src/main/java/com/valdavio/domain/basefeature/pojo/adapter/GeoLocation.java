/*
 * Holds a latitude and longitude pair, mapped to JSON by Gson and converted to and from the Maps
 * LatLng type. Equality and hashing compare each coordinate's double value with Double.compare and
 * doubleToLongBits. The package-private no-arg constructor and fields let GeoLocation$$Parcelable
 * build and fill instances.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A geolocation is a representation of latitude and longitude.
 */
public class GeoLocation {

    @Expose
    @SerializedName("latitude")
    double mLatitude;

    @Expose
    @SerializedName("longitude")
    double mLongitude;

    /**
     * Default constructor for Parcelabler
     */
    GeoLocation() {
    }

    public GeoLocation(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /**
     * @return this geo location as a LatLng object
     */
    public LatLng asLatLng() {
        return new LatLng(mLatitude, mLongitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeoLocation)) return false;

        GeoLocation that = (GeoLocation) o;

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with hashCode built from doubleToLongBits.
        if (Double.compare(that.mLatitude, mLatitude) != 0) return false;
        if (Double.compare(that.mLongitude, mLongitude) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(mLatitude);
        // Each double is folded into an int by XORing its upper and lower 32 bits; for 0.0 both
        // halves are zero, so the location 0.0, 0.0 hashes to 0.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * @param position the LatLng to convert
     *
     * @return a GeoLocation that matches the position
     */
    public static GeoLocation fromLatLng(LatLng position) {
        return new GeoLocation(position.latitude, position.longitude);
    }

    /** The Kotlin-style entry its Kotlin-era callers use: {@code GeoLocation.Companion.fromLatLng(position)}. */
    public static final Companion Companion = new Companion();

    /**
     * Holds no state, and its fromLatLng only forwards to the static method; the private
     * constructor leaves the Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public GeoLocation fromLatLng(LatLng position) {
            return GeoLocation.fromLatLng(position);
        }
    }
}
