package au.com.obtedex.analytics.core;

/**
 * The custom dimensions of the analytics module.
 */
public enum TrackingDimension implements Dimension {
    ADDRESS_SEARCH(1, "Address search");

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
