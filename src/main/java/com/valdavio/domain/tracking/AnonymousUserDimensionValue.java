package com.valdavio.domain.tracking;

import com.valdavio.domain.lite.tracking.TrackingDimension;

/** The token of a user who has not signed in. */
public class AnonymousUserDimensionValue implements DimensionValue {

    private final String mValue;

    public AnonymousUserDimensionValue(String token) {
        mValue = token;
    }

    @Override
    public final Dimension getDimension() {
        return TrackingDimension.ANONYMOUS_USER;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
