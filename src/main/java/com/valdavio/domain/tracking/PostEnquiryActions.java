/*
 * Lists events from the card and form shown after an enquiry, such as calls, callback requests and
 * disclaimer views, each with a fixed label in the POST_ENQUIRY category.
 */
package com.valdavio.domain.tracking;

public enum PostEnquiryActions implements Action {

    CARD_SHOWN("show card"),
    CALL_BROKER("call broker"),
    REQUEST_CALLBACK("request call back"),
    FORM_SENT("form sent"),
    CARD_HIDDEN_OVERFLOW("hide card"),
    SHOW_MENU("show menu"),
    CARD_SHOW_DISCLAIMER("show disclaimer card"),
    FORM_SHOW_DISCLAIMER("show disclaimer form");

    /**
     * Package-private and not final, yet only the constructor here assigns it.
     */
    String mLabel;

    PostEnquiryActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.POST_ENQUIRY;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
