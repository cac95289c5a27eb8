package com.valdavio.domain.homeloans;

/**
 * A loan figure that a home-loan card can put into its body text.
 */
public interface LoanFinderSummary {

    /**
     * The text that fills the card body's format argument.
     */
    String getBodyDetails();
}
