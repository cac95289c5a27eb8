/*
 * Holds a school's address components and its high and low year strings, with plain getters and
 * setters. All three fields carry @Expose, so a Gson configured to skip unexposed fields still
 * reads and writes them.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolMetadata {

    /**
     * The field is package-private so SchoolMetadata$$Parcelable can assign it directly.
     */
    @Expose
    @SerializedName("address_components")
    AddressComponents addressComponents;

    @Expose
    @SerializedName("high_year")
    String highYear;

    @Expose
    @SerializedName("low_year")
    String lowYear;

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(AddressComponents addressComponents) {
        this.addressComponents = addressComponents;
    }

    public String getHighYear() {
        return highYear;
    }

    public void setHighYear(String highYear) {
        this.highYear = highYear;
    }

    public String getLowYear() {
        return lowYear;
    }

    public void setLowYear(String lowYear) {
        this.lowYear = lowYear;
    }
}
