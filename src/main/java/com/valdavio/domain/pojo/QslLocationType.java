package com.valdavio.domain.pojo;

import com.valdavio.domain.basefeature.pojo.adapter.LabelProvider;

/**
 * The kind of place a quick search location names. Each kind says which of the location's fields
 * a search request sends.
 */
public enum QslLocationType implements LabelProvider<QslLocationType> {
    SUBURB("suburb"),
    AREA("area"),
    REGION("region");

    public static final LabelProviderResolver<QslLocationType> FROM_LABEL =
            new LabelProviderResolver<>(QslLocationType.class, SUBURB, false);

    private final String mLabel;

    QslLocationType(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    /**
     * Suburb and postcode are sent for suburbs only.
     */
    public boolean shouldIncludeSuburbInfo() {
        return this == SUBURB;
    }

    public boolean shouldIncludeAreaInfo() {
        return this == AREA;
    }

    public boolean shouldIncludeRegionInfo() {
        return this == REGION;
    }

    /**
     * Only suburbs are kept in the recent suburbs table.
     */
    public boolean canSaveToRecents() {
        return this == SUBURB;
    }
}
