/*
 * Holds the statement reveal action. It reports under PROPERTY_DETAILS, the category
 * ListingDetailsActions uses, so its events appear among property details events, told apart by
 * the label "reveal statement".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The statement of information of a listing. */
public enum StatementOfInformationActions implements Action {
    REVEAL_STATEMENT("reveal statement");

    private final String mLabel;

    StatementOfInformationActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.PROPERTY_DETAILS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
