package com.valdavio.domain.search;

/**
 * The status of a shortlisted property, as the shortlist names it in its status label.
 */
public enum PropertyStatus {
    UNDEFINED(""),
    LIVE("Live"),
    ARCHIVED("Archived"),
    SOLD("Sold"),
    NEW("New"),
    UNDER_OFFER("Under Offer"),
    NEW_HOME("New Home"),
    UPDATED("Updated");

    private final String mLabel;

    PropertyStatus(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * The status with the given label, ignoring case; UNDEFINED for an unknown or null label.
     */
    public static PropertyStatus fromLabel(String label) {
        if (label != null) {
            for (PropertyStatus status : values()) {
                if (status.mLabel.equalsIgnoreCase(label)) {
                    return status;
                }
            }
        }
        return UNDEFINED;
    }
}
