package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The places API's answer to a place autocomplete request. */
public class PlacesResponse {
    @SerializedName("predictions")
    private List<Prediction> mPredictions;

    public List<Prediction> getPredictions() {
        return mPredictions;
    }
}
