package au.com.obtedex.researchui.presentation.state.owners

/** The dialogs the owners dashboard can show. */
enum class OwnersDashboardDialog {
    CONFIRMATION_DIALOG,
    DATA_LOADING_ERROR_DIALOG,
    UNFOLLOW_ERROR_DIALOG,
}
