/*
 * Defines a single share tracking action whose label is the string given at construction and whose
 * category is always SHARE.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

public enum ShareActions implements Action {
    BUTTON_CLICK("btn_click");

    private final String mLabel;

    ShareActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SHARE;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
