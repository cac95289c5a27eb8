/*
 * Names the custom dimensions that tracking values are reported under: each constant pairs an
 * integer index with a label, and the Dimension getters return them unchanged.
 */
package au.com.obtedex.analytics.core;

/**
 * The custom dimensions of the analytics module.
 */
public enum TrackingDimension implements Dimension {
    ENTRY_POINT(1, "Entry_Point"),
    /**
     * Indexes are not consecutive: the constants use 1, 10, 11 and 17.
     */
    LISTING_ID(10, "listing_id"),
    PROPERTY_ID(11, "property_id"),
    ADDRESS_SEARCH(17, "Address search");

    private final int mIndex;
    private final String mLabel;

    TrackingDimension(int index, String label) {
        mIndex = index;
        mLabel = label;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }
}
