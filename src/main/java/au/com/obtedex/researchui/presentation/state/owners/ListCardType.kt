package au.com.obtedex.researchui.presentation.state.owners

/** The list cards of the owners screens, each mapped to its icons and label by getCardInfo. */
enum class ListCardType {
    ABOUT_ESTIMATE,
    DOWNLOAD_PROPERTY,
    ESTIMATE_OVERTIME,
}
