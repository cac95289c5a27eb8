package com.valdavio.domain.tracking;

import com.valdavio.domain.lite.tracking.TrackingDimension;

/** Whether the user is signed in, set against the LOGGED_IN_USERS dimension. */
public enum LoggedInDimensionValue implements DimensionValue {
    LOGGED_IN("logged in"),
    NOT_LOGGED_IN("not logged in");

    private final String mValue;

    LoggedInDimensionValue(String value) {
        mValue = value;
    }

    @Override
    public final Dimension getDimension() {
        return TrackingDimension.LOGGED_IN_USERS;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
