package com.valdavio.domain.lite.enquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Callback for forms submitters to alter input fields or handling sent behaviour*/
public interface EnquiryFormActionsListener {

    /** Used for indicating if the given field should be set up by the listener*/
    boolean shouldSetupField(EnquiryField field);

    /** Callback for forms to know the current value of the given field*/
    String getFieldValue(EnquiryField field, ViewGroup checkboxGroup);

    /** Callback for when the email has been sent */
    void onEmailSent(long propertyId,
                     String feature,
                     String featureId,
                     long id);

    /** Callback allowing implementations to alter the field behaviour*/
    void onFieldSetup(EnquiryField field, TextView inputField);

    /** Additional callback for when fields have the input focus*/
    void onFieldHasFocus(EnquiryField field, View v);
}
