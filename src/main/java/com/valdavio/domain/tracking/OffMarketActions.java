/*
 * Enumerates tracked events for off-market property views. These cover detail pagers, comparable
 * properties, the feedback and problem-report dialogs, the claim-home flow with its
 * value-proposition and edit screens, and the discovery notification. Each constant keeps a fixed
 * label, and all of them share the OFF_MARKET category, so the label alone tells them apart within
 * it.
 */
package com.valdavio.domain.tracking;

/**
 * Off market actions
 */
public enum OffMarketActions implements Action {

    DETAILS_VIEW("details_view"),
    TRANSACTION_HISTORY_PAGER("transaction_history_viewpager"),
    COMPARABLE_PROPERTIES("comparable_properties"),

    FEEDBACK_DIALOG_SHOWN("feedback_dialog_shown"),
    FEEDBACK_DIALOG_DISMISSED("feedback_dialog_dismissed"),
    FEEDBACK_SENT("feedback_sent"),
    CLAIM("claim"),

    /**
     * The claim prompt group gives shown, dismissed and the two answers separate labels;
     * getActionLabel reports the label text, not the constant name.
     */
    CLAIM_SHOWN("claim clicked"),
    CLAIM_DISMISSED("claim dismissed"),
    CLAIM_INTERESTED("claim interested"),
    CLAIM_NOT_INTERESTED("claim not interested"),

    REPORT_A_PROBLEM_DIALOG_SHOW("report a problem shown"),
    REPORT_A_PROBLEM_DISMISSED("report a problem dismissed"),
    REPORT_A_PROBLEM_SENT("report a problem sent"),

    // Homes And Buildings actions
    CLAIM_HOME_PROP_DETAILS("claim_home_click_details"),
    /**
     * Two entry points to claiming a home are told apart by label: one from property details and
     * one from the landing page.
     */
    CLAIM_HOME_HOMEPAGE("empty_home_click_landing"),

    CLAIM_HOME_VALUE_PROP_VIEW("claim_value_prop_viewed"),
    CLAIM_HOME_VALUE_PROP_OK("claim_value_prop_confirmed"),
    CLAIM_HOME_EDIT_VIEW("claim_suggest_edits_viewed"),
    CLAIM_HOME_EDIT_OK("claim_suggest_edits_confirmed"),

    /**
     * Unclaiming is tracked in two steps, the initial click and then the confirmation.
     */
    CLAIM_HOME_UNCLAIM("unclaim_click"),
    CLAIM_HOME_UNCLAIM_CONFIRM("unclaim_confirm"),

    UPDATED_STATUS_VIEW("updated_value_prop_viewed"),
    UPDATED_STATUS_OK("updated_value_prop_confirmed"),

    // HBu additional
    COMPARABLE_PROPERTIES_VIEW_MORE("comparable_properties_view_more"),
    TRANSACTION_TIMELINE_PAGER("transaction_timeline_viewpager"),
    COMPARABLE_PROPERTIES_TIMELINE_VIEW_MORE("comparable_properties_timeline_view_more"),

    // HPG discovery notification
    DISCOVERY_NOTIFICATION_SHOWN("Discovery notification shown"),
    DISCOVERY_NOTIFICATION_SEEN("HPG discovery notification seen");

    /**
     * Set once per constant and returned unchanged by getActionLabel.
     */
    private final String mLabel;

    OffMarketActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.OFF_MARKET;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
