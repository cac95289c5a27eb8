package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer of the directions API: its status and the routes found, best first. */
public class DirectionResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("routes")
    private List<Route> mRoutes;

    public String getStatus() {
        return mStatus;
    }

    public List<Route> getRoutes() {
        return mRoutes;
    }
}
