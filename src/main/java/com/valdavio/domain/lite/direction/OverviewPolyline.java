package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

/** The encoded line of a whole route; {@link PolylineEncoding#decode} turns it into points. */
public class OverviewPolyline {

    @SerializedName("points")
    private String mPoints;

    public String getPoints() {
        return mPoints;
    }
}
