/*
 * Single tracking action for the details map, reported under Category.DETAILS_MAP with the action
 * label "layers".
 */
package com.valdavio.domain.tracking;

public enum DetailsMapActions implements Action {
    SET_LAYER("layers");

    private final String mLabel;

    DetailsMapActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.DETAILS_MAP;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
