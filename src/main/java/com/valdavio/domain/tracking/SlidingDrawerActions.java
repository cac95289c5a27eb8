/*
 * Tracking actions for the sliding drawer. Each constant keeps the label passed to its
 * constructor, and getCategory always returns SLIDING_DRAWER.
 */
package com.valdavio.domain.tracking;

public enum SlidingDrawerActions implements Action {
    BUTTON_CLICK("btn_click"),
    OPEN_DRAWER("open drawer"),
    OPEN_REFINEMENTS_DRAWER("open refinements drawer");


    private final String mLabel;

    SlidingDrawerActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.SLIDING_DRAWER;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
