/*
 * Property statuses, each pairing a display label with a badge colour resource, where a colour of
 * 0 means no badge. fromLabel maps label text back to a status and falls back to UNDEFINED.
 */
package com.valdavio.domain.lite;

import com.valdavio.domain.basefeature.pojo.adapter.LabelProvider;

public enum PropertyStatus implements LabelProvider<PropertyStatus> {
    UNDEFINED("", R.color.indicator_grey),
    /**
     * A colour of 0 makes isShowBadge false, so live and archived properties get no badge.
     */
    LIVE("Live", 0),
    ARCHIVED("Archived", 0),
    SOLD("Sold", R.color.indicator_sold),
    NEW("New", R.color.indicator_new),
    UNDER_OFFER("Under Offer", R.color.indicator_under_offer),
    NEW_HOME("New Home", R.color.indicator_new_development),
    UPDATED("Updated", R.color.indicator_updated);

    public static LabelProviderResolver<PropertyStatus> FROM_LABEL = new LabelProviderResolver<>(PropertyStatus.class, UNDEFINED);
    private final String mLabel;
    private final int mColor;

    PropertyStatus(String label, int color) {
        mLabel = label;
        mColor = color;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public int getColor() {
        return mColor;
    }

    public boolean isShowBadge() {
        return mColor != 0;
    }

    /**
     * Linear scan by exact, case-sensitive match; an unknown or null label yields UNDEFINED, since
     * equals with null is false.
     */
    public static PropertyStatus fromLabel(String label) {
        for (PropertyStatus t : values()) {
            if (t.mLabel.equals(label)) {
                return t;
            }
        }
        return UNDEFINED;
    }
}
