package au.com.obtedex.researchui.presentation.state.owners

/** The info sheets the demand screen can open, one for each of its sections. */
enum class OwnersDemandInfoBottomSheet {
    MARKET_TEMPERATURE,
    LIKELY_TO_BUY,
    COMPARABLE_DEMAND,
}
