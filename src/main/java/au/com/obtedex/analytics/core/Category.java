/*
 * Lists the fixed categories the action enums report under; getCategoryLabel returns each
 * constant's label exactly as written, case and punctuation included. Labels differ between
 * constants, so no two categories share a key. Several action enums share one constant, such as
 * SEARCH_RESULTS and PROPERTY_DETAILS.
 */
package au.com.obtedex.analytics.core;

/**
 * The event categories of the analytics module. Each label is reported as the category.
 */
public enum Category implements EventCategory {
    AGENT_CALLED("agent called"),
    AGENT_EMAILED("agent emailed"),
    CHAT("chat"),
    DEEP_LINKING("Deep linking"),
    DIRECTIONS_CARD("directions card"),
    DYNAMIC_LINKS("Dynamic links"),
    ENQUIRY_FORM("enquiry form"),
    FAVOURITES("Favourites"),
    GALLERY("gallery view"),
    GEOFENCING("geofencing"),
    IMMERSIVE_FLOORPLAN("immersive floorplan"),
    INSPECTION_PLANNER("inspection planner"),
    INSTALL("Install"),
    MAP("map"),
    MARKET_INSIGHTS("market insights card"),
    MEMBERSHIP("membership"),
    MORE_MENU_ACTIONS("more menu"),
    NAVIGATION_ACTIONS("Navigation Actions"),
    NEARBY_PLACES_CARD("nearby places card"),
    OFF_MARKET("off market"),
    ONBOARDING("onboarding"),
    POST_ENQUIRY("post enquiry"),
    PROPERTY_DETAILS("property details"),
    SCAN_QR_CODE("QR Code Scan"),
    SCHOOLS("School Data"),
    SEARCHES("searches"),
    SEARCH_FILTER("search filter"),
    SEARCH_RESULTS("search results"),
    SETTINGS("settings"),
    SHARE("share"),
    SHORTLIST("shortlist"),
    /**
     * This label ends in a hyphen; CompositeAction appends a postfix with no separator, so with
     * this category a postfix of " x" would report "stream card - x".
     */
    STREAM_CARD("stream card -"),
    VENDOR_OPT_IN("Vendor Opt In");

    private final String mLabel;

    Category(String label) {
        mLabel = label;
    }

    @Override
    public String getCategoryLabel() {
        return mLabel;
    }
}
