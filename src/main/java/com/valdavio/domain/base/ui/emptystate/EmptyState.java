/*
 * Each constant builds one EmptyStateViewModel from four resource ids when the enum is loaded, and
 * getViewModel hands that same instance to every caller. The three inspection planner states
 * differ in picture, title, message and action: retry for the error, sign in for logout.
 */
package com.valdavio.domain.base.ui.emptystate;

import com.valdavio.domain.R;

/**
 * The empty states that screens show in place of their content.
 */
public enum EmptyState {

    INSPECTION_PLANNER_ERROR(R.drawable.empty_state_error, R.string.empty_state_inspection_planner_error_title,
            R.string.empty_state_inspection_planner_error_message, R.string.empty_state_retry),
    INSPECTION_PLANNER_NO_ITEM(R.drawable.empty_state_inspection_planner, R.string.empty_state_inspection_planner_no_item_title,
            R.string.empty_state_inspection_planner_no_item_message, R.string.empty_state_inspection_planner_no_item_action),
    INSPECTION_PLANNER_LOGOUT(R.drawable.empty_state_inspection_planner, R.string.empty_state_inspection_planner_logout_title,
            R.string.empty_state_inspection_planner_logout_message, R.string.empty_state_sign_in);

    private final EmptyStateViewModel mViewModel;

    /**
     * Argument order is image, title, message, action label, the same as EmptyStateViewModel's
     * constructor, so swapping two string ids still compiles.
     */
    EmptyState(int image, int title, int message, int actionLabel) {
        mViewModel = new EmptyStateViewModel(image, title, message, actionLabel);
    }

    public EmptyStateViewModel getViewModel() {
        return mViewModel;
    }
}
