/*
 * Holds six strings describing a person: id, email, first and last name, display name and image
 * URL. Gson fills them through @Expose and @SerializedName, or InboxData$$Parcelable sets them
 * directly using the package-private fields and no-arg constructor. The getters return the fields
 * unchanged, and there are no setters, so code outside this package cannot change an instance once
 * it is built.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InboxData {

    @Expose
    @SerializedName("id")
    String mId;

    @Expose
    @SerializedName("email_address")
    String mEmailAddress;

    @Expose
    @SerializedName("first_name")
    String mFirstName;

    @Expose
    @SerializedName("last_name")
    String mLastName;

    @Expose
    @SerializedName("display_full_name")
    String mDisplayFullName;

    @Expose
    @SerializedName("image_url")
    String mImageUrl;

    /**
     * Default constructor for Parcelabler
     */
    InboxData() {
    }

    /**
     * The arguments are stored as given, with no null or format checks.
     */
    public InboxData(final String id,
                     final String emailAddress,
                     final String firstName,
                     final String lastName,
                     final String displayFullName,
                     final String imageUrl) {
        mId = id;
        mEmailAddress = emailAddress;
        mFirstName = firstName;
        mLastName = lastName;
        mDisplayFullName = displayFullName;
        mImageUrl = imageUrl;
    }

    public String getId() {
        return mId;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getDisplayFullName() {
        return mDisplayFullName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
