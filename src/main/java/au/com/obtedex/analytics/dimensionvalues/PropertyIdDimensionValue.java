/*
 * Wraps a property's numeric id as a value of the property-id tracking dimension. The constructor
 * turns the long into its decimal text once.
 */
package au.com.obtedex.analytics.dimensionvalues;

import au.com.obtedex.analytics.core.Dimension;
import au.com.obtedex.analytics.core.DimensionValue;
import au.com.obtedex.analytics.core.TrackingDimension;

/** The id of the property on show. */
public class PropertyIdDimensionValue implements DimensionValue {

    private final String mValue;

    public PropertyIdDimensionValue(long value) {
        // A negative id keeps its minus sign; for example, -5 gives "-5".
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
