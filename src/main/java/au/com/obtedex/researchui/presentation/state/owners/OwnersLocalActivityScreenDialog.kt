package au.com.obtedex.researchui.presentation.state.owners

/** The dialogs the local activity screen can show. */
enum class OwnersLocalActivityScreenDialog {
    DATA_LOADING_ERROR,
}
