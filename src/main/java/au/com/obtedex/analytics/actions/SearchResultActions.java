/*
 * Holds the search success action, reported under SEARCH_RESULTS with the label "success"; the
 * card actions of RecyclerListviewActions share that category.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The search results. */
public enum SearchResultActions implements Action {
    SUCCESS("success");

    private final String mLabel;

    SearchResultActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SEARCH_RESULTS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
