/*
 * One inspection time of a listing, read by Gson: its recurrence type and its open and close
 * times, with no setters. mEventId has no @Expose, is public and starts at 0 unless other code
 * sets it.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Inspection {

    /**
     * A value for mEventId, apart from its starting 0.
     */
    public static final int ADDED_EVENT_ID_IN_PROGRESS = -1;

    @Expose
    @SerializedName("recurrence_type")
    InspectionRecurrenceType recurrenceType;
    @Expose
    @SerializedName("time_close")
    Date timeClose;
    @Expose
    @SerializedName("time_open")
    Date timeOpen;

    public long mEventId;

    Inspection(){
        // empty c'tor needed for parceler
    }

    /**
     * Leaves mEventId at 0.
     */
    public Inspection(InspectionRecurrenceType recurrenceType, Date timeClose, Date timeOpen) {
        this.recurrenceType = recurrenceType;
        this.timeClose = timeClose;
        this.timeOpen = timeOpen;
    }

    public InspectionRecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public Date getTimeClose() {
        return timeClose;
    }

    public Date getTimeOpen() {
        return timeOpen;
    }
}
