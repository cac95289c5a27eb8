package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

/** A place suggested for the text typed so far. */
public class Prediction implements PlacesAutocomplete {
    @SerializedName("description")
    private String mDescription;

    public String getDescription() {
        return mDescription;
    }
}
