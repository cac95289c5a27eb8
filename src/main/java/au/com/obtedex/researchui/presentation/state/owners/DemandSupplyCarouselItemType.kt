package au.com.obtedex.researchui.presentation.state.owners

/** The cards of the demand screen's carousel. */
enum class DemandSupplyCarouselItemType {
    SELLING_GUIDE,
}
