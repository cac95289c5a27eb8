/*
 * Holds the address parts of a listing as Gson fills them from JSON, each field bound to the
 * snake_case key in its @SerializedName, and exposes them through read-only getters; nothing in
 * the class sets or checks a value after parsing.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The parts of an address as the listings API sends them. */
public class AddressComponents {

    @SerializedName("street_number")
    @Expose
    String streetNumber;

    @SerializedName("street")
    @Expose
    String street;

    @SerializedName("suburb")
    @Expose
    String suburb;

    @SerializedName("postcode")
    @Expose
    String postcode;

    @SerializedName("state_short")
    @Expose
    String stateShort;

    @SerializedName("area")
    @Expose
    String area;

    @SerializedName("region")
    @Expose
    String region;

    @SerializedName("district")
    @Expose
    String district;

    /**
     * An Integer rather than an int, so a response without suburb_id leaves it null instead of 0;
     * callers of getSuburbId must allow for null.
     */
    @SerializedName("suburb_id")
    @Expose
    Integer suburbId;

    public String getDistrict() {
        return district;
    }

    public Integer getSuburbId() {
        return suburbId;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getStateShort() {
        return stateShort;
    }

    public String getArea() {
        return area;
    }

    public String getRegion() {
        return region;
    }
}
