/*
 * Values for the contact-photo tracking dimension: each constant reports
 * TrackingDimension.CONTACT_PHOTO_BTN as its dimension and its constructor label as the value.
 */
package com.valdavio.domain.tracking;

import com.valdavio.domain.lite.tracking.TrackingDimension;

public enum ContactPhotoDimensionValue implements DimensionValue {
    PHOTO_ONLY("photo only"),

    ENQUIRY_PHOTO_BTN("enquiry photo button");


    private final String mValue;

    ContactPhotoDimensionValue(String label) {
        mValue = label;
    }

    @Override
    public final Dimension getDimension() {
        return TrackingDimension.CONTACT_PHOTO_BTN;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
