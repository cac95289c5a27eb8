package com.valdavio.domain.lite.pojo.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The Graph API's answer to a place search: the places found. */
public class FacebookPlaceSearchResponse {
    @SerializedName("data")
    private List<FacebookPlace> mFacebookPlaces = new ArrayList<>();

    public List<FacebookPlace> getFacebookPlaces() {
        return mFacebookPlaces;
    }
}
