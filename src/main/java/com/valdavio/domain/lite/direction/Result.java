/*
 * Gson maps each field from the JSON key in its annotation, and the place's point sits under
 * geometry.location. Rating is a boxed Double, so a place with no rating reads as null rather than
 * 0.
 */
package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A place found by a nearby search. */
public class Result {
    @SerializedName("geometry")
    private Geometry mGeometry;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("name")
    private String mName;
    @SerializedName("rating")
    private Double mRating;
    @SerializedName("types")
    private List<String> mTypes;

    public Geometry getGeometry() {
        return mGeometry;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public Double getRating() {
        return mRating;
    }

    public List<String> getTypes() {
        return mTypes;
    }

    /** Where the place is. */
    public static class Geometry {
        @SerializedName("location")
        private Location mLocation;

        public Location getLocation() {
            return mLocation;
        }
    }
}
