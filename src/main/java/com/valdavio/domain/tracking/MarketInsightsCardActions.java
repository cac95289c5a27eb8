package com.valdavio.domain.tracking;

/**
 * Actions of the market insights card on a listing's details: the card hidden from its menu.
 */
public enum MarketInsightsCardActions implements Action {
    HIDE_CARD("hide card");

    private final String mLabel;

    MarketInsightsCardActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.MARKET_INSIGHTS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
