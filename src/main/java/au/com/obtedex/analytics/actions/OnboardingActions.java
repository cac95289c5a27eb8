/*
 * Maps each onboarding choice to an analytics action: each constant carries a fixed label returned
 * by getActionLabel, and every constant reports the same onboarding category.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.EventCategory;

public enum OnboardingActions implements Action {

    BUY("buyer"),
    RENT("renter"),
    SELL("seller"),
    INVEST("investor");

    private String label;

    OnboardingActions(String label) {
        this.label = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.ONBOARDING;
    }

    @Override
    public String getActionLabel() {
        return label;
    }
}
