/*
 * Immutable set of nine address strings. Gson fills them from the JSON keys named in each
 * @SerializedName, or the constructor sets them. Every field carries @Expose, so a Gson that skips
 * unexposed fields still reads and writes all nine. The getters return the stored values
 * unchanged, null where that part was absent.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The parts of an address as the adapter API sends them, for a school or a searched location. Any
 * part may be missing.
 */
public class AddressComponents {

    @Expose
    @SerializedName("suburb")
    private final String suburb;

    @Expose
    @SerializedName("state_short")
    private final String stateShort;

    @Expose
    @SerializedName("street")
    private final String street;

    @Expose
    @SerializedName("postcode")
    private final String postcode;

    @Expose
    @SerializedName("street_number")
    private final String streetNumber;

    @Expose
    @SerializedName("area")
    private final String area;

    @Expose
    @SerializedName("region")
    private final String region;

    @Expose
    @SerializedName("unit_number")
    private final String unitNumber;

    @Expose
    @SerializedName("display_address")
    private final String displayAddress;

    /**
     * The parameter order here is the order AddressComponents$$Parcelable writes and reads the
     * strings. Reordering the parameters without changing both of its methods would put values
     * into the wrong fields.
     */
    public AddressComponents(String suburb, String stateShort, String street, String postcode,
                             String streetNumber, String area, String region, String unitNumber,
                             String displayAddress) {
        this.suburb = suburb;
        this.stateShort = stateShort;
        this.street = street;
        this.postcode = postcode;
        this.streetNumber = streetNumber;
        this.area = area;
        this.region = region;
        this.unitNumber = unitNumber;
        this.displayAddress = displayAddress;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getStateShort() {
        return stateShort;
    }

    public String getStreet() {
        return street;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getArea() {
        return area;
    }

    public String getRegion() {
        return region;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }
}
