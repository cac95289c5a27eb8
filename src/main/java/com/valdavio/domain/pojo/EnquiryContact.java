/*
 * Holds one contact's full name, photo URL and mobile number, read from JSON keys through Gson or
 * set by the three-argument constructor; there are no setters, so the values don't change after
 * construction.
 */
package com.valdavio.domain.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An agent who takes enquiries for a listing or project: name, photo and mobile number.
 */
public class EnquiryContact {

    @Expose
    @SerializedName("full_name")
    private String mFullName;

    @Expose
    @SerializedName("photo_url")
    private String mPhotoUrl;

    @Expose
    @SerializedName("mobile_phone")
    private String mMobilePhone;

    /**
     * Lets Gson create an empty contact and fill the fields it finds; a missing key leaves its
     * field null.
     */
    public EnquiryContact() {
    }

    public EnquiryContact(String fullName, String photoUrl, String mobilePhone) {
        mFullName = fullName;
        mPhotoUrl = photoUrl;
        mMobilePhone = mobilePhone;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public String getMobilePhone() {
        return mMobilePhone;
    }
}
