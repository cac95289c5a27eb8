/*
 * Email-agent button click labelled "btn_click"; the Ekka and enquiry-form enums use the same
 * label, so only the AGENT_EMAILED category sets it apart.
 */
package com.valdavio.domain.tracking;

public enum EmailAgentActions implements Action {
    BUTTON_CLICK("btn_click");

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
