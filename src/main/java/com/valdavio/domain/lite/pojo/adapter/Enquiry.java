/*
 * Builds the body of an enquiry about a listing, with Gson mapping each final field to the JSON
 * key held in the matching constant. All values are fixed at construction. The constructor takes
 * no device argument and always stores DEVICE_TYPE_ANDROID, 3.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public class Enquiry {

    public static final String JSON_KEY_DEVICE = "Device";
    public static final String JSON_KEY_ADID = "AdId";
    public static final String JSON_KEY_NAME = "Name";
    public static final String JSON_KEY_EMAIL = "Email";
    public static final String JSON_KEY_TELEPHONE = "Telephone";
    public static final String JSON_KEY_POSTCODE = "Postcode";
    public static final String JSON_KEY_MESSAGE = "Message";

    /**
     * Written into mDeviceId by every constructor call.
     */
    public static final int DEVICE_TYPE_ANDROID = 3;

    @SerializedName(JSON_KEY_DEVICE)
    private final int mDeviceId;

    @SerializedName(JSON_KEY_ADID)
    private final long mPropertyId;

    @SerializedName(JSON_KEY_NAME)
    private final String mName;

    @SerializedName(JSON_KEY_EMAIL)
    private final String mEmail;

    @SerializedName(JSON_KEY_TELEPHONE)
    private final String mPhone;

    @SerializedName(JSON_KEY_POSTCODE)
    private final String mPostcode;

    @SerializedName(JSON_KEY_MESSAGE)
    private final String mMessage;

    public Enquiry(final long propertyId, final String name, final String email, final String phone, final String postcode, final String message){
        this.mDeviceId = DEVICE_TYPE_ANDROID;
        this.mPropertyId = propertyId;
        this.mName = name;
        this.mEmail = email;
        this.mPhone = phone;
        this.mPostcode = postcode;
        this.mMessage = message;
    }

    public String getMessage() {
        return this.mMessage;
    }

}
