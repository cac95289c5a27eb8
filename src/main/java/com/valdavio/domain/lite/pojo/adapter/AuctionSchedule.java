/*
 * Gson fills timeOpen and locationDescription from time_open and location_description; the fields
 * stay package-private so AuctionSchedule$$Parcelable can read and set them directly.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/** When and where a listing is auctioned. */
public class AuctionSchedule {

    @SerializedName("time_open")
    @Expose
    Date timeOpen;

    @SerializedName("location_description")
    @Expose
    String locationDescription;

    public Date getTimeOpen() {
        return timeOpen;
    }

    public String getLocationDescription() {
        return locationDescription;
    }
}
