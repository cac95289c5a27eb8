/*
 * Tracking actions for the similar-properties card. Each constant returns the label it was built
 * with and reports the SIMILAR_PROPERTIES category.
 */
package com.valdavio.domain.tracking;

public enum SimilarPropertiesCardActions implements Action {
    CHILD_CLICK("child click"),
    DATA_RETRIEVED("data retrieved");

    private final String mLabel;

    SimilarPropertiesCardActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.SIMILAR_PROPERTIES;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
