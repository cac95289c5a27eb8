/*
 * Tracking actions for voice search and its custom commands. Each returns its constructor label
 * and the VOICE_ACTIONS category.
 */
package com.valdavio.domain.tracking;

public enum VoiceActions implements Action {

    SEARCH("search"),
    CUSTOM_INSPECTIONS("inspections"),
    CUSTOM_NEAR_ME("near me"),
    CUSTOM_RERUN_SEARCH("custom_rerun_search");

    private final String mLabel;
    VoiceActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.VOICE_ACTIONS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
