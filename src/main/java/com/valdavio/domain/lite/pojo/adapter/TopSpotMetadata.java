/*
 * Carries the count of available top-spot listings under the JSON key "available_listings"; the
 * count may be null.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopSpotMetadata {

    @Expose @SerializedName("available_listings")
    private final Integer availableListings;

    public TopSpotMetadata(Integer availableListings) {
        this.availableListings = availableListings;
    }

    public Integer getAvailableListings() {
        return availableListings;
    }
}
