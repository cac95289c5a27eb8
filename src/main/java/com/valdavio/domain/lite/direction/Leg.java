package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

/** One leg of a route: how long and how far it is, and where it ends. */
public class Leg {

    @SerializedName("duration")
    private Duration mDuration;

    @SerializedName("distance")
    private Distance mDistance;

    @SerializedName("end_location")
    private Location mEndLocation;

    public Duration getDuration() {
        return mDuration;
    }

    public Distance getDistance() {
        return mDistance;
    }

    public Location getEndLocation() {
        return mEndLocation;
    }
}
