/*
 * Holds an owner's suggested details for a claimed property: boxed counts, comments and a property
 * type. Gson fills it from JSON, or code builds it with the full constructor.
 * OffMarketClaimPropertyEdits$$Parcelable reads and writes the fields directly, so the fields have
 * no private modifier and their order in that class must follow any field added here.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details an owner suggests for a claimed property. A null count means the owner chose
 * "other" and left it for later.
 */
public class OffMarketClaimPropertyEdits {

    /**
     * Double rather than double so that absence (null) stays apart from 0.
     */
    @Expose
    @SerializedName("bedroom_count")
    Double mBedroomCount;

    @Expose
    @SerializedName("bathroom_count")
    Double mBathroomCount;

    @Expose
    @SerializedName("carspace_count")
    Double mCarspaceCount;

    @Expose
    @SerializedName("comments")
    String mComments;

    @Expose
    @SerializedName("property_type")
    OffMarketPropertyType mPropertyType;

    /**
     * For OffMarketClaimPropertyEdits$$Parcelable, which fills the fields after.
     */
    public OffMarketClaimPropertyEdits() {
    }

    /**
     * All arguments may be null. Each null count then parcels as a -1 flag.
     */
    public OffMarketClaimPropertyEdits(Double bedroomCount, Double bathroomCount, Double carspaceCount,
                                       String comments, OffMarketPropertyType propertyType) {
        mBedroomCount = bedroomCount;
        mBathroomCount = bathroomCount;
        mCarspaceCount = carspaceCount;
        mComments = comments;
        mPropertyType = propertyType;
    }

    /**
     * May be null, so unboxing it into a double throws NullPointerException.
     */
    public Double getBedroomCount() {
        return mBedroomCount;
    }

    public void setBedroomCount(Double bedroomCount) {
        mBedroomCount = bedroomCount;
    }

    public Double getBathroomCount() {
        return mBathroomCount;
    }

    public void setBathroomCount(Double bathroomCount) {
        mBathroomCount = bathroomCount;
    }

    public Double getCarspaceCount() {
        return mCarspaceCount;
    }

    public void setCarspaceCount(Double carspaceCount) {
        mCarspaceCount = carspaceCount;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String comments) {
        mComments = comments;
    }

    public OffMarketPropertyType getPropertyType() {
        return mPropertyType;
    }

    public void setPropertyType(OffMarketPropertyType propertyType) {
        mPropertyType = propertyType;
    }
}
