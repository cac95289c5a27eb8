package com.valdavio.domain.lite.enquiry;

import com.valdavio.domain.lite.R;

/**
 * The contact fields of the enquiry form, each with the message shown when its value is not valid
 * and the preference that remembers the user's last value.
 */
public enum EnquiryField {

    NAME(R.string.enquiry_field_error_name),
    EMAIL(R.string.invalid_email),
    PHONE(R.string.enquiry_form_error_invalid_phone_number),
    POSTCODE(R.string.enquiry_form_error_invalid_postcode);

    private final int mErrorMessage;

    EnquiryField(int errorMessage) {
        mErrorMessage = errorMessage;
    }

    public int getErrorMessage() {
        return mErrorMessage;
    }

    public String getPreferenceName() {
        return "PREF_ENQUIRY_FIELD_" + name();
    }
}
