package au.com.obtedex.feature.dhlui.calculator.model

/** The kinds of number a calculator field takes; each has its own display format and limits. */
enum class NumericInputType {
    PRICE,
    TERM,
    INTEREST_RATE,
}
