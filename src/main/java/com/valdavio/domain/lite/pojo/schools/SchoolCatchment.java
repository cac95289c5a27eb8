package com.valdavio.domain.lite.pojo.schools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A school whose catchment holds a listing or project, as an entry of the listing's "Schools" array.
 */
public class SchoolCatchment {

    @Expose
    @SerializedName("SchoolId")
    private long mSchoolId;

    @Expose
    @SerializedName("Name")
    private String mName;

    @Expose
    @SerializedName("Gender")
    private Gender mGender;

    @Expose
    @SerializedName("Distance")
    private double mDistance;

    public long getSchoolId() {
        return mSchoolId;
    }

    public String getName() {
        return mName;
    }

    public Gender getGender() {
        return mGender;
    }

    public double getDistance() {
        return mDistance;
    }
}
