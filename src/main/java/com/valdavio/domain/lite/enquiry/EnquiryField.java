package com.valdavio.domain.lite.enquiry;

import android.content.SharedPreferences;
import android.util.Patterns;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdavio.domain.lite.R;

import au.com.solsalio.utils.StringUtils;

/**
 * The contact fields of the enquiry form, each with the message shown when its value is not valid,
 * the input that holds it in a form and the preference that remembers the user's last value.
 */
public enum EnquiryField {

    NAME(R.string.enquiry_field_error_name, R.id.enquiry_field_name_edittext),
    EMAIL(R.string.invalid_email, R.id.enquiry_field_email_edittext),
    PHONE(R.string.enquiry_form_error_invalid_phone_number, R.id.enquiry_field_phone_edittext),
    POSTCODE(R.string.enquiry_form_error_invalid_postcode, R.id.enquiry_field_postcode_edittext),
    MESSAGE(R.string.enquiry_form_error_required, R.id.enquiry_field_message_edittext);

    private final int mErrorMessage;
    private final int mViewId;

    EnquiryField(int errorMessage, int viewId) {
        mErrorMessage = errorMessage;
        mViewId = viewId;
    }

    public int getErrorMessage() {
        return mErrorMessage;
    }

    public String getPreferenceName() {
        return "PREF_ENQUIRY_FIELD_" + name();
    }

    /** The user's last value of this field, or null. */
    public String get(SharedPreferences preferences) {
        return preferences.getString(getPreferenceName(), null);
    }

    /** This field's input in [form]; a form without it throws IllegalStateException. */
    public TextView findView(ViewGroup form) {
        TextView view = form.findViewById(mViewId);
        if (view == null) {
            throw new IllegalStateException("The form has no " + name() + " field");
        }
        return view;
    }

    /** The text of this field's input in [form]. */
    public String getValue(ViewGroup form) {
        return String.valueOf(findView(form).getText());
    }

    /**
     * Whether this field's input in [form] holds an acceptable value: a name is required, the
     * email must be well formed, a phone number and a postcode may be left empty but must be well
     * formed, and the message is free.
     */
    public boolean isValid(ViewGroup form) {
        String value = getValue(form).trim();
        switch (this) {
            case EMAIL:
                return StringUtils.isValidEmail(value);
            case PHONE:
                return value.isEmpty() || Patterns.PHONE.matcher(value).matches();
            case POSTCODE:
                return value.isEmpty() || value.matches("\\d{4}");
            case NAME:
                return !value.isEmpty();
            default:
                return true;
        }
    }
}
