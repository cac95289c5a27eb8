/*
 * Holds the tracked intro card buttons. Each constant reports Category.INTRO_CARDS with its own
 * one-word label.
 */
package com.valdavio.domain.tracking;

/** The intro cards shown at first start. */
public enum IntroCardActions implements Action {
    NEUTRAL("neutral"),
    NEXT("next"),
    SKIP("skip"),
    START("start");

    private final String mLabel;

    IntroCardActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.INTRO_CARDS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
