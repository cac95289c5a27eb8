package au.com.obtedex.analytics.dimensionvalues;

import au.com.obtedex.analytics.core.Dimension;
import au.com.obtedex.analytics.core.DimensionValue;
import au.com.obtedex.analytics.core.TrackingDimension;

/**
 * Defines all possible values for the Address Search Dimension.  Enum is used to
 * statically define values which the Dimension can have.
 */
public enum AddressSearchDimensionValue implements DimensionValue {
    /**
     * Address Search Type value is "address search"
     */
    ADDRESS_SEARCH("address search");
    /**
     * value used for tracking.
     */
    private final String mValue;

    AddressSearchDimensionValue(final String value) {
        mValue = value;
    }

    /**
     * Every constant maps to the address search dimension; final stops a constant body from
     * overriding this.
     */
    @Override
    public final Dimension getDimension() {
        return TrackingDimension.ADDRESS_SEARCH;
    }

    /**
     * @return value to set on tracking for this address search.
     */
    @Override
    public String getValue() {
        // Returns the constructor string unchanged, e.g. "address search" for ADDRESS_SEARCH.
        return mValue;
    }
}
