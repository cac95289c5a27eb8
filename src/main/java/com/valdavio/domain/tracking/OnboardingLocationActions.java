/*
 * Tracks the choices on the onboarding location prompt and the resulting permission outcome, each
 * with a fixed label under the ONBOARDING category.
 */
package com.valdavio.domain.tracking;

public enum OnboardingLocationActions implements Action {
    NOT_NOW("not now"),
    OKAY("okay"),
    GRANTED("granted"),
    DENIED("denied");

    /**
     * Not declared final, but only the constructor assigns it.
     */
    private String mLabel;

    OnboardingLocationActions(String label) {
        mLabel = label;
    }


    @Override
    public EventCategory getCategory() {
        return Category.ONBOARDING;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
