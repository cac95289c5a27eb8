package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.data.user.UserState

/** The screen that accepts an invite to a partner's shared shortlist. */
data class ShortlistTogetherAcceptScreenState(
    val userAccount: UserAccount? = null,
    val isUserLoggedIn: Boolean = false,
    val isPartnerLoading: Boolean = false,
    val isMerging: Boolean = false,
    val user: UserState? = null,
    val listingFirstImageUrl: String? = null,
    val listingSecondImageUrl: String? = null,
    val shortListedListingsSize: Int = 0,
    val showError: Boolean = false,
    val errors: ShortListTogetherAcceptScreenErrors = ShortListTogetherAcceptScreenErrors(),
) : UiState
