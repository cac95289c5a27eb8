/*
 * Holds a person's id, email address, first, last and display names, and image URL. These are
 * filled by Gson from snake_case JSON keys or by the public constructor, and are read only through
 * getters.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InboxData {

    /**
     * The fields are package-private so that InboxData$$Parcelable, in the same package, can read
     * and assign them directly.
     */
    @SerializedName ("id")
    @Expose
    String mId;

    @SerializedName ("email_address")
    @Expose
    String mEmailAddress;

    @SerializedName ("first_name")
    @Expose
    String mFirstName;

    @SerializedName ("last_name")
    @Expose
    String mLastName;

    @SerializedName ("display_full_name")
    @Expose
    String mDisplayFullName;

    @SerializedName ("image_url")
    @Expose
    String mImageUrl;

    /**
     * InboxData$$Parcelable.read calls this no-argument constructor and then sets every field
     * itself.
     */
    InboxData() {
    }

    public InboxData(String id, String emailAddress, String firstName, String lastName, String displayFullName, String imageUrl) {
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
