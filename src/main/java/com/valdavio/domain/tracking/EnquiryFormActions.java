/*
 * Enquiry-form tracking actions under Category.ENQUIRY_FORM, covering the button click, taps on
 * the agency logo, agent photo and agent name, and sending another enquiry.
 */
package com.valdavio.domain.tracking;

public enum EnquiryFormActions implements Action {
    BUTTON_CLICK("btn_click"),
    AGENCY_LOGO_CLICKED("agency logo click"),
    AGENT_PHOTO_CLICKED("agent photo click"),
    AGENT_NAME_CLICKED("agent name click"),
    SEND_ANOTHER("send another");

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
