/*
 * Asks the user to report a problem with one off-market property, building on the feedback dialog
 * it extends. newInstance stores the property id and address in the fragment arguments, and
 * getFeedbackMessage reads them back and appends them to the base message. The other overrides
 * only choose the analytics actions for show, dismiss and send, the description string, and an
 * image resource of 0.
 */
package com.valdavio.domain.ui.dialogs;

import android.os.Bundle;

import au.com.obtedex.analytics.actions.OffMarketActions;
import au.com.obtedex.analytics.core.Action;

import com.valdavio.domain.R;

public class OffMarketReportProblemDialog extends OffMarketFeedbackDialog {

    private static final String ARG_PROPERTY_ID = "ARG_PROPERTY_ID";
    private static final String ARG_ADDRESS = "ARG_ADDRESS";

    /**
     * The public no-argument constructor lets the framework recreate the fragment, so state
     * travels in the arguments bundle rather than the constructor.
     */
    public OffMarketReportProblemDialog() {
    }

    public static OffMarketReportProblemDialog newInstance(long propertyId, String address) {
        OffMarketReportProblemDialog dialog = new OffMarketReportProblemDialog();
        final Bundle bundle = new Bundle();
        bundle.putLong(ARG_PROPERTY_ID, propertyId);
        bundle.putString(ARG_ADDRESS, address);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    String getFeedbackMessage() {
        String message = super.getFeedbackMessage();
        final Bundle bundle = getArguments();
        String addressLine = "\n\nAddress: " + bundle.getString(ARG_ADDRESS);
        String propertyId = "\n\nPropertyId: " + bundle.getLong(ARG_PROPERTY_ID);
        return message + addressLine + propertyId;
    }

    @Override
    protected Action getTrackShownEvent() {
        return OffMarketActions.REPORT_A_PROBLEM_DIALOG_SHOW;
    }

    @Override
    protected Action getTrackDismissEvent() {
        return OffMarketActions.REPORT_A_PROBLEM_DISMISSED;
    }

    @Override
    protected OffMarketActions getSentEvent() {
        return OffMarketActions.REPORT_A_PROBLEM_SENT;
    }

    @Override
    protected int getDescriptionResource() {
        return R.string.off_market_report_a_problem_description;
    }

    @Override
    protected int getImageResource() {
        return 0;
    }
}
