package au.com.obtedex.ownersclient.businesslogic.entity

/**
 * The home-loan calculator a followed property's owner can open.
 */
enum class CalculatorTypeEntity {
    REFI_CALCULATOR,
    REPAYMENT_CALCULATOR,
}
