package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The places API's answer to a nearby search: its status ("OK", "ZERO_RESULTS"...) and places. */
public class NearbyPlacesResponse {
    @SerializedName("status")
    private String mStatus;
    @SerializedName("results")
    private List<Result> mResults;

    public String getStatus() {
        return mStatus;
    }

    public List<Result> getResults() {
        return mResults;
    }
}
