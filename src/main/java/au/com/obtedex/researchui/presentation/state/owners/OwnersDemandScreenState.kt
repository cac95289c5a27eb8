package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDemandScreenDemandDetailsState
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams

/** The research owners demand screen: the demand around the property it was opened for, and the sheet or error it shows. */
data class OwnersDemandScreenState(
    val userAccount: UserAccount? = null,
    val isLoading: Boolean = false,
    val params: OwnersDemandScreenParams? = null,
    val demandDetails: OwnersDemandScreenDemandDetailsState? = null,
    val infoBottomSheet: OwnersDemandInfoBottomSheet? = null,
    val dialog: OwnersDemandScreenDialog? = null,
    val correlationId: String? = null,
) : UiState

/** The dialogs the demand screen can show. */
enum class OwnersDemandScreenDialog {
    DATA_LOADING_ERROR,
}
