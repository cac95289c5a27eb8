/*
 * Wraps a property id as a tracking dimension value tied to TrackingDimension.PROPERTY_ID.
 */
package com.valdavio.domain.tracking;

import com.valdavio.domain.lite.tracking.TrackingDimension;

public class PropertyIdDimensionValue implements DimensionValue {

    private final String mValue;

    public PropertyIdDimensionValue(long value) {
        // Converted to text once in the constructor; for example, 12345 is stored as "12345", and
        // getValue returns that string.
        mValue = String.valueOf(value);
    }

    @Override
    public final Dimension getDimension() {
        return TrackingDimension.PROPERTY_ID;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
