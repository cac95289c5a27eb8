package au.com.obtedex.researchui.presentation.state.owners

/** The dialogs the valuation screen can show. */
enum class OwnersValuationDialog {
    DATA_LOADING_ERROR_DIALOG,
}
