package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Asks for a reminder of one open inspection of a listing, by its opening and closing times.
 */
public class SubscribeToInspectionRequest {

    @SerializedName("time_open")
    private final Date mTimeOpen;

    @SerializedName("time_close")
    private final Date mTimeClose;

    public SubscribeToInspectionRequest(Date timeOpen, Date timeClose) {
        mTimeOpen = timeOpen;
        mTimeClose = timeClose;
    }
}
