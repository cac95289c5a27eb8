package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One route of a directions answer: its legs, a short summary and the encoded line of the whole route. */
public class Route {

    @SerializedName("summary")
    private String mSummary;

    @SerializedName("legs")
    private List<Leg> mLegs;

    @SerializedName("overview_polyline")
    private OverviewPolyline mOverviewPolyline;

    public String getSummary() {
        return mSummary;
    }

    public List<Leg> getLegs() {
        return mLegs;
    }

    public OverviewPolyline getOverviewPolyline() {
        return mOverviewPolyline;
    }
}
