/*
 * Lists the mortgage calculator interactions that can be tracked, pairing each constant with a
 * fixed label.
 */
package com.valdavio.domain.tracking;

public enum MortgageCalcActions implements Action {
    CALL_COMMBANK("call commbank"),
    LOGO_CLICK("sponsor logo click"),
    EXAMPLE_PRICE("example price"),
    EXAMPLE_DEPOSIT("example depoist"),
    LOAN_TERM("loan term"),
    CBA_HOW_MUCH_CAN_BORROW("how much could i borrow click");

    private final String mLabel;

    MortgageCalcActions(String label) {
        mLabel = label;
    }

    /**
     * Declared as EventCategory yet returns a Category constant, so Category.MORTGAGE_CALC must be
     * assignable to EventCategory; all constants share it.
     */
    @Override
    public final EventCategory getCategory() {
        return Category.MORTGAGE_CALC;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
