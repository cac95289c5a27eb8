/*
 * Holds the enquiry form's button click, reported under ENQUIRY_FORM with the label "btn_click",
 * the same label several other action enums use under their own categories.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The enquiry form. */
public enum EnquiryFormActions implements Action {
    BUTTON_CLICK("btn_click");

    private final String mLabel;

    EnquiryFormActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.ENQUIRY_FORM;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
