/*
 * Names the taps on prompts to install the full app. Each constant carries the label that is sent
 * as its action, and every one reports under the install category, so the label alone tells the
 * prompts apart.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

/** The prompts to install the full app. */
public enum InstallActions implements Action {
    TOOLBAR_INSTALL_ICON_CLICKED("Toolbar install icon clicked"),
    MORTGAGE_CAL_CLICKED("Mortgage calculator row clicked"),
    AUCTION_ROW_CLICKED("Auction row clicked"),
    INSPECTION_ROW_CLICKED("Inspection row clicked"),
    POST_ENQUIRY_INSTALL_CLICKED("Post enquiry install clicked"),
    INSTALL_PROMPT_INSTALL_CLICKED("Install prompt: Install clicked");

    private final String mLabel;

    InstallActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.INSTALL;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
