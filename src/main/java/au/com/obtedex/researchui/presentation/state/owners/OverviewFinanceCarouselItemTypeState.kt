package au.com.obtedex.researchui.presentation.state.owners

/** The cards the owners dashboard's "my finances" carousel can show. */
enum class OverviewFinanceCarouselItemTypeState {
    BUYING_GUIDE,
    SAVING_FOR_A_DEPOSIT,
}
