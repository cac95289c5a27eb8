/*
 * Discovery-card tracking actions grouped by card, mostly as shown, clicked and dismissed triples.
 * Every constant reports Category.DISCOVERY_CARDS, so both the card and the step are carried only
 * in the action label.
 */
package com.valdavio.domain.tracking;

public enum DiscoveryActions implements Action {

    //Claim your property card
    CLAIM_MY_PROPERTY_SHOWN("Claim my property shown"),
    CLAIM_MY_PROPERTY_CLICKED("Claim my property clicked"),
    CLAIM_MY_PROPERTY_DISMISSED("Claim my property dismissed"),

    //Vendor Opt-in (HPG) card
    HPG_SHOWN("HPG shown"),
    HPG_CLICKED("HPG clicked"),
    HPG_DISMISSED("HPG dismissed"),

    //Empty Shortlist card
    SHORTLIST_SHOWN("Shortlist shown"),
    SHORTLIST_CLICKED("Shortlist clicked"),
    SHORTLIST_DISMISSED("Shortlist dismissed"),

    //Sign in card
    SIGN_IN_SHOWN("Sign in shown"),
    SIGN_IN_CLICKED("Sign in clicked"),
    SIGN_IN_DISMISSED("Sign in dismissed"),

    //Rate us card
    RATE_US_SHOWN("Rate us shown"),
    RATE_US_CLICKED("Rate us clicked"),
    /**
     * The rate-us card has a fourth action, so it is the only card group with two click labels.
     */
    SEND_FEEDBACK_CLICKED("Send feedback clicked"),
    RATE_US_DISMISSED("Rate us dismissed"),

    //Market Reminder Card
    REMINDER_SHOWN("Reminder shown"),
    REMINDER_CLICKED("Reminder clicked"),
    REMINDER_DISMISSED("Reminder dismissed");


    /**
     * Label set by the constructor; labels such as "HPG shown" are returned unchanged by
     * getActionLabel.
     */
    private final String mLabel;

    DiscoveryActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.DISCOVERY_CARDS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
