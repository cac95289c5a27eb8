/*
 * One Ekka action labelled "btn_click"; getCategory returns the narrower Category type, so callers
 * need no cast to reach the enum.
 */
package com.valdavio.domain.tracking;

public enum EkkaActions implements Action {
    BUTTON_CLICK("btn_click");

    private final String mLabel;

    EkkaActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.EKKA;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
