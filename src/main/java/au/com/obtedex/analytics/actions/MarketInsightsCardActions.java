/*
 * Holds the market insights card's view-more tap, reported under MARKET_INSIGHTS, whose label
 * "market insights card" differs from the constant name, with the action label "view more click".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The market insights card. */
public enum MarketInsightsCardActions implements Action {
    VIEW_MORE_CLICK("view more click");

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
