/*
 * Holds one listing's inspection schedule as Gson maps it: free text, an array of Inspection
 * entries, an InspectionMode and an appointment-only flag, all fixed at construction and read back
 * through getters.
 */
package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class InspectionSchedule {
    /**
     * Gson reads and writes these fields under the SerializedName keys, so a field can be renamed
     * in Java without changing the JSON it matches.
     */
    @SerializedName("InspectionText")
    private final String mInspectionText;
    @SerializedName("Inspections")
    private final Inspection[] mInspections;
    @SerializedName("InspectionMode")
    private final InspectionMode mInspectionMode;
    @SerializedName("ByAppointmentOnly")
    private final boolean mByAppointmentOnly;

    public InspectionSchedule(String inspectionText,
                              Inspection[] inspections,
                              InspectionMode inspectionMode,
                              boolean byAppointmentOnly) {
        mInspectionText = inspectionText;
        mInspections = inspections;
        mInspectionMode = inspectionMode;
        mByAppointmentOnly = byAppointmentOnly;
    }

    public String getInspectionText() {
        return mInspectionText;
    }

    public Inspection[] getInspections() {
        return mInspections;
    }

    public InspectionMode getInspectionMode() {
        return mInspectionMode;
    }

    public boolean isByAppointmentOnly() {
        return mByAppointmentOnly;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the inspections one by one instead of the array's identity, and
        // prints null for a null array.
        return "InspectionSchedule{" +
                "mInspectionText='" + mInspectionText + '\'' +
                ", mInspections=" + Arrays.toString(mInspections) +
                ", mInspectionMode=" + mInspectionMode +
                ", mByAppointmentOnly=" + mByAppointmentOnly +
                '}';
    }

}
