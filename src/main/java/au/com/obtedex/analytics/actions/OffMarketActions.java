/*
 * Names the off-market property details actions, all reported under OFF_MARKET, labelled "off
 * market". Labels follow two styles, underscored such as "feedback_sent" and spaced such as
 * "report a problem sent", and several differ from their constant names: CLAIM_HOME_PROP_DETAILS
 * reports "claim_home_click_details" and TRANSACTION_TIMELINE_PAGER reports
 * "transaction_timeline_viewpager".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Off-market property details. */
public enum OffMarketActions implements Action {
    CLAIM_HOME_PROP_DETAILS("claim_home_click_details"),
    CLAIM_HOME_UNCLAIM("unclaim_click"),
    COMPARABLE_PROPERTIES_TIMELINE_VIEW_MORE("comparable_properties_timeline_view_more"),
    FEEDBACK_DIALOG_DISMISSED("feedback_dialog_dismissed"),
    FEEDBACK_DIALOG_SHOWN("feedback_dialog_shown"),
    FEEDBACK_SENT("feedback_sent"),
    REPORT_A_PROBLEM_DIALOG_SHOW("report a problem shown"),
    REPORT_A_PROBLEM_DISMISSED("report a problem dismissed"),
    REPORT_A_PROBLEM_SENT("report a problem sent"),
    TRANSACTION_TIMELINE_PAGER("transaction_timeline_viewpager");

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
