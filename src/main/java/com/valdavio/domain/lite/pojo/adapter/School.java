/*
 * Holds one school as Gson fills it from JSON by the serialized names. Every field carries
 * @Expose, so a Gson set to read only exposed fields still fills them all. The getters return what
 * was parsed, so a key absent from the JSON leaves its field at the default: 0 for id and null for
 * the rest.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.databinding.BaseObservable;

import com.valdavio.domain.basefeature.pojo.adapter.Catchment;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.lite.pojo.schools.Gender;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A school near a listing, as the listings API sends it; its rows bind to it. */
public class School extends BaseObservable {

    /**
     * ReportSchoolProblemDialogFragment sends this value as the school's id in a school problem
     * report.
     */
    @SerializedName("id")
    @Expose
    long id;

    /**
     * ReportSchoolProblemDialogFragment shows this text as the school's item in its check list, at
     * the same position as the id.
     */
    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("year_range")
    @Expose
    String yearRange;

    @SerializedName("gender")
    @Expose
    Gender gender;

    @SerializedName("education_level")
    @Expose
    EducationLevel educationLevel;

    @SerializedName("crest")
    @Expose
    String crest;

    @SerializedName("metadata")
    @Expose
    SchoolMetadata metadata;

    @SerializedName("geo_location")
    @Expose
    GeoLocation geoLocation;

    @SerializedName("catchment")
    @Expose
    Catchment catchment;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getYearRange() {
        return yearRange;
    }

    public Gender getGender() {
        return gender;
    }

    public EducationLevel getEducationLevel() {
        return educationLevel;
    }

    public String getCrest() {
        return crest;
    }

    public SchoolMetadata getMetadata() {
        return metadata;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    /** The school's catchment area, or null when the school has none. */
    public Catchment getCatchment() {
        return catchment;
    }
}
