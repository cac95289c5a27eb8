/*
 * Tracking actions for the upgrade prompt: shown, dismissed, upgrade chosen, or change log opened.
 * Each returns its label and the UPGRADE_PROMPT category.
 */
package com.valdavio.domain.tracking;

public enum UpgradePromptActions implements Action {
    DISMISS_PROMPT("dismiss prompt"),
    UPGRADE_NOW("upgrade"),
    UPGRADE_SHOW("shown"),
    VIEW_CHANGE_LOG("view change log");

    private final String mLabel;
    UpgradePromptActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.UPGRADE_PROMPT;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
