package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

/**
 * One subscription row of the notification preferences. Rows start hidden; a row is shown once
 * the user service returns its subscription.
 */
data class PreferenceState(
    val preferenceType: PreferenceType,
    var active: Boolean = false,
    var showPreference: Boolean = false,
    var showSwitch: Boolean = true,
)

/** One city's auction results alert, shown on the auction sub-list. */
data class AuctionPreferenceState(
    val preferenceType: AuctionAlertType,
    var active: Boolean = false,
    var showPreference: Boolean = false,
)

data class NotificationPreferencesScreenState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val showErrorAlert: Boolean = false,
    val showContent: Boolean = false,
    val showAuctionContent: Boolean = false,
    val isCalendarEventEnabled: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val userAccount: UserAccount? = null,
    val emailPreferences: List<PreferenceState> = PreferenceType.values().map { PreferenceState(it) },
    val pushPreferences: List<PreferenceState> =
        PreferenceType.values().filter { it != PreferenceType.AuctionResults }.map { PreferenceState(it) },
    val auctionPreferences: List<AuctionPreferenceState> = AuctionAlertType.values().map { AuctionPreferenceState(it) },
) : UiState
