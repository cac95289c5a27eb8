/*
 * Carries a listing's id as the value of the listing id tracking dimension.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Dimension;
import com.valdavio.domain.tracking.DimensionValue;

/** The id of the listing the user is looking at. */
public class ListingIdDimensionValue implements DimensionValue {

    private final String mValue;

    public ListingIdDimensionValue(long listingId) {
        // Converted once at construction, so a listing id of 12345 is reported as the string
        // "12345", and a negative id keeps its minus sign.
        mValue = String.valueOf(listingId);
    }

    @Override
    public final Dimension getDimension() {
        return TrackingDimension.LISTING_ID;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
