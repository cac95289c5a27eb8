/*
 * Email enquiry record, always typed ENQUIRY_EMAIL, that adds an email and a phone to the listing
 * id and creation time kept by the superclass; gson writes them under the keys email and phone.
 */
package com.valdavio.domain.history.enquiry;

import com.valdavio.domain.history.base.HistoryReportingType;
import com.google.gson.annotations.SerializedName;

/**
 * This describes model of email enquiry history object
 */
public class EmailEnquiryHistory extends EnquiryHistory {

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    public EmailEnquiryHistory(long listingId, String email, String phone, long created) {
        super(listingId, HistoryReportingType.ENQUIRY_EMAIL, created);

        mEmail = email;
        mPhone = phone;
    }

    /**
     * Phone-less variant; the phone stays null, which gson leaves out of the JSON by default.
     */
    public EmailEnquiryHistory(long listingId, String email, long created) {
        super(listingId, HistoryReportingType.ENQUIRY_EMAIL, created);

        mEmail = email;
        mPhone = null;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }
}
