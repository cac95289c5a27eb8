/*
 * Inputs of the notification preferences view model. They cover a load request with whether the
 * user is signed in, each change of the signed-in account, and a switched subscription carried as
 * the user client's SubscriptionState. They also cover the calendar event toggle, and taps on
 * back, home alerts, the auction preferences row and the error alert's dismiss.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.userclient.businesslogic.state.SubscriptionState

sealed class NotificationPreferencesScreenEvent : UiEvent {
    object LoadingData : NotificationPreferencesScreenEvent()

    data class GetEmailPreferences(val isLoggedIn: Boolean) : NotificationPreferencesScreenEvent()

    object HideErrorAlert : NotificationPreferencesScreenEvent()

    /** One subscription switched on or off. */
    data class PreferenceChanged(val emailSubscriptionState: SubscriptionState) : NotificationPreferencesScreenEvent()

    data class UpdateUserAccount(val userAccount: UserAccount?) : NotificationPreferencesScreenEvent()

    data class CalendarEventChanged(val isEnabled: Boolean) : NotificationPreferencesScreenEvent()

    object BackButtonClicked : NotificationPreferencesScreenEvent()

    object HomeAlertClicked : NotificationPreferencesScreenEvent()

    object AuctionPreferenceClicked : NotificationPreferencesScreenEvent()
}
