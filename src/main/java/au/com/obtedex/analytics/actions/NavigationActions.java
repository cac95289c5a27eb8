/*
 * Names the moves between list and map, reported under NAVIGATION_ACTIONS, labelled "Navigation
 * Actions". Labels mix case as given, "Map Window" and "Switch to map" beside "search cancelled",
 * and are returned unchanged.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Moving between the list, the map and their windows. */
public enum NavigationActions implements Action {
    MAP_WINDOW("Map Window"),
    SEARCH_CANCELLED("search cancelled"),
    SWITCH_TO_LIST("Switch to list"),
    SWITCH_TO_MAP("Switch to map");

    private final String mLabel;

    NavigationActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.NAVIGATION_ACTIONS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
