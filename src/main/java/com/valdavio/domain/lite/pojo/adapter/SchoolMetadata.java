/*
 * Mutable holder for a school's year range, kept as unparsed strings, and its address components,
 * mapped by Gson from snake_case JSON keys. The fields are package-private so the Parcelable
 * wrapper in the same package can read and write them directly after building the object with its
 * no-argument constructor.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolMetadata {

    @SerializedName("address_components")
    @Expose
    AddressComponents addressComponents;

    @SerializedName("high_year")
    @Expose
    String highYear;

    @SerializedName("low_year")
    @Expose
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
