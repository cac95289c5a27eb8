/*
 * Names the two actions on the market insights card, each with the label it is reported under,
 * both within the market insights category.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

/** The market insights card. */
public enum MarketInsightsCardActions implements Action {
    VIEW_MORE_CLICK("view more click"),
    HIDE_CARD("hide card");

    private final String mLabel;

    MarketInsightsCardActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.MARKET_INSIGHTS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
