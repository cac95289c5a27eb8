/*
 * Listing statuses, each with a display label and a color resource that doubles as a badge flag: a
 * color of 0 means no status tag is shown.
 */
package com.valdavio.domain;

public enum PropertyStatus implements LabelProvider<PropertyStatus> {

    UNDEFINED("", R.color.indicator_grey),
    LIVE("Live", 0),                                        //status tag isn't displayed for Live.
    ARCHIVED("Archived", 0),                                //status tag isn't displayed for archived.
    SOLD("Sold", R.color.indicator_sold),
    NEW("New", R.color.indicator_new),
    UNDER_OFFER("Under Offer", R.color.indicator_under_offer),
    NEW_HOME("New Home", R.color.indicator_new_development),
    UPDATED("Updated", R.color.indicator_updated);

    /**
     * Case-sensitive resolver that defaults to UNDEFINED: 'sold' finds no key, logs an error and
     * returns UNDEFINED, while 'Sold' returns SOLD.
     */
    public static LabelProviderResolver<PropertyStatus> FROM_LABEL = new LabelProviderResolver<>(PropertyStatus.class, UNDEFINED);

    private final int mColor;
    private final String mLabel;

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

    //returns true if the status tag is to be displayed.
    public boolean isShowBadge() {
        return mColor != 0;
    }

    /**
     * Linear scan with exact equals; unlike FROM_LABEL it never logs, and a null or unmatched
     * label returns UNDEFINED.
     */
    public static PropertyStatus fromLabel(String label) {
        for (PropertyStatus status : PropertyStatus.values()) {
            if (status.mLabel.equals(label)) {
                return status;
            }
        }
        return UNDEFINED;
    }
}
