package au.com.obtedex.analytics.core;

/**
 * The event categories of the analytics module. Each label is reported as the category.
 */
public enum Category implements EventCategory {
    DYNAMIC_LINKS("Dynamic links"),
    GALLERY("gallery view"),
    INSTALL("Install"),
    ONBOARDING("onboarding"),
    SEARCHES("searches"),
    SEARCH_FILTER("search filter"),
    SETTINGS("settings"),
    STREAM_CARD("stream card -");

    private final String mLabel;

    Category(String label) {
        mLabel = label;
    }

    @Override
    public String getCategoryLabel() {
        return mLabel;
    }
}
