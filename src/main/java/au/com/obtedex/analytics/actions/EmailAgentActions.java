/*
 * Names the email enquiry actions, all reported under AGENT_EMAILED. BUTTON_CLICK's label
 * "btn_click" is also used by other enums, so only the category tells those events apart.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Email enquiries to the agent. */
public enum EmailAgentActions implements Action {
    BUTTON_CLICK("btn_click"),
    SR_EMAIL_BUTTON_CLICK("sr email button click"),
    SR_ENQUIRY_SUBMIT_BUTTON_CLICK("sr enquiry submit button click");

    private final String mLabel;

    EmailAgentActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.AGENT_EMAILED;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
