/*
 * Holds one display-suite open time, which Gson reads from the "OpeningTime" and "ClosingTime"
 * keys or code builds with the constructor.
 */
package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One open time of a project's display suite. The closing time may be missing.
 */
public class Inspection {
    @SerializedName("OpeningTime")
    private final Date mOpeningTime;
    @SerializedName("ClosingTime")
    private final Date mClosingTime;

    public Inspection(Date openingTime, Date closingTime) {
        mOpeningTime = openingTime;
        mClosingTime = closingTime;
    }

    public Date getOpeningTime() {
        return mOpeningTime;
    }

    public Date getClosingTime() {
        return mClosingTime;
    }

    /**
     * String concatenation prints a missing time as null, so the output always shows both fields.
     */
    @Override
    public String toString() {
        return "Inspection{" +
                "mOpeningTime=" + mOpeningTime +
                ", mClosingTime=" + mClosingTime +
                '}';
    }
}
