/*
 * Holds the single vendor opt-in action, reported under VENDOR_OPT_IN, labelled "Vendor Opt In",
 * with the action label given in capitals.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The vendor opt-in of off-market properties. */
public enum VendorOptInActions implements Action {
    HPG_SHOWN("HPG CTA Shown");

    private final String mLabel;

    VendorOptInActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.VENDOR_OPT_IN;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
