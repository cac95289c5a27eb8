/*
 * Names the feedback form's click events for tracking. Each constant's label is returned as its
 * action label, and every constant reports under the FEEDBACK_FORM category.
 */
package com.valdavio.domain.ui.feedback;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

public enum FeedbackFormActions implements Action {

    POSITIVE_CLICK("positive_click"),
    NEUTRAL_CLICK("neutral_click"),
    NEGATIVE_CLICK("negative_click"),
    DISMISS_CLICK("dismiss_click"),
    CONTINUE_CLICK("continue_click");

    private String mLabel;

    FeedbackFormActions(String label) {
        this.mLabel = label;
    }

    @Override
    public Category getCategory() {
        return Category.FEEDBACK_FORM;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
