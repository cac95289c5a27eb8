/*
 * Names the school data actions, reported under SCHOOLS, labelled "School Data". Labels are
 * display-style phrases unlike the names, such as SCHOOL_SEARCH_MAP reporting "School icon on
 * map".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** School data. */
public enum SchoolsActions implements Action {
    PROPERTY_VIEW_ALL_SCHOOLS("Property Details - View All"),
    SCHOOL_DETAILS("School Detail View"),
    SCHOOL_SEARCH_MAP("School icon on map");

    private final String mLabel;

    SchoolsActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SCHOOLS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
