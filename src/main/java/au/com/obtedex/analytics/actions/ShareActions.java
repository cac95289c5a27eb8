package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Sharing a listing: the share button, labelled with the app it was shared to. */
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
