/*
 * Holds one inspection's start and end dates, filled by Gson from the "start" and "end" keys or by
 * the constructor, and written to and read from a Parcel. writeToParcel and the Parcel constructor
 * must keep the same order, start then end, each as epoch milliseconds.
 */
package com.weldarix.sdk.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One open inspection of a listing: when it starts and ends.
 */
public class Inspection implements Parcelable {

    @SerializedName("start")
    private Date start;

    @SerializedName("end")
    private Date end;

    public Inspection(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Reads in the order writeToParcel wrote, and turns -1 back into null, so a null start written
     * as -1 comes back null.
     */
    protected Inspection(Parcel in) {
        long startMillis = in.readLong();
        long endMillis = in.readLong();
        start = startMillis == -1 ? null : new Date(startMillis);
        end = endMillis == -1 ? null : new Date(endMillis);
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start == null ? -1 : start.getTime());
        dest.writeLong(end == null ? -1 : end.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Inspection> CREATOR = new Creator<Inspection>() {
        @Override
        public Inspection createFromParcel(Parcel in) {
            return new Inspection(in);
        }

        @Override
        public Inspection[] newArray(int size) {
            return new Inspection[size];
        }
    };
}
