/*
 * Holds the single deep-link entry action, reported under the DEEP_LINKING category ("Deep
 * linking") with the action label "Entry".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Deep links that open the app. */
public enum DeepLinkingActions implements Action {
    ENTRY("Entry");

    private final String mLabel;

    DeepLinkingActions(String label) {
        mLabel = label;
    }

    /**
     * Final, so no constant body can move an entry to another category.
     */
    @Override
    public final Category getCategory() {
        return Category.DEEP_LINKING;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
