/*
 * Dimension values for flat navigation, holding one constant, PHASE_ONE, which reports
 * TrackingDimension.FLAT_NAVIGATION as its dimension and its label as the value.
 */
package com.valdavio.domain.tracking;

import com.valdavio.domain.lite.tracking.TrackingDimension;

public enum FlatNavigationDimension implements DimensionValue {
    PHASE_ONE("Flat nav: Phase one"),
    ;

    private final String mValue;

    FlatNavigationDimension(String label) {
        mValue = label;
    }

    @Override
    public final Dimension getDimension() {
        return TrackingDimension.FLAT_NAVIGATION;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
