/*
 * Enumerates premium ad events: scroll depth in quarter steps from 25% to 100%, and the call or
 * enquire buttons. Each has a fixed label in the PREMIUM_AD category.
 */
package com.valdavio.domain.tracking;

/**
 * Action names for Premium Ad actions
 */
public enum PremiumAdAction implements Action {
    /**
     * Scroll depth is split into four separate constants rather than carried as a numeric value.
     */
    AD_SCROLLED_25_PCT("ad scrolled 25%"),
    AD_SCROLLED_50_PCT("ad scrolled 50%"),
    AD_SCROLLED_75_PCT("ad scrolled 75%"),
    AD_SCROLLED_100_PCT("ad scrolled 100%"),
    CALL_SELECTED("call selected"),
    ENQUIRE_SELECTED("enquire selected");

    private final String mLabel;

    PremiumAdAction(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.PREMIUM_AD;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
