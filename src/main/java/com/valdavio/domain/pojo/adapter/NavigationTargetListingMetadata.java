/*
 * Carries a listing id and an enquiry-active flag, which Gson reads from "id" and
 * "enquiry_active".
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public class NavigationTargetListingMetadata {

    @SerializedName("id")
    private long mId;

    @SerializedName("enquiry_active")
    boolean mEnquiryActive;

    /**
     * id is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public NavigationTargetListingMetadata(Long id, boolean enquiryActive) {
        mId = id;
        mEnquiryActive = enquiryActive;
    }

    public Long getId() {
        return mId;
    }

    public boolean isEnquiryActive() {
        return mEnquiryActive;
    }

}
