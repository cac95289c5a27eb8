package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.OwnersPropertyValueDetailsState

/**
 * The valuation screen: the tracked property's value details, loading until they arrive (and again while a
 * failed first load shows its error dialog), the open info sheets, and the correlation id that links one
 * load's screen view and appraisal-request records.
 */
data class OwnersValuationState(
    val userAccount: UserAccount? = null,
    val isLoadingValueDetails: Boolean = true,
    val valueDetails: OwnersPropertyValueDetailsState? = null,
    val correlationId: String? = null,
    val showDialog: OwnersValuationDialog? = null,
    val showEstimateOvertimeInfoDetails: Boolean = false,
    val showLearnMoreEstimateValue: Boolean = false,
) : UiState {
    /** The screen's name for [isLoadingValueDetails]. */
    val isLoading: Boolean get() = isLoadingValueDetails

    /** The screen's name for [showDialog]. */
    val dialog: OwnersValuationDialog? get() = showDialog
}
