package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The open inspections of a listing, or that it is inspected by appointment only. */
public class InspectionSchedule {

    @SerializedName("inspections")
    @Expose
    Inspection[] inspections;

    @SerializedName("by_appointment_only")
    @Expose
    boolean byAppointmentOnly;

    public Inspection[] getInspections() {
        return inspections;
    }

    public boolean isByAppointmentOnly() {
        return byAppointmentOnly;
    }
}
