/*
 * Tracking actions for the vendor opt-in flow, grouped by where they fire: sold list card, sold
 * details card, shortlist FAB, HPG call to action, and the opt-in dialog. Each returns its label
 * and the VENDOR_OPT_IN category.
 */
package com.valdavio.domain.tracking;

public enum VendorOptInActions implements Action {

    SOLD_LIST_CARD_SHOWN("Sold List Card Shown"),
    SOLD_LIST_CARD_DISMISSED("Sold List Card Dismissed"),
    SOLD_LIST_CARD_CLICKED("Sold List Card Clicked"),

    SOLD_DETAILS_CARD_SHOWN("Sold Details Card Shown"),
    SOLD_DETAILS_CARD_CLICKED("Sold Details Card Clicked"),

    SHORTLIST_FAB_SHOWN("Shortlist FAB Shown"),
    SHORTLIST_FAB_CLICKED("Shortlist FAB Clicked"),

    HPG_SHOWN("HPG CTA Shown"),
    HPG_CLICKED("HPG CTA Clicked"),

    DIALOG_INTERESTED("Opt In Dialog Interested"),
    DIALOG_NOT_INTERESTED("Opt In Dialog Not Interested"),
    DIALOG_SHOWN("Opt In Dialog Shown"),
    DIALOG_DISMISSED("Opt In Dialog Dismissed");

    private final String mLabel;

    VendorOptInActions(String label) {
        mLabel = label;
    }

    /**
     * Narrows the return type to Category through a covariant override, so callers holding this
     * enum get a Category without casting.
     */
    @Override
    public final Category getCategory() {
        return Category.VENDOR_OPT_IN;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
