/*
 * Draws the notification preferences screen from the view model's uiState, and sends every user
 * action back through setEvent as a NotificationPreferencesScreenEvent. The body is chosen by flag
 * order: loading, error, auction list, then the main content. Switches are controlled by state: a
 * toggle only sends PreferenceChanged with a Subscription made from the type name, a delivery type
 * and the new value. The switch moves once the view model updates active. The error alert is drawn
 * outside the top bar's content, so it can appear over any of the bodies.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.userclient.businesslogic.entities.Subscription
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.PreferenceState
import au.com.obtedex.userpreferencesui.presentation.state.PreferenceType
import au.com.obtedex.userpreferencesui.presentation.viewmodel.NotificationPreferencesViewModel

/**
 * Notification preferences: the email and push subscriptions the user service returned, the
 * calendar event setting and a link to the home alerts; auction results open their own list.
 */
@Composable
fun NotificationPreferencesScreen(model: NotificationPreferencesViewModel) {
    // Every branch below reads this one snapshot of the state.
    val state = model.uiState
    TopBarDomain(
        title = stringResource(R.string.notification_preferences_title),
        onNavigationClick = { model.setEvent(NotificationPreferencesScreenEvent.BackButtonClicked) },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The first true flag wins: with showLoading and showContent both true, only the
            // spinner shows, and with all four false the box stays empty.
            when {
                state.showLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.showError -> Text(
                    text = stringResource(R.string.something_went_wrong),
                    modifier = Modifier.align(Alignment.Center),
                )
                // Every auction row is sent with the EMAIL delivery type; there is no push variant
                // here.
                state.showAuctionContent -> Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // Rows whose showPreference is false are skipped, not disabled.
                    state.auctionPreferences.filter { it.showPreference }.forEach { preference ->
                        SwitchRow(preference.preferenceType.name, preference.active) { active ->
                            model.setEvent(
                                NotificationPreferencesScreenEvent.PreferenceChanged(
                                    Subscription(preference.preferenceType.name, EMAIL, active)
                                )
                            )
                        }
                    }
                }
                state.showContent -> Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // A signed-out user sees only the calendar switch and the home alerts link;
                    // the email and push sections need a login.
                    if (state.isUserLoggedIn) {
                        SectionTitle(stringResource(R.string.notification_preferences_email))
                        // The email and push lists share PreferenceRow, so a type that appears in
                        // both produces two Subscriptions that differ only in delivery type.
                        state.emailPreferences.filter { it.showPreference }.forEach { preference ->
                            PreferenceRow(preference, EMAIL, model)
                        }
                        SectionTitle(stringResource(R.string.notification_preferences_push))
                        state.pushPreferences.filter { it.showPreference }.forEach { preference ->
                            PreferenceRow(preference, PUSH, model)
                        }
                    }
                    // The calendar setting is not a Subscription; its new Boolean goes through its
                    // own event.
                    SwitchRow(stringResource(R.string.notification_preferences_calendar_event), state.isCalendarEventEnabled) {
                        model.setEvent(NotificationPreferencesScreenEvent.CalendarEventChanged(it))
                    }
                    // A plain text row that acts as a link: it sends HomeAlertClicked and has no
                    // switch.
                    Text(
                        text = stringResource(R.string.notification_preferences_home_alerts),
                        style = LocalDomainTypography.current.body,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { model.setEvent(NotificationPreferencesScreenEvent.HomeAlertClicked) }
                            .padding(LocalDomainDimension.current.m),
                    )
                }
            }
        }
    }
    // Tapping outside and tapping OK both send HideErrorAlert; the dialog stays until the state's
    // showErrorAlert turns false.
    if (state.showErrorAlert) {
        AlertDialog(
            onDismissRequest = { model.setEvent(NotificationPreferencesScreenEvent.HideErrorAlert) },
            confirmButton = {
                TextButton(onClick = { model.setEvent(NotificationPreferencesScreenEvent.HideErrorAlert) }) {
                    Text(stringResource(R.string.ok))
                }
            },
            text = { Text(stringResource(R.string.something_went_wrong)) },
        )
    }
}

/**
 * Auction results, and any preference whose showSwitch is false, become a text row that sends
 * AuctionPreferenceClicked when tapped. Every other preference gets a switch carrying the
 * section's delivery type.
 */
@Composable
private fun PreferenceRow(preference: PreferenceState, deliveryType: String, model: NotificationPreferencesViewModel) {
    // The type's name is shown as the title and is also sent as the Subscription type, so one
    // string serves both purposes.
    val title = preference.preferenceType.name
    if (preference.preferenceType == PreferenceType.AuctionResults || !preference.showSwitch) {
        Text(
            text = title,
            style = LocalDomainTypography.current.body,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { model.setEvent(NotificationPreferencesScreenEvent.AuctionPreferenceClicked) }
                .padding(LocalDomainDimension.current.m),
        )
    } else {
        SwitchRow(title, preference.active) { active ->
            model.setEvent(
                NotificationPreferencesScreenEvent.PreferenceChanged(Subscription(preference.preferenceType.name, deliveryType, active))
            )
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = LocalDomainTypography.current.bodyBold,
        modifier = Modifier.padding(LocalDomainDimension.current.m),
    )
}

/**
 * weight(1f) gives the title all the width left after the switch, so a long title wraps instead of
 * pushing the switch off the row.
 */
@Composable
private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalDomainDimension.current.m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = LocalDomainTypography.current.body, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * The delivery type strings placed in each Subscription sent from this screen; EMAIL also covers
 * the auction rows.
 */
private const val EMAIL = "EMAIL"
private const val PUSH = "PUSH"
