/*
 * Holds the post-enquiry screen's single action, reported under POST_ENQUIRY, labelled "post
 * enquiry", with the action label "how much borrow".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The screen after an enquiry. */
public enum PostEnquiryActions implements Action {
    HOW_MUCH_BORROW("how much borrow");

    private final String mLabel;

    PostEnquiryActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.POST_ENQUIRY;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
