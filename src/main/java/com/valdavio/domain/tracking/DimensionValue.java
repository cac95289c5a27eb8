package com.valdavio.domain.tracking;

/**
 * Pairs a dimension with one value; each enum implementation fixes the dimension for all its
 * constants.
 */
public interface DimensionValue extends au.com.obtedex.analytics.core.DimensionValue {
    /**
     * The dimension this value is set against
     */
    Dimension getDimension();

    /**
     * The string value that will be included as part of your tracking call
     * @return e.g. "value"
     */
    public String getValue();
}
