package com.valdavio.domain.tracking;

/**
 * FabricTrackingManager matches dimensions by label rather than identity, so labels must be
 * unique.
 */
public interface Dimension extends au.com.obtedex.analytics.core.Dimension {
    /**
     * The unique index of the dimension
     * @return e.g. 1
     */
    public int getIndex();

    /**
     * A label or description of a dimension. A label should work as a key to
     * differentiate between dimensions.
     * @return e.g. App version
     */
    public String getLabel();
}
