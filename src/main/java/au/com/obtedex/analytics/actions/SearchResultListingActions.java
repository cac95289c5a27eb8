package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** An action on a listing of the search results, named by its label. */
public class SearchResultListingActions implements Action {
    private final String mLabel;

    public SearchResultListingActions(String label) {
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
