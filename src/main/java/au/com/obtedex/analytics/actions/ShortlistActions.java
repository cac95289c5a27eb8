/*
 * Holds the shortlist button click, reported under SHORTLIST with the label "btn_click", which
 * other enums also use, so only the category identifies it.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The shortlist. */
public enum ShortlistActions implements Action {
    BUTTON_CLICK("btn_click");

    private final String mLabel;

    ShortlistActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SHORTLIST;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
