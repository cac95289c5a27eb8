package au.com.obtedex.ownersui.presentation.state

/**
 * The kind of item in the owners overview's finance carousel.
 */
enum class OverviewFinanceCarouselItemTypeState {
    EQUITY_CALCULATOR,
    BORROWING_POWER,
    BOOK_AN_APPOINTMENT,
    AFFORDABILITY_CALCULATOR,
    BUYING_GUIDE,
    SAVING_FOR_A_DEPOSIT,
    REFINANCE_CALCULATOR,
}
