package au.com.obtedex.ownersclient.businesslogic.entity

/**
 * The kind of finance action card offered to a followed property's owner.
 */
enum class ActionCardTypeEntity {
    EQUITY_CALCULATOR,
    BORROWING_POWER,
    BOOK_AN_APPOINTMENT,
    AFFORDABILITY_CALCULATOR,
    BUYING_GUIDE,
    SAVING_FOR_A_DEPOSIT,
    REFINANCE_CALCULATOR,
}
