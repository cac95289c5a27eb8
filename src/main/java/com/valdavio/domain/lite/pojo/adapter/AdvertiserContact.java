/*
 * Holds one advertiser contact's names, contact details, phone numbers and inbox data. Gson fills
 * it from JSON or AdvertiserContact$$Parcelable fills it from a parcel, and it is exposed through
 * getters with setInboxId as the only setter.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertiserContact {


    @Expose
    @SerializedName("agent_id")
    String mAgentId;

    /**
     * This field has no SerializedName, so under its default naming policy Gson uses the field
     * name address as the JSON key.
     */
    @Expose
    String address;

    @Expose
    @SerializedName("first_name")
    String firstName;

    @Expose
    @SerializedName("last_name")
    String lastName;

    @Expose
    @SerializedName("display_full_name")
    String displayFullName;

    @Expose
    @SerializedName("image_url")
    String imageUrl;

    @Expose
    @SerializedName("email_address")
    String emailAddress;

    @Expose
    @SerializedName("phone_numbers")
    List<PhoneNumber> phoneNumbers;

    @Expose
    @SerializedName("inbox_id")
    String mInboxId;

    @Expose
    @SerializedName("inbox")
    InboxData mInboxData;

    /**
     * Filled from the domain_url key. The public constructor never sets it, so it stays null
     * unless Gson or the parcel reader fills it.
     */
    @Expose
    @SerializedName("domain_url")
    String mAgentProfileUrl;

    /**
     * Package-private so that AdvertiserContact$$Parcelable, in the same package, can create an
     * empty instance and set its fields directly.
     */
    AdvertiserContact() { }

    public AdvertiserContact(String address, String firstName, String lastName, String displayFullName, String imageUrl,
                             String emailAddress, List<PhoneNumber> phoneNumbers, String inboxId,
                             String agentId, InboxData inboxData) {
        this.address = address;
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayFullName = displayFullName;
        this.imageUrl = imageUrl;
        this.emailAddress = emailAddress;
        this.phoneNumbers = phoneNumbers;
        mInboxId = inboxId;
        mInboxData = inboxData;
        mAgentId = agentId;
    }

    public String getAddress() {
        return address;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayFullName() {
        return displayFullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Returns the stored list itself, so a caller's changes appear in this contact and in anything
     * later written to a parcel.
     */
    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getInboxId() {
        return mInboxId;
    }

    public void setInboxId(String inboxId) {
        mInboxId = inboxId;
    }

    public InboxData getInboxData() {
        return mInboxData;
    }

    public String getAgentId() {
        return mAgentId;
    }

    public String getAgentProfileUrl() {
        return mAgentProfileUrl;
    }

}
